/*
 * Runs a repeating loop that asks the CacheCallbacks scheduler which registered item views are on
 * screen inside a root view. Items are registered by UUID through bindItem and held weakly in
 * frameDataMap. The loop starts on the first registration and stops itself once the map is empty.
 * Each pass is timed so that passes start about every 100 ms, and a metrics request is started and
 * stopped around each batch of passes.
 */
package app.analytics2

import android.view.View
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import debug.ImpressionDebugUtil
import com.lanlevan.lanlevan.utils.analytics.ImpressionDebugState
import impressions.ImpressionEvent
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImpressionScreenFrameDataManager(
    private val impressionJobScheduler: CacheCallbacks,
    private val impressionDebugUtil: ImpressionDebugUtil,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val errorHandlingUtils: ErrorReporter
) : ViewEventListener {


    private val frameDataMap: ConcurrentHashMap<String, ImpressionFrameData> by lazy {
        ConcurrentHashMap<String, ImpressionFrameData>()
    }

    private var frameJob: Job? = null
    private var viewRef: WeakReference<View>? = null

    /**
     * This value is passed to trim as the root view's rate, and stays at Int.MAX_VALUE until
     * onProgress sets it.
     */
    private var frameRate: Int = Int.MAX_VALUE

    private val logQueue = ArrayList<String>()

    private val analytics = BaseNetworkRequest.BaseNetworkRequestImpl("impressions", null, "screen_frame")

    /**
     * Counts loop passes. At 0 the metrics request starts, and at 100 it stops and resets, so each
     * batch spans 101 passes.
     */
    private var frameCounter: Int = 0

    /**
     * Does a full reset: it cancels the scheduler's jobs, marks every tracked UUID DORMANT before
     * the map is cleared, forgets the root view and stops the loop.
     */
    override fun onLoad() {
        impressionJobScheduler.clear()
        frameDataMap.keys.forEach {
            impressionDebugUtil.updateState(it, ImpressionDebugState.DORMANT)
        }
        frameDataMap.clear()
        viewRef = null
        onDismiss()
    }

    override fun onRetry() {
        // The null check stops a second loop from starting beside the first. onDismiss sets
        // frameJob to null, so a later call can start the loop again.
        if (frameJob == null) {
            frameJob = CoroutineScope(coroutineContextProvider.mainContext).launch { startScreenFrame(0) }
        }
    }

    override fun showTitle(viewUUID: String) {
        impressionJobScheduler.remove(viewUUID)
        frameDataMap.remove(viewUUID)
    }


    override fun attachView(view: View) {
        viewRef = WeakReference(view)
    }


    override fun bindItem(
        viewUUID: String,
        impressionEvent: ImpressionEvent,
        view: View,
    ) {
        // A UUID that is already tracked keeps its first view and event, and rebinding it is
        // ignored.
        if (frameDataMap.keys.contains(viewUUID)) {
            return
        }
        impressionDebugUtil.updateState(viewUUID, ImpressionDebugState.DORMANT)
        frameDataMap[viewUUID] = ImpressionFrameData(
            WeakReference(view),
            impressionEvent
        )
       onRetry()
    }

    override fun onProgress(rate: Int) {
        frameRate = rate
    }

    override fun onDismiss() {
        frameJob?.cancel()
        frameJob = null
    }

    private suspend fun startScreenFrame(debounce: Long) {
        delay(debounce)

        if (frameCounter == 0) {
            analytics.start(arrayOf(frameDataMap.size.toString()), true)
        }
        val start = System.currentTimeMillis()
        // With no attached root view, the pass checks nothing but still counts and reschedules.
        viewRef?.let { impressionJobScheduler.trim(frameDataMap, it, frameRate) }
        val end = System.currentTimeMillis()


        //this part is for metrics tracking
        if (frameCounter == 100) {
            //reset frame counter
            analytics.stop()
            frameCounter = 0
        } else {
            frameCounter += 1
        }

        if (frameDataMap.isEmpty()) {
            // stop; the job is started again when new views are added
            onDismiss()
            return
        }

        val required = frameDataMap.size
        val timeTaken = end - start
        // Aims for a 100 ms period. A 30 ms pass waits 70 ms before the next one, while a 130 ms
        // pass reports an error and starts the next one at once.
        val debounceInterval: Long = if (timeTaken <= 100) {
            100 - timeTaken
        } else {
            // frame processing took longer than the debounce, report it as an error
            errorHandlingUtils.reportError(
                Throwable("Impression frame process time surpasses debounce"),
                extraInformation = null)
            0
        }

        startScreenFrame(debounceInterval)
    }
}
