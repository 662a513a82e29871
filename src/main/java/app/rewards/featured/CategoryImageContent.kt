/*
 * Draws a reward category's icon from its network source at the featured-reward category image
 * size. CategoryImageFallback is passed as the fallback content, and the automation id tags the
 * image for UI tests.
 */
package app.rewards.featured

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brandimage.NetworkImageWithFallback
import app.rewards.model2.RewardCategory

class CategoryImageContent(private val item: RewardCategory) {
    @Composable
    operator fun invoke() {
        NetworkImageWithFallback(
            modifier =
                Modifier.size(FeaturedRewardDimens.categoryImageSize).automationId(
                    "reward_category_image",
                ),
            src = item.iconImage.src,
            alt = item.iconImage.alt,
            fallback = { CategoryImageFallback() },
        )
    }
}
