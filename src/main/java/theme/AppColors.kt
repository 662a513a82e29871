package theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the design system (written for PersonalRecordScreen's text shadow). */
object AppColors {
    /** Black at [alpha], for text shadows. */
    fun shadow(alpha: Float): Color = Color.Black.copy(alpha = alpha)
}
