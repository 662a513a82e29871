/*
 * Base class for intrinsic measure modifiers. Its four intrinsic size queries return the
 * measurable's own answer for the same width or height and never read the scope. Because these
 * methods are final, subclasses keep this pass-through and supply only the rest of the modifier.
 */
package app.animation3;

import org.jetbrains.annotations.NotNull;

import app.types.IntrinsicMeasurable;
import app.types.IntrinsicMeasureModifier;
import app.types.MeasureScope;

public abstract class IntrinsicMeasureNode implements IntrinsicMeasureModifier {
    @Override
    public final int maxIntrinsicHeight(@NotNull MeasureScope scope, @NotNull IntrinsicMeasurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(@NotNull MeasureScope scope, @NotNull IntrinsicMeasurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(@NotNull MeasureScope scope, @NotNull IntrinsicMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(@NotNull MeasureScope scope, @NotNull IntrinsicMeasurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }
}
