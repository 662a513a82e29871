/*
 * Provides ready-made composable lambdas that the featured-rewards screen uses as slot content: a
 * snackbar icon, error and shimmer placeholders for featured-reward and reward-tile images, a
 * categories heading and a title shimmer. Each is stored once as a field of a singleton object, so
 * every use shares the same lambda instance instead of building one per call. Each placeholder
 * uses the size constant of the image it stands in for, so switching between loading, error and
 * loaded content keeps the same footprint.
 */
package app.rewards.featured

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import designtokens.DesignTokensHolder
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.ui.components.ListDividerShimmer
import app.ui.components.ShimmerTextLine
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds

object ComposableSingletons {
    /**
     * The RowScope receiver lets this be passed where a Row-scoped slot is expected. The null
     * description marks the icon as decorative, and the tint is read from the design tokens of the
     * current composition.
     */
    @JvmField
    val usePointsSnackbarIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = DrawableResourceIds.ic_tab_rewards_selected),
            contentDescription = null,
            tint = DesignTokensHolder.designTokens.current.icon.palette.selected,
        )
    }

    /**
     * FeaturedRewardImageLambda passes this to NetworkImage as onError. Unlike the snackbar icon,
     * it carries the error string as its description.
     */
    @JvmField
    val featuredRewardImageError: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = DrawableResourceIds.ic_broken_light_bulb),
            contentDescription = stringResource(id = StringIds.error),
            modifier = Modifier.size(FeaturedRewardImageSize),
            alignment = Alignment.Center,
        )
    }

    @JvmField
    val featuredRewardImageShimmer: @Composable () -> Unit = {
        ListDividerShimmer(
            modifier = Modifier.size(FeaturedRewardImageSize),
        )
    }

    @JvmField
    val categoriesTitle: @Composable () -> Unit = {
        TextComponent(
            text = stringResource(id = StringIds.lbl_categories),
            modifier = Modifier.automationId("reward_categories_title"),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.headlineStyles.standard,
        )
    }

    /**
     * This is the same broken-bulb error image, sized for reward tiles instead of featured
     * rewards.
     */
    @JvmField
    val rewardTileImageError: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = DrawableResourceIds.ic_broken_light_bulb),
            contentDescription = stringResource(id = StringIds.error),
            modifier = Modifier.size(RewardTileImageSize),
            alignment = Alignment.Center,
        )
    }

    @JvmField
    val rewardTileImageShimmer: @Composable () -> Unit = {
        ListDividerShimmer(
            modifier = Modifier.size(RewardTileImageSize),
        )
    }

    /**
     * Stands in for one line of title text at three quarters of the available width.
     */
    @JvmField
    val rewardTitleShimmer: @Composable () -> Unit = {
        ShimmerTextLine(
            modifier = Modifier.fillMaxWidth(0.75f),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.body,
        )
    }
}
