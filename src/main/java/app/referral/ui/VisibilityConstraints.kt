package app.referral.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

/**
 * Places the button below the QR code. When it is not visible it is removed
 * from the layout with Visibility.Gone.
 */
internal fun ConstrainScope.enterCodeButtonConstraints(qrCode: ConstrainedLayoutReference, isVisible: Boolean) {
    start.linkTo(parent.start)
    top.linkTo(qrCode.bottom)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    // Gone takes no space, unlike Invisible, and the QR code still links to this reference.
    visibility = if (isVisible) Visibility.Visible else Visibility.Gone
}
