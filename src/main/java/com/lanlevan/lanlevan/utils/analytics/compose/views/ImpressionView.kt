package com.lanlevan.lanlevan.utils.analytics.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import coroutines.CoroutineContextProvider
import debug.DebugFeatureManager
import debug.ImpressionBordersFlow
import debug.ImpressionLabelsFlow

import impressions.ImpressionDataManager
import impressions.ImpressionEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

import lifecycle.ObserveLifecycle

import org.koin.compose.koinInject

import androidx.compose.foundation.pager.PagerState

import theme.AppTheme

import tracking.ImpressionDebugInfo
import tracking.ImpressionTracker

/**
 * View to wrap content whose impressions are to be tracked.
 *
 * The visibility of the content is derived from the given scrollable sources and handed to an
 * [ImpressionTracker], which reports to the [ImpressionDataManager].
 *
 * @param modifier Compose modifier applied to the outer Box after the tracking modifiers.
 * @param lifecycleOwner Its lifecycle events are forwarded to the tracker; pausing events stop
 *          the tracking that is currently running.
 * @param key data field which helps distinguish between two different impression events. When
 *          null, [impressionEvent]'s hashCode() is used as the item key.
 * @param impressionEvent It is supplied to [ImpressionDataManager] for further processing.
 * @param source1 Specialized Tracking argument for detecting the view we are tracking impressions for
 * @param source2 Specialized Tracking argument for detecting the view we are tracking impressions for
 * @param source3 Specialized Tracking argument for detecting the view we are tracking impressions for
 * @param coroutineContextProvider coroutine context provider handed to the tracker
 * @param debugFeatureManager provides the debug flags for impression borders and percentage labels
 * @param impressionDataManager Receives the impressions of this view.
 * @param content A composable with context specific to caller.
 */
@Composable
fun ImpressionView(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    key: Any? = null,
    impressionEvent: ImpressionEvent,
    source1: ScrollableState?,
    source2: ScrollableState?,
    source3: LazyGridState? = null,
    coroutineContextProvider: CoroutineContextProvider,
    debugFeatureManager: DebugFeatureManager,
    impressionDataManager: ImpressionDataManager,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()

    // Starts as not visible, so nothing is reported until the first snapshot emission.
    val isVisible = remember { MutableStateFlow(false) }

    // Restarted whenever a source instance, the key or the impression event changes, so a new list
    // or grid state or item gets a fresh snapshot collection writing into the same isVisible flow.
    LaunchedEffect(source1, source2, source3, key, impressionEvent) {
        isVisible.emitAll(snapshotFlow {
            // All three checks run so that the state of every source is read by the snapshot.
            val visibleInSource1 = isImpressionVisible(source1, impressionEvent, key)
            val visibleInSource2 = isImpressionVisible(source2, impressionEvent, key)
            val visibleInSource3 = isImpressionVisible(source3, impressionEvent, key)
            // Visible if any source reports the item; sources that are null or of an unhandled
            // type count as not visible.
            visibleInSource1 || visibleInSource2 || visibleInSource3
        })
    }

    // The tracker is created once per composition and keeps the first impressionEvent, scope and
    // managers; later arguments for these are not passed to it.
    val trackerState = remember {
        mutableStateOf(
            ImpressionTracker(
                isVisible,
                impressionDataManager,
                coroutineContextProvider,
                impressionEvent,
                scope
            )
        )
    }

    val showImpressionLabels = ImpressionLabelsFlow(debugFeatureManager.flags.impressionLabels)
        .collectAsState(initial = false).value
    val showImpressionBorders = ImpressionBordersFlow(debugFeatureManager.flags.impressionBorders)
        .collectAsState(initial = false).value
    val trackerColor = trackerState.value.borderColor
    val proportion = trackerState.value.proportion
    // Recomputed only when the border flag, tracker colour or proportion changes. The label rounds
    // down, e.g. proportion 0.756 gives "75 %".
    val debugInfo = remember(showImpressionBorders, trackerColor, proportion) {
        ImpressionDebugInfo(
            if (showImpressionBorders) trackerColor else Color.Transparent,
            "${(proportion * 100).toInt()} %"
        )
    }

    // Keyed on trackerState so the observer stays the same across recompositions and
    // ObserveLifecycle does not re-register it each time.
    val lifecycleObserver = remember(trackerState) {
        LifecycleEventObserver { _, event ->
            trackerState.value.onLifecycleEvent(event)
        }
    }
    ObserveLifecycle(lifecycleOwner, observer = lifecycleObserver)

    Box(
        modifier = Modifier
            .onSizeChanged(trackerState.value::updateSize)
            .onGloballyPositioned(remember(trackerState) {
                { pos: LayoutCoordinates ->
                    val bounds = pos.boundsInWindow()
                    val tracker = trackerState.value
                    // Window bounds are truncated to whole pixels before the tracker recomputes
                    // visibility from them and the size from onSizeChanged.
                    tracker.top = bounds.top.toInt()
                    tracker.left = bounds.left.toInt()
                    tracker.bottom = bounds.bottom.toInt()
                    tracker.right = bounds.right.toInt()
                    // Visibility is recalculated on every placement change, so scrolling that
                    // moves this Box updates the tracker even when no source state changes.
                    tracker.updateVisibility()
                }
            })
            .border(6.dp, debugInfo.borderColor)
            .then(modifier)
    ) {
        content()
        // The same percentage is drawn in two opposite corners so it stays readable when one
        // corner is clipped.
        if (showImpressionLabels) {
            Text(
                text = debugInfo.label,
                modifier = Modifier
                    .background(AppTheme.current.colors.debugLabelBackground)
                    .align(Alignment.BottomStart),
                color = AppTheme.current.colors.bottomLabelText
            )
            Text(
                text = debugInfo.label,
                modifier = Modifier
                    .background(AppTheme.current.colors.debugLabelBackground)
                    .align(Alignment.TopEnd),
                color = AppTheme.current.colors.topLabelText
            )
        }
    }
}

