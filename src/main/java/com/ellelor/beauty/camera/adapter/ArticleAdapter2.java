/*
 * Same binding as ArticleAdapter, but each row is inflated from item_article2.
 */
package com.ellelor.beauty.camera.adapter;

import com.ellelor.beauty.camera.model.ArticleModel;
import com.ellelor.camera.R;

import java.util.List;

/**
 * Article rows: cover beside the title.
 */
public class ArticleAdapter2 extends ArticleAdapter {

    public ArticleAdapter2(List<ArticleModel> data) {
        super(R.layout.item_article2, data);
    }
}
