package app.location.search

import app.user.model.CityState

/** The account form's location search: nothing searched yet, or the suggestions found, shown until dismissed. */
sealed interface LocationSearchState {
    data object Idle : LocationSearchState

    data class Results(
        val suggestions: List<CityState>,
        val isVisible: Boolean = true,
        val isDismissed: Boolean = false,
    ) : LocationSearchState {
        /**
         * Keeps the suggestions and only marks them dismissed; isVisible is left unchanged.
         */
        fun dismiss(): Results = copy(isDismissed = true)
    }
}
