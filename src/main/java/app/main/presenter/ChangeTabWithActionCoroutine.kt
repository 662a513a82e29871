/*
 * Switches to the given tab with the bundle only when it is not already selected, then runs the
 * action. With skipSelection the tab is left as it is.
 */
package app.main.presenter

import android.os.Bundle

internal class ChangeTabWithActionCoroutine(
  private val skipSelection: Boolean,
  private val presenter: MainPresenter,
  private val tabId: Int,
  private val bundle: Bundle?,
  private val action: suspend () -> Unit
) {
  suspend operator fun invoke() {
    if (!skipSelection) {
      if (presenter.navigationHelper.selectedTabId != tabId) presenter.setTab(tabId, bundle)
    }
    action()
  }

}
