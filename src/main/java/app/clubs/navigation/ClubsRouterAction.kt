package app.clubs.navigation

import clubs.router.ClubsRouter

/**
 * The Me screen's clubs action: kind 1 opens a club (its landing for a member, else its signup) through [router], from the
 * Me screen, as ClubActionLambda does. Handed on as the Me screen's () -> Unit clubs action, it names no club: the Me
 * screen's state holds none, so that form opens nothing.
 */
class ClubsRouterAction(
    private val router: ClubsRouter,
    private val kind: Int,
) : () -> Unit, (String, Boolean) -> Unit {
    /**
     * The no-argument form does nothing. Only the two-argument form opens a club, and only when
     * kind is 1.
     */
    override fun invoke() = Unit

    override fun invoke(clubId: String, isUserInClub: Boolean) {
        if (kind == 1) router.openClub(clubId, isUserInClub, "me")
    }
}
