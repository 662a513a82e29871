/*
 * Wraps optional filter data, and EMPTY stands for the case with no data.
 */
package clubs.ui.cta

import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsOfferFiltersData

data class ClubsOfferFiltersState(val filterData: ClubsOfferFiltersData?) {
    companion object {
        /**
         * This shared instance always has null filterData.
         */
        val EMPTY = ClubsOfferFiltersState(null)
    }
}
