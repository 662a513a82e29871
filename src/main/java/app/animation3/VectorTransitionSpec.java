/*
 * Contract for animating between two packed sizes: build a finite spec from the initial and target
 * sizes, and report whether the animation can be interrupted.
 */
package app.animation3;

import org.jetbrains.annotations.NotNull;

import app.animationcore.FiniteAnimationSpec;
import app.compose.units.Dimension;

public interface VectorTransitionSpec {
    @NotNull
    FiniteAnimationSpec<Dimension> createAnimation(long initialSize, long targetSize);

    boolean isInterruptible();
}
