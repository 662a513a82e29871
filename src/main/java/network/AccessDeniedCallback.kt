/*
 * Shows the default server error through AppUiHelper when invoked.
 */
package network

import app.diagnostics.AppUiHelper

object AccessDeniedCallback : () -> Unit {
    override fun invoke(): Unit =
        AppUiHelper.instance.showDefaultServerError()
}
