/*
 * Builds a collapsing pager whose page content is a lazy list. It resolves omitted arguments,
 * obtains a list state, app bar state and fling behaviour where needed, wraps the list in a
 * CollapsingLazyPagerContent composable lambda and hands everything to CollapsingPager. Two change
 * words are assembled first, in three-bit groups per parameter: dirty and dirtyAll cover the first
 * ten parameters, and dirty1 covers the offsets and slot lambdas. When the caller leaves a group
 * of changed or changed1 at zero, the code fills it from a restartComposer call on that value.
 * Those words decide whether the call is skipped, are then remapped into CollapsingPager's change
 * word, and the resolved arguments end up in a restart lambda.
 */
package app.collapsing

import app.animation3.z2_2
import androidx.compose.ui.Modifier
import appbar.rememberCollapsingAppBarState
import app.gesture.k0_2
import androidx.compose.foundation.layout.PaddingValues
import g1.w1_2
import app.ui.state2.CollapsingAppBarState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.internal.composableLambda

/**
 * Collapsing pager whose pages are lazy lists built from [items], laid out under [appBar],
 * [header] and [tabBar]. The composer and the change/default bitmasks are passed explicitly.
 */
fun CollapsingLazyPager(
    modifier: Modifier?,
    collapsingAppBarState: CollapsingAppBarState?,
    lazyListState: androidx.compose.foundation.lazy.LazyListState?,
    contentPadding: PaddingValues?,
    enableAroundStick: Boolean,
    reverseOrder: Boolean,
    isImeOpen: Boolean,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.m_2?,
    verticalAlignment: androidx.compose.ui.Alignment.b_3?,
    flingBehavior: k0_2?,
    headerOffset: Float,
    contentOffset: Float,
    appBar: androidx.compose.runtime.internal.ComposableLambdaImpl,
    header: androidx.compose.runtime.internal.ComposableLambdaImpl,
    tabBar: androidx.compose.runtime.internal.ComposableLambdaImpl?,
    items: Function1<*, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Every later composer call goes through restartComposer, the object composer.i returns for
    // this key. The composer parameter is not used again.
    val restartComposer = composer.i(1960002909)
    // Bit 1 of defaults marks modifier as omitted, and its group 0xe then gets 6. Otherwise, when
    // changed leaves that group at zero, it gets 4 or 2 depending on restartComposer.L(modifier);
    // for example, changed 0 with L true gives dirty 4.
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.L(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // An omitted state (defaults bit 2) only gets 0x10 here. Its group is cleared again once a
    // state has been resolved.
    val stateDefault = defaults and 2
    if (stateDefault != 0) {
        dirty = dirty or 0x10
    }
    var listState: androidx.compose.foundation.lazy.LazyListState?
    if ((changed and 0x380) == 0) {
        val listStateDirty: Int
        if ((defaults and 4) == 0) {
            listState = lazyListState
            if (restartComposer.L(lazyListState)) {
                listStateDirty = 256
            } else {
                listStateDirty = 128
            }
        } else {
            listState = lazyListState
            listStateDirty = 128
        }
        dirty = dirty or listStateDirty
    } else {
        listState = lazyListState
    }
    // Omitted padding (defaults bit 8) marks group 0x1c00 with 0xc00. Supplied padding gets 2048
    // or 1024 from restartComposer.L(contentPadding).
    val paddingDefault = defaults and 8
    if (paddingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.L(contentPadding)) 2048 else 1024)
    }
    // 0x36000 fills the enableAroundStick and reverseOrder groups with fixed bits, so these two
    // Booleans are never checked against the composer.
    var dirtyFlags = dirty or 0x36000
    // When isImeOpen is omitted (defaults bit 0x40), the word becomes 0x1b6000, which already
    // contains 0x36000. Otherwise restartComposer.a(isImeOpen) picks 1048576 or 524288.
    val imeDefault = defaults and 0x40
    if (imeDefault != 0) {
        dirtyFlags = dirty or 0x1b6000
    } else if ((changed and 0x380000) == 0) {
        dirtyFlags = dirtyFlags or (if (restartComposer.a(isImeOpen)) 1048576 else 524288)
    }
    // The arrangement, alignment and fling groups only ever get fixed bits when changed leaves
    // them at zero: 0x400000, then 0x6000000 or 0x16000000.
    if ((changed and 0x1c00000) == 0) {
        dirtyFlags = dirtyFlags or 0x400000
    }
    var dirtyAll = dirtyFlags or 0x6000000
    if ((changed and 0x70000000) == 0) {
        dirtyAll = dirtyFlags or 0x16000000
    }
    // dirty1 uses these groups: headerOffset 0xe, contentOffset 0x70, appBar 0x380, header 0x1c00,
    // tabBar 0xe000 and items 0x70000. Floats are checked with restartComposer.b and lambdas with
    // restartComposer.z.
    val headerOffsetDefault = defaults and 0x400
    var dirty1: Int
    if (headerOffsetDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (restartComposer.b(headerOffset)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val contentOffsetDefault = defaults and 0x800
    if (contentOffsetDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (restartComposer.b(contentOffset)) 32 else 16)
    }
    if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (restartComposer.z(appBar)) 256 else 128)
    }
    if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (restartComposer.z(header)) 2048 else 1024)
    }
    if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (restartComposer.z(tabBar)) 16384 else 8192)
    }
    if ((changed1 and 0x70000) == 0) {
        dirty1 = dirty1 or (if (restartComposer.z(items)) 131072 else 65536)
    }
    val resolvedModifier: Modifier?
    val resolvedState: CollapsingAppBarState?
    val resolvedFling: k0_2?
    val resolvedPadding: PaddingValues?
    val resolvedArrangement: androidx.compose.foundation.layout.Arrangement.m_2?
    val resolvedAlignment: androidx.compose.ui.Alignment.b_3?
    var aroundStick = enableAroundStick
    var reverse = reverseOrder
    var imeOpen = isImeOpen
    var headerOffsetValue = headerOffset
    var contentOffsetValue = contentOffset
    // The body is skipped only when state was omitted, the masked dirtyAll and dirty1 equal the
    // fixed patterns, and restartComposer.j() is true. In that case the passed arguments are kept
    // as they are and no defaults are computed.
    if (stateDefault == 2 && (dirtyAll and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b6db) == 74898 &&
        restartComposer.j()
    ) {
        restartComposer.G()
        resolvedModifier = modifier
        resolvedState = collapsingAppBarState
        resolvedFling = flingBehavior
        resolvedPadding = contentPadding
        resolvedArrangement = horizontalArrangement
        resolvedAlignment = verticalAlignment
    } else {
        restartComposer.v0()
        val dirtyResolved: Int
        // When bit 1 of changed is set and restartComposer.h0() is false, the passed arguments are
        // kept. The state and list-state groups are still cleared if those were omitted. The mask
        // 0x8e3fffff then drops groups 0x1c00000 and 0x70000000, since 0xffffffff minus 0x8e3fffff
        // is 0x71c00000.
        if ((changed and 1) != 0 && !restartComposer.h0()) {
            restartComposer.G()
            val withoutState = if (stateDefault != 0) dirtyAll and 0x70.inv() else dirtyAll
            dirtyResolved =
                (if ((defaults and 4) != 0) withoutState and 0x380.inv() else withoutState) and 0x8e3fffff.toInt()
            resolvedModifier = modifier
            resolvedState = collapsingAppBarState
            resolvedPadding = contentPadding
            resolvedArrangement = horizontalArrangement
            resolvedAlignment = verticalAlignment
            resolvedFling = flingBehavior
        } else {
            resolvedModifier = if (modifierDefault != 0) Modifier else modifier
            if (stateDefault != 0) {
                // An omitted state comes from rememberCollapsingAppBarState, and its 0x70 group,
                // marked earlier with 0x10, is cleared.
                resolvedState = rememberCollapsingAppBarState(7, restartComposer)
                dirtyAll = dirtyAll and 0x70.inv()
            } else {
                resolvedState = collapsingAppBarState
            }
            if ((defaults and 4) != 0) {
                // An omitted list state comes from rememberLazyListState, and its 0x380 group is
                // cleared.
                listState = rememberLazyListState(0, 0, 3, restartComposer)
                dirtyAll = dirtyAll and 0x380.inv()
            }
            // Omitted padding becomes w1_2 with all four arguments set to 0f.
            if (paddingDefault != 0) {
                val zero = 0f
                resolvedPadding = w1_2(zero, zero, zero, zero)
            } else {
                resolvedPadding = contentPadding
            }
            // isImeOpen falls back to true when omitted.
            if (imeDefault != 0) {
                imeOpen = true
            }
            val startArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val topAlignment = androidx.compose.ui.Alignment.Companion.m
            // Default fling behaviour, remembered per decay spec.
            restartComposer.w(1107739818)
            val decay = z2_2.a(restartComposer)
            restartComposer.w(1157296644)
            val decayChanged = restartComposer.L(decay)
            var remembered = restartComposer.x()
            if (decayChanged || remembered === androidx.compose.runtime.Composer.Companion.Empty) {
                remembered = d1.o_2(decay)
                restartComposer.q(remembered)
            }
            restartComposer.X(false)
            val defaultFling = remembered as d1.o_2
            restartComposer.X(false)
            // This path applies the same 0x8e3fffff mask, after the state and list-state groups
            // may have been cleared.
            dirtyResolved = 0x8e3fffff.toInt() and dirtyAll
            // headerOffset becomes 0f when defaults bit 0x400 is set, and contentOffset does
            // likewise with bit 0x800.
            headerOffsetValue = if (headerOffsetDefault != 0) 0f else headerOffsetValue
            if (contentOffsetDefault != 0) {
                aroundStick = false
                contentOffsetValue = 0f
            } else {
                aroundStick = false
            }
            resolvedFling = defaultFling
            resolvedArrangement = startArrangement
            resolvedAlignment = topAlignment
            reverse = true
        }
        restartComposer.Y()
        // The page content is a single composable lambda. It carries the list state, resolved
        // padding, dirtyResolved, dirty1, items and the resolved app bar state, and
        // CollapsingPager receives it as its content slot.
        val content = composableLambda(
            restartComposer,
            1959687357,
            CollapsingLazyPagerContent(
                listState,
                resolvedPadding,
                dirtyResolved,
                aroundStick,
                resolvedArrangement,
                resolvedAlignment,
                resolvedFling,
                items,
                dirty1,
                resolvedState,
            ),
        )
        // The shifts move dirty1 groups to CollapsingPager's positions. shl 9 moves headerOffset
        // 0xe to 0x1c00 and contentOffset 0x70 to 0xe000. shl 15 moves appBar 0x380 to 0x1c00000,
        // header 0x1c00 to 0xe000000 and tabBar 0xe000 to 0x70000000. The modifier, reverse and
        // ime groups of dirtyResolved keep their positions, and the items group is not forwarded.
        val shifted = dirty1 shl 9
        val shifted1 = dirty1 shl 15
        CollapsingPager(
            resolvedModifier,
            resolvedState,
            null,
            headerOffsetValue,
            contentOffsetValue,
            reverse,
            imeOpen,
            appBar,
            header,
            tabBar,
            content,
            restartComposer,
            (dirtyResolved and 0x380000) or
                ((dirtyResolved and 0xe) or 0x40 or (shifted and 0x1c00) or (shifted and 0xe000) or
                    (dirtyResolved and 0x70000)) or
                (shifted1 and 0x1c00000) or (0xe000000 and shifted1) or (shifted1 and 0x70000000),
            6,
            4,
        )
    }
    // When restartComposer.b0() returns a scope, its d gets a lambda holding the resolved
    // arguments, including any remembered list state, together with the original changed, changed1
    // and defaults words.
    val scope = restartComposer.b0()
    if (scope != null) {
        scope.d = CollapsingLazyPagerRestartLambda(
            resolvedModifier,
            resolvedState,
            listState,
            resolvedPadding,
            aroundStick,
            reverse,
            imeOpen,
            resolvedArrangement,
            resolvedAlignment,
            resolvedFling,
            headerOffsetValue,
            contentOffsetValue,
            appBar,
            header,
            tabBar,
            items,
            changed,
            changed1,
            defaults,
        )
    }
}
