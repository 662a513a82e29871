/*
 * Draws the participating-brands header with the brand count, then a separator below it.
 */
package app.offerdetail

import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.offer.detail.ParticipatingBrands
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

class BrandListItem(
    val brands: List<RawPartnerBrand>,
) : Function3<h1.b_2, y1.k_2, Int, Unit> {
    override fun invoke(
        p1: h1.b_2,
        p2: y1.k_2,
        p3: Int,
    ) {
        // Only the list's size is used here. The brand entries themselves are never read.
        ParticipatingBrands.Header(brands.size, 0, p2)
        // The separator's modifier chain starts from the base modifier with fraction 1.0f.
        // SmallSpacing is added next, then ColorConstants.separator with q2.p1_2.a.
        val dividerModifier = androidx.compose.foundation.layout.i_2.e(androidx.compose.ui.g_2.a_2.b, 1.0f)
        val horizontalPadding = androidx.compose.foundation.layout.i_2.g(dividerModifier, SmallSpacing.INSTANCE)
        BonesLocals.getBonesShape(p2).colors.javaClass
        val innerModifier = androidx.compose.foundation.c_2.b(
            horizontalPadding,
            ColorConstants.separator,
            q2.p1_2.a,
        )
        g1.j2_2.a(innerModifier, p2)
    }
}
