/*
 * Packs the arguments of one of two composable calls into a single two-argument function object
 * that can be run later with a Composer. The constructor is private, so each instance comes from
 * one of the two secondary constructors, and variant is always 0 or 1. Each constructor stores its
 * arguments in the shared generic fields in a fixed order. invoke casts those fields back to the
 * types that constructor took. It then calls either the animated-visibility composable or the
 * brand boost card.
 */
package app.animation3

import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Modifier
import collection.ui.CollectionScreen2
import app.collections.CollectionBrand
import androidx.compose.runtime.internal.ComposableLambda
import core.FunctionType
import app.util.function.ComposableFunction4
import kotlin.jvm.internal.Lambda
import app.pager.ConnectivityState
import recompose.RecomposeScopeImpl
import androidx.compose.runtime.Composer
import impressions.ImpressionEvent
import transition.Transition

class ComposableContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val element: Any?,
    @JvmField val action: Any?,
    @JvmField val label: Any?,
    @JvmField val textStyle: Any?,
    @JvmField val actionMenu: FunctionType,
    @JvmField val onChange: Function1<*, *>,
    @JvmField val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Variant 1 stores brand, pager state, title, impression event and content in the order that
     * the else branch of invoke casts them back.
     */
    constructor(
        brand: CollectionBrand,
        pagerState: ConnectivityState,
        title: String,
        impressionEvent: ImpressionEvent,
        content: ComposableFunction4,
        onChange: Function1<*, *>,
        changed: Int
    ) : this(1, brand, pagerState, title, impressionEvent, content, onChange, changed)

    /**
     * Variant 0 passes visible into onChange and content into actionMenu, so for this variant the
     * field names do not describe what the fields hold.
     */
    constructor(
        transition: Transition<*>,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: ComposableLambda,
        changed: Int
    ) : this(0, transition, modifier, enter, exit, content, visible, changed)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer. p2 must be a Number, but its value is read and then dropped.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Bit 0 of the stored changed mask is set before updateChangedFlags, and both branches get
        // the same flags.
        val changedFlags = RecomposeScopeImpl.updateChangedFlags(changed or 1)
        when (variant) {
            0 -> AnimatedVisibilityComposables.animatedVisibility(
                element as Transition<*>,
                onChange,
                action as Modifier,
                label as EnterTransition,
                textStyle as ExitTransition,
                actionMenu as ComposableLambda,
                composer,
                changedFlags
            )
            else -> CollectionScreen2.BrandBoostCard(
                element as CollectionBrand,
                action as ConnectivityState,
                label as String,
                textStyle as ImpressionEvent,
                actionMenu as ComposableFunction4,
                onChange,
                composer,
                changedFlags
            )
        }
        return Unit
    }
}
