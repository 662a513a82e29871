/*
 * Holds a single Toolbar that is both the binding's only view and its root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding(@NonNull Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return toolbar;
    }
}
