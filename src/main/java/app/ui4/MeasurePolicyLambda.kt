/*
 * Adapts a measure policy written against DensityScope to the SubcomposeScope form. On each
 * measure pass it wraps the scope with the item content factory in a LazyMeasureScope before
 * delegating.
 */
package app.ui4

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import measure.MeasureResult
import measure.SubcomposeScope
import app.compose.units.Constraints

class MeasurePolicyLambda(
    val state: ItemContentFactory,
    val measurePolicy: Function2<DensityScope, Constraints, MeasureResult>,
) : Lambda<MeasureResult>(2), Function2<SubcomposeScope, Constraints, MeasureResult> {
    override operator fun invoke(
        measureScope: SubcomposeScope,
        p2: Constraints
    ): MeasureResult {
        val value = p2.value
        val lazyMeasureScope = LazyMeasureScope(
            this.state,
            measureScope
        )
        // The raw constraints value is rewrapped in a fresh Constraints instance.
        val constraints = Constraints(value)
        return measurePolicy(
            lazyMeasureScope,
            constraints
        )
    }
}
