/*
 * Lists every FilterType except NONE by name, with the selected one in the topBar colour. The
 * selection is a position in that shortened list, -1 meaning none, and selectPosition() redraws
 * only the rows that change.
 */
package com.ellelor.beauty.camera.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellelor.camera.R;
import com.zero.magicshow.engine.filter.type.FilterType;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The camera's filters, NONE left out (the screen has its own "no filter" button); one may be selected.
 */
public class CameraFilterAdapter extends BaseQuickAdapter<FilterType, BaseViewHolder> {
    private int selected;

    public CameraFilterAdapter(int savedFilter) {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList would throw on
        // the remove below.
        super(R.layout.item_camera_filter, new ArrayList<>(Arrays.asList(FilterType.values())));
        getData().remove(FilterType.NONE);
        // savedFilter must be a position in the list without NONE, or -1 for none; it is stored
        // with no range check.
        selected = savedFilter;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterType item) {
        holder.setText(R.id.tv_filter_name, item.name())
                .setTextColor(R.id.tv_filter_name, getItemPosition(item) == selected
                        ? ContextCompat.getColor(getContext(), R.color.topBar) : Color.WHITE);
    }

    /**
     * Selects position i, or none for -1; returns whether the selection changed.
     */
    public boolean selectPosition(int i) {
        // Example: with 3 selected, selectPosition(5) redraws rows 3 and 5 and returns true;
        // calling it again with 5 returns false and redraws nothing.
        if (i == selected) {
            return false;
        }
        int old = selected;
        selected = i;
        if (old != -1) {
            notifyItemChanged(old);
        }
        if (i != -1) {
            notifyItemChanged(i);
        }
        return true;
    }
}
