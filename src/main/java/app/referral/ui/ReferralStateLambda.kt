/*
 * Captures an invite state and its seven callbacks, so the screen can be composed later through
 * showReferralState with the same arguments in the same order.
 */
package app.referral.ui

import androidx.compose.runtime.Composable
import referral2.InviteQrState

internal class ReferralStateLambda(
    private val state: InviteQrState,
    private val onShareWithText: () -> Unit,
    private val onShareWithEmail: () -> Unit,
    private val onShare: () -> Unit,
    private val onCodeCopied: () -> Unit,
    private val onFaqClick: () -> Unit,
    private val onEnterCode: () -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        showReferralState(
            state, onShareWithText, onShareWithEmail, onShare, onCodeCopied,
            onFaqClick, onEnterCode, onRetry,
        )
    }
}
