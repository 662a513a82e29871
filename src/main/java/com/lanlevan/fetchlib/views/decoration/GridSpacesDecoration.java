package com.lanlevan.fetchlib.views.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.lanlevan.fetchlib.AndroidHelper;

/**
 * Item spacing for grid and staggered grid layouts. Inner edges get the space, and full-span views
 * or single-column grids drop it at their outer left and right edges.
 */
public class GridSpacesDecoration extends RecyclerView.ItemDecoration {
  private final int space;

  public GridSpacesDecoration(Resources res, float dp) {
    final int convertedDpToPx = AndroidHelper.dpToPx(res, dp);

    // If dp was set to > 0 but, rounded down to 0, ensure we at least have a space of 1
    space = dp > 0 && convertedDpToPx <= 0 ? 1 : convertedDpToPx;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Returns NO_POSITION (-1) for a view that is being removed, which falls into the first-row
    // case below.
    int position = parent.getChildAdapterPosition(view); // item position

    int columns = 0;
    int column = 0;
    boolean isFullSpan = false;

    if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
      columns = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();

      StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
      column = params.getSpanIndex();
      isFullSpan = params.isFullSpan();
    } else {
      // Any layout manager that is not a StaggeredGridLayoutManager is cast to GridLayoutManager,
      // so a LinearLayoutManager here throws ClassCastException.
      columns = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

      GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
      column = params.getSpanIndex();
    }

    // We treat views that span all columns as if they have no space around them (since the space are for the columns)
    boolean hasNoSpace = isFullSpan || columns == 1;

    if (!hasNoSpace || column != 0) { // Not first column or we don't care
      outRect.left = space;
    }

    if (!hasNoSpace || column != columns - 1) { // Not last column or we don't care
      outRect.right = space;
    }

    // Only items past the first row get a top gap, so adjacent rows are separated by bottom plus
    // top. With 3 columns, position 3 is the first to get one.
    if (position >= columns || column > columns) { // Not first row or view is not in any columns
      outRect.top = space;
    }

    outRect.bottom = space; // Always add space at the bottom
  }
}
