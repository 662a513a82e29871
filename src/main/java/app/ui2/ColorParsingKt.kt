/*
 * Converts a hex color string, with or without a leading '#', into a Compose color using the
 * platform parser.
 */
package app.ui2

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import java.util.NoSuchElementException

public fun parseHexColor(color: String): ComposeColor {
    if (color.isEmpty()) throw NoSuchElementException("Char sequence is empty.")
    return if (color[0] == '#') {
        ComposeColor(Color.parseColor(color))
    } else {
        // Adds the '#' the parser expects, so "FF0000" parses the same as "#FF0000".
        ComposeColor(Color.parseColor("#$color"))
    }
}
