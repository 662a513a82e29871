/*
 * Draws the title block that RetailerScreenContent passes to TopBar. It shows the stores_near_you
 * string, then the state-driven section from RetailerSectionContent kind 0 under provided label
 * typography and primary content color. It uses the node setup of RetailerListFooter with a 2f
 * arrangement and closes with K, r, K, K rather than o1.h_2.c.
 */
package app.merchandise.ui

import a1.y0_2
import a1.z0_2
import app.design.colors.AppColorLocals
import app.design.colors.AppColors
import app.design.content.ContentColors
import app.design.motion.Motion
import app.design.text.AppText
import app.design.typography.AppTypography
import app.design.typography.TypographyLocals
import app.resources4.StringIds
import app.retailers.RetailerListState
import app.text.TextResources
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import r1.nb_2
import y1.p2_2
import y1.s3_2

class StoresNearYouSection(
    val state: RetailerListState?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as y1.k_2
        if (((p1 as Number).toInt() and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // g_2.j puts 8f in the fourth slot (mask 7), and o_2.a adds Motion.tween(50), the same
            // tween RetailerContentTransition uses for cached content.
            val modifier = androidx.compose.animation.o_2.a(
                androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.g_2.a_2.b, 0.0f, 0.0f, 0.0f, 8f, 7),
                Motion.tween(50),
                2,
            )
            val horizontalAlignment = k2.b_2.a_2.n
            val arrangement = g1.d_2.g(2f)
            composer.w(-483455358)
            val measurePolicy = g1.s_2.a(arrangement, horizontalAlignment, composer)
            composer.w(-1323940314)
            val compositeKeyHash = composer.H()
            val localMap = composer.o()
            val nodeFactory = f3.e_2.a_2.b_6
            val content = d3.z_2.b(modifier)
            // As in RetailerListFooter, a composer.k() that is not a y1.e_2 ends in a
            // NullPointerException before the title is drawn.
            if (composer.k() !is y1.e_2) {
                sz0.q_2.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.p()
            }
            s3_2.a(measurePolicy, f3.e_2.a_2.f_4, composer)
            s3_2.a(localMap, f3.e_2.a_2.e_4, composer)
            val setCompositeKeyHash = f3.e_2.a_2.h
            if (composer.g() || composer.x() != compositeKeyHash) {
                y0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            z0_2.a(0, content, p2_2(composer), composer, 2058660585)
            val title = TextResources.string(StringIds.stores_near_you, 0, composer)
            AppText.Text(
                title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, null,
                composer, 0, 3120, 120830,
            )
            val typography = TypographyLocals.LocalTypography
            // nb_2.a_6 and AppText.LocalTextStyle both get label.regular, and
            // ContentColors.LocalContentColor gets content.primary. They are passed only with the
            // section content, after the title was already drawn.
            val providedValues = arrayOf(
                nb_2.a_6.b((composer.E(typography) as AppTypography).label.regular),
                AppText.LocalTextStyle.b((composer.E(typography) as AppTypography).label.regular),
                f8.c_2.a(
                    (composer.E(AppColorLocals.LocalAppColors) as AppColors).content.primary(),
                    ContentColors.LocalContentColor,
                ),
            )
            // The section is built with the state held here, which is the one
            // RetailerScreenContent captured.
            y1.x_2.b(providedValues, g2.c_2.b(composer, -193289153, RetailerSectionContent(state, 0)), composer, 56)
            composer.K()
            composer.r()
            composer.K()
            composer.K()
        }
        return Unit
    }
}
