/*
 * Draws a fixed fallback banner image for a promotion card and uses the card's title as the
 * image's content description.
 */
package app.drarifen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import banners.R
import promotions.PromotionState

@Composable
fun BannerFallbackContent(
	content: PromotionState.PromotionCard,
) {
	val painter = painterResource(R.drawable.ic_banner_fallback)
	Image(painter = painter, contentDescription = content.title)
}
