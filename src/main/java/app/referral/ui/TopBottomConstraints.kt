package app.referral.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Pins the referral card to the top of the parent, directly above the QR code.
 */
internal fun ConstrainScope.referralCardConstraints(qrCode: ConstrainedLayoutReference) {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    // Linking the bottom to the QR code's top closes the chain from above.
    bottom.linkTo(qrCode.top)
}
