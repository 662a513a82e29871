/*
 * Fills a row scope with label, then content styled with strong.buttonText through
 * PreviewContentStyle, then icon. The middle part is a ChipIconSlot, so when enabled is true the
 * g6_2.b drawing appears there instead of content.
 */
package app.melvibex

import a41.n_2
import app.style.theme.StyleCanvas
import app.style.theme.StyleDefaults
import app.ui.compose6.PreviewContentStyle
import g1.e2_2
import g2.c_2
import n3.i0_2
import y1.k_2

class OutlinedButtonContent(label: ((k_2, Int) -> Unit), flags: Int, icon: ((k_2, Int) -> Unit), enabled: Boolean, content: ((k_2, Int) -> Unit)) : n_2<e2_2, k_2, Int, Unit> {
    val label = label;
    val flags = flags;
    val icon = icon;
    val enabled = enabled;
    val content = content;
    override fun z(rowScope: e2_2, composer: k_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            // label reads flags bits 0x1c00000 via shr 21, and icon reads bits 0xe000000 via shr
            // 24; each lands in slot 0.
            label(composer, flags shr 21 and 0xe)
            PreviewContentStyle(
                i0_2.b((composer.E(StyleDefaults.localStyleCanvas) as StyleCanvas).strong.buttonText, 0L, 0L, null, null, 0L, 0L, null, null, 3, 0L, null, null, 16744447),
                c_2.b(composer, -1589033412, ChipIconSlot(
                    enabled, content, flags
                )),
                composer,
                48
            )
            icon(composer, flags shr 24 and 0xe)
        }
    }
}
