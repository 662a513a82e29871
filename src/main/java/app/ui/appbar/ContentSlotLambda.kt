/*
 * Invokes a g2.a_2 content block as a Function2 over composer k_2 and an Int, and the mode decides
 * how. Mode 0 emits the content inside an inline Box sequence, and any other mode forwards it
 * directly. In both modes, when changed masked with 0xb equals 2 and composer.j() returns true,
 * only composer.G() runs and the content is not invoked. TopBarMeasureLambda builds it with mode 0
 * for the "title" slot.
 */
package app.ui.appbar

import a1.y0_2
import a1.z0_2
import app.types.z_2
import sz0.q_2
import y1.k_2
import y1.p2_2
import y1.s3_2

/**
 * mode is compared only with 0, so every nonzero value takes the direct branch.
 */
class ContentSlotLambda(
    val content: g2.a_2,
    val changedBits: Int,
    val mode: Int,
) : Function2<k_2, Int, Unit> {
    override fun invoke(
        composer: k_2,
        changed: Int,
    ) {
        when (mode) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.j()) {
                    composer.G()
                } else {
                    // Box aligned to the top start, written out inline
                    composer.w(733328855)
                    val modifier = androidx.compose.ui.g_2.a_2.b
                    val measurePolicy = g1.j_2.c(k2.b_2.a_2.a, false, composer)
                    composer.w(-1323940314)
                    val compositeKeyHash = composer.H()
                    val localMap = composer.o()
                    val nodeFactory = f3.e_2.a_2.b_6
                    val skippableContent = z_2.b(modifier)
                    // When composer.k() is not a y1.e_2, q_2.b() is called before any node call is
                    // made.
                    if (composer.k() !is y1.e_2) {
                        q_2.b()
                    }
                    composer.C()
                    // The result of composer.g() picks between F(nodeFactory) and p(), and a true
                    // result also forces the y0_2.a call below.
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
                    // Only the low bits of changedBits are passed on, so changedBits = 0x30 gives
                    // 0 here.
                    content.invoke(
                        composer,
                        changedBits and 0x0e,
                    )
                    composer.K()
                    composer.r()
                    composer.K()
                    composer.K()
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.j()) {
                    composer.G()
                } else {
                    // Here changedBits is shifted before masking: 0x30 shr 3 = 6, and 6 and 0x0e =
                    // 6.
                    content.invoke(
                        composer,
                        changedBits shr 3 and 0x0e,
                    )
                }
            }
        }
    }
}
