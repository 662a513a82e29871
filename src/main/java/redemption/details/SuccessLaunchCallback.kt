/*
 * Lets a plain no-argument callback fire a suspend action by starting a coroutine in the captured
 * scope.
 */
package redemption.details

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches [action] with the two captured values in [scope]. */
internal class SuccessLaunchCallback(
    private val scope: CoroutineScope,
    private val action: suspend (String, String) -> Unit,
    private val firstValue: String,
    private val secondValue: String
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The coroutine is not awaited, so invoke returns before action finishes.
        scope.launch { action(firstValue, secondValue) }
    }
}
