/*
 * Keeps two composable lambdas, each built once through g2.a_2 with a fixed number. One passes
 * t1.c_2.a(), the navigate_up_description text and the palette's icon colour to r1.f4_2.b. The
 * other passes the offers_for_you text in the headline.medium style to DesignText.text.
 */
package collection.brands

import kotlin.jvm.internal.Lambda
import palette.Palette
import resources.StringResources
import strings.R
import text.DesignText
import typography.Typography
import typography.TypographyLocals

object CollectionSingletons {
    val navigateUpIcon = g2.a_2(
        -518631172, false, object : Lambda<Unit>(2), Function2<y1.k_2, Int, Unit> {
            override fun invoke(p1: y1.k_2, p2: Int) {
                // The content is built unless p2 and 11 equals 2 and p1.j() is true; in that case
                // G() is called instead. A p2 of 0 always builds it.
                if (p2 and 11 != 2 || !p1.j()) {
                    r1.f4_2.b(
                        t1.c_2.a(),
                        StringResources.string(R.string.navigate_up_description, 0, p1),
                        null,
                        Palette.current(p1).colors.icon,
                        p1,
                        0,
                        4
                    )
                } else {
                    p1.G()
                }
            }
        }
    )
    val offersForYouHeader = g2.a_2(
        -849398431, false, object : Lambda<Unit>(3), a41.n_2<h1.b_2, y1.k_2, Int, Unit> {
            override fun z(p1: h1.b_2, p2: y1.k_2, p3: Int) {
                // Uses the same test with mask 81 and value 16 on p3. For example, a p3 of 16
                // builds the text only when p2.j() is false.
                if (p3 and 81 != 16 || !p2.j()) {
                    val modifier = androidx.compose.foundation.layout.g_2.j(
                        androidx.compose.ui.g_2.a_2.b,
                        16f,
                        16f,
                        0.0f,
                        0.0f,
                        12
                    )
                    DesignText.text(
                        StringResources.string(R.string.offers_for_you, 0, p2),
                        modifier,
                        0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (p2.E(TypographyLocals.LocalTypography) as Typography).headline.medium,
                        p2,
                        48,
                        0,
                        65532
                    )
                } else {
                    p2.G()
                }
            }
        }
    )
}
