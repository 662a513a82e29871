/*
 * View binding that holds two frames, a radio tab group, a recycler and a swipe-refresh layout,
 * all set only through the constructor. getRoot returns the first frame argument.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresher;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final FrameLayout topFrame;

    /**
     * Arguments fill topFrame, bottomFrame, tabGroup, recycler and refresher in that order.
     */
    public ListScreenBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.topFrame = frameLayout;
        this.bottomFrame = frameLayout2;
        this.tabGroup = radioGroup;
        this.recycler = recyclerView;
        this.refresher = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.topFrame;
    }
}
