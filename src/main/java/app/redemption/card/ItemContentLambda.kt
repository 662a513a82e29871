package app.redemption.card

import kotlin.jvm.internal.Lambda

/**
 * Item content for a divider: 8 spacer, divider, 24 spacer.
 */
class ItemContentLambda(arity: Int) : Lambda<Unit>(arity), a41.n_2<h1.b_2, y1.k_2, Int, Unit> {

    override fun z(
        itemScope: h1.b_2,
        composer: y1.k_2,
        changed: Int,
    ) {
        var dirty = changed
        // If the caller gave no state for itemScope, it checks whether itemScope changed and marks
        // it 4 for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.L(itemScope)) 4 else 2)
        }
        // Skips when nothing has changed since the last composition
        if ((dirty and 0x5b) == 18 && composer.j()) {
            composer.G()
        } else {
            val modifier = androidx.compose.ui.g_2.a_2.b
            g1.j2_2.a(androidx.compose.foundation.layout.i_2.g(modifier, 8.0f), composer)
            // The divider gets the item modifier so it takes part in item placement.
            r1.e2_2.a(0.0f, 0.0f, 0, 14, 0L, ItemModifiers.forItem(modifier, itemScope), composer)
            g1.j2_2.a(androidx.compose.foundation.layout.i_2.g(modifier, 24.0f), composer)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ItemContentLambda(3)
    }
}
