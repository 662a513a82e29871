/*
 * Renders a promotional banner by choosing a card layout from the concrete CardItem subtype.
 * Browse-games cards become a PlayAppsCard, marketing cards a BannerTitle, and promotion cards a
 * MilestoneContent whose header is a two-part styled string and whose body is a PlayAppsCard.
 * Every layout sends its press to the single onBrowseGamePressed callback.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.rewards.model.CardItem
import app.resources.drawables.DrawableIds

@Composable
internal fun Banner(
    banner: CardItem,
    onBrowseGamePressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // CardItem subtypes not matched below render nothing.
    when (banner) {
        is CardItem.BrowseGamesCard -> {
            PlayAppsCard(
                modifier = modifier,
                ctaText = banner.ctaButton?.text ?: "",
                text = banner.title,
                imageResId = DrawableIds.ic_joystick_circle,
                onClick = { onBrowseGamePressed() },
            )
        }

        is CardItem.MarketingCard -> {
            BannerTitle(
                modifier = modifier,
                onGamePressed = onBrowseGamePressed,
                title = banner.header,
                subTitle = banner.subHeader,
                ctaButtonText = banner.ctaButton?.text ?: "",
            )
        }

        is CardItem.PromotionCard -> {
            // The header multiplier is drawn in the highlight color, followed by the header text.
            val headerTitleText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(0xFFFFE419),
                    ),
                ) {
                    append(banner.headerMultiplier)
                }

                append(banner.header)
            }

            // No header click handler is passed, so presses reach onBrowseGamePressed through the
            // nested PlayAppsCard.
            MilestoneContent(
                modifier = modifier,
                milestone = banner,
                customHeaderTitleText = headerTitleText,
                onHeaderClick = null,
            ) {
                PlayAppsCard(
                    ctaText = banner.ctaButton?.text ?: "",
                    text = banner.title,
                    imageResId = DrawableIds.ic_joystick_circle,
                    onClick = { onBrowseGamePressed() },
                )
            }
        }

        else -> {}
    }
}
