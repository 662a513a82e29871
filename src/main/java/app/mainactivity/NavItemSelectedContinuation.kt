/*
 * Loads the given education change through the view model's coordinator, defaulting to peripheral
 * input and allowing hierarchy, unlike EducationAnimationContinuation.
 */
package app.mainactivity

import education3.EducationChange
import education3.InputSource

class NavItemSelectedContinuation(
  private val viewModel: MainActivityViewModel,
  private val type: EducationChange
) {
  suspend operator fun invoke() {
    viewModel.educationCoordinator.loadSuspending(
      educationChange = type,
      defaultInputSource = InputSource.Peripheral,
      allowHierarchy = true
    )
  }
}
