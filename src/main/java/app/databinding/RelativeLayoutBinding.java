/*
 * View binding for a layout that is a single RelativeLayout; bind looks up no children.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class RelativeLayoutBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public RelativeLayoutBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static RelativeLayoutBinding bind(@NonNull android.view.View rootView) {
        // Throws ClassCastException if the view is not a RelativeLayout.
        return new RelativeLayoutBinding((RelativeLayout) rootView);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
