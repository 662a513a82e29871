/*
 * Passes a possibly null message to AppUiHelper's server error display.
 */
package network

import app.diagnostics.AppUiHelper

object ApiErrorCallback : (String?) -> Unit {
    override fun invoke(message: String?): Unit =
        AppUiHelper.instance.showServerError(message)
}
