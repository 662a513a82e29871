package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds only the root layout.
 */
public final class RelativeLayoutBinding implements eb.a_2 {

    @NonNull
    public final RelativeLayout rootView;

    public RelativeLayoutBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }
}
