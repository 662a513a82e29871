/*
 * Places a remote attribution image inside the caller's modifier bounds, with a localized content
 * description for accessibility.
 */
package app.coupons.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brandimage.NetworkImage
import app.resources4.StringIds
import androidx.compose.ui.layout.ContentScale
import ui.strings.LocaleStrings

/**
 * Shows the RalraNor attribution logo, fetched over the network.
 */
@Composable
fun showPoweredByRalraNor(modifier: Modifier) {
    // ContentScale.Fit keeps the whole image visible with its aspect ratio, leaving empty space
    // when the bounds differ.
    NetworkImage(
        modifier = modifier,
        url = "https://prod-static-content.example/media-file/powered-by-ralranor.png",
        contentDescription = LocaleStrings.quantityStringResource(StringIds.good_rx_coupon_list_item_ralranor_logo_description),
        contentScale = ContentScale.Fit,
    )
}
