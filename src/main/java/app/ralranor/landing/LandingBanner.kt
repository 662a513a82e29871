/*
 * Shows a full-width banner: a Surface tagged with an automation id that wraps an image loaded
 * from a fixed URL.
 */
package app.ralranor.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brandimage.NetworkImage
import app.surface.Surface
import automation.automationId
import androidx.compose.ui.layout.ContentScale

@Composable
fun LandingBanner(modifier: Modifier) {
    // The caller's modifier comes first, so its settings are chained before the full width and the
    // automation id.
    Surface(
        modifier
            .fillMaxWidth()
            .automationId("good_rx_landing_bonus_card_id", false),
            enabled = false
    ) {
        // FillWidth scales the image to the banner's width, so its height follows the image's
        // aspect ratio.
        NetworkImage(
                modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
        url = "https://images.example/media-file/ralranor-home-banner.png"
        )
    }
}
