/*
 * Binds each ArticleModel into a card by setting the cover drawable resource and the title text.
 * The public constructor uses item_article, while subclasses pass another layout.
 */
package com.ellelor.beauty.camera.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellelor.beauty.camera.model.ArticleModel;
import com.ellelor.camera.R;

import java.util.List;

/**
 * Article cards: cover above the title.
 */
public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleAdapter(List<ArticleModel> data) {
        this(R.layout.item_article, data);
    }

    /**
     * Any layout passed here needs views with the ids iv_cover and tv_title, since convert() sets
     * both.
     */
    protected ArticleAdapter(int layoutResId, List<ArticleModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel item) {
        holder.setImageResource(R.id.iv_cover, item.cover).setText(R.id.tv_title, item.title);
    }
}
