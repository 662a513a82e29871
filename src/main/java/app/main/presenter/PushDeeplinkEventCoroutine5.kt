/*
 * When invoked, builds a scan navigation event whose target is DEEPLINK and hands it to the
 * presenter's scan navigation handler.
 */
package app.main.presenter

import app.events4.NavigationTarget
import app.events4.ScanNavigationEvent
import kotlin.coroutines.Continuation

class PushDeeplinkEventCoroutine5(
	private val presenter: MainPresenter,
	context: Continuation<*>
) {
	suspend operator fun invoke() {
		presenter.onScanNavigationEvent(ScanNavigationEvent(NavigationTarget.DEEPLINK))
	}
}
