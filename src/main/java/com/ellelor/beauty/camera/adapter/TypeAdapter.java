/*
 * Binds each TiktokBean into an item_type cell, putting its title into tv_title and its desc into
 * tv_desc.
 */
package com.ellelor.beauty.camera.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellelor.beauty.camera.model.TiktokBean;
import com.ellelor.camera.R;

import java.util.List;

/**
 * Tip cells: title and a line of text.
 */
public class TypeAdapter extends BaseQuickAdapter<TiktokBean, BaseViewHolder> {

    public TypeAdapter(List<TiktokBean> data) {
        super(R.layout.item_type, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TiktokBean item) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_desc, item.desc);
    }
}
