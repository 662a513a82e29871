/*
 * View binding for activity_main. inflate creates the layout with no parent and passes it to bind.
 * bind casts the root to CoordinatorLayout and looks up fourteen views by id in the constructor's
 * parameter order. Field names follow constructor positions, not ids, so the field comments below
 * give the view each field actually holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.fetchlib.views.ComposeScaffold;

/**
 * Binding of layout activity_main: fields copy constructor arguments; the first coordinator argument is the
 * layout's root, and [root] is the accept/deny toast.
 */
public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; this is the outer coordinator, not the root field.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the cl_main_activity view.
     */
    @NonNull
    public final ComposeScaffold composeScaffold;

    /**
     * Holds the compose_bottom_nav view.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * Holds the cv_flydown view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds the flydown_coordinator view, not the layout root.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Holds the toast's close button, ib_accept_deny_toast_close.
     */
    @NonNull
    public final ImageButton imageButton;

    /**
     * Holds the scan_button view.
     */
    @NonNull
    public final View divider;

    /**
     * Holds the pelmedor_notification view.
     */
    @NonNull
    public final View divider2;

    /**
     * Holds the toast's undo button, btn_accept_deny_toast_undo.
     */
    @NonNull
    public final Button backButton;

    /**
     * Holds nav_host_fragment.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the pelmedor_button view.
     */
    @NonNull
    public final View spacer;

    /**
     * Holds the scan_drawer_scrim view.
     */
    @NonNull
    public final View spacer2;

    /**
     * Holds the toast message text, tv_accept_deny_toast_message.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * Holds the toast count text, tv_accept_deny_toast_count.
     */
    @NonNull
    public final TextView titleView;

    public MainScreenBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Button button, @NonNull ConstraintLayout constraintLayout, @NonNull ComposeScaffold composeScaffold, @NonNull ComposeView composeView, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull View view2, @NonNull ImageButton imageButton, @NonNull FrameLayout frameLayout, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull View view3, @NonNull View view4, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = coordinatorLayout;
        this.backButton = button;
        this.root = constraintLayout;
        this.composeScaffold = composeScaffold;
        this.composeView = composeView;
        this.contentLayout = constraintLayout2;
        this.divider = view;
        this.divider2 = view2;
        this.imageButton = imageButton;
        this.frame = frameLayout;
        this.coordinator = coordinatorLayout2;
        this.spacer = view3;
        this.spacer2 = view4;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a CoordinatorLayout. Any id
        // missing from the layout leaves its field null.
        return new MainScreenBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.btn_accept_deny_toast_undo),
                rootView.findViewById(R.id.cl_accept_deny_toast),
                rootView.findViewById(R.id.cl_main_activity),
                rootView.findViewById(R.id.compose_bottom_nav),
                rootView.findViewById(R.id.cv_flydown),
                rootView.findViewById(R.id.scan_button),
                rootView.findViewById(R.id.pelmedor_notification),
                rootView.findViewById(R.id.ib_accept_deny_toast_close),
                rootView.findViewById(R.id.nav_host_fragment),
                rootView.findViewById(R.id.flydown_coordinator),
                rootView.findViewById(R.id.pelmedor_button),
                rootView.findViewById(R.id.scan_drawer_scrim),
                rootView.findViewById(R.id.tv_accept_deny_toast_count),
                rootView.findViewById(R.id.tv_accept_deny_toast_message));
    }
}
