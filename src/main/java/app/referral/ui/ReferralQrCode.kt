/*
 * Draws the QR bitmap scaled to fit inside a 12dp padding, with a localized content description,
 * and places the referral code label inside the image through QrCodeContent.
 */
package app.referral.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R
import app.ui.image.BitmapImage

@Composable
internal fun ReferralQrCode(qrBitmap: Bitmap, referralCode: String) {
    val referralQrCodeContent = stringResource(R.string.referral_qr_content_description)
    BitmapImage(
        qrBitmap,
        referralQrCodeContent,
        Modifier.padding(12.dp),
        ContentScale.Fit
    ) {
        QrCodeContent(referralCode)
    }
}
