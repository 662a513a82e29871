/*
 * Forwards an activity result's code and intent to the host together with the permissions request
 * given at construction.
 */
package app.results

import android.content.Intent
import app.cache.ActivityResultCallback
import app.permissions.PermissionsRequest

public class ResultWithPayloadListener(
    private val owner: ResultsHost,
    private val payload: PermissionsRequest,
) : ActivityResultCallback {
    override fun onActivityResult(
        resultCode: Int,
        data: Intent?,
    ) {
        owner.handleResult(resultCode, data, payload)
    }
}
