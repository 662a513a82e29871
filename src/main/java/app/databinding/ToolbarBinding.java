package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * Holds the toolbar view; there is no bind logic here.
 */
public final class ToolbarBinding implements eb.a_2 {

    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding(@NonNull Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
