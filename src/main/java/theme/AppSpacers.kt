package theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The design system's vertical spacers. */
object AppSpacers {
    @Composable
    fun small() {
        // Only a height is set, so the spacer has zero width and spaces items vertically only.
        Spacer(Modifier.height(8.dp))
    }
}

/** The theme's spacers. */
fun appSpacers(): AppSpacers = AppSpacers
