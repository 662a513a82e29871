package app.network

import android.os.IBinder
import androidx.compose.ui.platform.ComposeView
import app.social.feed.PersonalRecordDisplay
import org.mozilla.gecko.process.ServiceAllocator
import org.mozilla.gecko.util.XPCOMEventTarget

/**
 * Runnable shared by several call sites, selected by [type].
 *
 * type 0: passes [extra] to the [ResponseHandler] in [target].
 * type 1: runs the callback of the [PersonalRecordDisplay] in [target], then hides the [ComposeView] in [extra].
 * other: on the launcher thread, hands the [IBinder] in [extra] to the service instance, only the first time.
 */
class TaskRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : Runnable {

    /**
     * The casts in each branch throw ClassCastException when target or extra does not match the
     * type. No branch checks for null first.
     */
    override fun run() {
        when (type) {
            0 -> {
                val handler = target as ResponseHandler
                val response = extra
                handler.handleResult(response)
            }
            1 -> {
                val view = extra as ComposeView
                val record = target as PersonalRecordDisplay
                record.callback.invoke()
                // This runs only after the callback returns, so if the callback throws, the view
                // stays visible.
                view.visibility = 8
            }
            else -> {
                val instance = (target as ServiceAllocator.InstanceInfo.Binding).`this$0`
                // mCalledConnected is read and set without a lock. This assertion confines that
                // check-then-set to the launcher thread.
                XPCOMEventTarget.assertOnLauncherThread()
                // This guard makes later runs no-ops, so onBinderConnected is called at most once
                // per instance.
                if (!instance.mCalledConnected) {
                    instance.mCalledConnected = true
                    instance.onBinderConnected(extra as IBinder)
                }
            }
        }
    }
}
