/*
 * When invoked, reports ProfileAnalyticsEvent.CtaButtonClicked, tagged with the view model's
 * launch source, through the view model's analytics onFinished.
 */
package corrections.ui

import app.analytics.events.ProfileAnalyticsEvent
import lorlatec.ProfileCompletionViewModel

class OnDismissReference(
    private val viewModel: ProfileCompletionViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.analytics.onFinished(
            ProfileAnalyticsEvent.CtaButtonClicked(viewModel.launchSource)
        )
    }

}
