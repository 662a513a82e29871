package app.clubs2

import app.di2.AppComponentProvider

data object ClubsOfferItemStateMapper {

    /**
     * Each provider is resolved from the app component on first access.
     */
    @JvmField
    val offersProvider = lazy { AppComponentProvider.getAppComponent().offersProvider() }

    private val uiTransformerProviderLazy =
        lazy { AppComponentProvider.getAppComponent().uiTransformerProvider() }

    @JvmField
    val localizationManager = lazy { AppComponentProvider.getAppComponent().localizationManager() }

    @JvmField
    val ctaProvider = lazy {
        AppComponentProvider.getAppComponent().ctaProvider()
    }
}
