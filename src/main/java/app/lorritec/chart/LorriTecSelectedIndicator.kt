/*
 * Positions a small bar under the selected item of a lazy chart list by driving one shared
 * Animatable holding the bar's horizontal pixel offset. LorriTecSelectedIndicator draws the bar
 * and hosts three effect composables that all write that Animatable: one reacts to selection
 * changes, one to scrolling, one to bar-weight changes. Each derives the offset as the viewport
 * end minus the item's center minus a fixed padding. A fade driven by the selection transition
 * hides the bar when nothing is selected.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import app.compose.units.dpToPx
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Moves the bar to a newly selected item. Example: viewportEndOffset 1000, item offset 200 and
 * size 100 give center 250; with 6dp equal to 12px the target is 1000 - 250 - 12 = 738.
 */
@Composable
internal fun AnimateWithSelectedIndex(
    listState: LazyListState,
    selectedIndex: Int?,
    itemOffset: Animatable<Float, AnimationVector1D>,
    animate: Boolean,
    animationSpec: TweenSpec<Float>,
) {
    // Remembered across recompositions, so the next selection change can tell whether a bar was
    // shown before.
    val prevIndex = remember { mutableStateOf(selectedIndex) }
    val offsetPx = dpToPx(6.dp)
    LaunchedEffect(selectedIndex) {
        val index = selectedIndex
        if (index != null) {
            val visibleItem = listState.layoutInfo.visibleItemsInfo
                .firstOrNull { it.index == index }
            if (visibleItem != null) {
                // Offset that centers the indicator on the selected item.
                val itemCenter = visibleItem.offset + visibleItem.size / 2
                val targetOffset = listState.layoutInfo.viewportEndOffset -
                    itemCenter - offsetPx
                // The first selection after none jumps straight to the item instead of sliding in
                // from an old position; so does every change when animation is off.
                if (prevIndex.value == null || !animate) {
                    itemOffset.snapTo(targetOffset.toFloat())
                } else {
                    // The child coroutine belongs to this effect, so a newer selectedIndex cancels
                    // an unfinished slide.
                    launch {
                        itemOffset.animateTo(targetOffset.toFloat(), animationSpec)
                    }
                }
            }
        }
        // Updated even when the item is off-screen or the index is null, so the next visible
        // selection after a null snaps.
        prevIndex.value = index
    }
}

/**
 * Re-aligns the bar while the list scrolls and mirrors the scroll position into internalListState.
 */
@Composable
internal fun KeepOffsetConsistentWithScroll(
    listState: LazyListState,
    selectedIndex: Int?,
    itemOffset: Animatable<Float, AnimationVector1D>,
    offset: Dp,
    internalListState: LazyListState,
) {
    val listStartItemOffset = remember {
        derivedStateOf { listState.firstVisibleItemScrollOffset }
    }
    val offsetPx = dpToPx(offset)
    val itemPaddingPx = dpToPx(6.dp)
    // Keyed on the scroll offset, so the effect restarts on each change, and the inner flow also
    // reacts to later changes.
    LaunchedEffect(listStartItemOffset.value) {
        snapshotFlow { listStartItemOffset.value }
            .collectLatest {
                val index = selectedIndex ?: return@collectLatest
                val visibleItem =
                    listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                // When the selected item is scrolled out of view, park the indicator just outside the viewport.
                val targetOffset = if (visibleItem != null) {
                    val itemCenter = visibleItem.offset + visibleItem.size / 2
                    listState.layoutInfo.viewportEndOffset - itemCenter - itemPaddingPx
                } else if (index > listState.firstVisibleItemIndex) {
                    listState.layoutInfo.viewportStartOffset - offsetPx
                } else {
                    listState.layoutInfo.viewportEndOffset + offsetPx
                }
                itemOffset.snapTo(targetOffset.toFloat())
                // Copies listState's first visible index and pixel offset so internalListState
                // scrolls in step.
                internalListState.scrollToItem(
                    listState.firstVisibleItemIndex,
                    listStartItemOffset.value,
                )
            }
    }
    // Remembered per listState so the flow stays the same object and the effect below is not
    // restarted on recomposition.
    val listStartItemIndex = remember(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
    }
    LaunchedEffect(listStartItemIndex) {
        // On each change of the first visible index this snaps the bar to the first visible item's
        // center, whatever the selection is.
        listStartItemIndex.collectLatest {
            val firstItem = listState.layoutInfo.visibleItemsInfo.firstOrNull()
            if (firstItem != null) {
                val itemCenter = firstItem.offset + firstItem.size / 2
                val targetOffset = listState.layoutInfo.viewportEndOffset -
                    itemCenter - itemPaddingPx
                itemOffset.snapTo(targetOffset.toFloat())
            }
        }
    }
}

@Composable
internal fun LorriTecSelectedIndicator(
    modifier: Modifier = Modifier,
    selectedIndex: Int?,
    itemOffset: Animatable<Float, AnimationVector1D>,
    selectedIndexTransition: Transition<Int?>,
    listState: LazyListState,
    internalListState: LazyListState,
    activeBrush: Brush,
    barWeight: Float,
    animate: Boolean,
    barAnimationEasing: Easing,
) {
    // A duration of 0 makes both the slide and the fade finish at once when animation is off.
    val animationSpec = tween<Float>(
        durationMillis = if (animate) 300 else 0,
        easing = barAnimationEasing
    )
    KeepOffsetConsistentWithScroll(
        listState,
        selectedIndex,
        itemOffset,
        16.dp,
        internalListState
    )
    SnapWithBarWeight(
        listState,
        selectedIndex,
        itemOffset,
        barWeight,
    )
    AnimateWithSelectedIndex(
        listState,
        selectedIndex,
        itemOffset,
        animate,
        animationSpec
    )
    // Fades the bar out when the selection becomes null and in when one is set.
    val alpha by selectedIndexTransition.animateFloat(
        transitionSpec = { animationSpec },
    ) { if (it != null) 1f else 0f }
    // Clipping hides the bar while it is parked outside the viewport.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clipToBounds()
            .automationId("points_hub_bar_chart_selected_indicator", false),
    ) {
        Spacer(
            modifier = Modifier
                .offset { IntOffset(itemOffset.value.roundToInt(), 0) }
                .graphicsLayer { this.alpha = alpha }
                .clip(BonesLocals.shapes().indicatorShape)
                .background(activeBrush)
                .height(2.dp)
                .width(16.dp),
        )
    }
}

/**
 * Re-snaps the bar when barWeight changes, since item sizes and centers can shift.
 */
@Composable
internal fun SnapWithBarWeight(
    listState: LazyListState,
    selectedIndex: Int?,
    itemOffset: Animatable<Float, AnimationVector1D>,
    barWeight: Float,
) {
    val offsetPx = dpToPx(6.dp)
    // Only barWeight restarts the effect, so the selectedIndex it reads is the value at launch; if
    // the item is off-screen it returns without moving the bar.
    LaunchedEffect(barWeight) {
        val index = selectedIndex
        if (index != null) {
            val visibleItem = listState.layoutInfo.visibleItemsInfo
                .firstOrNull { it.index == index } ?: return@LaunchedEffect
            val itemCenter = visibleItem.offset + visibleItem.size / 2
            val targetOffset = listState.layoutInfo.viewportEndOffset -
                itemCenter - offsetPx
            itemOffset.snapTo(targetOffset.toFloat())
        }
    }
}
