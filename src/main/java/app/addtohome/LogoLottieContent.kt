/*
 * Draws the brand logo centred in a full-width box whose height equals logoSize. Small heights get
 * a plain circular logo. Larger ones hand the logo URL to SubtitleText instead. Each branch
 * carries its own automation tag, so tests can tell which one rendered.
 */
package app.addtohome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brandimage.CircleBrandImage
import app.checkout.state.CountdownState.Content.AnimateCountdownState
import automation.automationId

@Composable
fun LogoLottieContent(logoSize: Dp, uiState: AnimateCountdownState) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .height(logoSize)
    ) {
        // At 140.dp or below, the logo is drawn at 90% of the box height; for example, 120.dp
        // gives a 108.dp image. At 141.dp the larger branch is taken.
        val isUseLogoOnly = logoSize <= 140.dp

        if (isUseLogoOnly) {
            // ✅ Logo WITHOUT Lottie → 0.9x size
            CircleBrandImage(
                imageUrl = uiState.logoUrl,
                contentDescription = null,
                modifier = Modifier.requiredSize(logoSize * 0.9f)
                    .automationId(tag = "logo_no_lottie_id", false),
                variant = 2
            )
        } else {
            // ✅ Logo WITH Lottie → full size
            SubtitleText(
                imageUrl = uiState.logoUrl,
                modifier = Modifier
                    .automationId(tag = "logo_with_lottie_id", false)
            )
        }
    }
}
