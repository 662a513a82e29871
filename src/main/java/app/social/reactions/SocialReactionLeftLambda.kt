/*
 * Shows SocialContent for a feed row from the subcard's primary footer: its navigation hint goes
 * to the click handler and its navigationID becomes the button text.
 */
package app.social.reactions

import androidx.compose.runtime.Composable
import app.badge.FeedRow
import app.home.SocialCardData
import app.social.SocialActionListener

@Composable
internal fun SocialReactionLeftLambda(
    data: FeedRow,
    subcardData: SocialCardData,
    clickHandler: SocialActionListener
) {
    val socialViewState = subcardData.primaryFooterData
    SocialContent(
        data = data,
        navigationHint = socialViewState.navigationHint,
        buttonText = socialViewState.navigationID,
        clickHandler = clickHandler

    )
}
