/*
 * Adds a banner to Page1Fragment's page. After the parent's setup, it fills banner with the first
 * four articles' covers, attaches indicator, and ties the banner to this fragment's lifecycle.
 */
package com.ellelor.beauty.camera.ui;

import com.ellelor.beauty.camera.model.ArticleModel;
import com.ellelor.camera.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.DrawableIndicator;

/**
 * The first tab: the home page's lists under a banner of article covers.
 */
public class ImageFragment extends Page1Fragment {

    Banner banner;
    DrawableIndicator indicator;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initView() {
        super.initView();
        // subList(0, 4) takes articles 1 to 4, which carry the four different covers; it needs at
        // least four articles.
        banner.setAdapter(new BannerImageAdapter<ArticleModel>(ArticleModel.getData().subList(0, 4)) {
            @Override
            public void onBindView(BannerImageHolder holder, ArticleModel data, int position, int size) {
                holder.imageView.setImageResource(data.cover);
            }
        });
        banner.setIndicator(indicator, false);
        // Makes the banner's auto-play follow this fragment's start, stop and destroy.
        banner.addBannerLifecycleObserver(this);
    }
}
