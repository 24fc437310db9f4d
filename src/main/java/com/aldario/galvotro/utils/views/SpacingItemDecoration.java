/*
 * Gives every list item the same margins, given in dp and converted to pixels each time the
 * offsets are asked for.
 */
package com.aldario.galvotro.utils.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item of a list the same spacing on each side, in dp.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // At density 2.75, 8 dp gives exactly 22 px and 5 dp gives 13.75, rounded to 14. Because
        // offsets add up between neighbours, two adjacent items sit bottom plus top apart.
        float density = view.getResources().getDisplayMetrics().density;
        outRect.set(Math.round(left * density), Math.round(top * density),
                Math.round(right * density), Math.round(bottom * density));
    }
}
