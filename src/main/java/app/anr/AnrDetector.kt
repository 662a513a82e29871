/*
 * Reports an ANR of this app. It scans the ActivityManager's error-state processes for one that is
 * not responding under this app's uid, and captures the main thread's stack as a JSON array of
 * frame strings. AnrTask mode 0 calls checkAnrState. lastTrace is shared across calls and stops an
 * identical stack from being reported twice in a row.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.bridge.AnrReport
import app.bridge.ReportStore
import org.json.JSONArray
import java.util.concurrent.Executors

object AnrDetector {

    val myUid = Process.myUid()
    val scheduler = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the JSON stack of the last ANR that had a qualifying frame. It is set before the
     * validity check, so a stack whose report fails isValid still blocks the next identical stack.
     */
    var lastTrace = ""
    val anrTask = AnrTask(0)

    fun checkAnrState(manager: ActivityManager) {
        manager.processesInErrorState?.forEach { info ->
            if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.uid == myUid) {
                val thread = Looper.getMainLooper().thread
                val trace = JSONArray().apply {
                    thread.stackTrace.forEach { put(it.toString()) }
                }.toString()
                // lastTrace changes only when a frame qualifies, so a stack with no qualifying
                // frame is examined again on every call.
                if (trace != lastTrace) {
                    // Frames in click handlers of the codeless and suggested events features are skipped.
                    thread.stackTrace
                        ?.firstOrNull {
                            // A frame is skipped only when both the package prefix and the
                            // handler-method prefix match. For example, a codeless-package frame
                            // in a method named run still qualifies.
                            ReportStore.isReportableFrame(it)
                                    && !((it.className.startsWith("com.facebook.appevents.codeless")
                                        || it.className.startsWith("com.facebook.appevents.suggestedevents"))
                                    && (it.methodName.startsWith("onClick")
                                            || it.methodName.startsWith("onItemClick")
                                            || it.methodName.startsWith("onTouch")))
                        }
                        ?.let {
                            lastTrace = trace
                            AnrReport(
                                info.shortMsg,
                                trace,
                                System.currentTimeMillis() / 1000
                            ).also { report ->
                                if (report.isValid()) {
                                    ReportStore.writeReport(report.fileName, report.toString())
                                }
                            }
                        }
                }
            }
        }
    }
}
