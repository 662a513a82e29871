/*
 * Draws one decorative bullet icon from a drawable resource, tinted with the given color and sized
 * from 16.sp through textUnitToDp.
 */
package app.offer.detail

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.compose.units.textUnitToDp

@Composable
fun BulletIconContent(iconRes: Int, color: Color) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(textUnitToDp(16.sp)),
        tint = color
    )
}
