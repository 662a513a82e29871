/*
 * Builds a callback that shows the helper's default server-error alert.
 */
package app.phoneverification.ui

import app.diagnostics.AppUiHelper

internal inline fun FlushRequestAction(revealErrorAlert: AppUiHelper): () -> Unit = {
    revealErrorAlert.showDefaultServerError()
}
