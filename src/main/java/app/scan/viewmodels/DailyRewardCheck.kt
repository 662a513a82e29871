/*
 * Reports whether the first value from the daily reward scan flow is LockState.Play.
 */
package app.scan.viewmodels

import app.dailyreward.timer.LockState
import kotlinx.coroutines.flow.first

class DailyRewardCheck(
  private val viewModel: ScantronViewModel
) {
  suspend fun check(): Boolean {
    return viewModel.dailyRewardScanButtonUseCase.scan().first() is LockState.Play
  }
}
