/*
 * Lazily resolves the analytics component and the offer event factory from the app component on
 * first access.
 */
package app.clubs2

import app.di2.AppComponentProvider

data object ClubsOfferItemStateMapper {

    @JvmField
    val offersProvider = lazy { AppComponentProvider.appComponent.getAnalyticsComponent() }

    @JvmField
    val ctaProvider = lazy {
        AppComponentProvider.appComponent.getOfferEventFactory()
    }
}
