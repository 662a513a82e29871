/*
 * Draws the heading above the featured rewards from the current content state. While loading it
 * shows two shimmer lines; once loaded it shows a title and a secondary-coloured subtitle; for any
 * other state it leaves the column empty. Loaded text comes from the state when present and from
 * string resources otherwise.
 */
package app.rewards.featured

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import designtokens.DesignTokensHolder
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.rewards.usepoints.UsePointsState
import app.style.wego.WeGoStyleDefaults
import app.ui.components.ShimmerTextLine
import app.ui.spacing.spacing
import automation.automationId

class FeaturedRewardsHeaderLambda(
    val modifier: Modifier,
    val state: UsePointsState.ContentState,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = modifier) {
            when (state) {
                is UsePointsState.ContentState.LoadingState -> {
                    // A fraction passed to fillMaxSize applies to both width and height. These
                    // lines therefore take half and three quarters of the available space,
                    // mirroring the title and subtitle shown after loading.
                    ShimmerTextLine(
                        modifier = Modifier.fillMaxSize(0.5f),
                        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.headlineStyles.standard,
                    )
                    spacing().Small()
                    ShimmerTextLine(
                        modifier = Modifier.fillMaxSize(0.75f),
                        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.strong,
                    )
                }
                is UsePointsState.ContentState.SuccessState -> {
                    // A successful load with no featured rewards shows no header at all, leaving
                    // the column empty.
                    if (state.featuredRewards.isNotEmpty()) {
                        val headerModifier = Modifier.automationId("featured_rewards_header")
                        // Only null falls back to the resource string; a non-null featuredTitle is
                        // shown as given. The same rule applies to featuredSubtitle below.
                        val featuredRewardsHeader = state.featuredTitle
                            ?: stringResource(id = StringIds.featured_rewards_header)
                        TextComponent(
                            text = featuredRewardsHeader,
                            modifier = headerModifier,
                            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.headlineStyles.standard,
                        )
                        spacing().Small()
                        val footerModifier = Modifier.automationId("featured_rewards_footer")
                        val featuredRewardsFooter = state.featuredSubtitle
                            ?: stringResource(id = StringIds.featured_rewards_footer)
                        TextComponent(
                            text = featuredRewardsFooter,
                            modifier = footerModifier,
                            color = DesignTokensHolder.designTokens.current.text.secondary,
                            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.strong,
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}
