/*
 * Bridges the platform back-invoked callback to a Kotlin lambda, run on each invocation.
 */
package app.welbemex

import android.window.OnBackInvokedCallback

public class BackInvokedCallbackAdapter(
    @JvmField
    public val callback: Function0<Unit>,
) : OnBackInvokedCallback {
    public override fun onBackInvoked() {
        this.callback.invoke()
    }
}
