/*
 * Singleton fallback layout context with fixed values: density and font scale of 1, left-to-right
 * direction, and size set to ColorValue.UNSPECIFIED. DensityDelegate starts out pointing at
 * INSTANCE, so these values answer its queries until its delegate is replaced.
 */
package ui.modifier;

import app.compose.units.Density;
import app.compose.units.DensityImpl;
import app.compose.units.LayoutDirection;

import geometry.ColorValue;

import org.jetbrains.annotations.NotNull;

public final class DefaultLayoutScope implements LayoutContext {
    @NotNull
    public static final DefaultLayoutScope INSTANCE;

    @NotNull
    public static final Density defaultDensity;

    @NotNull
    public static final LayoutDirection defaultLayoutDirection;
    public static final long defaultSize;

    static {
        // The constructor reads none of the other statics and the getters read them only when
        // called, so the order of these assignments does not change any result.
        INSTANCE = new DefaultLayoutScope();
        defaultSize = ColorValue.UNSPECIFIED;
        defaultLayoutDirection = LayoutDirection.Ltr;
        defaultDensity = new DensityImpl(1.0f, 1.0f);
    }

    @NotNull
    @Override
    public Density getDensity() {
        return defaultDensity;
    }

    @NotNull
    @Override
    public LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }

    @Override
    public long getSize() {
        return defaultSize;
    }
}
