package com.lanlevan.lanlevan.presenters

import android.os.Bundle
import logging.Logger

/**
 * Changes the selected tab and runs [onPassed] when the tab is accessible
 *
 * @param tab tab that needs to be selected
 * @param presenter [MainPresenter]
 * @param bundle bundle passed along to the selected tab
 * @param onPassed action performed when the selected tab is accessible
 */
internal class ChangeTabAction(
        private val tab: Int,
        private val presenter: MainPresenter,
        private val bundle: Bundle,
        private val onPassed: () -> Unit
) {

    /**
     * Execute the passed in action
     */
    internal operator fun invoke() {
        // Navigation is skipped when the tab is already selected, so the bundle is then not passed
        // on again.
        if (MainPresenter.currentTabId() != tab) {
            presenter.navigateToDestination(tab, bundle)
        }
        // Accessibility is checked after navigating, so the tab is still selected even when
        // onPassed is withheld.
        if (presenter.completeProfileHelper.isTabAccessible(tab)) {
            Logger.d("Posting passed runnable")
            onPassed()
        }
    }
}
