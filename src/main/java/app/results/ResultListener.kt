/*
 * Forwards an activity result's code and intent to the host with no payload, unlike
 * ResultWithPayloadListener.
 */
package app.results

import android.content.Intent
import app.cache.ActivityResultCallback

public class ResultListener(
    private val owner: ResultsHost,
) : ActivityResultCallback {
    override fun onActivityResult(
        resultCode: Int,
        data: Intent?,
    ) {
        owner.handleResult(resultCode, data, null)
    }
}
