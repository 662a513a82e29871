/*
 * Density that forwards density and font scale to whichever LayoutContext is in delegate, starting
 * with DefaultLayoutScope. It also records the latest draw callback wrapped in a holder.
 * Reassigning delegate changes the values returned on the next call.
 */
package ui.modifier;

import app.compose.units.Density;

import drawing.SheetResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DensityDelegate implements Density {
    @NotNull
    public LayoutContext delegate;
    public DrawBlockHolder pendingBlock;

    public DensityDelegate() {
        this.delegate = DefaultLayoutScope.INSTANCE;
    }

    @Override
    public final float getDensity() {
        // Read through delegate on every call rather than cached, e.g. 1.0f while the default
        // scope is set.
        return this.delegate.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getDensity().getFontScale();
    }

    @NotNull
    public final DrawBlockHolder setDrawBlock(@NotNull final Function1<? super SheetResult, Unit> block) {
        // A new holder per call, so a caller that kept an earlier holder does not see later
        // blocks; pendingBlock keeps only the latest.
        final DrawBlockHolder pendingBlock = new DrawBlockHolder();
        pendingBlock.block = block;
        return this.pendingBlock = pendingBlock;
    }
}
