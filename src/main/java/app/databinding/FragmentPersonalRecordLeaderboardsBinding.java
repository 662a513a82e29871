package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.lanlevan.R;

/**
 * Views of fragment_personal_record_leaderboards: the leaderboard chips, the two pinned current-user
 * rows and the refreshable ranking list.
 */
public final class FragmentPersonalRecordLeaderboardsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RadioGroup rgLeaderboards;
    /**
     * The pinned top and bottom wrappers sit outside the refreshable list.
     */
    @NonNull
    public final FrameLayout flPinnedTopWrapper;
    /**
     * Wraps rvList, so pulling the list down triggers this container's refresh.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final FrameLayout flPinnedBottomWrapper;

    /**
     * Private; every view is looked up here, so bind is the only entry point.
     */
    private FragmentPersonalRecordLeaderboardsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns the first match beneath the root, so these ids must be unique
        // within the layout.
        rgLeaderboards = rootView.findViewById(R.id.rg_leaderboards);
        flPinnedTopWrapper = rootView.findViewById(R.id.fl_pinned_top_wrapper);
        swipeContainer = rootView.findViewById(R.id.swipe_container);
        rvList = rootView.findViewById(R.id.rv_list);
        flPinnedBottomWrapper = rootView.findViewById(R.id.fl_pinned_bottom_wrapper);
    }

    @NonNull
    public static FragmentPersonalRecordLeaderboardsBinding bind(@NonNull View view) {
        return new FragmentPersonalRecordLeaderboardsBinding(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
