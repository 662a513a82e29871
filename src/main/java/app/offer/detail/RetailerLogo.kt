/*
 * Draws a circular retailer logo loaded from a URL, with a themed background, a one-dp border and
 * a drawable placeholder. RetailerLogo builds the outer sized circle, and RetailerFallbackLogo
 * fills that circle as the error content of NetworkImageWithFallback.
 */
package app.offer.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R
import images.NetworkImageWithFallback
import testing.testIdentifier
import theme.appTheme

@Composable
fun RetailerLogo(
    retailerName: String,
    logoUrl: String?,
    logoSize: Dp,
    fallback: @Composable () -> Unit = {}
) {
    // Clipping before background keeps the themed fill inside the circle, and the border is drawn
    // with the same CircleShape.
    Box(
        modifier = Modifier
            .size(logoSize)
            .aspectRatio(1f)
            .clip(CircleShape)
            .background(appTheme().colors.logoBackground)
            .border(1.dp, appTheme().strokes.logoBorder, CircleShape)
            .testIdentifier("retailer_logo", false)
    ) {
        // The 1.dp padding keeps the image inside the 1.dp border; a load error shows
        // RetailerFallbackLogo, while the caller's fallback, empty by default, is passed through
        // unchanged.
        NetworkImageWithFallback(
            modifier = Modifier
                .padding(1.dp)
                .clip(CircleShape)
                .fillMaxSize(),
            imageUrl = logoUrl,
            contentDescription = retailerName,
            fallbackResId = R.drawable.ic_missing_retailer_logo,
            contentScale = ContentScale.Fit,
            error = { RetailerFallbackLogo() },
            fallback = fallback
        )
    }
}

@Composable
fun RetailerFallbackLogo() {
    Box(
        modifier = Modifier
            .padding(1.dp)
            .clip(CircleShape)
            .fillMaxSize()
            .background(appTheme().colors.fallbackLogoBackground)
    ) {
        // A null contentDescription marks the placeholder as decorative; Crop fills the circle,
        // unlike the Fit used for real logos.
        Image(
            painter = painterResource(R.drawable.ic_missing_retailer_logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .testIdentifier("circle_brand_image_error_id", false),
            contentScale = ContentScale.Crop
        )
    }
}
