package app.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds checked and state flags for one view, starting at false and 0.
 */
public final class CheckableViewHelper {
    public boolean checked = false;
    @NonNull
    public final View view;
    public int state = 0;

    public CheckableViewHelper(CheckableView checkable) {
        // The cast requires every CheckableView passed in to also be a View, otherwise the
        // constructor throws ClassCastException.
        this.view = (View)checkable;
    }
}
