package app.ralranor.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brandimage.NetworkImage
import app.surface.Surface
import automation.automationId
import app.types.f_2

@Composable
fun LandingBanner(modifier: Modifier) {
    Surface(
        modifier
            .fillMaxWidth()
            .automationId("good_rx_landing_bonus_card_id", false),
            isClickable = false
    ) {
        // The image fills the card's width. The card is not clickable, so taps on the banner do
        // nothing.
        NetworkImage(
                modifier = Modifier.fillMaxWidth(),
        contentScale = f_2.a_2.d,
        url = "https://images.example/media-file/ralranor-home-banner.png"
        )
    }
}
