/*
 * Content of the divider row placed between sections of the redemption list: an 8-high spacer,
 * then r1.e2_2.a called with the item-scoped modifier, then a 24-high spacer.
 */
package app.redemption.card

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

class ItemContentLambda(arity: Int) : Lambda<Unit>(arity), kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.LazyItemScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0xe hold the item scope's change state; when the caller left them unset, the
        // composer is asked, and 4 (changed) or 2 (same) is merged in.
        if ((changed and 0xe) == 0) {
            // Example: for changed = 16 and an unchanged scope, dirty becomes 18, which matches
            // the 0x5b test, so the row is skipped while the composer is skipping.
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        // Skips when nothing has changed since the last composition
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier.Companion.INSTANCE
            Spacer(modifier.height(8.0f), composer)
            r1.e2_2.a(0.0f, 0.0f, 0, 14, 0L, ItemModifiers.forItem(modifier, itemScope), composer)
            Spacer(modifier.height(24.0f), composer)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ItemContentLambda(3)
    }
}
