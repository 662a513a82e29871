/*
 * Parses a hex color string, returning the fallback when parsing throws.
 */
package app.ui.util

import app.ui2.parseHexColor

fun String.asColorOr(fallback: Long): Long {
    return try {
        parseHexColor(this)
    } catch (_: Exception) {
        fallback
    }
}
