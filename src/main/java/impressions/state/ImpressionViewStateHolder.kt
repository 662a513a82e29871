/*
 * Decides when a view's impression counts as sent. The view must be resumed and last reported
 * visible, and its visible fraction within the data manager's bounds must reach the manager's
 * visibleRatio. performImpressionCheck refreshes percentVisibleState and then does one of two
 * things. It either cancels any pending countdown, or it launches one that marks the impression
 * SENT and notifies the manager if those conditions still hold after the delays.
 */
package impressions.state

import a71.f2_2
import a71.p1_2
import androidx.lifecycle.Lifecycle
import c71.f_2
import app.compose.units.m_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import q2.q0_2
import app.infra.CoroutineContextProvider
import impressions.ImpressionEvent
import impressions.ImpressionState
import x61.q2_2
import y1.c3_2
import y1.m1_2
import y1.q1_2
import y1.r3_2
import y1.v2_2

@Suppress("ComplexMethod", "NestedBlockDepth", "RepeatedCode", "ReturnCount")
class ImpressionViewStateHolder(
    impressionVisibleOnScreen: p1_2<Boolean>,
    val impressionDataManager: ImpressionState,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val impressionEvent: ImpressionEvent,
    private val coroutineScope: f_2,
    private val impressionKey: String?,
) {

    var started = false

    /**
     * Written by VisibilityCollectJob; while it is null or false, isImpressionVisible returns
     * false whatever the measured fraction.
     */
    var lastVisible: Boolean? = null
    private var visibilityJob: q2_2? = null
    private var eventJob: q2_2? = null
    private var checkJob: Job? = null

    val visibleOnScreen: f2_2<Boolean> = impressionVisibleOnScreen

    val lifecycleState: q1_2<Lifecycle.Event> = c3_2.f(Lifecycle.Event.ON_CREATE, r3_2.a)
    val visibleBounds: q1_2<m_2> = c3_2.f(m_2(0L), r3_2.a)
    val top = v2_2.a(0)
    val bottom = v2_2.a(0)
    val right = v2_2.a(0)
    val left = v2_2.a(0)
    /**
     * Starts as SENT when canRecord already holds for this event, otherwise NOT_SENT; after that,
     * only performImpressionCheck assigns it.
     */
    private val impressionState = c3_2.f(
        q0_2(if (impressionDataManager.canRecord(impressionEvent)) BrandDetailFetchBlock.SENT else BrandDetailFetchBlock.NOT_SENT),
        r3_2.a,
    )

    val impressionStateView: q1_2<q0_2> = impressionState

    private val percentVisible = m1_2(0.0)

    val percentVisibleState = percentVisible

    /**
     * Clamps top to visibleCount (or, off screen, to the larger of visibleCount and sentCount) and
     * bottom to pendingCount, then divides the clipped area by width times height. For example,
     * top 10, bottom 110, counts 0 and 60, left 0, right 100 and size 100x100 give 50*100/10000 =
     * 0.5.
     */
    fun visibleFraction(
        top: Int,
        bottom: Int,
        left: Int,
        right: Int,
        width: Int,
        height: Int,
        onScreen: Boolean,
    ): Double {
        val viewTop = if (onScreen) {
            top.coerceAtLeast(impressionDataManager.visibleCount)
        } else {
            top.coerceAtLeast(
                maxOf(impressionDataManager.visibleCount, impressionDataManager.sentCount),
            )
        }

        val viewBottom = bottom.coerceAtMost(impressionDataManager.pendingCount)

        val visibleHeight = viewBottom - viewTop

        val visibleArea = visibleHeight.toDouble() * (right - left)
        // visibleArea is a Double, so a zero width or height yields NaN or infinity instead of
        // throwing, and viewBottom below viewTop yields a negative fraction.
        val area = width * height

        return visibleArea / area
    }

    /**
     * Compares enum order, so ON_CREATE, ON_START and ON_RESUME count as resumed, while ON_PAUSE
     * and later events, including ON_ANY, do not.
     */
    fun isResumed(): Boolean = lifecycleState.value < Lifecycle.Event.ON_PAUSE

    fun isImpressionVisible(onScreen: Boolean): Boolean {
        // The size is packed into one long: low 32 bits and high 32 bits
        val visibleBoundsSize = visibleBounds.value.a

        // For example, a packed value of 0x00000064_000000C8 gives width 200 and height 100.
        val percentVisible = visibleFraction(
            top = top.D(),
            bottom = bottom.D(),
            left = left.D(),
            right = right.D(),
            width = (visibleBoundsSize and 0xffffffffL).toInt(),
            height = (visibleBoundsSize shr 32).toInt(),
            onScreen = onScreen,
        )
        val fraction = impressionDataManager.visibleRatio
        return lastVisible == true && percentVisible >= fraction
    }

    fun performImpressionCheck() {
        // True only when a non-null impressionKey is among the manager's keys; it selects which
        // top clamp visibleFraction applies.
        val onScreen = when {
            impressionKey == null -> false
            impressionDataManager.keys.contains(impressionKey) -> true
            else -> false
        }
        val visibleBoundsSize = visibleBounds.value.a
        percentVisible.t(
            visibleFraction(
                top = top.D(),
                bottom = bottom.D(),
                left = left.D(),
                right = right.D(),
                width = (visibleBoundsSize and 0xffffffffL).toInt(),
                height = (visibleBoundsSize shr 32).toInt(),
                onScreen = onScreen,
            ),
        )

        val resumed = isResumed()

        val visible = isImpressionVisible(onScreen)

        // A pending countdown is dropped when canRecord holds or the view is paused or not
        // visible; only the paused or not-visible cases record the impression and reset it to
        // NOT_SENT.
        if (impressionDataManager.canRecord(impressionEvent) || !isResumed() || !isImpressionVisible(onScreen)) {
            checkJob?.cancel()
            checkJob = null

            if (!visible || !resumed) {
                impressionDataManager.recordImpression(impressionEvent)
                impressionState.value = q0_2(BrandDetailFetchBlock.NOT_SENT)
            }
        } else if (checkJob == null && checkJob?.isActive != true) {
            val maxCount = impressionDataManager.maxCount
            val lastTimeStamp = impressionDataManager.lastTimestamp
            val context = coroutineContextProvider.defaultContext()
            // onScreen is captured here, so the countdown keeps the value from the check that
            // launched it.
            checkJob = coroutineScope.launch(context) {
                // Waits maxCount delays of lastTimestamp milliseconds (3 and 500 give about 1.5
                // s), re-evaluating after each one; a maxCount of 0 goes straight to the final
                // check.
                repeat(maxCount) {
                    delay(lastTimeStamp)

                    if (!isResumed() || !isImpressionVisible(onScreen)) {
                        checkJob?.cancel()
                        checkJob = null
                    }
                }

                // Only a view that is still resumed and visible at the end is marked SENT and
                // reported to the manager.
                if (isResumed() && isImpressionVisible(onScreen)) {
                    impressionState.value = q0_2(BrandDetailFetchBlock.SENT)
                    impressionDataManager.onImpressionSent(impressionEvent)
                }

                checkJob = null
            }
        }
    }
}
