/*
 * Scroll listener that hides the left arrow near the start of a horizontal RecyclerView and the
 * right arrow near its end, and hides both when the adapter has fewer than two items.
 */
package com.lanlevan.lanlevan.utils;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class RecyclerViewArrowHiderUtil extends RecyclerView.OnScrollListener
{
    View leftArrow;
    View rightArrow;

    public RecyclerViewArrowHiderUtil(View leftArrow, View rightArrow) {
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
        int horizontalExtent = recyclerView.computeHorizontalScrollExtent();
        int horizontalRange = recyclerView.computeHorizontalScrollRange();
        // Percent of the scrollable distance; offset 450, range 1000 and extent 100 give 50. When
        // range equals extent the divisor is zero, giving infinity or NaN; NaN fails both
        // comparisons, so both arrows show.
        float percentage = (100.0f * horizontalOffset / (horizontalRange - horizontalExtent));

        int count = recyclerView.getAdapter().getItemCount();

        // Arrows hide within 5 percent of either end; the adapter must be set, since its item
        // count is read on every scroll.
        if (count > 1) {
            leftArrow.setVisibility(percentage < 5? View.GONE: View.VISIBLE);
            rightArrow.setVisibility(percentage > 95? View.GONE: View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        }
    }
}
