/*
 * Loads the rewards-move education as peripheral through the view model's education coordinator,
 * suspending until that call returns.
 */
package app.mainactivity

import education3.EducationChange
import education3.EducationType

internal class RewardsEducationIgnoredCoroutine(private val viewModel: MainActivityViewModel2) {
    suspend fun run() {
        viewModel.educationCoordinator.loadSuspending(EducationChange.REWARDS_MOVE, EducationType.Peripheral, false)
    }
}
