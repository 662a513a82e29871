package app.referral.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.referral.ui.components.ReferralCodeLabel

/**
 * Referral code shown on top of the QR code.
 */
@Composable
internal fun QrCodeContent(referralCode: String) {
    // The label takes 30% of the width and height available over the QR image.
    val labelSize = Modifier.fillMaxSize(0.3f)
    ReferralCodeLabel(code = referralCode, modifier = labelSize)
}
