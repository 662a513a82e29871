/*
 * Pairs a banner image URL with a Compose primary color. DEFAULT fixes both values and is used by
 * SocialCardData.EMPTY.
 */
package app.home

import app.bones2.ColorConstants
import androidx.compose.ui.graphics.Color

data class ThemeUiData(
    val bannerImageUrl: String,
    val primaryColor: Color
) {

    companion object {
        val DEFAULT =
            ThemeUiData(
                bannerImageUrl = "https://image-resize.example/activities/receipt_default.png",
                primaryColor = ColorConstants.defaultPrimary
            )
    }
}
