/*
 * Shows the QR code image from the given URL through NetworkImageWithFallback, with
 * SwitchableContent as the placeholder and IconOrTextContent as the error content; all three get
 * the same modifier.
 */
package sharing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.automation.ui.SwitchableContent
import app.profile.completion.IconOrTextContent
import automation.automationId
import image.NetworkImageWithFallback

@Composable
internal fun QrCodeOverlay(
  url: String,
  modifier: Modifier
) {
  NetworkImageWithFallback(
    modifier = modifier.automationId("automation_qr_code_overlay_image", false),
    url = url,
    placeholder = { SwitchableContent(modifier = modifier) },
    error = { IconOrTextContent(modifier = modifier) }
  )
}
