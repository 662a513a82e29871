/*
 * Logs the view model's timer offset, then sets its loading state to false.
 */
package app.social.viewmodels

class ActivityFeedLoadJob(
    private val viewModel: ActivityFeedComposeViewModel,
) {
    suspend fun invoke() {
        viewModel.logTimerOffset()
        viewModel.setLoadingState(false)
    }
}
