/*
 * Captures the invite sheet's rows, eligibility flag, QR bitmap, code and callbacks, and composes
 * showShareSheet with them in the same order.
 */
package app.referral.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import referral2.InviteFriendsTextItemState

class ShareSheetLambda(
    private val items: List<InviteFriendsTextItemState>,
    private val enabled: Boolean,
    private val qrBitmap: Bitmap,
    private val referralCode: String,
    private val onShareWithText: () -> Unit,
    private val onShareWithEmail: () -> Unit,
    private val onShare: () -> Unit,
    private val onCopyCode: () -> Unit,
    private val onFaqClick: () -> Unit,
    private val onEnterCode: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The bitmap is non-null here, so the QR square is always drawn with the code over it.
        showShareSheet(
            items, enabled, qrBitmap, referralCode, onShareWithText, onShareWithEmail,
            onShare, onCopyCode, onFaqClick, onEnterCode,
        )
    }
}
