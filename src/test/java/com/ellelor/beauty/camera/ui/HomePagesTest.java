/*
 * Drives the home ImageFragment and MoreArticleActivity under Robolectric and checks which
 * activity each tap starts. next() idles the main looper first, so click handlers that post their
 * work have run, and then pops the oldest intent Robolectric recorded. Article taps must start
 * DetailActivity with an ArticleModel in the model extra. The more buttons must start
 * MoreArticleActivity with a type extra.
 */
package com.ellelor.beauty.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.beauty.camera.adapter.TypeAdapter;
import com.ellelor.beauty.camera.common.DetailActivity;
import com.ellelor.beauty.camera.model.ArticleModel;
import com.ellelor.beauty.camera.ui.second.MoreArticleActivity;
import com.ellelor.beauty.camera.util.AssetJsonLoader;
import com.ellelor.camera.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started since the last pop; the once-only check relies on
        // this.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String articleTitle(Intent intent) {
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((ArticleModel) intent.getSerializableExtra("model")).title;
    }

    private static void tap(RecyclerView list, int position) {
        // Only a laid-out position has a holder; any other position gives null and the click
        // throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static MoreArticleActivity more(int type) {
        Intent intent = new Intent().putExtra("type", type);
        MoreArticleActivity activity = Robolectric.buildActivity(MoreArticleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ImageFragment home(AppCompatActivity host) {
        ImageFragment page = new ImageFragment();
        // commitNow attaches the fragment at once, and the idle lets anything it posted run before
        // the test reads its views.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void homeShowsBannerAndListsAndOpensTheTappedArticle() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageFragment page = home(host);
        // The banner must hold 4 real pages and the first list 8 rows. Row 0 of the second list
        // opens article 8, which comes right after the first list's 8.
        assertEquals(4, page.banner.getRealCount());
        assertEquals(8, page.rv1.getAdapter().getItemCount());
        tap(page.rv1, 1);
        assertEquals(ArticleModel.getData().get(1).title, articleTitle(next(host)));
        tap(page.rv2, 0);
        assertEquals(ArticleModel.getData().get(8).title, articleTitle(next(host)));
    }

    @Test
    public void moreButtonsOpenTheirTypesAndAnArticleTapWinsOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageFragment page = home(host);
        host.findViewById(R.id.qtv_more).performClick();
        Intent intent = next(host);
        assertEquals(MoreArticleActivity.class.getName(), intent.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing type extra fails the check instead of
        // passing as 1.
        assertEquals(1, intent.getIntExtra("type", 0));
        host.findViewById(R.id.qtv_more2).performClick();
        assertEquals(2, next(host).getIntExtra("type", 0));

        // both taps before the page opens: the article alone opens, and only once
        tap(page.rv1, 0);
        // This second click must start nothing. The article intent is the only one recorded, and
        // the following pop is null.
        host.findViewById(R.id.qtv_more).performClick();
        assertEquals(ArticleModel.getData().get(0).title, articleTitle(next(host)));
        assertNull(next(host));
    }

    @Test
    public void allArticlesPageListsEveryArticleAndOpensTheTappedOne() {
        MoreArticleActivity page = more(1);
        RecyclerView list = (RecyclerView) ((FrameLayout) page.findViewById(R.id.fl_container)).getChildAt(0);
        // Type 1 lists all 16 articles. The list is taken as the container's first child, so it
        // must be added directly into fl_container.
        assertEquals(16, list.getAdapter().getItemCount());
        tap(list, 3);
        assertEquals(ArticleModel.getData().get(3).title, articleTitle(next(page)));
    }

    @Test
    public void categoryButtonSwitchesToAGridOfItsTenTips() {
        MoreArticleActivity page = more(2);
        // Tapping row 2 of the tab list must select page 2 of the pager.
        tap(page.findViewById(R.id.tabList), 2);
        shadowOf(Looper.getMainLooper()).idle();
        QMUIViewPager pager = page.findViewById(R.id.pager);
        assertEquals(2, pager.getCurrentItem());
        TypeFragment grid = (TypeFragment) pager.getAdapter().instantiateItem(pager, 2);
        TypeAdapter tips = (TypeAdapter) grid.list1.getAdapter();
        assertEquals(10, tips.getItemCount());
        // The ten tips start at entry 20 of the loaded JSON, so tab 2 must not begin at entry 0.
        assertEquals(AssetJsonLoader.load(page, "拍摄技巧及编辑.json").get(20).title, tips.getItem(0).title);
    }
}
