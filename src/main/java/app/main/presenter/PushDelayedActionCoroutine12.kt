package app.main.presenter

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.eldatra.core.navigation.PushNotificationAction

class PushDelayedActionCoroutine12(
	private val presenter: MainPresenter,
	private val action: PushNotificationAction
) {
	/**
	 * Launches PelmedorScanLambda (500 ms delay, the action's subAction as the scan id) in the
	 * activity's lifecycle scope; an action without subAction starts nothing.
	 */
	suspend operator fun invoke() {
		presenter.activity.lifecycleScope.launch {
			action.subAction?.let { PelmedorScanLambda(500L, it) }
		}
	}
}
