/*
 * Places up to three optional slots in a row scope, each through paddedColumn with its own
 * ColorToken. A null slot is skipped. Its slot bits arrive in two words, flags and trailingFlags.
 */
package app.melvibex

import a41.n_2
import app.tokens.ColorToken
import g1.e2_2
import y1.k_2

class ChipSlotsLayout(leadingSlot: ((k_2, Int) -> Unit)?, centerSlot: ((k_2, Int) -> Unit)?, trailingSlot: ((k_2, Int) -> Unit)?, leadingColor: ColorToken, flags: Int, centerColor: ColorToken, trailingColor: ColorToken, trailingFlags: Int) : n_2<e2_2, k_2, Int, Unit> {
    val leadingSlot = leadingSlot;
    val centerSlot = centerSlot;
    val trailingSlot = trailingSlot;
    val leadingColor = leadingColor;
    val flags = flags;
    val centerColor = centerColor;
    val trailingColor = trailingColor;
    val trailingFlags = trailingFlags;
    override fun z(rowScope: e2_2, composer: k_2, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed, and the test needs exactly bit 4 among them.
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            composer.w(758067744)
            leadingSlot?.let {
                paddedColumn(
                    leading = it, color = leadingColor, composer, flags shr 24 and 0xe or (flags shr 3 and 0x70)
                )
            }
            composer.K()
            composer.w(758067846)
            centerSlot?.let {
                paddedColumn(
                    leading = it, color = centerColor, composer, flags shr 27 and 0xe or (flags shr 6 and 0x70)
                )
            }
            composer.K()
            // The leading and center slot bits sit at the top of flags (bits 25 to 30), so
            // trailing's slot comes from trailingFlags and 0xe. The three colors come from flags
            // bits 0x380, 0x1c00 and 0xe000, each moved into 0x70.
            trailingSlot?.let {
                paddedColumn(
                    leading = it, color = trailingColor, composer, flags shr 9 and 0x70 or (trailingFlags and 0xe)
                )
            }
        }
    }
}
