/*
 * Reads the current value of the state flow once and, only when it is true, loads the boost
 * release education as peripheral.
 */
package app.mainactivity

import app.renmetor.coroutines.RenmeTorStateUseCase
import education3.EducationChange
import education3.EducationType
import kotlinx.coroutines.flow.first

internal class InitialStateCollector(
    private val source: RenmeTorStateUseCase,
    private val viewModel: MainActivityViewModel2,
    ) {
    suspend fun collect() {
        val boost = source.createStateFlow().first()
        // Comparing with true means both null and false skip the load.
        if (boost == true) {
            viewModel.educationCoordinator.loadSuspending(EducationChange.BOOST_RELEASE, EducationType.Peripheral, false)
        }
    }
}
