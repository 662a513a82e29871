/*
 * kind picks the mode and the type that content must have. Kind 0 runs a1.s_2.b on a
 * RetailerListState? with RetailerContentTransition and
 * RetailerComposableSingletons.animatedRetailerContent. Any other kind hands a g2.a_2 to p4_2.a.
 */
package app.merchandise.ui

import app.retailers.RetailerListState
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import r1.p4_2

class RetailerSectionContent(
    val content: Any?,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Both modes apply the same 0xb skip test before drawing, and a content of the wrong type for
     * kind fails its cast.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            val composer = p0 as y1.k_2
            if (((p1 as Number).toInt() and 0xb) == 2 && composer.j()) {
                composer.G()
            } else {
                val animatedContent = RetailerComposableSingletons.animatedRetailerContent
                // StoresNearYouSection builds kind 0 with its RetailerListState?, so the state it
                // holds is the one passed here.
                a1.s_2.b(
                    content as RetailerListState?,
                    null,
                    RetailerContentTransition,
                    null,
                    null,
                    null,
                    animatedContent,
                    composer,
                    1573256,
                    58,
                )
            }
            Unit
        }
        else -> {
            val composer = p0 as y1.k_2
            if (((p1 as Number).toInt() and 0xb) == 2 && composer.j()) {
                composer.G()
            } else {
                p4_2.a(content as g2.a_2, composer, 0)
            }
            Unit
        }
    }
}
