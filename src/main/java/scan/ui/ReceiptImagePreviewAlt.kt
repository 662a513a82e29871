/*
 * Emits the same pair as ReceiptImagePreview: a "guideline" element from e2_2.a, then the bitmap
 * from c1.p0_2.c tagged "receipt_image" and "previous_receipt_image_preview"; scope and flags are
 * accepted but not stored.
 */
package scan.ui

import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import automation.automationId
import kotlin.jvm.internal.Lambda
import r1.e2_2

class ReceiptImagePreviewAlt(scope: l4.i1_2, flags: Int, @JvmField val bitmap: Bitmap) : Lambda<Unit>(2), Function2<y1.k_2, Int, Unit> {
    override fun invoke(composer: y1.k_2, changed: Int) {
        // The check reduces to (changed and 0xb) == 2; for example changed 6 with j() true skips
        // to G, while changed 3 emits both elements.
        if ((changed and 0xb xor 2) == 0 && composer.j()) {
            composer.G()
        } else {
            val modifier = Modifier
            e2_2.a(0.0f, 0.0f, 0, 14, 0L, automationId(androidx.compose.ui.layout.a_2.b(n2.a_2.a(androidx.compose.foundation.c_2.b(modifier, q2.q0_2.j, q2.p1_2.a), 0.0f), "guideline"), "guideline", false), composer)
            c1.p0_2.c(q2.q_2(this.bitmap), null, automationId(androidx.compose.ui.layout.a_2.b(modifier, "receipt_image"), "previous_receipt_image_preview", false), d3.f_2.a_2.a, composer, 24632, 232)
        }
    }
}
