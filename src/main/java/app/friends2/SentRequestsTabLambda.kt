/*
 * Packages the sent-requests tab as a composable object. The constructor stores the tab's UI state
 * and seven callbacks, and invoking it passes them unchanged to sentRequestsTab.
 */
package app.friends2

import androidx.compose.runtime.Composable
import app.offers.ui2.OfferCallbackAdapter
import app.offers.ui2.ViewActionAdapter
import app.offers.ui2.ZeroArgActionAdapter
import app.social.friends.FriendsTabActionHandler
import app.social.friends.FriendsTabConnectionHandler
import app.social.friends.ReceivedTabClickAction
import app.social.state.SentTabUiState
import app.social.friends.SocialViewModelAction

/**
 * Because the state is a val, showing a newer SentTabUiState needs a new instance.
 */
class SentRequestsTabLambda(
    private val sentTabUiState: SentTabUiState, private val onError: OfferCallbackAdapter,
    private val onLoadNextPage: ReceivedTabClickAction,
    private val onRefreshSentTab: SocialViewModelAction, private val onClick: FriendsTabActionHandler,
    private val onFriendConnectionClick: FriendsTabConnectionHandler,
    private val onFindFriend: ZeroArgActionAdapter, private val onReferAFriend: ViewActionAdapter, flags: Int) {
    @Composable
    operator fun invoke(){
        // Argument order matters here: onClick fills the (String, FriendsConnectionStatus, String)
        // slot and onFriendConnectionClick fills the (Relationship, String, ConnectionAction)
        // slot.
        sentRequestsTab(sentTabUiState, onError, onLoadNextPage, onRefreshSentTab, onClick, onFriendConnectionClick, onFindFriend, onReferAFriend)
    }
}
