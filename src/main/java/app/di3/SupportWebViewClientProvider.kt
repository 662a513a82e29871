/*
 * Each call asks ServiceLocator for HasRequestTracker with the application context and returns
 * getSupportWebViewClient() as the StateWebViewClient.
 */
package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import app.webview2.StateWebViewClient

object SupportWebViewClientProvider : Function0<StateWebViewClient> {
    override fun invoke(): StateWebViewClient =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasRequestTracker::class.java,
        )
            .getSupportWebViewClient()
}
