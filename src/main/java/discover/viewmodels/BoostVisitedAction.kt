/*
 * Runs the steps taken when the boost area is visited, each awaited in turn: load the repository's
 * initial data, then the boost-release education content, then decide on the boost view.
 */
package discover.viewmodels

import access.AccessFlag
import education3.ContentType
import education3.EducationChange
import feed.displaymodes.BoostType
import app.websocket.events2.hasAccess

internal class BoostVisitedAction(
    private val viewModel: DiscoverViewModel
) {

    suspend operator fun invoke() {

        viewModel.renmeTorRepository.loadInitial()

        viewModel.educationCoordinator.loadSuspending(
            EducationChange.BOOST_RELEASE, ContentType.Peripheral, true
        )

        val hasFullAccess = viewModel.hasAccess(AccessFlag.Boost)
        // Users without boost access are shown the high-to-low boost view.
        if (!hasFullAccess) {
            viewModel.discoverViewSelectionManager.show(BoostType.HighToLowBoost)
        }
    }
}
