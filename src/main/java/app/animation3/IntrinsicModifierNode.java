/*
 * Modifier.Node counterpart of IntrinsicMeasureNode: an abstract node whose four final intrinsic
 * queries return the measurable's own minimum and maximum width and height for the given
 * constraint. They ignore the scope, and subclasses inherit this pass-through without being able
 * to override it.
 */
package app.animation3;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.Modifier;
import app.node.IntrinsicLayoutModifier;
import app.types.IntrinsicMeasurable;
import app.types.MeasureScope;

public abstract class IntrinsicModifierNode extends Modifier.Node implements IntrinsicLayoutModifier {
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
