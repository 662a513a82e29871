/*
 * Keeps the arguments of one of two composable calls so that the composer can invoke this object
 * again and repeat that call. Each constructor stores its typed arguments in shared untyped fields
 * and fixes `variant`. `invoke` then casts those fields back to the types its branch expects. A
 * field's runtime type therefore depends on which constructor built the object. Both branches
 * forward `changedFlags` with its lowest bit set. Only the indicator branch also passes
 * `extraFlags` through the same call.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lorritec.chart.LorriTecSelectedIndicatorKt

/**
 * Restart lambda shared by two composables: [variant] 0 re-invokes
 * [DividedLazyList.DividedLazyColumn], any other value re-invokes the selected indicator.
 */
class ComposableWrapper : (Composer, Int) -> Unit {
    /**
     * Set to 1 by the indicator constructor and to 0 by the list constructor; `invoke` routes any
     * value other than 0 to the indicator.
     */
    val variant: Int
    val modifier: Modifier
    /**
     * Holds a `List` in variant 0 and an `Int?` in variant 1, so the cast in `invoke` holds only
     * while `variant` matches the constructor that filled it.
     */
    val itemsOrIndex: Any?
    val dividerOrAnimatable: Any?
    val trailingOrAnimation: Any?
    val listState: h1.g0_2
    /**
     * In variant 0 this is the item content lambda; in variant 1 it is the second list state.
     */
    val itemContentOrListState: Any?
    val loadMoreOrGraphics: Any?
    val dimension: Float
    /**
     * The only flag stored with one meaning in both variants.
     */
    val enabled: Boolean
    val paddingOrSpec: Any?
    val changedFlags: Int
    val extraFlags: Int

    /**
     * Indicator path: each shared field receives the argument whose cast in the `else` branch of
     * `invoke` matches it.
     */
    constructor(
        modifier: Modifier,
        index: Int?,
        animatable: b1.b_2,
        animation: b1.q1_2,
        listState: h1.g0_2,
        secondListState: h1.g0_2,
        graphics: q2.j0_2?,
        dimension: Float,
        enabled: Boolean,
        spec: b1.w_2,
        changedFlags: Int,
        extraFlags: Int
    ) {
        this.variant = 1
        this.modifier = modifier
        this.itemsOrIndex = index
        this.dividerOrAnimatable = animatable
        this.trailingOrAnimation = animation
        this.listState = listState
        this.itemContentOrListState = secondListState
        this.loadMoreOrGraphics = graphics
        this.dimension = dimension
        this.enabled = enabled
        this.paddingOrSpec = spec
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    /**
     * List path: fills the same fields as the other constructor, in the slots that the variant 0
     * branch of `invoke` reads back.
     */
    constructor(
        items: List<*>,
        divider: g2.a_2,
        trailingContent: g2.a_2,
        itemContent: g2.a_2,
        modifier: Modifier,
        onLoadMore: () -> Unit,
        listState: h1.g0_2,
        enabled: Boolean,
        contentPadding: g1.v1_2,
        dimension: Float,
        changedFlags: Int,
        extraFlags: Int
    ) {
        this.variant = 0
        this.itemsOrIndex = items
        this.dividerOrAnimatable = divider
        this.trailingOrAnimation = trailingContent
        this.itemContentOrListState = itemContent
        this.modifier = modifier
        this.loadMoreOrGraphics = onLoadMore
        this.listState = listState
        this.enabled = enabled
        this.paddingOrSpec = contentPadding
        this.dimension = dimension
        this.changedFlags = changedFlags
        this.extraFlags = extraFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (this.variant) {
            0 -> {
                val updatedFlags = au0.mj_2.d(changedFlags or 1)
                val divider = dividerOrAnimatable as g2.a_2
                val trailingContent = trailingOrAnimation as g2.a_2
                val itemContent = itemContentOrListState as g2.a_2
                DividedLazyList.DividedLazyColumn(
                    itemsOrIndex as List<*>, divider, trailingContent, itemContent, modifier,
                    loadMoreOrGraphics as () -> Unit, listState, enabled, paddingOrSpec as g1.v1_2, dimension,
                    composer, updatedFlags, extraFlags
                )
            }

            else -> {
                val updatedFlags = au0.mj_2.d(changedFlags or 1)
                // Only this branch passes `extraFlags` through the same call; the list branch
                // forwards `extraFlags` unchanged.
                val updatedExtraFlags = au0.mj_2.d(extraFlags)
                val enabled = this.enabled
                val spec = paddingOrSpec as b1.w_2
                LorriTecSelectedIndicatorKt.SelectedIndicator(
                    modifier, itemsOrIndex as Int?, dividerOrAnimatable as b1.b_2, trailingOrAnimation as b1.q1_2,
                    listState, itemContentOrListState as h1.g0_2, loadMoreOrGraphics as q2.j0_2?, dimension, enabled,
                    spec, composer, updatedFlags, updatedExtraFlags
                )
            }
        }
    }
}
