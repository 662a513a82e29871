/*
 * Supplies the local's default value, the provider function itself, so no client exists until
 * invoked.
 */
package app.di3

import offerwall.ui.OfferWallWebViewClient

object OfferWallWebViewClientAccessorFactory : Function0<() -> OfferWallWebViewClient> {
    override fun invoke(): () -> OfferWallWebViewClient = OfferWallWebViewClientProvider
}
