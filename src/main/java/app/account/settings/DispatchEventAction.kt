/*
 * Reports the rated-app prompt as finished to the view model's analytics, then runs the wrapped
 * callback.
 */
package app.account.settings

import app.prompts.AppPrompt
import app.me.viewmodels.PointsHistoryViewModel

class DispatchEventAction(private val viewModel: PointsHistoryViewModel, private val callback: () -> Unit) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.analytics.onFinished(AppPrompt.RatedApp.RATED_APP)
        callback()
    }
}
