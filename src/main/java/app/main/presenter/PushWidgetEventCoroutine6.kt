/*
 * When invoked, builds a scan navigation event whose target is WIDGET and passes it to the
 * presenter's scan navigation handler.
 */
package app.main.presenter

import app.events4.NavigationTarget
import app.events4.ScanNavigationEvent
import kotlin.coroutines.Continuation

class PushWidgetEventCoroutine6(
	private val presenter: MainPresenter,
	context: Continuation<*>
) {
	suspend operator fun invoke() {
		presenter.onScanNavigationEvent(ScanNavigationEvent(NavigationTarget.WIDGET))
	}
}
