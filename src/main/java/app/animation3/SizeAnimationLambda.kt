package app.animation3

import com.google.android.gms.internal.measurement.IntSizePacking
import androidx.compose.ui.unit.Constraints
import app.util.function.SuspendFunction3
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import transition.Transition

/**
 * Measures the child once and reports its size, or zero during lookahead when the predicate
 * rejects the transition's target state.
 */
class SizeAnimationLambda(
    @JvmField val predicate: Function1<Any?, Boolean>,
    @JvmField val transition: Transition<Any?>
) : Lambda<Any?>(3), SuspendFunction3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val measureScope = p1 as MeasureScope
        val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
        val size: Long
        // Outside lookahead the measured size is always reported, so only the lookahead pass can
        // collapse to zero.
        if (measureScope.isLookingAhead()) {
            val value = transition.targetStateHolder.value
            // While looking ahead, a target state the predicate rejects is laid out with zero size.
            size = if (!predicate.invoke(value)) {
                0L
            } else {
                IntSizePacking.pack(placeable.width, placeable.height)
            }
        } else {
            size = IntSizePacking.pack(placeable.width, placeable.height)
        }
        // The packed size holds the width in the high and the height in the low 32 bits.
        return MeasureScope.layout(
            measureScope,
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            PlacementBlock(placeable)
        )
    }
}
