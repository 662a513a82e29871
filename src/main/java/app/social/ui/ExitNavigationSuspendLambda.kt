/*
 * Coroutine body that hides the exit navigation at once, suspends 750 ms, then calls exitToMenu;
 * cancellation during delay means exitToMenu never runs.
 */
package app.social.ui

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

final class ExitNavigationSuspendLambda(
    val showExitNavigation: MutableBooleanState,
    val exitToMenu: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showExitNavigation.value = false
        delay(750.milliseconds)
        exitToMenu()
    }
}
