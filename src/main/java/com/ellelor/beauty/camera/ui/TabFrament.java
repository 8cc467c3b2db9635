/*
 * Hosts four category pages of tips behind a row of tab buttons. initPager builds four
 * TypeFragment pages for types 1 to 4, each reporting taps back to this fragment. It puts them in
 * a pager that cannot be swiped, so the tab row is the only way to change page. A tap inside a
 * page arrives in onTiktokSelected, which stores the item and calls showAd. When onFragmentReady
 * runs, a posted task clears the stored item. initView runs initPager before wiring the tabs
 * because onTabClick uses the pager.
 */
package com.ellelor.beauty.camera.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.ellelor.beauty.camera.ad.AdFragment;
import com.ellelor.beauty.camera.adapter.BtnAdapter;
import com.ellelor.beauty.camera.base.BaseFragment;
import com.ellelor.beauty.camera.util.OnTiktokSelectedListener;
import com.ellelor.beauty.camera.model.TiktokBean;
import com.ellelor.camera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabFrament extends AdFragment implements OnTiktokSelectedListener {

    /**
     * Four titles, one per pager page and in the same order, because the tab position is used
     * directly as the page index.
     */
    private String[] tabTitles = {"全部", "自拍技巧", "人物拍照", "风景拍摄"};

    @BindView(R.id.tabList)
    RecyclerView btnList;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    private ArrayList<BaseFragment> fragments;
    private BtnAdapter btnAdapter;
    private TiktokBean selectedBean;
    private int selectedTab = -1;

    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(TypeFragment.newInstance(1, this));
        fragments.add(TypeFragment.newInstance(2, this));
        fragments.add(TypeFragment.newInstance(3, this));
        fragments.add(TypeFragment.newInstance(4, this));

        pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments));
        // With swiping turned off, the page changes only through onTabClick.
        pager.setSwipeable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override protected void initView() {
        initPager();
        btnAdapter = new BtnAdapter(Arrays.asList(tabTitles));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener((adapter, view, position) -> onTabClick(adapter, view, position));
    }

    private void onTabClick(BaseQuickAdapter adapter, View view, int position) {
        // For example, position 2 highlights the third tab and jumps to page 2, the type-3 list,
        // without a scroll animation. A position outside 0 to 3 updates the highlight but keeps
        // the current page.
        btnAdapter.setSelectedPosition(position);
        selectedTab = position;
        switch (position) {
            case 0:
                pager.setCurrentItem(0, false);
                break;
            case 1:
                pager.setCurrentItem(1, false);
                break;
            case 2:
                pager.setCurrentItem(2, false);
                break;
            case 3:
                pager.setCurrentItem(3, false);
                break;
        }
    }

    @Override
    public void onTiktokSelected(TiktokBean tiktokBean) {
        selectedBean = tiktokBean;
        showAd();
    }

    @Override
    protected void onFragmentReady() {
        btnList.post(new Runnable() {
            @Override
            public void run() {
                selectedBean = null;
            }
        });
    }

    /**
     * Serves pages from a fixed list held by the parent; getItem returns the instances it was
     * given rather than creating new ones.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> pageFragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> pageFragments) {
            super(fm);
            this.pageFragments = pageFragments;
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }
    }

}
