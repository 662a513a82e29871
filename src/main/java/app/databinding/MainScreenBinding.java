package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanlevan.lanlevan.fetchlib.views.ComposeScaffold;

/**
 * Fields copy constructor arguments; the first coordinator argument is not kept.
 */
public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ComposeScaffold composeScaffold;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final Button backButton;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View spacer;

    @NonNull
    public final View spacer2;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Argument order is positional and several share a type, so a swap compiles unnoticed.
     */
    public MainScreenBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Button button, @NonNull ConstraintLayout constraintLayout, @NonNull ComposeScaffold composeScaffold, @NonNull ComposeView composeView, @NonNull ConstraintLayout constraintLayout2, @NonNull View view, @NonNull View view2, @NonNull ImageButton imageButton, @NonNull FrameLayout frameLayout, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull View view3, @NonNull View view4, @NonNull TextView textView, @NonNull TextView textView2) {
        this.backButton = button;
        this.root = constraintLayout;
        this.composeScaffold = composeScaffold;
        this.composeView = composeView;
        this.contentLayout = constraintLayout2;
        this.divider = view;
        this.divider2 = view2;
        this.imageButton = imageButton;
        this.frame = frameLayout;
        // Stores the second coordinator argument.
        this.coordinator = coordinatorLayout2;
        this.spacer = view3;
        this.spacer2 = view4;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
