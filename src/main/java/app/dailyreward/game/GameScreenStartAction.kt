/*
 * Runs the plain action first, then awaits the suspending one.
 */
package app.dailyreward.game

class GameScreenStartAction(
    private val action: () -> Unit,
    private val suspendAction: suspend () -> Unit,
) {
    suspend fun run() {
        action()
        suspendAction()
    }
}
