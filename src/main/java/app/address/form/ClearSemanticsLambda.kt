/*
 * A semantics block that sets no properties; ChartRow pairs it with mergeDescendants.
 */
package app.address.form

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearSemanticsLambda : Function1<SemanticsPropertyReceiver,Unit> {
    override operator fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
    }
}
