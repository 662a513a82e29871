/*
 * Renders a full-width points row: a leading ring or loading indicator, a title that takes the
 * spare width, and a trailing value inside PointsContainer. Loading or emphasized switch the
 * background to secondary and the title to bold primary text. The trailing text shows the points
 * with the GREY icon style only when emphasized and not loading. In every other case it shows the
 * subtitle when one is given, else the points.
 */
package app.drarifen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors as LocalDesignTokens
import app.pointicon.PointIcon as AnnotatedTextComponent
import app.pointicon.TextComponent
import app.text.toStyledText
import app.theme.LocalAppTypography as LocalTypography
import com.eldatra.frisbee.component.text.PointIconStyle

@Composable
fun PointsCard(
    title: String,
    points: String,
    subtitle: String?,
    loading: Boolean,
    modifier: Modifier = Modifier,
    emphasized: Boolean = false,
) {
    // Loading and emphasized give the same look here. For example, loading=true with
    // emphasized=false still picks the secondary background.
    val backgroundColor = if (loading || emphasized) {
        LocalDesignTokens.current.background.secondary
    } else {
        LocalDesignTokens.current.background.primary
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (loading) {
                // While loading, the leading slot goes to LoadingPointsIcon with 17.5dp, 28dp and
                // whether a subtitle exists. Otherwise the slot holds a 28dp empty circle with a
                // 2dp border.
                LoadingPointsIcon(17.5.dp, 28.dp, subtitle != null)
            } else {
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .border(BorderStroke(2.dp, Color(0xFFE6E5E9)), CircleShape),
                )
            }
            // Weight 1f gives the title all the width left between the leading slot and the
            // trailing value, with 16dp on each side.
            TextComponent(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                style = if (loading || emphasized) {
                    LocalTypography.current.bold.medium
                } else {
                    LocalTypography.current.regular.medium
                },
                color = if (loading || emphasized) {
                    LocalDesignTokens.current.text.primary
                } else {
                    LocalDesignTokens.current.text.secondary
                },
                textAlign = TextAlign.Start,
            )
            // enabled is passed as the literal true. Points and subtitle go to PointsContainer,
            // and the trailing lambda below also chooses between them.
            PointsContainer(
                points = points,
                subtitle = subtitle,
                enabled = true,
            ) {
                // Loading takes priority: emphasized=true with loading=true falls through to the
                // else branch. There, a non-null subtitle replaces the points, so points "120"
                // with subtitle "Pending" shows "Pending".
                if (emphasized && !loading) {
                    AnnotatedTextComponent(
                        text = points.toStyledText(),
                        style = LocalTypography.current.bold.medium,
                        color = LocalDesignTokens.current.text.primary,
                        pointIconStyle = PointIconStyle.GREY,
                    )
                } else {
                    AnnotatedTextComponent(
                        text = if (subtitle != null) subtitle.toStyledText() else points.toStyledText(),
                        style = LocalTypography.current.bold.medium,
                    )
                }
            }
        }
    }
}
