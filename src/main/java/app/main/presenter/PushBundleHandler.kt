package app.main.presenter

import android.os.Bundle

/** Handles push bundle data by navigating to Me tab if currently selected. */
internal class PushBundleHandler(
    private val presenter: MainPresenter,
    private val bundle: Bundle
) {
    operator fun invoke() {
        // Navigates only while the Me tab is the selected tab. Otherwise the bundle is ignored.
        if (presenter.navigationHelper.selectedTabId == presenter.navigationHelper.meFragmentId) {
            presenter.navController?.navigate(
                presenter.navigationHelper.meTabId,
                bundle,
                presenter.navigationHelper.tabNavOptions
            )
        }
    }
}
