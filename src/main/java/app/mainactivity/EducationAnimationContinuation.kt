/*
 * Runs the view model's follow-up for a given education change when invoked.
 */
package app.mainactivity

import education3.EducationChange
import education3.InputSource

class EducationAnimationContinuation(
  private val viewModel: MainActivityViewModel,
  private val type: EducationChange
) {
  suspend operator fun invoke() {
    // SHOP_RELEASE only reports the shop animation finished; every other change loads with
    // hierarchy disallowed, unlike NavItemSelectedContinuation.
    when (type) {
      EducationChange.SHOP_RELEASE -> viewModel.onPlayShopAnimationFinished()
      else -> viewModel.educationCoordinator.loadSuspending(
        educationChange = type,
        defaultInputSource = InputSource.Peripheral,
        allowHierarchy = false
      )
    }
  }
}
