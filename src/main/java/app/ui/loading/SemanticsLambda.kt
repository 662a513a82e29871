/*
 * A function object that passes the given semantics receiver, together with the stored
 * configuration, to n1_2.a.
 */
package app.ui.loading

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import l4.a1_2
import l4.n1_2

internal class SemanticsLambda(
    private val semanticsConfig: a1_2,
) {
    operator fun invoke(scope: SemanticsPropertyReceiver) {
        n1_2.a(scope, semanticsConfig)
    }
}
