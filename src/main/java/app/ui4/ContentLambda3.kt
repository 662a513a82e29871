/*
 * Composable content that keeps an ItemContentFactory and a SubcomposeState across recompositions,
 * optionally attaches prefetching, and renders through ItemCardContent. It renders with a measure
 * policy that wraps the factory. The supplier given to the factory reads callbackState.value each
 * time it is called, so the factory always sees the current function rather than the one present
 * at creation. The measure policy is rebuilt only when the factory or the content function
 * changes.
 */
package app.ui4

import androidx.compose.ui.Modifier
import app.cloud.saver.SaveableContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import measure.ItemCardContent
import measure.MeasureResult
import measure.SubcomposeScope
import measure.SubcomposeState
import runtime.Composer
import runtime.MutableState
import runtime.State
import app.compose.units.Constraints

class ContentLambda3(
    val scope: PrefetchScope?,
    val modifier: Modifier,
    val content: Function2<DensityScope, Constraints, MeasureResult>,
    callbackState: MutableState<Function0<InvalidWordDataSource>>,
) : Lambda<Unit>(3), Function3<SaveableContent, Composer, Int, Unit> {
    /**
     * Exposed read-only; it is only read, inside SupplierLambda0.
     */
    val callbackState: State<Function0<InvalidWordDataSource>> = callbackState

    override fun invoke(p1: SaveableContent, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(-492369756)
        var rememberedFactory = composer.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks a slot that has not been filled yet. The factory is therefore
        // created on first composition and reused afterwards.
        if (rememberedFactory === empty) {
            rememberedFactory = ItemContentFactory(
                p1,
                SupplierLambda0(
                    callbackState,
                    0
                )
            )
            composer.updateRememberedValue(rememberedFactory)
        }
        composer.endReplaceableGroup()
        val modifierRegistry = rememberedFactory as ItemContentFactory

        composer.startReplaceableGroup(-492369756)
        var rememberedState = composer.rememberedValue()
        // Same pattern: the subcompose state is created once around the factory and then reused.
        if (rememberedState === empty) {
            rememberedState = SubcomposeState(ValueHolder(modifierRegistry))
            composer.updateRememberedValue(rememberedState)
        }
        composer.endReplaceableGroup()
        val layoutState = rememberedState as SubcomposeState

        composer.startReplaceableGroup(-1523807258)
        val prefetchScope = scope
        // The replaceable group is opened and closed whether or not a scope exists; only its
        // contents vary.
        if (prefetchScope != null) {
            ColorValue.attach(
                prefetchScope,
                modifierRegistry,
                layoutState,
                composer,
                576
            )
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(511388516)
        val factoryChanged = composer.changed(modifierRegistry)
        val measurePolicy = this.content
        // Both checks run so the composer records each input
        val inputsChanged = factoryChanged or composer.changed(measurePolicy)
        var rememberedPolicy = composer.rememberedValue()
        // For example, when a recomposition has the same factory and content, the stored policy is
        // reused. A new content function produces a new MeasurePolicyLambda.
        if (inputsChanged || rememberedPolicy === empty) {
            rememberedPolicy = MeasurePolicyLambda(
                modifierRegistry,
                measurePolicy
            )
            composer.updateRememberedValue(rememberedPolicy)
        }
        composer.endReplaceableGroup()
        val function = rememberedPolicy as Function2<SubcomposeScope, Constraints, MeasureResult>
        // Renders with the remembered layout state, the caller's modifier and the resulting
        // policy.
        ItemCardContent.render(
            layoutState,
            modifier,
            function,
            composer,
            8
        )
    }
}
