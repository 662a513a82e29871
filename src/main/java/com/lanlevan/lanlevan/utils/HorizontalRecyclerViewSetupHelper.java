/*
 * Wires two arrow views to step a horizontal RecyclerView one item forward or back, and installs a
 * scroll listener built from both arrows. Both click handlers find the first visible position the
 * same way, then smooth-scroll to its neighbor, clamped to the item range. The RecyclerView must
 * use a LinearLayoutManager and have an adapter, or the casts and getItemCount calls fail when an
 * arrow is clicked.
 */
package com.lanlevan.lanlevan.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class HorizontalRecyclerViewSetupHelper {

    public static void setupHorizontalRecyclerView(final RecyclerView recyclerView,
                                                   View arrowLeft,
                                                   View arrowRight) {
        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int firstVisiblePos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if(firstVisiblePos == 0) {
                    firstVisiblePos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                }
                // For example, with item 3 first, the right arrow scrolls to position 4 and the
                // left arrow to position 2.
                recyclerView.smoothScrollToPosition(
                        Math.min(recyclerView.getAdapter().getItemCount(), firstVisiblePos+1));
            }
        });

        arrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int firstVisiblePos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if(firstVisiblePos == 0) {
                    firstVisiblePos = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                }
                recyclerView.smoothScrollToPosition(
                        Math.max(0, firstVisiblePos - 1));
            }
        });

        // setOnScrollListener replaces any listener set the same way earlier.
        recyclerView.setOnScrollListener(new RecyclerViewArrowHiderUtil(arrowLeft, arrowRight));
    }
}
