/*
 * Draws the menu's points entry. The points text sits left-centered inside a Box that the caller's
 * modifier sizes, and onClick goes to the container. When hasUnseenScans is true, a notification
 * dot of size 10 is drawn at the top-right corner.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas
import automation.automationId
import app.ui.badge.BadgeType
import app.ui.compose3.PointsBadge
import app.ui.menu.PointsContainer
import androidx.compose.material.ProvideTextStyle

@Composable
fun PointsMenu(
    points: String,
    hasUnseenScans: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Font size is divided by the font scale so the points text keeps a fixed size
        ProvideTextStyle(
            localWeGoStyleCanvas.current.strong.base16.copy(
                fontSize = (16 / LocalDensity.current.fontScale).sp,
            ),
        ) {
            // Its own CenterStart alignment overrides the Box's TopStart. With fontScale 2, the
            // style becomes 8 sp, which renders at the size 16 sp has at scale 1.
            PointsContainer(
                points,
                Modifier.align(Alignment.CenterStart),
                onClick,
            )
        }
        // Drawn after the container, so the dot sits on top of it.
        if (hasUnseenScans) {
            // The fixed automation id lets the dot be located by that id.
            PointsBadge(
                BadgeType.Notification.Dot,
                Modifier
                    .align(Alignment.TopEnd)
                    .automationId("point_menu_notification", false),
                size = 10,
            )
        }
    }
}
