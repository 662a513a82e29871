/*
 * Implements VectorTransitionSpec by boxing both packed sizes into Dimension and passing them to a
 * stored factory, and by returning a fixed interruptible flag. AnimationHolder builds one with the
 * flag set to true and SizeAnimationDefaults.FACTORY.
 */
package app.animation3;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.animationcore.FiniteAnimationSpec;
import app.compose.units.Dimension;

public final class VectorTransitionSpecImpl implements VectorTransitionSpec {
    public final boolean interruptible;
    @NotNull
    public final Function2<Dimension, Dimension, FiniteAnimationSpec<Dimension>> animationFactory;

    public VectorTransitionSpecImpl(boolean interruptible, @NotNull Function2<? super Dimension, ? super Dimension, ? extends FiniteAnimationSpec<Dimension>> animationFactory) {
        this.interruptible = interruptible;
        // The unchecked cast narrows the wildcard function type so that invoke takes Dimension and
        // returns the spec type directly; no runtime check happens here.
        this.animationFactory = (Function2<Dimension, Dimension, FiniteAnimationSpec<Dimension>>) (Function2) animationFactory;
    }

    @Override
    @NotNull
    public final FiniteAnimationSpec<Dimension> createAnimation(long initialSize, long targetSize) {
        return this.animationFactory.invoke(new Dimension(initialSize), new Dimension(targetSize));
    }

    @Override
    public final boolean isInterruptible() {
        return this.interruptible;
    }
}
