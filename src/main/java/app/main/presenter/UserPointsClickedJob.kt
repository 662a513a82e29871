/*
 * A suspending job that asks the presenter's education coordinator to load the REWARDS_MOVE change
 * as Peripheral education, passing true.
 */
package app.main.presenter

import education3.EducationChange
import education3.EducationType

class UserPointsClickedJob(private val presenter: MainPresenter) {
    suspend operator fun invoke() {
        presenter.educationCoordinator.loadSuspending(EducationChange.REWARDS_MOVE, EducationType.Peripheral, true)
    }
}
