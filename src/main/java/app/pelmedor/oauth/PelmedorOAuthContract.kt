/*
 * Activity result contract for an OAuth flow. parseResult maps the returned result code to an
 * AuthResult; for the remaining codes, it reads the returned "code" extra instead.
 */
package app.pelmedor.oauth

import android.content.Context
import android.content.Intent
import auth.state.AuthResult
import com.eldatra.galsavex.feature.impl.views.activities.PelmedorOAuthActivity
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches PelmedorOAuthActivity with the input intent's data URI as "url", plus the session and
 * provider ids fixed at construction.
 */
public class PelmedorOAuthContract(
    val sessionId: String,
    val providerId: String,
) : ActivityResultContract<Intent, AuthResult>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        return Intent(context, PelmedorOAuthActivity::class.java).apply {
            // A null data URI is passed on as the string "null", because Kotlin's toString on a
            // null receiver returns that text.
            putExtra("url", input.data.toString())
            putExtra("session_id", sessionId)
            putExtra("provider_id", providerId)
        }
    }

    override fun parseResult(resultCode: Int, data: Intent?): AuthResult {
        // Any result code without a matching ActivityResultCode entry is treated as
        // RESULT_CANCELLED.
        val resultEnum =
            ActivityResultCode.entries.find { it.code == resultCode } ?: ActivityResultCode.RESULT_CANCELLED

        return when (resultEnum) {
            // RESULT_OK and cancellation both map to Cancelled; only entries not listed here reach
            // the branch that reads the "code" extra.
            ActivityResultCode.RESULT_OK, ActivityResultCode.RESULT_CANCELLED -> {
                AuthResult.Cancelled
            }

            ActivityResultCode.RESULT_PERMISSION_DENIED -> {
                AuthResult.Denied
            }

            ActivityResultCode.RESULT_ERROR -> {
                AuthResult.Error
            }

            else -> {
                val code = data?.extras?.getString("code")
                // A missing extras bundle or a missing "code" string gives Error rather than
                // Success.
                if (code == null) {
                    AuthResult.Error
                } else {
                    AuthResult.Success(code)
                }
            }
        }
    }
}
