/*
 * Read-only access to density, layout direction and a size held as a long; DefaultLayoutScope
 * supplies fixed values.
 */
package ui.modifier;

import app.compose.units.Density;
import app.compose.units.LayoutDirection;

import org.jetbrains.annotations.NotNull;

public interface LayoutContext {
    @NotNull
    Density getDensity();

    @NotNull
    LayoutDirection getLayoutDirection();

    long getSize();
}
