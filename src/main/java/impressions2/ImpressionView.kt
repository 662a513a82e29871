/*
 * Wraps content in a box that tracks whether it is seen as an impression. The public overload gets
 * its providers from composition locals and hands off to the full overload. The full overload
 * turns up to three targets into one visible flag (snapshotFlow into a StateFlow) and wraps that
 * flag in one remembered holder. It also registers the lifecycle observer that starts and stops
 * collection. After each layout pass it writes the window bounds to the holder and runs a check.
 * Debug flags can add a coloured border and percentage labels.
 */
package impressions2

import app.listeners.ResultListener
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.gesture.c1_2
import app.infra.CoroutineContextProvider
import lazy.list.g0_2
import app.pager.p0_2
import impressions.DebugBackgroundVisibilityFlow
import impressions.DebugImpressionConfig
import impressions.DebugTextVisibilityFlow
import impressions.ImpressionBoundsInWindowException
import impressions.ImpressionEvent
import impressions.ImpressionState
import kotlinx.coroutines.flow.MutableStateFlow
import lifecycleeffects.LifecycleObserverEffect
import app.configure.PrescriptionEventFunction
import providers.LocalCoroutineContextProviderFactory
import providers.LocalDebugFeatureManagerFactory
import providers.rememberAnalyticsRecorder
import providers.rememberImpressionDataManager
import impressions.state.ImpressionParams
import impressions.state.ImpressionViewStateHolder

/**
 * Translucent black behind the debug percentage labels.
 */
val OverlayColor = Color(0x1F000000)
val WhiteColor = Color(0xFFFFFFFF)

@Composable
fun ImpressionView(
    modifier: Modifier = Modifier,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    key: Any? = null,
    impressionEvent: ImpressionEvent,

    primaryTarget: c1_2?,

    secondaryTarget: c1_2?,
    tertiaryTarget: p0_2? = null,

    content: @Composable () -> Unit,
) {
    if (LocalInspectionMode.current) {
        // In inspection mode only the content is shown, without impression tracking
        content()
    } else {
        val coroutineContextProviderFactory = LocalCoroutineContextProviderFactory.current
        // remember has no keys, so each factory runs once while this call stays in composition,
        // and a later factory from the local is not used.
        val coroutineContextProvider = remember { coroutineContextProviderFactory() }
        val debugFeatureManagerFactory = LocalDebugFeatureManagerFactory.current
        val debugFeatureManager = remember { debugFeatureManagerFactory() }
        ImpressionView(
            modifier = modifier,
            lifecycleOwner = lifecycleOwner,
            key = key,
            impressionEvent = impressionEvent,
            primaryTarget = primaryTarget,
            secondaryTarget = secondaryTarget,
            tertiaryTarget = tertiaryTarget,
            coroutineContextProvider = coroutineContextProvider,
            debugFeatureManager = debugFeatureManager,
            impressionDataManager = rememberImpressionDataManager(),
            analyticsRecorder = rememberAnalyticsRecorder(),
            content = content
        )
    }
}

