/*
 * Re-runs one of two composables with arguments captured at construction. Only the Composer is
 * taken from the call; the flags come from the stored changedBits, with its lowest bit set.
 */
package app.profile.completion

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper
import app.itemrow.model.RowItem
import app.itemrow.ui.ItemRow
import kotlin.jvm.internal.Lambda

// Restart lambda shared by two composables; id picks the one to recompose.
class ButtonDispatchLambda(
    val target: Any,
    val enabled: Boolean,
    val changedBits: Int,
    val id: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // id 0 needs target to be a () -> Unit; any other id needs a RowItem, or the cast throws
        // when invoked.
        when (id) {
            0 -> SimpleNavigationButton(
                onClick = target as () -> Unit,
                enabled = enabled,
                composer,
                StackTraceDeduper.spreadBits(changedBits or 1),
            )

            else -> ItemRow(
                target as RowItem,
                enabled,
                composer,
                StackTraceDeduper.spreadBits(changedBits or 1),
            )
        }
    }
}
