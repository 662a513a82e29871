/*
 * Fills a row scope with the optional leading icon followed by content, both driven by the flags
 * word given at construction.
 */
package app.melvibex

import a41.n_2
import g1.e2_2
import g2.a_2
import y1.k_2

class ChipIconContent(flags: Int, content: a_2, leadingIcon: ((k_2, Int) -> Unit)?) : n_2<e2_2, k_2, Int, Unit> {
    val leadingIcon = leadingIcon;
    val flags = flags;
    val content = content;
    override fun z(rowScope: e2_2, composer: k_2, changed: Int) {
        var dirty = changed
        // The rowScope slot is compared only when changed leaves it 0, which gives 4 or 2 from
        // composer.L.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.L(rowScope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.j()) {
            composer.G()
        } else {
            composer.w(740644666)
            leadingIcon?.let {
                it(composer, flags shr 12 and 0xe)
            }
            composer.K()
            // Both take their bits via shr 12: the icon reads flags bits 0xe000, and content reads
            // bits 0x70000, placed beside the rowScope slot taken from dirty.
            content.z(rowScope, composer, dirty and 0xe or (flags shr 12 and 0x70));
        }
    }
}
