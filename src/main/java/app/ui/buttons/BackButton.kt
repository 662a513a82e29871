package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A round back button: [icon] on a [color] circle of [size] dp (written for app.drarifen.SocialScreen: exists
 * nowhere; only the called parameters, in the caller's order).
 */
@Composable
fun BackButton(modifier: Modifier, icon: @Composable () -> Unit, color: Color, size: Int, onClick: () -> Unit) {
    // Size comes before background, so the circle fills exactly size dp; the caller's modifier is
    // applied first.
    IconButton(onClick = onClick, modifier = modifier.size(size.dp).background(color, CircleShape)) {
        icon()
    }
}
