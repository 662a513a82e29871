package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the frame and its root layout, with no bind logic.
 */
public final class FrameContentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FrameContentBinding(@NonNull FrameLayout frame, @NonNull ConstraintLayout rootLayout) {
        this.frame = frame;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return frame;
    }
}