@Composable
fun ImpressionView(
    modifier: Modifier,
    lifecycleOwner: LifecycleOwner,
    key: Any?,
    impressionEvent: ImpressionEvent,

    primaryTarget: c1_2?,
    secondaryTarget: c1_2?,
    tertiaryTarget: p0_2?,

    coroutineContextProvider: CoroutineContextProvider,
    debugFeatureManager: DebugImpressionConfig,
    impressionDataManager: ImpressionState,
    analyticsRecorder: ResultListener,
    content: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // The same flow is given to the holder, so the holder sees the combined visibility the
    // LaunchedEffect below writes.
    val visibleState = remember { MutableStateFlow(false) }
    // Restarts when a target instance, the key or the impression event changes. Between restarts,
    // snapshotFlow re-emits whenever snapshot state read inside isImpressionVisible changes.
    LaunchedEffect(primaryTarget, secondaryTarget, tertiaryTarget, key, impressionEvent) {
        snapshotFlow {
            // All three calls run before the ||, so snapshot reads from every target are tracked
            // even when an earlier one is already true.
            val p1 = isImpressionVisible(primaryTarget, impressionEvent, key)
            val p2 = isImpressionVisible(secondaryTarget, impressionEvent, key)
            val p3 = isImpressionVisible(tertiaryTarget, impressionEvent, key)
            p1 || p2 || p3
        }.collect(visibleState)
    }

    // Built once: a later key or impressionEvent restarts the LaunchedEffect above but is not
    // passed into this holder.
    val impressionState = remember {
        mutableStateOf(
            ImpressionViewStateHolder(
                visibleState = visibleState,
                impressionState = impressionDataManager,
                coroutineContextProvider = coroutineContextProvider,
                impressionEvent = impressionEvent,
                coroutineScope = coroutineScope,
                itemKey = key?.toString(),
            )
        )
    }

    // collectAsState(false) keeps both debug overlays hidden until the flags' first emission.
    val showText = DebugTextVisibilityFlow(debugFeatureManager.debugSettings.textOverlayFlag)
        .collectAsState(false).value
    val showBackground = DebugBackgroundVisibilityFlow(debugFeatureManager.debugSettings.backgroundFlag)
        .collectAsState(false).value
    val backgroundColor = impressionState.value.indicatorColor.value
    // Used as a fraction below: 0.456 gives 45.6, which toInt truncates to "45 %".
    val percentVisible = impressionState.value.displayedPercent.A()

    // Params are rebuilt only when one of these three values changes, and the colour becomes
    // Color.Unspecified while the background flag is off.
    val params = remember(showBackground, backgroundColor, percentVisible) {
        ImpressionParams(
            backgroundColor = if (showBackground) backgroundColor else Color.Unspecified,
            visibilityStateText = "${(percentVisible * 100).toInt()} %",
        )
    }

    LifecycleObserverEffect(
        lifecycleOwner = lifecycleOwner,
        observer = remember(impressionState) { ImpressionLifecycleObserver(impressionState) },
    )

    val viewModelState = impressionState.value

    Box(
        modifier = d3.y0_2.a(Modifier, PrescriptionEventFunction(viewModelState))
            .onGloballyPositioned { pos ->
                val rect = try {
                    pos.boundsInWindow()
                } catch (e: Exception) {
                    analyticsRecorder.onFinished(ImpressionBoundsInWindowException(e, impressionEvent))
                    Rect.Zero
                }

                // The holder is read again when the callback runs instead of using viewModelState
                // captured at composition.
                val state = impressionState.value

                // toInt truncates fractional pixels, so a top of 10.7 is stored as 10.
                state.top.l(rect.top.toInt())
                state.left.l(rect.left.toInt())
                state.bottom.l(rect.bottom.toInt())
                state.right.l(rect.right.toInt())

                state.performImpressionCheck()
            }
            .border(6.dp, params.backgroundColorState.value)
            .then(modifier),
        contentAlignment = Alignment.TopStart

    ) {
        content()

        // The same percentage label is drawn twice, at the bottom-start and top-end corners.
        if (showText) {
            Text(
                text = params.visibilityState.value,
                modifier = Modifier
                    .background(OverlayColor)
                    .align(Alignment.BottomStart),
                color = WhiteColor,
            )

            Text(
                text = params.visibilityState.value,
                modifier = Modifier
                    .background(OverlayColor)
                    .align(Alignment.TopEnd),
                color = WhiteColor,
            )
        }
    }
}

/**
 * Picks a rule by the target's runtime type. A null target or an unlisted type gives false.
 */
fun isImpressionVisible(
    target: c1_2?,
    impressionEvent: ImpressionEvent,
    key: Any?,
): Boolean {
    target ?: return false

    // With no key, the event's hashCode stands in, so only items whose key equals that Int can
    // match.
    val itemKey = key ?: impressionEvent.hashCode()

    if (target is g0_2) {
        // True when any item in the collection reached through this target has a key equal to
        // itemKey.
        return target.j().i().any { it.key == itemKey }
    } else if (target is p0_2) {
        return target.b_6.value.i().any { it.key == itemKey }
    } else if (target is k1.l0_2) {
        // Visible when the event's "index" lies within one page of the current page
        val mid = target.j() + target.k().toInt()
        val range = (mid - 1).rangeTo(mid + 1)
        // A null properties map or a missing "index" gives -1, which falls in the range only when
        // mid is 0 or less, e.g. mid 0 gives -1..1.
        val index = impressionEvent.properties?.get("index") ?: -1
        return index in range
    }

    return false
}
