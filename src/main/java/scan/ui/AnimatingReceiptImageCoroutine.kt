package scan.ui

import b1.b2_2

/**
 * Snaps the image animation back to 0, then animates it to 1 over 500 ms.
 */
class AnimatingReceiptImageCoroutine(private val animatable: b1.b_2<Float, b1.o_2>) {
    suspend operator fun invoke(scope: x61.i0_2) {
        // Snapping first makes every run start from 0 even if a previous animation stopped midway.
        animatable.f(0.0f)
        val spec: b2_2<Float> = b1.l_2.f(500, 0, b1.g0_2.d, 2)
        animatable.c(1.0f, spec)
    }
}
