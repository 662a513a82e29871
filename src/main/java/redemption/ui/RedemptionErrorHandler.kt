/*
 * Acts on a new claim's redemption details. When a redemption URL exists, it passes the URL to
 * showSnackbar with a follow-up that launches a snackbar. Then, if the claim has no PIN, it
 * reports a link to onError.
 */
package redemption.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.platform.ClipboardManager
import rewards.redemption2.ClaimableState
import kotlinx.coroutines.CoroutineScope

class RedemptionErrorHandler(
    private val config: ClaimableState.NewClaimState,
    private val clipboard: ClipboardManager,
    private val scope: CoroutineScope,
    private val scopeState: ScaffoldState,
    private val title: String,
    private val body: String,
    private val onError: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val redemptionUrl = config.redemptionUrl
        // Without a redemption URL no snackbar action is built, and only the link check below
        // runs.
        if (redemptionUrl != null) {
            val scope2 = scope
            val scope3 = scopeState
            val title2 = title
            val body2 = body
            val launch = LaunchRedemptionCoroutine(scope2, scope3, title2, body2)
            ClipboardExtensionsKt.showSnackbar(clipboard, redemptionUrl, launch)
        }
        // The two checks are independent, so both can run in the same call.
        if (config.pin == null) {
            val link = config.linkUrl
            if (link != null) {
                val deep = config.deepLinkUrl
                // The deep link takes precedence. When deepLinkUrl is null, linkUrl is passed
                // instead. When linkUrl is null, nothing is passed even if a deep link exists.
                onError(if (deep != null) deep else link)
            }
        }
    }
}
