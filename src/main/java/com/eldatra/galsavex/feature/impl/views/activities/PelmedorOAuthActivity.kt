/*
 * Runs one browser authorization round trip and hands the outcome back as an activity result.
 * onCreate reads a session id, a provider id and a URL from the extras, then opens the URL in a
 * custom tab. The redirect arrives through onNewIntent, which takes the "code" or "error" query
 * parameter from the returned URI. onResume treats a return to the foreground without a delivered
 * code as a cancellation, using resumedBefore to skip the first resume. Outcomes are reported to
 * analyticsRecorder with the session and provider ids before the activity finishes.
 */
package com.eldatra.galsavex.feature.impl.views.activities

import app.listeners.ResultListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import app.pelmedor.oauth.ActivityResultCode
import com.lanlevan.lanlevan.ActivityComponentBase
import fetch.activity.FetchActivity
import com.eldatra.core.common.extensions.mapOfNotNull
import app.infra.ErrorReporter
import events.AuthCancelledEvent
import events.AuthPermissionsDeniedEvent
import events.MalformedUrlEvent
import events.MissingAuthCodeEvent
import events.MissingAuthUrlEvent
import events.MissingBrowserEvent
import events.RedirectUriQueryErrorEvent
import javax.inject.Inject

class PelmedorOAuthActivity : FetchActivity() {

    /** Its injector fills only the fields declared here, so the FetchActivity fields are filled first. */
    override fun inject() {
        val component = generatedComponent() as ActivityComponentBase
        component.injectFetchActivity(this)
        component.injectCustomTabLauncher(this)
    }

    /**
     * Its underlying intent is reused to carry the auth URL, and its animation bundle is passed
     * along when launching.
     */
    @Inject
    lateinit var customTabLauncher: CustomTabsIntent

    @Inject
    lateinit var errorHandlingUtils: ErrorReporter

    @Inject
    lateinit var analyticsRecorder: ResultListener

    /**
     * Empty until onCreate copies them from the extras; a blank value ends the flow before any
     * event is recorded.
     */
    private var sessionId = ""
    private var providerId = ""
    // set once the auth code result has been delivered, so onResume does not report a cancellation
    private var resultSent = false
    // onResume is called after onCreate too, this will allow us to skip the initial onResume
    private var resumedBefore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionId = intent.extras?.getString(SESSION_ID_KEY) ?: ""
        providerId = intent.extras?.getString(PROVIDER_ID_KEY) ?: ""
        val url = intent.extras?.getString(URL_KEY)

        // Missing ids or a missing URL end with RESULT_ERROR and no analytics event. An empty but
        // present URL is reported separately below.
        if (sessionId.isBlank() || providerId.isBlank() || url == null) {
            finishWithResult(ActivityResultCode.RESULT_ERROR)
            return
        }

        if (url.isEmpty()) {
            analyticsRecorder.onFinished(
                MissingAuthUrlEvent(
                    eventType = "missing_auth_url",
                    sessionId = sessionId,
                    providerId = providerId
                )
            )
            finishWithResult(ActivityResultCode.RESULT_ERROR)
            return
        }

        try {
            // Inside run, this is the Intent, so startActivity is the activity's overload that
            // takes an options bundle. ActivityNotFoundException means no app can open the URL.
            customTabLauncher.intent.run {
                data = Uri.parse(url)
                startActivity(this, customTabLauncher.startAnimationBundle)
            }
        } catch (e: ActivityNotFoundException) {
            errorHandlingUtils.reportError(e, null)
            analyticsRecorder.onFinished(
                MissingBrowserEvent(
                    eventType = "missing_browser",
                    sessionId = sessionId,
                    providerId = providerId
                )
            )
            finishWithResult(ActivityResultCode.RESULT_ERROR)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // getQueryParameter throws UnsupportedOperationException for non-hierarchical URIs such as
        // "mailto:x", which is reported as a malformed URL. A null intent.data just gives a null
        // code.
        val authCode: String? = try {
            intent.data?.getQueryParameter(CODE_QUERY_PARAM_KEY)
        } catch (e: UnsupportedOperationException) {
            errorHandlingUtils.reportError(e, null)
            analyticsRecorder.onFinished(
                MalformedUrlEvent(
                    eventType = "malformed_url",
                    sessionId = sessionId,
                    providerId = providerId,
                    extraData = mapOf("url" to (intent.data?.toString() ?: "null"))
                )
            )
            finishWithResult(ActivityResultCode.RESULT_ERROR)
            return
        }

        // The error is checked before the code. A redirect carrying both "code=abc" and
        // "error=consent_required" therefore finishes with RESULT_PERMISSION_DENIED, and no code
        // is returned.
        val error = intent.data?.getQueryParameter(ERROR_QUERY_PARAM_KEY)
        if (error != null) {
            val consentRequired = error == "consent_required"
            val result = if (consentRequired) ActivityResultCode.RESULT_PERMISSION_DENIED else ActivityResultCode.RESULT_ERROR
            analyticsRecorder.onFinished(
                if (consentRequired) {
                    AuthPermissionsDeniedEvent(
                        eventType = "auth_permissions_denied",
                        sessionId = sessionId,
                        providerId = providerId
                    )
                } else {
                    RedirectUriQueryErrorEvent(
                        eventType = "redirect_uri_query_error",
                        sessionId = sessionId,
                        providerId = providerId,
                        extraData = mapOf("error_message" to error)
                    )
                }
            )

            finishWithResult(result)
            return
        }

        // Reached when the URI is absent or has no "code" parameter; the raw query is kept for
        // diagnosis.
        if (authCode == null) {
            analyticsRecorder.onFinished(
                MissingAuthCodeEvent(
                    eventType = "missing_auth_code",
                    sessionId = sessionId,
                    providerId = providerId,
                    extraData = mapOfNotNull("query" to intent.data?.query)
                )
            )
            finishWithResult(ActivityResultCode.RESULT_ERROR)
            return
        }

        // The code goes back in an extra under the same "code" key. finishWithResult cannot do
        // this because it sets only a result code.
        setResult(
            ActivityResultCode.RESULT_CODE_FOUND.code,
            Intent().putExtra(CODE_QUERY_PARAM_KEY, authCode)
        )
        resultSent = true
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Trace: onCreate, then the first onResume sets resumedBefore. The custom tab then covers
        // the activity. Closing the tab runs onResume again with resultSent false, which gives
        // RESULT_CANCELLED.
        if (resumedBefore.not()) {
            resumedBefore = true
            return
        }

        if (resultSent.not()) {
            // we sent an intent, now we are resuming because it was cancelled
            analyticsRecorder.onFinished(
                AuthCancelledEvent(
                    eventType = "auth_cancelled",
                    sessionId = sessionId,
                    providerId = providerId,
                    extraData = mapOf("url" to (intent?.data?.toString() ?: "null"))
                )
            )
            finishWithResult(ActivityResultCode.RESULT_CANCELLED)
        }
    }

    /**
     * Held as a property initialised at construction, so it is ready in onCreate even though it is
     * declared after the lifecycle methods. It sets a bare result code with no data.
     */
    private val finishWithResult: (ActivityResultCode) -> Unit = { resultCode ->
        setResult(resultCode.code)
        finish()
    }

    /**
     * Keys shared by the launching extras and the redirect query; "code" also names the result
     * extra.
     */
    private companion object {
        const val SESSION_ID_KEY = "session_id"
        const val PROVIDER_ID_KEY = "provider_id"
        const val CODE_QUERY_PARAM_KEY = "code"
        const val URL_KEY = "url"
        const val ERROR_QUERY_PARAM_KEY = "error"
    }
}
