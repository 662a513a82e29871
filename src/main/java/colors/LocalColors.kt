package colors

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The design system's colours as their readers in the start's closure use them (BonesListItem:
 * text.primary, text.secondary). Nothing provides it yet, so the default holds placeholder text
 * colours: near-black primary, grey secondary.
 */
class Colors(val text: Text) {
    class Text(val primary: Color, val secondary: Color)
}

/**
 * Changing a static local's provided value recomposes everything below its provider, so it suits
 * colours that rarely change.
 */
val LocalColors = staticCompositionLocalOf {
    Colors(Colors.Text(primary = Color(0xFF1A1A1A), secondary = Color(0xFF5C5C66)))
}
