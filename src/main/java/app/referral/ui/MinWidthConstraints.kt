package app.referral.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

/**
 * Places the QR code between the referral card and the button.
 * It fills the space left between them, but never gets smaller than a fixed minimum.
 */
internal fun ConstrainScope.qrCodeConstraints(card: ConstrainedLayoutReference, button: ConstrainedLayoutReference) {
    start.linkTo(parent.start)
    top.linkTo(card.bottom)
    end.linkTo(parent.end)
    bottom.linkTo(button.top)
    // Height fills the gap between card and button, but never drops below DEFAULT_WIDTH on short
    // screens; width follows from the caller's square ratio.
    height = Dimension.fillToConstraints.atLeast(DEFAULT_WIDTH)
}
