/*
 * A Zendesk push-registration callback that sends failures to the error reporter and ignores
 * successful results.
 */
package fetch.activity

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import app.diagnostics.ErrorReporter

class PushRegistrationCallback : ZendeskCallback<String>() {
    override fun onError(errorResponse: ErrorResponse) {
        ErrorReporter.reportZendeskError(errorResponse)
    }

    override fun onSuccess(result: String?) {
    }
}
