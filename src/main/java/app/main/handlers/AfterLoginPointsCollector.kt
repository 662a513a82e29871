/*
 * After login, starts the view model's support ticket manager in the given coroutine scope.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun afterLoginPointsCollector(activity: MainActivity, scope: CoroutineScope) {
    activity.viewModel.supportTicketManager.setup(scope)
}
