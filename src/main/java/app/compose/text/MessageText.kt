/*
 * Draws a message through TextComponent in the theme's primary content color. The style defaults
 * to the standard body style, and maxLines defaults to 1 when groupFlags bit 8 is set. A restart
 * lambda re-enters MessageText with the resolved style and line count.
 */
package app.compose.text

import app.compose.viewmodel.ComposeDefaults
import app.pointicon.TextComponent
import app.style.theme.StyleDefaults
import app.style.theme.TextStyles
import androidx.compose.runtime.updateChangedFlags

fun MessageText(
    modifier: androidx.compose.ui.Modifier?,
    message: String,
    textStyle: androidx.compose.ui.text.TextStyle?,
    maxLines: Int,
    composer: androidx.compose.runtime.Composer,
    changedFlags: Int,
    groupFlags: Int,
) {
    var lines = maxLines
    var dirty = changedFlags
    val c = composer.i(1978114700)
    if ((changedFlags and 0xe) == 0) {
        dirty = (if (c.L(modifier)) 4 else 2) or changedFlags
    }
    if ((changedFlags and 0x70) == 0) {
        dirty = dirty or (if (c.L(message)) 32 else 16)
    }
    if ((changedFlags and 0x380) == 0) {
        // Unless the caller set it, the textStyle slot gets 0x80 with no check; groupFlags bit 8
        // likewise fixes maxLines' slot at 1024.
        dirty = dirty or 0x80
    }
    if ((changedFlags and 0x1c00) == 0) {
        dirty = dirty or (if ((groupFlags and 8) == 0 && c.d(maxLines)) 2048 else 1024)
    }
    val style: androidx.compose.ui.text.TextStyle?
    if ((dirty and 0x16db) == 1170 && c.j()) {
        // Reached when dirty masked by 0x16db equals 1170 and c.j() is true; for example 2 + 16 +
        // 128 + 1024 = 1170.
        c.G()
        style = textStyle
    } else {
        c.v0()
        var resolved: Int
        if ((changedFlags and 1) != 0 && !c.h0()) {
            c.G()
            resolved = dirty and 0x380.inv()
            if ((groupFlags and 8) != 0) {
                // 0x1f80 is 0x380 | 0x1c00, so the maxLines slot is cleared along with the style
                // slot.
                resolved = dirty and 0x1f80.inv()
            }
            style = textStyle
        } else {
            // default: standard body text style
            style = (c.E(StyleDefaults.localStyleCanvas) as TextStyles).standard.body
            resolved = dirty and 0x380.inv()
            if ((groupFlags and 8) != 0) {
                lines = 1
                resolved = dirty and 0x1f80.inv()
            }
        }
        c.Y()
        // message's slot moves from 0x70 to 0xe and modifier's from 0xe to 0x70. lines moves from
        // 0x1c00 up to 0x70000000, the tenth argument's slot.
        TextComponent(
            message, modifier, ComposeDefaults.colors(c).content.primary, 0L, null, null, null, 0L, null, lines, 0L, 0,
            false, 0, 0, null, style, c,
            ((resolved shr 3) and 0xe) or ((resolved shl 3) and 0x70) or ((resolved shl 18) and 0x70000000),
            0,
            65016,
        )
    }
    val scope = c.b0()
    if (scope != null) {
        val scopeStyle = style
        val scopeLines = lines
        // changedFlags or 1 sets bit 0, the bit tested before the defaults are filled.
        scope.d = { restartComposer: androidx.compose.runtime.Composer, _: Int ->
            MessageText(modifier, message, scopeStyle, scopeLines, restartComposer, updateChangedFlags(changedFlags or 1), groupFlags)
        }
    }
}
