package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds only the root layout.
 */
public final class RelativeLayoutBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public RelativeLayoutBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
