/*
 * A no-argument action that launches a coroutine in coroutineScope to show a snackbar with title
 * and body on the scaffold.
 */
package redemption.ui

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchRedemptionCoroutine(
    private val coroutineScope: CoroutineScope,
    private val scope: ScaffoldState,
    private val title: String,
    private val body: String,
) : () -> Unit {
    override fun invoke() {
        val scope2 = scope
        val title2 = title
        val body2 = body
        // The coroutine object is built before launch, so it captures these three values at the
        // moment the action is invoked.
        val co = TangoRedemptionDetailsCoroutine2(scope2, title2, body2)
        coroutineScope.launch { co.run() }
    }
}
