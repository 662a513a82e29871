package clubs.router

import app.events4.PerformNavigationDirectionsEvent
import app.transforms.successOrNull
import clubs.repository.ClubsRepository
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.clubs.models.signup.ClubsPostSignupNavDestinations
import org.greenrobot.eventbus.EventBus

/**
 * Opens a club through the main graph's global actions, posted on [eventBus] for MainActivity: a member lands
 * on the club's page (on the given tab and link), anyone else goes through the club's signup and lands there
 * after it, as the push and deep link handlers route.
 */
class DefaultClubsRouter(
    override val eventBus: EventBus,
    private val clubsRepository: ClubsRepository,
) : ClubsRouter {

    override fun openClub(clubId: String, isUserInClub: Boolean, location: String) =
        openClubTab(clubId, isUserInClub, location, null, null)

    override fun openClubTab(clubId: String, isUserInClub: Boolean, location: String, link: String?, tabId: String?) {
        // Members go to the landing page with the link and tab. Others go through signup, which
        // then lands them on the same tab without a link.
        val directions = if (isUserInClub) {
            NavGraphMainDirections.clubsLandingAction(clubId, link, location, tabId)
        } else {
            NavGraphMainDirections.clubsSignupAction(clubId, location, tabId, ClubsPostSignupNavDestinations.Landing)
        }
        // Nothing navigates here; the move happens wherever the posted event is handled.
        eventBus.post(PerformNavigationDirectionsEvent(directions))
    }

    /** A failed club user lookup opens nothing, and holdout users are not sent into the club. */
    override suspend fun route(clubId: String, location: String) {
        val clubUser = clubsRepository.getClubUser().successOrNull() ?: return
        // A null holdout list counts as not held out.
        if (clubUser.holdouts?.contains(clubId) == true) return
        // A null club list counts as not a member, so the user is sent to signup.
        openClub(clubId, clubUser.clubs?.contains(clubId) ?: false, location)
    }
}
