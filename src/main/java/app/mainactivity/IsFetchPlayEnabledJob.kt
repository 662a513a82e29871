/*
 * Reports whether the view model has access to FetchPlayFeature, calling hasAccess with the view
 * model as receiver.
 */
package app.mainactivity

import features.FetchPlayFeature
import app.websocket.events2.hasAccess

internal class IsFetchPlayEnabledJob(
    private val viewModel: MainActivityViewModel2,
) {
    suspend fun execute(): Boolean {
        return with(viewModel) { hasAccess(FetchPlayFeature) }
    }
}
