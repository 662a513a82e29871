/*
 * The mode decides how content is treated. Mode 0 treats content as an optional composable and
 * wraps it in the same inline Box sequence as ContentSlotLambda. Any other mode treats content as
 * ClubsHowItWorksInfo and renders ClubsScreenUi.HowItWorksList. TopBarMeasureLambda uses mode 0
 * for the "environmentLabel" slot and passes environmentLabelContent.
 */
package app.ui.appbar

import a1.y0_2
import a1.z0_2
import app.core.mj_2
import app.article.ui.ClubsScreenUi
import com.eldatra.clubs.data.api.model.ClubsHowItWorksInfo
import app.types.z_2
import sz0.q_2
import y1.k_2
import y1.p2_2
import y1.s3_2

/**
 * content is untyped because its meaning depends on mode, and the casts below throw
 * ClassCastException if mode and content do not match.
 */
class HowItWorksLambda(
    val changedBits: Int,
    val mode: Int,
    val content: Any?,
) : Function2<k_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: k_2,
        changed: Int,
    ) {
        // In mode 0 a null content emits nothing, not even composer.G(), because the whole Box
        // sequence sits inside the let on the cast content.
        when (mode) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.j()) {
                    composer.G()
                } else {
                    (content as Function2<k_2, Int, Unit>?)?.let { pressedContent ->
                        // Box aligned to the top start, written out inline
                        composer.w(733328855)
                        val modifier = androidx.compose.ui.g_2.a_2.b
                        val measurePolicy = g1.j_2.c(k2.b_2.a_2.a, false, composer)
                        composer.w(-1323940314)
                        val compositeKeyHash = composer.H()
                        val localMap = composer.o()
                        val nodeFactory = f3.e_2.a_2.b_6
                        val skippableContent = z_2.b(modifier)
                        if (composer.k() !is y1.e_2) {
                            q_2.b()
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
                        z0_2.a(0, skippableContent, p2_2(composer), composer, 2058660585)
                        // The bits handed on come from the top of changedBits: 0x06000000 shr 24 =
                        // 6, and 6 and 0x0e = 6.
                        pressedContent(composer, changedBits shr 24 and 0x0e)
                        composer.K()
                        composer.r()
                        composer.K()
                        composer.K()
                    }
                }
            }
            else -> ClubsScreenUi.HowItWorksList(
                content as ClubsHowItWorksInfo,
                composer,
                mj_2.d(changedBits or 1),
            )
        }
    }
}
