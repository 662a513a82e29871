/*
 * Adapts helper.dismissError into a no-argument callback object.
 */
package app.phoneverification.ui

import app.diagnostics.AppUiHelper

internal class DismissErrorReference(
    private val helper: AppUiHelper
) : () -> Unit {

    override fun invoke() {
        helper.dismissError()
    }
}
