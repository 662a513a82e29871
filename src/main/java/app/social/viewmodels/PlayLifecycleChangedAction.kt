package app.social.viewmodels

import app.report.launchBlock

/**
 * Refreshes the play screen data when the lifecycle changes.
 */
class PlayLifecycleChangedAction(private val viewModel: PlayViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            // Steps run in order, with each one awaited; the milestone load is launched separately
            // so this call does not wait on it.
            refreshOfferWallStatus()
            fetchPlayState()
            launchBlock(this) { loadMilestoneData() }
        }
    }
}
