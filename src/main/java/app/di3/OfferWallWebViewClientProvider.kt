/*
 * Each call looks up the HasWalletClient entry point through Hilt, using the context in
 * AppContextHolder, and returns its walletClient as the OfferWallWebViewClient.
 */
package app.di3

import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors
import offerwall.ui.OfferWallWebViewClient

object OfferWallWebViewClientProvider : Function0<OfferWallWebViewClient> {
    override fun invoke(): OfferWallWebViewClient =
        EntryPointAccessors.fromApplication(
            AppContextHolder.applicationContext,
            HasWalletClient::class.java,
        )
            .walletClient
}
