/*
 * Draws a one-line points badge for a club offer preview. It shows the state's offerImage value
 * through PointIcon, capped to the width of a given placeable. The badge is a rounded pill with a
 * background and border, and it fades when inactive. Long values are ellipsized.
 */
package club.valnonix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.pointicon.PointIcon
import app.style.wego.LocalWeGoStyle
import app.testing.testId
import app.theme.AppTheme
import clubs.ui.cta.ClubsOfferPreviewState
import com.eldatra.frisbee.component.text.PointIconStyle

@Composable
fun OfferImagePointsContent(layoutScope: SubcomposeMeasureScope, spacing: Placeable, modifier: Modifier, active: Boolean, imageData: ClubsOfferPreviewState) {
    // Converts the placeable's pixel width to dp with the subcompose scope's density, so the badge
    // never measures wider than that placeable.
    val maxWidth = with(layoutScope) { spacing.width.toDp() }
    val modifierPadding =
        Modifier.widthIn(max = maxWidth).background(AppTheme.tokens.colors.pointsBadgeBackground, RoundedCornerShape(25.dp))
    // Background, border and clip come before the caller's modifier, so its additions sit inside
    // the pill. The padding then insets the text, and alpha drops to 0.3 when inactive.
    PointIcon(
        value = imageData.offerImage,
        modifier = modifierPadding
            .border(1.dp, AppTheme.tokens.colors.pointsBadgeBorder, RoundedCornerShape(25.dp))
            .clip(RoundedCornerShape(25.dp))
            .then(modifier)
            .padding(horizontal = 4.dp, vertical = 2.dp)
            .alpha(
                if (active) 1.0f else 0.3f
            ).testId("club_offer_image_points_value_id", false),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        textStyle = LocalWeGoStyle.current.defaultTextStyle.standard,
        pointIconStyle = PointIconStyle.DEFAULT
    )
}
