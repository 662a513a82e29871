/*
 * Builds the retailer screen frame: a container filled with AppColors surface.primary that holds a
 * TopBars.TopBar, titled by StoresNearYouSection for the captured state and given onBack. The node
 * setup runs in the same order as in RetailerListFooter, but here the children come through
 * content.z and composer.w(2058660585) instead of z0_2.a.
 */
package app.merchandise.ui

import a1.y0_2
import app.design.colors.AppColorLocals
import app.design.colors.AppColors
import app.design.topbar.TopBars
import app.design.topbar.defaults.TopBarDefaults
import app.navigation.BackAction
import app.retailers.RetailerListState
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import q2.p1_2
import y1.p2_2
import y1.s3_2

class RetailerScreenContent(
    onBack: BackAction,
    val flags: Int,
    val state: RetailerListState?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    val onBack: Function0<Unit> = onBack

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as y1.k_2
        // The skip test looks only at the 0xb bits: 2 or 6 with composer.j() true lead to
        // composer.G() alone, while 0 or 3 always render.
        if (((p1 as Number).toInt() and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            // This color is used both for the background modifier and as TopBar's container color,
            // so the bar and the area behind it share one value.
            val container = (composer.E(AppColorLocals.LocalAppColors) as AppColors).surface.primary()
            val backgroundModifier = androidx.compose.foundation.c_2.b(
                androidx.compose.ui.g_2.a_2.b,
                container,
                p1_2.a,
            )
            composer.w(733328855)
            val measurePolicy = g1.j_2.c(k2.b_2.a_2.a, false, composer)
            composer.w(-1323940314)
            val compositeKeyHash = composer.H()
            val localMap = composer.o()
            val nodeFactory = f3.e_2.a_2.b_6
            val content = d3.z_2.b(backgroundModifier)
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
            content.z(p2_2(composer), composer, 0)
            composer.w(2058660585)
            val title = g2.c_2.b(composer, -83620855, StoresNearYouSection(state))
            val colors = TopBarDefaults.colors(false, true, composer, 1)
            // Always sets 6 and adds the captured flags shifted right by 3 and masked with
            // 0x1c00000; for example, flags 0xe000000 gives 0x1c00006.
            val changed = 6 or (flags shr 3 and 0x1c00000)
            TopBars.TopBar(title, null, colors, container, 0.0f, null, null, onBack, composer, changed, 114)
            o1.h_2.c(composer)
        }
        return Unit
    }
}
