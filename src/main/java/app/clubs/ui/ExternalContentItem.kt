/*
 * Shows an external content card: a wide network image above a description with a trailing link
 * icon, all inside one clickable surface. A click passes the state's op and analytics strings to
 * onSubmit. The item, image and text each carry an automation id without the required prefix, so
 * tests can find them.
 */
package app.clubs.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId
import app.brandimage.NetworkImage
import app.pointicon.TextComponent
import app.resources.Res
import app.style.wego.WeGoStyleCanvas
import app.surface.Surface
import clubs.ui.cta.ClubsExternalContentItemState

@Composable
internal fun ExternalContentItem(
    state: ClubsExternalContentItemState,
    modifier: Modifier,
    onSubmit: (String, String) -> Unit,
) {
    // The click lambda is remembered with onSubmit and state as keys, so Surface gets a new lambda
    // only when either of them changes.
    Surface(
        modifier =
            modifier.automationId(
                automationId = "external_content_item",
                hasRequiredPrefix = false,
            ),
        onClick =
            remember(onSubmit, state) {
                {
                    onSubmit(
                        state.op,
                        state.analytics,
                    )
                }
            },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // With aspect ratio 2 the image is half as tall as it is wide, so a 360dp wide card
            // gets a 180dp image; FillWidth scales the picture to that width.
            NetworkImage(
                url = state.imageUrl,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .aspectRatio(2f)
                        .automationId("external_content_image", false),
                contentScale = ContentScale.FillWidth,
            )

            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // The text takes 85% of the box, leaving the end free for the icon; in a 360dp box
                // that is 306dp, or 274dp after the 32dp of horizontal padding.
                TextComponent(
                    text = state.descriptionText,
                    modifier =
                        Modifier
                            .fillMaxSize(0.85f)
                            .padding(
                                horizontal = 16.dp,
                                vertical = 12.dp,
                            )
                            .align(Alignment.CenterStart)
                            .automationId("external_content_text", false),
                    style = WeGoStyleCanvas.current
                        .styles
                        .body,
                )

                val painter = painterResource(Res.drawable.external_link)
                // Aligned to the end of the same box as the text, 16dp in from the edge.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier =
                        Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 16.dp),
                )
            }
        }
    }
}
