/*
 * View binding for a ConstraintLayout root that holds a RecyclerView and a second ConstraintLayout
 * named container. The constructor only stores the three views, and getRoot() returns rootView.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout container;

  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.list = list;
    this.container = container;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
