package variance

import types.Variance

/**
 * Maps a [Variance] to the matching [KotlinVariance].
 */
fun Variance.toKotlinVariance(): KotlinVariance {
    // Exhaustive over the enum, so a new Variance value fails compilation here until mapped.
    return when (this) {
        Variance.INVARIANT -> KotlinVariance.INV
        Variance.IN_VARIANCE -> KotlinVariance.IN
        Variance.OUT_VARIANCE -> KotlinVariance.OUT
    }
}
