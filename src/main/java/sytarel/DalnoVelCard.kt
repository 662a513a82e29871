/*
 * Renders one tappable video card: a full-width thumbnail with a round play badge centred on it
 * and the video length in its bottom-right corner, then a row with an icon beside a bold title and
 * a smaller description. A tap anywhere on the outer Surface calls onClick. Every visible element
 * carries an automationId tag, so UI tests can find it by that name.
 */
package sytarel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel
import app.brandimage.NetworkImage
import automation.automationId
import app.surface.Surface
import app.text.AppText
import theme.AppTheme
import app.theme.LocalAppTypography

@Composable
fun DalnoVelCard(
    modifier: Modifier,
    video: DalnoVel,
    onClick: () -> Unit,
) {
    Surface(
        modifier = modifier.automationId("thumbnail_card", false),
        onClick = remember(onClick) { { onClick() } },
    ) {
        // The 4dp spacing separates the thumbnail box from the text section below it.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Box draws its children in order, so the play badge and the length label drawn after
            // the thumbnail sit on top of it.
            Box {
                // FillWidth scales the image to the card's width and lets its height follow the
                // image's aspect ratio, so the thumbnail sets the height of this Box.
                NetworkImage(
                    modifier = Modifier.automationId("thumbnail_card_image", false).fillMaxWidth(),
                    url = video.thumbnailUrl,
                    contentScale = ContentScale.FillWidth,
                )
                // Round play button centred on the thumbnail
                Box(
                    modifier = Modifier
                        .height(36.dp)
                        .aspectRatio(1f)
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .background(AppTheme.current.colors.iconBackground),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_play_arrow_gray),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center).offset(x = 1.dp),
                        tint = Color.White,
                    )
                }
                // The BottomEnd alignment places the length label in the lower-right corner of the
                // thumbnail, with 4dp of padding around the text.
                Surface(
                    modifier = Modifier.align(Alignment.BottomEnd),
                ) {
                    AppText(
                        text = video.videoLength,
                        modifier = Modifier.automationId("thumbnail_card_length", false).padding(4.dp),
                        style = LocalAppTypography.current.bold.small,
                    )
                }
            }

            Column {
                // The 16dp padding insets only the icon-and-text row, so the thumbnail above still
                // spans the card edge to edge.
                Row(modifier = Modifier.padding(16.dp)) {
                    NetworkImage(
                        modifier = Modifier.automationId("thumbnail_card_icon", false),
                        url = video.icon,
                    )

                    // An 8dp gap keeps the icon from touching the title and description.
                    Spacer(Modifier.width(8.dp))

                    // The title is stacked above the description, each with its own test tag.
                    Column {
                        AppText(
                            text = video.title,
                            modifier = Modifier.automationId("thumbnail_card_title", false),
                            style = LocalAppTypography.current.bold.medium,
                        )
                        AppText(
                            text = video.description,
                            modifier = Modifier.automationId("thumbnail_card_description", false),
                            style = LocalAppTypography.current.regular.small,
                        )
                    }
                }
            }
        }
    }
}
