/*
 * Turns a receiver into a send callback. For a FriendRequestViewModel it shows the localized
 * request-loading spinner and starts a SEND connection action for the stored friend profile. Any
 * other receiver is cast to HelpCenterComposeViewModel and moved to the privacy destination.
 */
package app.social.friends

import app.helpcenter2.HelpCenterComposeViewModel
import app.helpcenter3.HelpCenterDestination
import app.social.ConnectionAction
import app.social.state.FriendRequestBottomSheetState
import app.social.SocialAction
import app.social.viewmodels.ClearStateLambda
import app.social.viewmodels.FriendRequestViewModel
import app.social.viewmodels.ResetStateLambda2

class SendRequestReference(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        if (receiver is FriendRequestViewModel) {
            val socialAction = SocialAction.REQUEST
            val localizedDescription = receiver.localizationManager.getString(socialAction.getLoadingDescriptionResourceId())
            val _buttonStateFlow = receiver._buttonStateFlow
            val reference = FriendRequestBottomSheetState.ShowSpinner(localizedDescription)
            // The spinner is published before the action starts, so the button state changes even
            // if the action fails.
            _buttonStateFlow.value = reference
            val friendsProfile = receiver.friendsProfile
            // ClearStateLambda and ResetStateLambda2 both wrap the same view model and are handed
            // to the action as its two follow-up callbacks.
            receiver.performFriendConnectionAction(friendsProfile.friendUserId, friendsProfile.relationship, ConnectionAction.SEND, ClearStateLambda(receiver), ResetStateLambda2(receiver))
        } else {
            (receiver as HelpCenterComposeViewModel).mutableState.value = HelpCenterDestination.PrivacyDestination
        }
    }
}
