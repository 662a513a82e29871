package app.bones2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The design system's vertical spacers, by size. */
fun bonesSpacing(): BonesSpacing = BonesSpacing

/**
 * SmallVerticalSpacer (8dp) and MediumVerticalSpacer (16dp) match BonesLocals.Spacers' small and
 * medium sizes. ExtraSmallVerticalSpacer (4dp) has no counterpart there.
 */
object BonesSpacing {
    @Composable fun ExtraSmallVerticalSpacer() { Spacer(Modifier.height(4.dp)) }
    @Composable fun SmallVerticalSpacer() { Spacer(Modifier.height(8.dp)) }
    @Composable fun MediumVerticalSpacer() { Spacer(Modifier.height(16.dp)) }
}
