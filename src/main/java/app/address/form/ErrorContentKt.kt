/*
 * Renders a full-area error state from an Error model: an optional image, a centered title, an
 * optional subtitle and an optional action button, stacked in a column over the app surface color.
 * The raw drawable id serves two cases: it is the fallback when the remote image fails, and it is
 * a local icon when the model has no image. Tapping the button hands the same ErrorButton back
 * through onClick, so the caller decides what the action does.
 */
package app.address.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.Drawables
import app.rewards.model2.Error
import app.rewards.model2.ErrorButton
import app.ui.button.PrimaryButton
import app.ui.colors.LocalAppColors
import app.ui.remote.RemoteImage
import app.ui.testing.testIdentifier
import app.ui.theme.rewardsTheme
import app.ui.typography.LocalAppTypography

@Composable
fun ErrorContent(
    error: Error,
    modifier: Modifier,
    raw: Int?,
    onClick: (ErrorButton) -> Unit
) {
    // The background is applied before the padding, so the surface color also fills the 16dp inset
    // around the column.
    Box(
        modifier = modifier
            .background(LocalAppColors.current.surface.background, RectangleShape)
            .padding(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // centers the content above the button
            if (error.errorButton != null) {
                // This spacer pairs with the weighted spacer above the button, both at weight 1f,
                // so a bounded column splits its free height between them. That places the image
                // and text midway between the top and the button, and pushes the button to the
                // bottom. Without a button, neither weighted spacer exists and the content stays
                // top-aligned.
                Spacer(modifier = Modifier.weight(1f))
            }

            // Optional image
            val image = error.image
            if (image != null) {
                // The remote image takes half the width. Its error slot uses the raw drawable when
                // one is given, otherwise the broken light bulb: with raw = null and a failing
                // url, ic_broken_light_bulb is shown with the model's alt text.
                RemoteImage(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    url = image.url,
                    contentDescription = image.alt,
                    error = {
                        androidx.compose.foundation.Image(
                            painter = painterResource(raw ?: Drawables.ic_broken_light_bulb),
                            contentDescription = image.alt,
                            modifier = Modifier
                                .fillMaxWidth(0.5f)
                                .testIdentifier("rewards_error_image_id", false),
                            contentScale = ContentScale.Fit
                        )
                    }
                )
                Spacer(modifier = Modifier.height(40.dp))
            }

            // fallback icon if no image
            if (image == null && raw != null) {
                // Reached only when the model has no image, so at most one image is drawn. With
                // both image and raw null there is no image and no 40dp gap, and the title comes
                // first.
                androidx.compose.foundation.Image(
                    painter = painterResource(raw),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .testIdentifier("rewards_error_image_id", false),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.height(40.dp))
            }

            // title
            Text(
                text = error.displayMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .testIdentifier("rewards_error_title_id", false),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.text.titleMedium
            )

            // subtitle
            val subtitle = error.displaySubtitle
            if (subtitle != null) {
                // The 12dp gap is added only together with a subtitle, so a title-only error
                // leaves no empty space under the title.
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testIdentifier("rewards_error_subtitle_id", false),
                    color = rewardsTheme().colors.secondaryText,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.text.bodyMedium
                )
            }

            // button
            val button = error.errorButton
            if (button != null) {
                Spacer(modifier = Modifier.height(40.dp).weight(1f))
                // The lambda captures the non-null button local, so the callback receives the
                // exact ErrorButton that is shown.
                PrimaryButton(
                    modifier = Modifier.testIdentifier("rewards_error_button_text_id", false),
                    text = button.text,
                    onClick = { onClick(button) }
                )
            }
        }
    }
}
