package app.tokens

import androidx.compose.ui.graphics.Color

/** Colours used where no theme provides one. */
object DefaultColors {
    /** Content colour without a provider: black, as Compose material's LocalContentColor defaults to. */
    val defaultColor: Color = Color.Black
}
