/*
 * Holds an icon slot that draws the ic_chevron_right drawable turned by 270 degrees, sized to 16
 * dp and tinted from the theme.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * A null contentDescription makes the icon decorative for accessibility. A positive rotate angle
 * turns the drawable clockwise.
 */
private val iconSlot: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResourceIds.ic_chevron_right),
        contentDescription = null,
        modifier = Modifier
            .rotate(270f)
            .size(16.dp),
        tint = BonesLocals.theme().colors.iconTint
    )
}
