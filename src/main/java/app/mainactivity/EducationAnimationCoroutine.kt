package app.mainactivity

import education3.EducationChange
import education3.EducationType
import kotlinx.coroutines.CoroutineScope

/** An education animation of [change] finished on the main screen: that education step is done. */
internal fun EducationAnimationCoroutine(viewModel: MainActivityViewModel2, change: EducationChange): suspend CoroutineScope.() -> Unit = {
    viewModel.educationCoordinator.loadSuspending(change, EducationType.Peripheral, false)
}
