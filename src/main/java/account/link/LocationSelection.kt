package account.link

import app.user.model.CityState

/**
 * The onboarding location pick: the selected city with every city its zip code matched (the
 * cities-match sheet offers those), or none while the zip code is not valid.
 */
sealed interface LocationSelection {
    data class Selected(
        val location: CityState,
        val allAddressInfo: List<CityState>,
    ) : LocationSelection

    /**
     * Used while the zip code is invalid; no city or match list is kept.
     */
    data object None : LocationSelection
}
