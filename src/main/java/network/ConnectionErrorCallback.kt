/*
 * Shows the connection error through AppUiHelper when invoked.
 */
package network

import app.diagnostics.AppUiHelper

object ConnectionErrorCallback : () -> Unit {
    override fun invoke(): Unit =
        AppUiHelper.instance.showConnectionError()
}
