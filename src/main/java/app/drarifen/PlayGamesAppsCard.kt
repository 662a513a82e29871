/*
 * Shows either two full-width promo cards or a single button, depending on showGames. When games
 * are shown, a column with 12 dp spacing stacks a games card and an apps card, each with localized
 * text. Otherwise a single non-outlined, wrap-width LabeledButton appears. Each click goes through
 * a wrapper object that also carries the error composition read from LocalErrorComposition.
 */
package app.drarifen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.LabeledButton
import app.handlers.ClickHandlerRef
import app.resources.drawables.DrawableIds
import app.resources4.StringIds
import app.redemption.card.RewardsClickAction
import app.social.friends.ActionCallback
import app.ui.LocalErrorComposition
import app.video.ui.MultiActionLambda
import app.video.ui.TabSelectionAction
import ui.strings.stringResource

@Composable
public fun PlayGamesAppsCard(
    showGames: Boolean,
    onClickGamesCta: RewardsClickAction,
    onClickAppsCta: ActionCallback,
    modifier: Modifier = Modifier,
) {
    // Read once before the branch, so both branches hand the same value to their click wrappers.
    val errorComposition = LocalErrorComposition.current
    if (showGames) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            PlayAppsCard(
                imageResId = DrawableIds.ic_joystick_circle,
                text = stringResource(resource = StringIds.fetch_play_games_card),
                ctaText = stringResource(resource = StringIds.fetch_play_new_user_cta_label),
                fullWidth = true,
                onClick = TabSelectionAction(onClickGamesCta, errorComposition),
            )
            PlayAppsCard(
                imageResId = DrawableIds.ic_apps_circle,
                text = stringResource(resource = StringIds.fetch_play_apps_card),
                ctaText = stringResource(resource = StringIds.fetch_play_apps_card_cta_button_text),
                fullWidth = true,
                onClick = ClickHandlerRef(1, onClickAppsCta, errorComposition),
                vppaRewardCard = true,
            )
        }
    } else {
        // The button reuses onClickGamesCta, so when games are hidden the apps callback is never
        // wired to anything here.
        LabeledButton(
            modifier = modifier,
            text = stringResource(
                resource = StringIds.fetch_play_video_overlay_button_text,
            ),
            outlined = false,
            fullWidth = false,
            onClick = MultiActionLambda(2, onClickGamesCta, errorComposition),
        )
    }
}
