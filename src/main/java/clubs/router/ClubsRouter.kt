package clubs.router

import org.greenrobot.eventbus.EventBus

/**
 * Opens a club's screens: its landing page for a member, its signup otherwise. Deep links, pushes and
 * the offer detail's logo route through it; navigation goes out on [eventBus].
 */
interface ClubsRouter {
    val eventBus: EventBus

    /**
     * In the default router this is openClubTab with no link and no tab.
     */
    fun openClub(clubId: String, isUserInClub: Boolean, location: String)

    fun openClubTab(clubId: String, isUserInClub: Boolean, location: String, link: String?, tabId: String?)

    /**
     * suspend because the default router first looks up the club user; the two open calls do not.
     */
    suspend fun route(clubId: String, location: String)
}
