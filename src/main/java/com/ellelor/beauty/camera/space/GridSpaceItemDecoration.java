/*
 * Item offsets that split each column gap between neighbouring cells and add a row gap above every
 * row but the first.
 */
package com.ellelor.beauty.camera.space;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid only, none at its outer edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Each cell gives up the same total width. Example: with spanCount 3 and columnSpacing 30,
        // columns 0, 1 and 2 get left/right offsets of 0/20, 10/10 and 20/0, so each cell is 20
        // narrower and every gap is 30 wide.
        int column = position % spanCount;
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Only the first row, positions below spanCount, gets no top gap; the column math holds
        // only when every item spans one column.
        outRect.top = position < spanCount ? 0 : rowSpacing;
    }
}
