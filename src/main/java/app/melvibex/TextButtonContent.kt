/*
 * Fills a row scope in this order: the optional leading icon, the content styled as
 * strong.buttonText in textColor, and the optional trailing icon. The content goes through a
 * ButtonLabelSlot with selector 0, so it is called directly inside PreviewContentStyle.
 */
package app.melvibex

import a41.n_2
import app.style.theme.StyleCanvas
import app.style.theme.StyleDefaults
import app.ui.compose6.PreviewContentStyle
import g1.e2_2
import g2.a_2
import g2.c_2
import n3.i0_2
import y1.k_2

class TextButtonContent(leadingIcon: ((k_2, Int) -> Unit)?, flags: Int, textColor: Long, trailingIcon: ((k_2, Int) -> Unit)?, content: a_2) : n_2<e2_2, k_2, Int, Unit> {
    val leadingIcon = leadingIcon;
    val flags = flags;
    val textColor = textColor;
    val trailingIcon = trailingIcon;
    val content = content;
    override fun z(rowScope: e2_2, composer: k_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            composer.w(372644545)
            leadingIcon?.let {
                // The icons read flags bits 0x70000 and 0x380000 via shr 15 and shr 18. These are
                // the leading and trailing slots of ChipWithContent's dirty value.
                it(composer, flags shr 15 and 0xe)
            }
            composer.K()
            // textColor becomes the second argument to i0_2.b; ChipWithContent supplies its
            // resolved background here.
            PreviewContentStyle(
                value = i0_2.b((composer.E(StyleDefaults.localStyleCanvas) as StyleCanvas).strong.buttonText, textColor, 0L, null, null, 0L, 0L, null, null, 3, 0L, null, null, 16744446),
                content = c_2.b(composer, -175648272, ButtonLabelSlot(
                    content,
                    flags,
                    0
                )),
                composer,
                48
            )
            trailingIcon?.let {
                it(composer, flags shr 18 and 0xe)
            }
        }
    }
}
