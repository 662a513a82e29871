/*
 * Draws a button label in one of two ways chosen by the label int. With 0 it calls content
 * directly. With any other value it wraps content in TextLabelLambda and passes it to
 * ProvideLabelStyle, using the strong.labelText style read from StyleDefaults.localStyleCanvas.
 */
package app.melvibex

import app.retailer.compose.TextLabelLambda
import app.style.theme.StyleCanvas
import app.style.theme.StyleDefaults
import app.ui.compose6.ProvideLabelStyle
import g2.a_2
import g2.c_2
import kotlin.jvm.functions.Function2
import y1.k_2

class ButtonLabelSlot(content: a_2, flags: Int, label: Int) : Function2<k_2, Int, Unit> {
    val label = label;
    val content = content;
    val flags = flags;
    override fun invoke(composer: k_2, changed: Int) {
        when (label) {
            0 -> if ((changed and 0xb) == 2 && composer.j()) {
                composer.G()
            } else {
                // flags shr 3 and 0xe moves the caller's second three-bit slot (0x70) into slot 0,
                // so 16 becomes 2.
                content.invoke(composer, flags shr 3 and 0xe)
            }
            else -> if ((changed and 0xb) == 2 && composer.j()) {
                composer.G()
            } else {
                ProvideLabelStyle(value = (composer.E(StyleDefaults.localStyleCanvas) as StyleCanvas).strong.labelText, content = c_2.b(composer, -1312606771, TextLabelLambda(flags, 2, content)), composer, 48)
            }
        }
    }
}
