package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system's shadows as the milestone cards read them (LocalShadows.current.card + Modifier.cardShadow; written
 * as they exist nowhere). A small elevation under the cards' 12dp rounded shape.
 */
class AppShadows(val card: Dp)

val LocalAppShadows = staticCompositionLocalOf { AppShadows(2.dp) }

fun Modifier.cardShadow(elevation: Dp): Modifier = shadow(elevation, RoundedCornerShape(12.dp))
