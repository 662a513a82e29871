/*
 * Composable content lambda that picks one of two screens by kind. Kind 0 casts content to
 * ImpressionState and calls ImpressionContent.a. Any other kind casts it to q_2 and calls
 * QrCodeContent.a.
 */
package app.compose2

import androidx.compose.runtime.Composer
import app.qrcode.ui.QrCodeContent
import impressions.ImpressionState
import t6.q_2
import androidx.compose.runtime.updateChangedFlags

class DispatchingContentLambda(private val flags: Int, private val kind: Int, private val content: Any) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Before forwarding the stored flags, the lowest bit is set on them. The changed value
        // passed to invoke is not used.
        if (kind == 0) {
            ImpressionContent.a(content as ImpressionState, composer, updateChangedFlags(flags or 1))
        } else {
            QrCodeContent.a(content as q_2, composer, updateChangedFlags(flags or 1))
        }
    }
}
