/*
 * Single-argument callback whose kind picks the action. Kind 0 keeps a matching t_2 in a shared
 * ObjectRef, kind 1 runs a layout callback on the popup's handler thread, and any other kind
 * invokes the held function. All kinds except 0 return Unit.
 */
package app.popup

import app.popup.t_2
import android.os.Looper
import androidx.compose.ui.window.PopupLayout
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PopupInvoker(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(request: Any?): Any? = when (kind) {
        0 -> {
            val state = request as t_2
            if (state.H && state.I) {
                (target as Ref.ObjectRef<Any?>).element = state
            }
            java.lang.Boolean.TRUE
        }

        1 -> {
            val onLayout = request as Function0<*>
            val pl = target as PopupLayout
            val callbackToRun = Runnable { onLayout.invoke() }
            // Run directly when already on the popup's looper, otherwise post to it
            if (pl.handler?.getLooper() === Looper.myLooper()) {
                onLayout.invoke()
            } else {
                // With a null handler on a thread that has a looper, nothing is posted and the
                // callback never runs.
                pl.handler?.post(callbackToRun)
            }

            Unit
        }

        else -> {
            (request as Number).toInt()
            (target as Function0<*>).invoke()

            Unit
        }
    }
}
