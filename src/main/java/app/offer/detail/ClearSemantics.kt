/*
 * A semantics block that sets no properties, so invoking it changes nothing.
 */
package app.offer.detail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {}
}
