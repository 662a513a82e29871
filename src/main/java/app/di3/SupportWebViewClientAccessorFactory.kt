/*
 * Supplies the local's default, the provider function itself, so nothing is resolved up front.
 */
package app.di3

import app.webview2.StateWebViewClient

object SupportWebViewClientAccessorFactory : Function0<() -> StateWebViewClient> {
    override fun invoke(): () -> StateWebViewClient = SupportWebViewClientProvider
}
