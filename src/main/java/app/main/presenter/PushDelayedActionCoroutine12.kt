package app.main.presenter

import androidx.lifecycle.o0_2
import com.eldatra.core.navigation.PushNotificationAction

class PushDelayedActionCoroutine12(
	private val presenter: MainPresenter,
	private val action: PushNotificationAction
) {
	/**
	 * Hands presenter.activity through o0_2.a along with an PelmedorScanLambda built from 500L and
	 * the action's subAction.
	 */
	suspend operator fun invoke() {
		x61.g_2.d(
            o0_2.a(presenter.activity),
            null,
            null,
            PelmedorScanLambda(500L, action.subAction, null),
            3
        )
	}
}
