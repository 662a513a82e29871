/*
 * Picks one navigation action for a tapped ad, in order of precedence: a non-empty deeplink URL
 * first, then a video ad, then the static redirect's type. It calls at most one of the supplied
 * callbacks.
 */
package deeplink

import ads.model.Media
import ads.AdRedirectDestination

object DeeplinkRouter {
    fun route(
        deeplinkUrl: String?,
        ad: Media?,
        onDeeplink: (String) -> Unit,
        onGoToOfferDetails: (String) -> Unit,
        onGoToBrandDetails: (String) -> Unit,
        onGoToVideoAds: (String, String?) -> Unit,
        onGoToFetchPlay: () -> Unit

    ) {
        val videoAd = ad?.video
        val redirect = ad?.static?.redirect

        when {
            // A null or empty URL falls through to the ad checks.
            deeplinkUrl != null && deeplinkUrl.isNotEmpty() -> {
                onDeeplink(deeplinkUrl)
            }

            // The compiler cannot infer that ad is non-null from videoAd, so the ad check is
            // needed before ad.id can be read.
            videoAd != null && ad != null -> {
                onGoToVideoAds(videoAd.id, ad.id)
            }

            redirect != null -> {
                val id = redirect.id
                val type = redirect.type

                // Each destination matches either of two constants. A null id drops deeplink,
                // brand and offer redirects, while FETCH_PLAY needs no id. Unknown types do
                // nothing.
                when (type) {
                    AdRedirectDestination.DEEPLINK, AdRedirectDestination.REDIRECT_TYPE_DEEPLINK -> {
                        id?.let { onDeeplink(it) }
                    }

                    AdRedirectDestination.VIEW_BRAND, AdRedirectDestination.REDIRECT_TYPE_VIEW_BRAND -> {
                        id?.let { onGoToBrandDetails(it) }
                    }

                    AdRedirectDestination.VIEW_OFFER, AdRedirectDestination.REDIRECT_TYPE_VIEW_OFFER -> {
                        id?.let { onGoToOfferDetails(it) }
                    }

                    AdRedirectDestination.FETCH_PLAY, AdRedirectDestination.REDIRECT_TYPE_FETCH_PLAY -> {
                        onGoToFetchPlay()
                    }

                    else -> Unit
                }
            }
        }
    }
}
