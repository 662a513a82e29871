package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.lanlevan.R;

/**
 * Views of fragment_basic_list_layout_nopadding: the list in its swipe-to-refresh container and the latched bottom sheet list.
 */
public final class SwipeRecyclerPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Holds rv_list, the list inside the swipe-to-refresh container.
     */
    @NonNull
    public final RecyclerView headerList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Holds latched_bottom_sheet, the bottom sheet list.
     */
    @NonNull
    public final RecyclerView contentList;

    public SwipeRecyclerPairBinding(@NonNull View rootView, @NonNull RecyclerView headerList, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView contentList) {
        this.rootView = rootView;
        this.headerList = headerList;
        this.refreshLayout = refreshLayout;
        this.contentList = contentList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeRecyclerPairBinding bind(@NonNull View rootView) {
        // Same ids as SwipeRecyclerBinding, but a separate type, so the two bindings are not
        // interchangeable.
        return new SwipeRecyclerPairBinding(rootView, rootView.findViewById(R.id.rv_list), rootView.findViewById(R.id.swipe_container),
                rootView.findViewById(R.id.latched_bottom_sheet));
    }
}
