package app.offerdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.offers.sections.OfferDetailSection
import r1.t8_2

/**
 * Calls one of three composables, picked by [index], with [target] as its argument.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun SwitchedComposable(
    index: Int,
    target: Any?,
) {
    // Each cast assumes the caller passes a target of the type matching index; a mismatch throws
    // ClassCastException at runtime.
    when (index) {
        0 -> OfferDetailButton(target as () -> Unit)
        1 -> OfferDetailSection(target as Modifier)
        else -> t8_2.e(target as @Composable () -> Unit)
    }
}
