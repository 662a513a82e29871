/*
 * Renders one tappable header row with a badge on the left, a title and an optional subtitle
 * beside it, and an action label at the right. The whole row sits inside ScaleDownClickable, and
 * the same onClick is also passed to the badge. The tier value picks the badge icon resource and
 * decides whether the text gets the boosted title and subtitle modifiers.
 */
package app.offers.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.boost3.BoostTier
import app.boost.ui.BoostBadge
import app.icons.R as IconsR
import app.modifiers.semanticsLabel
import app.modifiers.thenIf
import app.pointicon.PointIcon
import app.typography.LocalAppTypography
import com.lanlevan.lanlevan.R
import receiptdetail.animation.PointLabel

/**
 * contentDescription becomes the badge text, while title is used both as the badge's semantics
 * label and as the first text line.
 */
@Composable
fun HeaderItemContent(
    contentDescription: String?,
    title: String,
    iconType: BoostTier,
    actionLabel: PointLabel,
    onClick: () -> Unit,
    modifier: Modifier,
    subtitle: String?,
    iconColor: Int?
) {

    ScaleDownClickable(
        onClick = onClick,
        modifier = modifier
    ) {

        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives this group only the width left after the spacer and action label,
            // so long text is ellipsized instead of pushing the label out of the row.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A NONE tier shows the gray brands outline from this app's resources; every other
                // tier shows the boost outline from the icons module.
                BoostBadge(
                    text = contentDescription,
                    null,
                    level = iconType,
                    modifier = Modifier
                        .size(64.dp)
                        .semanticsLabel(title, false),
                    iconRes = if (iconType == BoostTier.NONE) R.drawable.icon_brands_outlined_gray else IconsR.drawable.icon_boost_outlined,
                    16,
                    iconColor = iconColor,
                    null,
                    onClick = onClick
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The title may wrap to two lines before it is ellipsized; the boosted
                    // modifier is added only when the tier is not NONE.
                    PointIcon(
                        text = title,
                        modifier = Modifier.thenIf(iconType != BoostTier.NONE, boostedTitleModifier),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = LocalAppTypography.current.title.medium
                    )

                    // With a null subtitle nothing is emitted, so the column holds only the title
                    // and spacedBy adds no gap.
                    if (subtitle != null) {
                        PointIcon(
                            text = subtitle,
                            modifier = Modifier.thenIf(iconType != BoostTier.NONE, boostedSubtitleModifier),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalAppTypography.current.body.small
                        )

                    }
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            PointLabelContent(actionLabel)

        }
    }

}
