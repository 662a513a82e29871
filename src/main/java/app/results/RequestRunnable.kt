/*
 * Delivers a request's values to its manager as a Runnable, then finishes the request.
 */
package app.results

import android.os.Bundle
import app.common.RequestException

public class RequestRunnable(
    private val owner: ResultsManager,
    private val request: Request,
    private val values: Bundle,
) : Runnable {
    override fun run() {
        try {
            owner.deliverResult(request, values)
            owner.finishRequest(request, values, null)
        } catch (exception: RequestException) {
            // Also reached if the success-path finishRequest throws, so finishRequest may run
            // twice.
            owner.finishRequest(request, null, exception)
        }
    }
}
