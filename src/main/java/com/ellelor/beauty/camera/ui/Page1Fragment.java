/*
 * Shows two lists of articles plus a feed ad, and sends every article tap or "more" tap through an
 * ad before opening the next page. A tap only records what was chosen, either an article or
 * more-list type 1 or 2, and then calls showAd. When onFragmentReady runs, it posts
 * openPendingPage, which opens the recorded target and clears both fields.
 */
package com.ellelor.beauty.camera.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellelor.beauty.camera.ad.AdFragment;
import com.ellelor.beauty.camera.adapter.ArticleAdapter;
import com.ellelor.beauty.camera.adapter.ArticleAdapter2;
import com.ellelor.beauty.camera.common.DetailActivity;
import com.ellelor.beauty.camera.model.ArticleModel;
import com.ellelor.beauty.camera.ui.second.MoreArticleActivity;
import com.ellelor.camera.R;

public class Page1Fragment extends AdFragment {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ArticleAdapter articleAdapter;
    private ArticleModel selectedArticle;
    /**
     * -1 means no more-list is pending; 1 and 2 match the two more buttons.
     */
    private int pendingMoreType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page1;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        rv1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The first list takes items 0 to 7 and the second takes items 8 to 15, so getData must
        // return at least 16 entries or subList throws IndexOutOfBoundsException.
        articleAdapter = new ArticleAdapter(ArticleModel.getData().subList(0, 8));
        rv1.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onArticleItemClick(adapter, view, position));


        rv2.setLayoutManager(new LinearLayoutManager(context));
        articleAdapter2 = new ArticleAdapter2(ArticleModel.getData().subList(8, 16));
        rv2.setAdapter(articleAdapter2);
        articleAdapter2.setOnItemClickListener((adapter, view, position) -> onArticle2ItemClick(adapter, view, position));
    }

    private void onArticleItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = articleAdapter.getItem(position);
        showAd();
    }

    private ArticleAdapter2 articleAdapter2;

    @Override
    protected void onFragmentReady() {
        // Posting defers the navigation until the current UI message has finished.
        flFeed.post(() -> openPendingPage());
    }

    @OnClick({R.id.qtv_more, R.id.qtv_more2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qtv_more:
                pendingMoreType = 1;
                break;
            case R.id.qtv_more2:
                pendingMoreType = 2;
                break;
        }
        // An id other than the two bound buttons leaves pendingMoreType unchanged but still shows
        // the ad.
        showAd();
    }

    private void openPendingPage() {
        // An article choice wins over a pending more-list. Both fields are reset afterwards, so
        // one ready event opens at most one page, and a later event with nothing recorded opens
        // none.
        if (selectedArticle != null) {
            DetailActivity.start2(getContext(), selectedArticle);
        } else if (pendingMoreType != -1) {
            MoreArticleActivity.start(activity, pendingMoreType);
        }
        selectedArticle = null;
        pendingMoreType = -1;
    }

    private void onArticle2ItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = articleAdapter2.getItem(position);
        showAd();
    }
}
