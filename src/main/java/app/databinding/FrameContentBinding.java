package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the frame and its root layout (the fetch_text_list_item layout).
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

    /** Binds an inflated frame whose first child is the root constraint layout. */
    @NonNull
    public static FrameContentBinding bind(@NonNull View view) {
        FrameLayout frame = (FrameLayout) view;
        return new FrameContentBinding(frame, (ConstraintLayout) frame.getChildAt(0));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return frame;
    }
}
