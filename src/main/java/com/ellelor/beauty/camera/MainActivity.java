/*
 * Home screen with three tab pages and a camera button. initViews wires the button, builds the
 * tabs, attaches the pager and sets up ads, in that order. A camera click only records a request
 * in cameraRequested and shows an ad. The camera screen itself starts in onResumeCamera once that
 * flag differs from -1. The middle page is an empty placeholder that sits under the camera button.
 */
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.ellelor.beauty.camera.ad.AdActivity;
import com.ellelor.beauty.camera.ad.AdConfig;
import com.ellelor.beauty.camera.ad.AdManager;
import com.ellelor.beauty.camera.base.BaseFragment;
import com.ellelor.beauty.camera.mine.MineFragment;
import com.ellelor.beauty.camera.ui.ImageFragment;
import com.ellelor.beauty.camera.ui.EmptyFragment;
import com.ellelor.beauty.camera.ui.second.CameraActivity;
import com.ellelor.camera.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdActivity {
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.qib_camera)
    QMUIAlphaImageButton qibCamera;

    /**
     * Page order must match the tab order in setupTabs: 0 images, 1 empty placeholder, 2 profile.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * -1 means no camera request; onCameraClicked sets it to 1.
     */
    private int cameraRequested = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(new ImageFragment());
        fragments.add(new EmptyFragment());
        fragments.add(new MineFragment());

        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through tab clicks.
        pager.setSwipeable(false);
        // false stops the segment from taking titles from the adapter, so the tabs built in
        // setupTabs remain; setupTabs must therefore run first.
        tabs.setupWithViewPager(pager, false);

        // the middle tab is only a placeholder under the camera button, so its clicks are consumed
        tabs.setOnTabClickListener((tabView, index) -> {
            return index == 1;
        });
    }

    private void setupTabs() {
        // One builder is reused for all three tabs. Settings that are not overwritten, such as
        // typeface and text size, carry over into each later build.
        QMUITabBuilder tab = tabs.tabBuilder();
        tab.setTypeface(null, Typeface.DEFAULT_BOLD);
        tab.setSelectedIconScale(1.0f);
        // The same 12sp size is used for normal and selected, so the text does not resize on
        // selection.
        tab.setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12));
        tab.setDynamicChangeIconColor(false);

        tab.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tab.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tab.setText("照片美化");
        tab.setDynamicChangeIconColor(false);
        tab.skinChangeWithTintColor(false);
        QMUITab tab1 = tab.build(this);

        // Blank text and the same drawable in both states give the middle tab no visible change
        // when it is selected.
        tab.setText("");
        tab.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.empty_tab));
        tab.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.empty_tab));
        tab.setDynamicChangeIconColor(false);
        tab.skinChangeWithTintColor(false);
        QMUITab tab2 = tab.build(this);

        tab.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tab.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tab.setText("个人中心");
        tab.setDynamicChangeIconColor(false);
        tab.skinChangeWithTintColor(false);
        QMUITab tab3 = tab.build(this);

        // The order of adding sets the indexes that the click listener and the pager pages rely
        // on.
        tabs.addTab(tab1);
        tabs.addTab(tab2);
        tabs.addTab(tab3);
        tabs.notifyDataChanged();
    }

    @Override
    protected void initViews() {
        overridePendingTransition(com.ellelor.camera.R.anim.fade_in, com.ellelor.camera.R.anim.fade_out);
        qibCamera.setOnClickListener(this::onCameraClicked);

        setupTabs();
        setupPager();
        setupAd();
    }

    private void onCameraClicked(View view) {
        cameraRequested = 1;
        // The camera is not opened here; onResumeCamera opens it once the flag is set.
        showAd();
    }

    private void setupAd() {
        if (AdConfig.skipAds)
            return;

        // Type 2 also attaches the shared AdManager to this activity and leaves it disabled.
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

        // Any value other than -1 counts as a pending camera request.
        if (-1 != cameraRequested) {
            startActivity(new Intent(mContext, CameraActivity.class));
        }
    }

    /**
     * Serves the fixed fragment list; each position returns the same instance that setupPager
     * created.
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
