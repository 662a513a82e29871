/*
 * Shared no-argument callback that does nothing, for handlers that must be supplied.
 */
package phoneverification.ui

import kotlin.Unit

object NoOpUnitLambda : () -> Unit {
    override operator fun invoke() {
        // No-op
    }
}
