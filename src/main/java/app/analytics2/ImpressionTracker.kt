/*
 * Decides, for each registered item view, whether enough of its area lies inside the root view,
 * and keeps one coroutine per visible UUID. trim measures both rectangles through the coordinates
 * provider and compares their overlap with visibleThreshold times the view's area. Views that have
 * become visible since the previous trim get a timer job on the default context. Views no longer
 * visible have their jobs cancelled through remove and are marked DORMANT. visibleUuids carries
 * the visible set from one trim to the next, and jobMap holds the running jobs.
 */
package app.analytics2

import android.view.View
import app.infra.CoroutineContextProvider
import com.eldatra.impressions.data.api.semaphores.ImpressionSendDuration
import com.eldatra.impressions.data.api.semaphores.ImpressionVisibleThreshold
import debug.ImpressionDebugUtil
import com.lanlevan.lanlevan.utils.analytics.ImpressionDebugState
import org.greenrobot.eventbus.EventBus
import impressions.ImpressionEvent
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class ImpressionTracker(
    val eventBus: EventBus,
    val viewIntersectionUtil: ViewCoordinatesHolder,
    val impressionDebugUtil: ImpressionDebugUtil,
    val coroutineContextProvider: CoroutineContextProvider,
    override val remoteConfig: RemoteConfig
) : CacheCallbacks, RemoteConfigProvider {
    var visibleThreshold = ImpressionVisibleThreshold.defaultValue
    var sendDuration = ImpressionSendDuration.defaultValue

    init {
        // Each collector runs in its own launched coroutine, so neither waits for the other to
        // finish.
        CoroutineScope(coroutineContextProvider.mainContext).launch {
            collectImpressionThreshold()
        }

        CoroutineScope(coroutineContextProvider.mainContext).launch {
            collectImpressionDuration()
        }
    }

    /**
     * The UUIDs judged visible at the last trim, compared with each new result to find views that
     * appeared or left.
     */
    var visibleUuids: Set<String> = emptySet()
    val jobMap: ConcurrentHashMap<String, Job> = ConcurrentHashMap()

    /**
     * Cancels every timer and empties the visible set, so the next trim treats all on-screen views
     * as new.
     */
    override fun clear() {
        jobMap.values.forEach { it.cancel() }
        jobMap.clear()
        visibleUuids = setOf()
    }

    /**
     * Cancelling stops any timer still running for this view. The UUID is marked DORMANT whether
     * or not a job existed.
     */
    override fun remove(viewUUID: String) {
        jobMap[viewUUID]?.cancel()
        impressionDebugUtil.updateState(viewUUID, ImpressionDebugState.DORMANT)
        jobMap.remove(viewUUID)
    }

    override fun trim(
        impressionFrameDataMap: ConcurrentHashMap<String, ImpressionFrameData>,
        viewWeakReference: WeakReference<View>?,
        frameRate: Int,
    ) {

        val viewInScreenUuid = mutableMapOf<String, ImpressionEvent>()
        impressionFrameDataMap.forEach { (uuid, frameData) ->
            val rootView = viewWeakReference?.get()
            // If either weak reference has been cleared, the entry counts as not visible, and a
            // view that was visible before is removed below.
            val view = frameData.view.get()
            val visibilityThreshold = visibleThreshold
            val coordinatesProvider = viewIntersectionUtil.viewCoordinatesProvider
            if (rootView != null && view != null) {
                val rootViewCoordinates = coordinatesProvider.applyInsets(rootView, 0, 0, frameRate)
                val viewCoordinates = coordinatesProvider.applyInsets(view, 0, 0, Int.MAX_VALUE)
                // Only rectangles with positive width and height are measured, so a zero-size root
                // or view is never visible.
                if (rootViewCoordinates.bottomRightX - rootViewCoordinates.topLeftX > 0 && rootViewCoordinates.bottomRightY - rootViewCoordinates.topLeftY > 0 &&
                    viewCoordinates.bottomRightX - viewCoordinates.topLeftX > 0 && viewCoordinates.bottomRightY - viewCoordinates.topLeftY > 0
                ) {
                    val viewArea =
                        (abs(viewCoordinates.bottomRightX - viewCoordinates.topLeftX) * (abs(viewCoordinates.bottomRightY - viewCoordinates.topLeftY))).toDouble()
                    // For example, a 100×100 view with a threshold of 0.5 needs an overlap of at
                    // least 5000.
                    val threshold = (visibilityThreshold * viewArea).toInt()

                    // overlapArea stays 0 when no edge falls inside the root's ranges, so the view
                    // then passes only if the threshold is 0.
                    var overlapArea = 0

                    // Check if there is overlap
                    if ((viewCoordinates.topLeftX in rootViewCoordinates.topLeftX..rootViewCoordinates.bottomRightX) ||
                        viewCoordinates.bottomRightX in rootViewCoordinates.topLeftX..rootViewCoordinates.bottomRightX ||
                        (viewCoordinates.topLeftY in rootViewCoordinates.topLeftY..rootViewCoordinates.bottomRightY) ||
                        viewCoordinates.bottomRightY in rootViewCoordinates.topLeftY..rootViewCoordinates.bottomRightY
                    ) {
                        // Calculate overlap area
                        val overlapWidth =
                            abs(max(rootViewCoordinates.bottomRightX, viewCoordinates.bottomRightX) - min(rootViewCoordinates.topLeftX, viewCoordinates.topLeftX)) -
                                    abs(max(rootViewCoordinates.topLeftX, viewCoordinates.topLeftX) - min(rootViewCoordinates.topLeftX, viewCoordinates.topLeftX)) -
                                    abs(max(rootViewCoordinates.bottomRightX, viewCoordinates.bottomRightX) - min(rootViewCoordinates.bottomRightX, viewCoordinates.bottomRightX))
                        // Each side is the combined span minus both edge offsets. With a root at
                        // 0..100 and a view at x 50..150, the width is 150 − 50 − 50 = 50. With y
                        // at 0..100 on both, the height is 100. That gives an area of 5000.
                        val overlapHeight =
                            abs(max(rootViewCoordinates.bottomRightY, viewCoordinates.bottomRightY) - min(rootViewCoordinates.topLeftY, viewCoordinates.topLeftY)) -
                                    abs(max(rootViewCoordinates.topLeftY, viewCoordinates.topLeftY) - min(rootViewCoordinates.topLeftY, viewCoordinates.topLeftY)) -
                                    abs(max(rootViewCoordinates.bottomRightY, viewCoordinates.bottomRightY) - min(rootViewCoordinates.bottomRightY, viewCoordinates.bottomRightY))

                        overlapArea = overlapWidth * overlapHeight
                    }
                    // comparing the overlapped area with the threshold
                    if (overlapArea >= threshold) {
                        // The view counts as visible when its overlap reaches the threshold, so
                        // 5000 against a threshold of 5000 passes.
                        viewInScreenUuid[uuid] = frameData.impressionEvent
                    }
                }
            }
        }

        // Keeps only UUIDs missing from the previous visible set, so a view that already has a
        // running timer is not restarted.
        val newlyComingViews = mutableMapOf<String, ImpressionEvent>().apply {
            viewInScreenUuid.entries.map {
                if (!visibleUuids.contains(it.key)) {
                    put(it.key, it.value)
                }
            }
        }

        // if it's a new view which is in the screen then add its job to the map
        newlyComingViews.entries.map {
            // Each new job is stored under its UUID so that remove or clear can cancel it later.
            jobMap[it.key] = CoroutineScope(coroutineContextProvider.defaultContext).launch {
                startImpressionTimer(it.key, it.value)
            }
        }

        // if it's a view that is no longer in the screen remove from the jobMap and cancel job/timer
        val deletedViewIds = visibleUuids.filter { !viewInScreenUuid.keys.contains(it) }

        // Views that were visible last pass but are missing now lose their timer.
        deletedViewIds.forEach {
            remove(it)
        }
        // Replacing the set after the jobs are started is what lets the next trim treat these
        // views as already visible.
        visibleUuids = viewInScreenUuid.keys
    }

}
