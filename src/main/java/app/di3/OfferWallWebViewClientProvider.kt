package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import offerwall.ui.OfferWallWebViewClient

/**
 * Each call resolves the offer wall client again; this object never holds onto an instance.
 */
object OfferWallWebViewClientProvider : Function0<OfferWallWebViewClient> {
    override fun invoke(): OfferWallWebViewClient =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasWalletClient::class.java,
        )
            .getOfferWallWebViewClient()
}
