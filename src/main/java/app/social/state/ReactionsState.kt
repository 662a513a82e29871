/*
 * Reaction list states: loading with a reaction count, success with the reacted profiles, or one
 * of two failures, Error or NoInternet.
 */
package app.social.state

import com.lanlevan.lanlevan.models.social.ReactedUserProfile

sealed class ReactionsState : RefreshBase() {

    data class Loading(val reactionCount: Int) : ReactionsState()
    data class Success(val reactedUserProfiles: List<ReactedUserProfile>) : ReactionsState()
    data object Error : ReactionsState()
    data object NoInternet : ReactionsState()
}
