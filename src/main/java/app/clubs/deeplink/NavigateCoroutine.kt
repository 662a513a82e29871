/*
 * Looks up the linked club and the club user in parallel on the I/O context, then opens the club
 * through the router unless either lookup came back empty or the user is held out of that club.
 */
package app.clubs.deeplink

import app.navigation.AppLinkTarget
import app.transforms.successOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun CoroutineScope.navigateCoroutine(
    clubsDeepLinkNavigator: ClubsDeepLinkNavigator,
    appLinkTarget: AppLinkTarget?,
) = launch(clubsDeepLinkNavigator.coroutineContextProvider.ioContext) {
    // A null target skips the repository and yields null.
    val clubDeferred = async { appLinkTarget?.let { clubsDeepLinkNavigator.clubsRepository.getClubFromLegacyDeeplink(it) } }
    val clubUserDeferred = async { clubsDeepLinkNavigator.clubsRepository.getClubUser().successOrNull() }

    val club = clubDeferred.await()
    val clubUser = clubUserDeferred.await()

    if (club == null || clubUser == null) return@launch

    if (clubUser.holdouts?.contains(club.clubId) == true) //User is Holdout
    return@launch

    // A null clubs list counts as not being a member.
    val isUserInClub = clubUser.clubs?.contains(club.clubId) ?: false
    clubsDeepLinkNavigator.clubsRouter.openClub(clubId = club.clubId, isUserInClub, "deeplink")
}
