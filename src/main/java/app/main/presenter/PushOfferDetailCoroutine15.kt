/*
 * Wraps the offer id and the push action's deeplink URI in a view-offer-detail event and passes it
 * to the presenter's handler.
 */
package app.main.presenter

import app.events4.ViewOfferDetailEvent
import com.eldatra.core.navigation.PushNotificationAction

class PushOfferDetailCoroutine15(
	private val presenter: MainPresenter,
	private val offerId: String,
	private val action: PushNotificationAction
) {
	suspend operator fun invoke() {
		presenter.onViewOfferDetailEvent(ViewOfferDetailEvent(offerId, action.deeplinkUri))
	}
}
