/*
 * Clears the initial-loading flag on every user update. For a non-null user it launches one IO
 * coroutine that fetches month and then day chart pages of eight, passing the user's created date,
 * converted by toLocalDate, as todayDateOverride when present. With social disabled, it then syncs
 * the points activity repository and loads the user's points hubs.
 */
package lorvivio

import androidx.lifecycle.viewModelScope
import app.points.DateUnit
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UserStateLambda(
    private val viewModel: LorriTecViewModel,
) {
    operator fun invoke(user: User?) {
        viewModel.isInitialLoading.value = false

        if (user != null) {
            viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.ioContext()) {
                viewModel.fetchChartPage(
                    unit = DateUnit.MONTH,
                    pageSize = 8,
                    todayDateOverride = user.createdDate?.let { viewModel.toLocalDate(it) },
                )
                viewModel.fetchChartPage(
                    unit = DateUnit.DAY,
                    pageSize = 8,
                    todayDateOverride = user.createdDate?.let { viewModel.toLocalDate(it) },
                )
                // Points hubs are loaded locally only when social is disabled.
                withContext(viewModel.coroutineContextProvider.defaultContext()) {
                    if (!viewModel.isSocialEnabled) {
                        viewModel.pointsActivityRepository.sync()
                        val activities = viewModel.pointsActivityRepository.getPointsHubs(userId = user.id)
                        // A null result from getPointsHubs becomes an empty list, so the cards
                        // state never holds null.
                        viewModel.socialCardsState.value = activities ?: emptyList()
                    }
                }
            }
        }
    }
}
