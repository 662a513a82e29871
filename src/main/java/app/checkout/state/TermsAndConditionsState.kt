package app.checkout.state

import kotlinx.collections.immutable.ImmutableList

/**
 * The merchant terms sheet's state: loading, error, or the merchant's terms sections (absent
 * sections are null) with its points-per-dollar text, description and icon.
 */
sealed interface TermsAndConditionsState {
    data object Loading : TermsAndConditionsState

    data object Error : TermsAndConditionsState

    /**
     * items keeps null entries for absent sections, so each section keeps its place in the list.
     */
    data class Success(
        val items: ImmutableList<FilterCriteria?>,
        val pointsPerDollarText: String,
        val merchantDescription: String,
        val merchantIcon: String,
    ) : TermsAndConditionsState
}
