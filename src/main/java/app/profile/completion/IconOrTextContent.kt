/*
 * Two small composables: one delegates the text to PhoneCountryCodeRow, the other draws the QR
 * drawable as a decorative image sized and placed by the caller's modifier.
 */
package app.profile.completion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.lanlevan.lanlevan.R

@Composable
fun IconOrTextContent(text: String) {
    PhoneCountryCodeRow(text = text)
}

/**
 * Shows the QR icon without a content description.
 */
@Composable
fun QrCodeIconContent(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_qr_calvin),
        contentDescription = null,
        modifier = modifier,
    )
}
