/*
 * Lays out one featured reward: an elevated, clickable surface holding its image, a medium gap,
 * then its title. Clicks go through FeaturedRewardClickAction, so analytics is tracked before
 * onRewardClick runs.
 */
package app.rewards.featured

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.pointicon.TextComponent
import app.rewards.usepoints.UsePointsState
import app.rewards.model2.FeaturedReward
import app.style.wego.WeGoStyleDefaults
import app.surface.Surface
import app.ui.spacing.spacing
import automation.automationId

class FeaturedRewardSectionLambda(
    val modifier: Modifier,
    val state: UsePointsState.FeaturedRewardWithAnalytics,
    val onRewardClick: (FeaturedReward) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = modifier.automationId("featured_reward"),
        ) {
            // Each composition builds a new FeaturedRewardImageLambda inside the surface's content
            // and invokes it at once.
            Surface(
                elevation = 4,
                onClick = FeaturedRewardClickAction(state, onRewardClick),
                content = { FeaturedRewardImageLambda(state)() },
            )
            spacing().Medium()
            // With minLines and maxLines both set to 2, every title has the same height. The width
            // is capped to the image width, so a longer title is cut with an ellipsis on its
            // second line.
            TextComponent(
                text = state.reward.title,
                modifier = Modifier.width(FeaturedRewardImageSize).automationId("featured_reward_title"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.headlineStyles.serifPageTitle,
            )
        }
    }
}