/**
 * Whether the item keyed by [key], or by the event's hashCode() when [key] is null, is visible in
 * [source]. For a pager, the current page and its neighbours are matched against the event's
 * "index" payload entry.
 */
fun isImpressionVisible(
    source: ScrollableState?,
    impressionEvent: ImpressionEvent,
    key: Any?
): Boolean {
    return when (source) {
        null -> {
            false
        }

        is LazyListState -> {
            // Items must be emitted with the same key this view receives, or with
            // impressionEvent.hashCode() when key is null; otherwise the item is never reported
            // visible.
            source.layoutInfo.visibleItemsInfo.any { it.key == (key ?: impressionEvent.hashCode()) }
        }

        is LazyGridState -> {
            source.layoutInfo.visibleItemsInfo.any { it.key == (key ?: impressionEvent.hashCode()) }
        }

        is PagerState -> {
            // A payload with no "index" entry falls back to -1; the range check below compares
            // with equals, so only an Int index can match, and a Long or String never counts as
            // visible.
            val index: Any = impressionEvent.payload?.get("index") ?: -1
            (source.currentPage + source.currentPageOffset.toInt() - 1..source.currentPage + source.currentPageOffset.toInt() + 1).contains(index)
        }

        else -> {
            false
        }
    }
}

/**
 * Resolves the coroutine provider and both managers through Koin and forwards every other argument
 * unchanged to ImpressionView.
 */
@Composable
fun ImpressionViewWithInjectedDeps(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    key: Any? = null,
    impressionEvent: ImpressionEvent,
    source1: ScrollableState?,
    source2: ScrollableState?,
    source3: LazyGridState? = null,
    content: @Composable () -> Unit
) {
    // In inspection mode only the content is shown, without impression tracking.
    if (LocalInspectionMode.current) {
        content.invoke()
        return
    }

    val coroutineContextProvider: CoroutineContextProvider = koinInject()

    val debugFeatureManager: DebugFeatureManager = koinInject()

    val impressionDataManager: ImpressionDataManager = koinInject()

    ImpressionView(
        modifier = modifier,
        lifecycleOwner = lifecycleOwner,
        key = key,
        impressionEvent = impressionEvent,
        source1 = source1,
        source2 = source2,
        source3 = source3,
        coroutineContextProvider = coroutineContextProvider,
        debugFeatureManager = debugFeatureManager,
        impressionDataManager = impressionDataManager,
        content = content
    )
}
