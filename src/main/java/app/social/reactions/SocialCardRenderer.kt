/*
 * Draws a full-width themed card whose inner Box is capped at 88 dp tall. The Box stacks a
 * background image, then a row with a logo and a text column, then an optional badge in the
 * top-end corner. Each image is given a bundled fallback drawable. Each visible piece carries an
 * automation id. The caption and the badge appear only when their inputs are present.
 */
package app.social.reactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.bones2.BonesTheme
import app.card.ThemedCard
import app.resources.Dimens
import app.brandimage.NetworkImageWithFallback
import app.pointicon.TextComponent
import automation.automationId
import app.style.wego.LocalWeGoStyleCanvas

/**
 * No click callback is passed in, so the card has no click handling of its own; captionStyle is
 * used as the caption's color, and enrolledText is used as the badge image url.
 */
@Composable
fun renderCard(
    cardBackgroundImageUrl: String,
    logoImageUrl: String,
    text: String,
    textColor: Color,
    captionText: String?,
    captionStyle: Color?,
    enrolledText: String?,
) {
    ThemedCard(
        modifier =
            Modifier
                .fillMaxWidth()
                .automationId("social_card_image_text_id"),
        shape = BonesTheme.shapes.medium,
        color = BonesTheme.colors.palette.cardBackground,
    ) {
        // Box children are drawn in the order they are declared, so the background sits below the
        // row and the badge sits on top of both; heightIn limits the whole stack to at most 88 dp.
        androidx.compose.foundation.layout.Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 88.dp),
        ) {
            // Fit scaling keeps the whole background visible without cropping; it can leave empty
            // margins when the image's aspect ratio differs from the Box.
            NetworkImageWithFallback(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .automationId("background_image_id"),
                url = cardBackgroundImageUrl,
                fallback = DrawableResourceIds.preview_milestone_offer_layout_background,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                placeholder = {},
            )
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo slot has a fixed size from dimension resources, so the text column
                // starts at the same offset whatever the logo's own size.
                Box(
                    modifier =
                        Modifier
                            .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
                            .size(
                                dimensionResource(Dimens.social_activity_feed_card_image_width),
                                dimensionResource(Dimens.social_activity_feed_card_image_height),
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    NetworkImageWithFallback(
                        modifier =
                            Modifier
                                .automationId("logo_image_id"),
                        url = logoImageUrl,
                        fallback = DrawableResourceIds.ic_qr_calvin,
                        contentScale = ContentScale.Fit,
                        placeholder = {},
                    )
                }
                // The 32 dp end padding equals the badge's footprint: 6 dp of padding on each side
                // of its 20 dp size. This keeps the text out of the badge's column.
                androidx.compose.foundation.layout.Column(
                    modifier =
                        Modifier.padding(
                            start = 6.dp,
                            end = 32.dp,
                        ),
                ) {
                    TextComponent(
                        text = text,
                        modifier = Modifier.automationId("main_text_id"),
                        color = textColor,
                        style = LocalWeGoStyleCanvas.current.bodyStyles.mainText,
                    )
                    // An empty captionText or a null captionStyle hides the caption, but a string
                    // of only spaces still renders an apparently empty line.
                    if (captionText != null && captionText.isNotEmpty() && captionStyle != null) {
                        TextComponent(
                            text = captionText,
                            modifier = Modifier.automationId("caption_text_id"),
                            color = captionStyle,
                            style = LocalWeGoStyleCanvas.current.labelStyles.caption,
                        )
                    }
                }
            }
            // Only null hides the badge; an empty string still creates the image, with its own
            // fallback drawable.
            if (enrolledText != null) {
                NetworkImageWithFallback(
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(6.dp)
                            .size(20.dp)
                            .automationId("enrolled_image_id"),
                    url = enrolledText,
                    fallback = DrawableResourceIds.ic_check_filled_default,
                    placeholder = {},
                )
            }
        }
    }
}
