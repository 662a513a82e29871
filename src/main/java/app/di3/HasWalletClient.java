/*
 * One getter, getWalletClient, provides the implementer's OfferWallWebViewClient.
 */
package app.di3;

import offerwall.ui.OfferWallWebViewClient;

public interface HasWalletClient {
    OfferWallWebViewClient getWalletClient();
}
