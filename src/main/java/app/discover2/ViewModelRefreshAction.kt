package app.discover2

import discover.viewmodels.DiscoverViewModel2

/**
 * Triggers the discover ViewModel's prompt-launch delay.
 */
class ViewModelRefreshAction(val viewModel: DiscoverViewModel2) : () -> Unit {
    /**
     * Despite the class name, this only starts the prompt-launch delay and does not reload offers.
     */
    override fun invoke() {
        viewModel.startPromptLaunchDelay()
    }
}
