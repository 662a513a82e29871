/*
 * Shows SocialContent for a feed row from the subcard's secondary footer: its navigation hint goes
 * to the click handler and its navigationID becomes the button text.
 */
package app.social.reactions

import androidx.compose.runtime.Composable
import app.badge.FeedRow
import app.home.SocialCardData
import app.social.SocialActionListener

@Composable
internal fun SocialReactionRightLambda(
    data: FeedRow,
    subcardData: SocialCardData,
    clickHandler: SocialActionListener
) {
    val connectionState = subcardData.secondaryFooter

    SocialContent(
        data = data,
        navigationHint = connectionState.navigationHint,
        buttonText = connectionState.navigationID,
        clickHandler = clickHandler
    )
}
