/*
 * Chooses what the spotlight area shows from the Spotlight state, inside a full-width centered box
 * tagged "spotlight" for tests. A merchant spotlight becomes a TextWithImages built from the
 * state's text, icon, badge and background images. A banner spotlight becomes an AsyncImage of the
 * state's URL. Every other state draws nothing.
 */
package app.counter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.AsyncImage
import app.feed.TextWithImages
import checkout.ui.Spotlight
import modifiers.appTestTag
import res.R

@Composable
fun SpotlightContent(
    spotlightState: Spotlight,
    onContentReady: () -> Unit,
    onClickMerchantLogo: DiscoverOffersLambda,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .appTestTag("spotlight", false),
        contentAlignment = Alignment.Center
    ) {
        // Only TextWithImages and AsyncImage receive onContentReady. For EmptySpotlight and any
        // other subtype, nothing here calls it.
        when (spotlightState) {
            is Spotlight.MerchantSpecificSpotlight -> TextWithImages(
                spotlightState.pointsPerDollarText,
                spotlightState.merchantIcon,
                spotlightState.strikethroughText,
                spotlightState.logoBadge,
                spotlightState.leftBackgroundImage,
                spotlightState.rightBackgroundImage,
                onContentReady,
                onClickMerchantLogo,
                Modifier.fillMaxWidth(),
                R.drawable.shop_badge,
                R.drawable.left_background_image,
                R.drawable.right_background_image,
                null,
                null,
                null,
                null,
            )

            is Spotlight.BannerImageSpotlight -> AsyncImage(
                spotlightState.imageUrl,
                onContentReady,
                Modifier.fillMaxWidth(),
                null,
                null,
            ) {}

            is Spotlight.EmptySpotlight -> {}
            else -> {}
        }
    }
}
