package clubs.ui.cta

import app.clubs.cta.ClubsCtaDetails

/**
 * The clubs section of a brand's page: the clubs the brand is part of (from the clubs CTA details of the brand's
 * location), none, or not known yet.
 */
sealed interface CtaState {
    data object ProgramListStateLoading : CtaState
    /**
     * Known to have no clubs, unlike Loading, where the clubs aren't known yet.
     */
    data object ProgramListStateEmpty : CtaState
    data class ProgramListStateLoaded(val programs: List<ClubsCtaDetails>) : CtaState
}
