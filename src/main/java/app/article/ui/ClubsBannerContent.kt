/*
 * Renders the club logo at BannerSize and passes BannerWidth as its aspect ratio.
 */
package app.article.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.clubs.signup.ClubsSignupScreenState
import app.clubs.ui.ClubLogo

@Composable
fun ClubsBannerContent(
    state: ClubsSignupScreenState,
) {
    // Callers must pass a Loaded state, because this cast fails for any other state.
    val logoUrl = (state as ClubsSignupScreenState.Loaded).data.logoUrl
    ClubLogo(
        modifier = Modifier.size(BannerSize),
        logoUrl = logoUrl,
        aspectRatio = BannerWidth,
    )
}
