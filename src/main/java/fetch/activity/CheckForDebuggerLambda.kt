/*
 * When invoked, checks for an attached debugger and, if one is found, reports it, removes the
 * activity's task and ends the process.
 */
package fetch.activity

import android.os.Debug
import app.diagnostics.ErrorReporter
import kotlin.system.exitProcess

class CheckForDebuggerLambda(
    private val activity: FetchActivity,
) : () -> Unit {

    override fun invoke() {
        val isDebuggerConnected = Debug.isDebuggerConnected()
        if (isDebuggerConnected) {
            ErrorReporter.reportError(
                throwable = IllegalStateException("Debugger detected"),
                monitorInfo = mapOf("message" to "Debugger detected"),
            )
            activity.finishAndRemoveTask()
            // Nothing after this call runs, so the report and task removal above must come first.
            exitProcess(0)
        }
    }
}
