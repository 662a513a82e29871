/*
 * Draws a featured reward's remote image at FeaturedRewardImageSize, cropped to fill it, and uses
 * the reward image's alt text as the description.
 */
package app.rewards.featured

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.brandimage.NetworkImage
import app.rewards.usepoints.UsePointsState
import automation.automationId
import com.eldatra.data.rewards.api.models.Image

class FeaturedRewardImageLambda(
    val state: UsePointsState.FeaturedRewardWithAnalytics,
) {
    @Composable
    operator fun invoke() {
        val image: Image = state.reward.image
        // ComposableSingletons.featuredRewardImageError uses the same size, so a failed load
        // leaves the card's layout unchanged.
        NetworkImage(
            modifier = Modifier.size(FeaturedRewardImageSize).automationId("featured_reward_image"),
            image = image.src,
            contentDescription = image.alt,
            contentScale = ContentScale.Crop,
            onError = ComposableSingletons.featuredRewardImageError,
        )
    }
}
