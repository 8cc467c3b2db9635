/*
 * Shows a list of labels as buttons and marks one of them by position. The marked cell gets white
 * text on the topBar colour, and the rest get dark grey text on light grey.
 */
package com.ellelor.beauty.camera.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellelor.camera.R;

import java.util.List;

/**
 * Category buttons; the selected one is filled with the top bar colour.
 */
public class BtnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first button is marked until setSelectedPosition() says otherwise; a
     * position outside the list marks no button.
     */
    private int selectedPosition;

    public BtnAdapter(List<String> data) {
        super(R.layout.item_btn, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, which updates both the old and the new marked cell without having to
        // remember the old position.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        boolean selected = holder.getLayoutPosition() == selectedPosition;
        holder.setText(R.id.tv_name, item)
                .setTextColor(R.id.tv_name, selected ? Color.WHITE : Color.DKGRAY)
                .setBackgroundColor(R.id.tv_name, selected ? ContextCompat.getColor(getContext(), R.color.topBar) : Color.LTGRAY);
    }
}
