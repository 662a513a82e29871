/*
 * Builds a chip body: it packs flags, content and the optional leadingIcon into a ChipIconContent
 * and passes that as the content of surface. The same background value is given as both bg and
 * color.
 */
package app.melvibex

import androidx.compose.ui.Modifier
import g2.a_2
import g2.c_2
import kotlin.jvm.functions.Function2
import y1.k_2

class ChipBodyCall(modifier: Modifier, background: Long, contentColor: Long, flags: Int, leadingIcon: ((k_2, Int) -> Unit)?, content: a_2) : Function2<k_2, Int, Unit> {
    val modifier = modifier;
    val background = background;
    val contentColor = contentColor;
    val flags = flags;
    val leadingIcon = leadingIcon;
    val content = content;
    override fun invoke(composer: k_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val iconContent = c_2.b(composer, 252993657, ChipIconContent(flags, content, leadingIcon))
            // The last argument remaps flags: slot 0 stays, 0x6000 writes 6 into the content slot
            // (6 shl 12), and bits 0x1c00 feed slot 1 through shr 6 as well as slot 3 as they are,
            // because background fills both bg and color.
            surface(
                modifier = modifier,
                bg = background,
                contentColor = contentColor,
                color = background,
                content = iconContent,
                composer,
                flags and 0xe or 0x6000 or (flags shr 6 and 0x70) or (flags and 0x380) or (flags and 0x1c00)
            )
        }
    }
}
