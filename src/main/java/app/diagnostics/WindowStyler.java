/*
 * Contract for styling a window and its view from a resource theme; all three arguments are
 * non-null.
 */
package app.diagnostics;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

public interface WindowStyler {
    void applyWindowStyle(@NotNull Window window, @NotNull View view, @NotNull Resources.Theme theme);
}
