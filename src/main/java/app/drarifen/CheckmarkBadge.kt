/*
 * Draws a circular checkmark badge. When showBadge is true, it builds the badge itself from a
 * gradient circle with a border, a custom-drawn backdrop and a checkmark icon. Otherwise it hands
 * the same icon to IconBadge with disabled colours. sizeBefore is used as the border width and
 * sizeAfter as the border colour. Insets and sizes come from the area inside the stroke and are
 * recomputed only when their inputs change.
 */
package app.drarifen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import badges.IconBadge
import icons.R
import theme.LocalAppColors

@Composable
fun CheckmarkBadge(
    checkSize: Dp,
    badgeSize: Dp,
    showBadge: Boolean,
    modifier: Modifier = Modifier,
    sizeBefore: Dp = (-1).dp,
    sizeAfter: Color = Color.Transparent
) {
    if (showBadge) {
        // Negative widths count as no stroke when sizing the inner area;
        // the border itself gets the raw width.
        val strokeWidth = remember(sizeBefore) { max(0.dp, sizeBefore) }
        // The stroke is removed from both sides. For example, badgeSize 28dp with sizeBefore 2dp
        // gives innerSize 24dp, while the default -1dp leaves innerSize equal to badgeSize.
        val innerSize = remember(badgeSize, strokeWidth) { badgeSize - strokeWidth * 2f }
        Box(
            modifier = modifier
                .size(badgeSize)
                .clip(CircleShape)
                .background(Brush.linearGradient(LocalAppColors.current.badge.checked.gradient))
                .border(BorderStroke(sizeBefore, sizeAfter), CircleShape)
        ) {
            // Backdrop and icon are placed by fixed ratios of the area inside the stroke
            val backdropInset = remember(innerSize, strokeWidth) { innerSize / 13.98f + strokeWidth }
            // With innerSize 24dp and stroke 2dp, the backdrop is inset about 3.72dp (24/13.98 +
            // 2) and is about 18.28dp square (24/1.313).
            val backdropSize = remember(innerSize) { innerSize / 1.313f }
            val accentColor = LocalAppColors.current.badge.checked.accent
            Box(
                Modifier
                    .padding(start = backdropInset, top = backdropInset)
                    .size(backdropSize)
                    .drawWithCache { onDrawBehind(CheckmarkBackdropDrawer(accentColor)) }
            )
            // The same example puts the icon about 6.29dp in (24/5.6 + 2). The icon's own size
            // comes from checkSize, not innerSize.
            val iconInset = remember(innerSize) { innerSize / 5.6f + strokeWidth }
            Icon(
                painterResource(R.drawable.checkmark_small),
                null,
                Modifier
                    .padding(start = iconInset, top = iconInset)
                    .size(checkSize),
                LocalAppColors.current.badge.checked.icon
            )
        }
    } else {
        // The unchecked state passes the disabled gradient, base surface colour, sizeAfter and
        // sizeBefore on to IconBadge.
        IconBadge(
            R.drawable.checkmark_small,
            checkSize,
            badgeSize,
            sizeAfter,
            null,
            Brush.linearGradient(LocalAppColors.current.gradients.disabled.palette),
            modifier,
            LocalAppColors.current.surface.base,
            sizeBefore
        )
    }
}
