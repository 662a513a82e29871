/*
 * Holds the social hub's first selected tab index, profile bitmap and visible tabs.
 */
package app.social.state

import android.graphics.Bitmap
import app.home.SocialTab

data class SocialHubUiState(
    val initialTabSelected: Int = 0,
    val userProfileBitmap: Bitmap?,
    val visibleTabs: List<SocialTab>,
) {
    companion object {
        /**
         * Starting value: tab 0 selected, no bitmap and no visible tabs.
         */
        val empty = SocialHubUiState(
            userProfileBitmap = null,
            visibleTabs = emptyList(),
        )
    }
}
