package app.redemption.card

import automation.automationId
import colors.LocalWegoColors
import colors.WegoColors
import components.WegoText
import kotlin.jvm.internal.Lambda
import redemptionmodel.RedemptionItem
import typography.LocalWegoTypography
import typography.WegoTypography

/**
 * Header row for one section, whose key is the title text.
 */
class SectionHeaderLambda(
    val section: Map.Entry<String, List<RedemptionItem>>,
) : Lambda<Unit>(3), a41.n_2<h1.b_2, y1.k_2, Int, Unit> {

    override fun z(
        itemScope: h1.b_2,
        composer: y1.k_2,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.L(itemScope)) 4 else 2)
        }
        // 0x5b masks the itemScope and composer bits; 18 means both are unchanged, so skipping is
        // possible.
        if ((dirty and 0x5b) == 18 && composer.j()) {
            composer.G()
        } else {
            // Full width, 4 bottom padding and a partner-color background; the item modifier ties
            // it to the list item.
            val modifier = ItemModifiers.forItem(
                androidx.compose.foundation.c_2.b(
                    androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.foundation.layout.i_2.e(androidx.compose.ui.g_2.a_2.b, 1.0f),
                        0.0f, 0.0f, 0.0f, 4.0f, 7
                    ),
                    (composer.E(LocalWegoColors) as WegoColors).primary.partner(),
                    q2.p1_2.a
                ),
                itemScope
            ).automationId("redemption_list_section_header", false)
            // Box layout holding the header text, written out against the composer
            composer.w(733328855)
            val measurePolicy = g1.j_2.c(k2.b_2.a_2.a, false, composer)
            composer.w(-1323940314)
            val keyHash = composer.H()
            val localMap = composer.o()
            val nodeFactory = f3.e_2.a_2.b_6
            val content = d3.z_2.b(modifier)
            // The node can only be built with the expected applier type; otherwise this error is
            // raised first.
            if (composer.k() !is y1.e_2) {
                sz0.q_2.b()
            }
            composer.C()
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused.
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.p()
            }
            // The measure policy and locals are set on the node each pass so they stay current.
            y1.s3_2.a(measurePolicy, f3.e_2.a_2.f_4, composer)
            y1.s3_2.a(localMap, f3.e_2.a_2.e_4, composer)
            val keyHashSetter = f3.e_2.a_2.h
            // The key hash is written only on insert or when it differs from the stored one.
            if (composer.g() || composer.x() != keyHash) {
                a1.y0_2.a(keyHash, composer, keyHash, keyHashSetter)
            }
            a1.z0_2.a(0, content, y1.p2_2(composer), composer, 2058660585)
            WegoText(
                section.key,
                null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.E(LocalWegoTypography) as WegoTypography).body.common,
                composer,
                0,
                0,
                65534,
            )
            // Closes the groups opened above; it must pair with the w calls or the composer's
            // group stack breaks.
            o1.h_2.c(composer)
        }
    }
}
