/*
 * Response callback that ignores successes and hands every error response to ErrorReporter through
 * reportZendeskError.
 */
package app.me.viewmodels

import callbacks.ErrorResponse
import callbacks.ResponseCallback
import app.diagnostics.ErrorReporter

class ErrorLoggingCallback : ResponseCallback<Void?>() {
    override fun onSuccess(result: Void?) {
        // NO-ACTION
    }

    override fun onError(errorResponse: ErrorResponse) {
        ErrorReporter.reportZendeskError(errorResponse)
    }
}
