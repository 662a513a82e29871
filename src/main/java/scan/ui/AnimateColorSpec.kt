/*
 * Supplies a fixed b2_2<q2.q0_2> value: z ignores segment and changed, returns b1.l_2.f(0, 0,
 * null, 7) between composer.w(1911426395) and composer.K(), and DEFAULT passes arity 3, matching
 * z's three parameters.
 */
package scan.ui

import b1.b2_2
import kotlin.jvm.internal.Lambda

class AnimateColorSpec(i: Int) : Lambda<b2_2<q2.q0_2>>(i), a41.n_2<b1.q1_2.b_2<*>, y1.k_2, Int, b2_2<q2.q0_2>> {
    override fun z(segment: b1.q1_2.b_2<*>, composer: y1.k_2, changed: Int): b2_2<q2.q0_2> {
        composer.w(1911426395)
        val floatApplier: b2_2<q2.q0_2> = b1.l_2.f(0, 0, null, 7)
        composer.K()
        return floatApplier
    }

    companion object {
        @JvmField
        val DEFAULT = AnimateColorSpec(3)
    }
}
