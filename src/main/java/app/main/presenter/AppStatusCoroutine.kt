/*
 * Forwards the nullable version status to the activity's app update manager.
 */
package app.main.presenter

internal class AppStatusCoroutine(private val presenter: MainPresenter, private val status: Int?) {
  suspend operator fun invoke() {
    presenter.activity.appUpdateManager.handleVersionStatus(status)
  }

}
