/*
 * Waits for the first activity value and, if it is not null, logs a viewed-bottom-sheet analytics
 * event built from it.
 */
package lorvivio

import app.lorritec.UserViewedCounterfeitBottomSheet
import kotlinx.coroutines.flow.first

internal class SendUserViewedAnalyticsCoroutine(
    private val viewModel: CyneNexViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.activityFlow
            .first()
            ?.let {
                viewModel.logAnalytics.invoke(UserViewedCounterfeitBottomSheet(it))
            }
    }
}
