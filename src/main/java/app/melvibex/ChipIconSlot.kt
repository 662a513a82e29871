/*
 * Draws one of two things depending on enabled. When true, it calls g6_2.b with the
 * progressIndicator color and 2f on the Modifier from i_2.o(Modifier, 16f). When false, it calls
 * the content lambda.
 */
package app.melvibex

import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import app.bones2.ColorConstants
import kotlin.jvm.functions.Function2
import r1.g6_2
import y1.k_2

class ChipIconSlot(enabled: Boolean, content: ((k_2, Int) -> Unit), flags: Int) : Function2<k_2, Int, Unit> {
    val enabled = enabled;
    val content = content;
    val flags = flags;
    override fun invoke(composer: k_2, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else if (enabled) {
            composer.w(-1303450390)
            g6_2.b(i_2.o(Modifier, 16f), ColorConstants.progressIndicator, 2f, 0L, 0, composer, 390, 24)
            composer.K()
        } else {
            composer.w(-1303450135)
            // flags shr 18 and 0xe takes the caller's 0x380000 slot as the content's slot 0. Each
            // branch passes its own key to w() before K().
            content(composer, flags shr 18 and 0xe)
            composer.K()
        }
    }
}
