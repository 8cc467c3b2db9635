package com.ellelor.beauty.camera;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.g.f_2;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.c;
import com.ellelor.beauty.camera.ad.AdActivity;
import com.ellelor.beauty.camera.ad.AdConfig;
import com.ellelor.beauty.camera.ad.AdManager;
import com.ellelor.beauty.camera.base.BaseFragment;
import com.ellelor.beauty.camera.mine.MineFragment;
import com.ellelor.beauty.camera.ui.EditFragment;
import com.ellelor.beauty.camera.ui.EmptyFragment;
import com.ellelor.beauty.camera.ui.second.CameraActivity;
import com.ellelor.camera.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AdActivity {
    @BindView
    QMUIViewPager pager;
    @BindView
    QMUITabSegment tabs;
    @BindView
    FrameLayout bannerView;
    @BindView
    QMUIAlphaImageButton qibCamera;

    private ArrayList<BaseFragment> fragments;

    /**
     * -1 means the camera was not requested. Only onCameraClicked changes it, to 1, and nothing
     * here sets it back.
     */
    private int cameraRequested = -1;

    public MainActivity() {
        // the created map is never kept
        new HashMap<>();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Page order is edit, placeholder, mine. Index 1 must stay the placeholder, because the tab
     * listener below consumes clicks on index 1.
     */
    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(new EditFragment());
        fragments.add(new EmptyFragment());
        fragments.add(new MineFragment());

        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off and index-1 clicks consumed, the empty page is not reached by the user.
        pager.setSwipeable(false);
        tabs.M(pager, false);

        // the middle tab is only a placeholder under the camera button, so its clicks are consumed
        tabs.setOnTabClickListener((tabView, index) -> {
            return index == 1;
        });
    }

    private void setupTabs() {
        c tab = tabs.G();
        tab.j(null, Typeface.DEFAULT_BOLD);
        tab.g(1.0f);
        tab.i(f_2.l(this, 12), f_2.l(this, 12));
        tab.b(false);

        tab.e(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tab.f(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tab.h("照片美化");
        tab.b(false);
        tab.k(false);
        com.qmuiteam.qmui.widget.tab.a tab1 = tab.a(this);

        // The middle entry has an empty title and the same empty_tab drawable for both states.
        tab.h("");
        tab.e(ContextCompat.getDrawable(this, R.drawable.empty_tab));
        tab.f(ContextCompat.getDrawable(this, R.drawable.empty_tab));
        tab.b(false);
        tab.k(false);
        com.qmuiteam.qmui.widget.tab.a tab2 = tab.a(this);

        tab.e(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tab.f(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tab.h("个人中心");
        tab.b(false);
        tab.k(false);
        com.qmuiteam.qmui.widget.tab.a tab3 = tab.a(this);

        // Added in the same order as the fragments in setupPager, so tab index i matches page i.
        tabs.p(tab1);
        tabs.p(tab2);
        tabs.p(tab3);
        tabs.A();
    }

    @Override
    protected void initViews() {
        overridePendingTransition(com.ellelor.camera.R.anim.fade_in, com.ellelor.camera.R.anim.fade_out);
        qibCamera.setOnClickListener(this::onCameraClicked);

        setupTabs();
        setupPager();
        setupAd();
    }

    /**
     * CameraActivity is not started here. It starts later in onResumeCamera, once cameraRequested
     * is no longer -1.
     */
    private void onCameraClicked(View view) {
        cameraRequested = 1;
        showAd();
    }

    private void setupAd() {
        // When ads are skipped, the banner is not shown either.
        if (AdConfig.skipAds)
            return;

        // Only for adType 2 is the shared AdManager attached, and it is left disabled.
        if (AdConfig.adType == 2) {
            AdManager ad = AdManager.getManager();
            ad.attach(this);
            ad.setEnabled(false);
        }

        showBanner(bannerView);
    }

    @Override
    protected void onResumeCamera() {
        super.onResumeCamera();

        // Once a camera click has set the flag, every later call here starts CameraActivity again,
        // because the flag is never reset.
        if (-1 != cameraRequested) {
            startActivity(new Intent(context, CameraActivity.class));
        }
    }

    /**
     * Keeps the list it is given, so getItem returns the fragment instances built in setupPager,
     * in that order.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }
    }
}
