/*
 * Holds the arguments of one of two screen calls and replays that call when invoked with a
 * Composer. The kind field, set by whichever constructor was used, selects the screen: 0 calls
 * RewardListScreen and 1 calls FindFriends. Both constructors fill the same eight Any-typed slots,
 * so invoke must cast each slot back to the type its constructor stored there.
 */
package app.rewards.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.rewardlist.RewardListPageState
import app.social.friends.FindFriends
import app.social.hub.NavigateToFindFriends
import app.social.hub.NavigateToContactPermission
import app.social.hub.NavigateToSyncContacts
import app.social.hub.NavigateToInviteFriends
import app.social.hub.NavigateToFriendRequests
import app.social.viewmodels.FriendsTabViewModel
import com.lanlevan.lanlevan.rewards.ui.rewardlist.views.NavigateUpReference

class RewardListWrapperLambda : (Composer, Int) -> Unit {

    /**
     * 0 from the reward list constructor, 1 from the friends constructor; invoke sends every
     * nonzero value to FindFriends.
     */
    private val kind: Int
    /**
     * Slots are shared across kinds: with kind 1 this holds the find-friends navigation, state
     * holds the view model and searchFilter the contact-permission navigation.
     */
    private val onBackPressed: Any
    private val changedBits: Int
    private val state: Any
    private val searchFilter: Any
    private val onSearch: Any
    private val onRewardClicked: Any
    private val onDenominationClicked: Any

    constructor(
        state: RewardListPageState,
        searchFilter: String,
        onSearch: ActivityModule,
        onBackPressed: NavigateUpReference,
        onDenominationClicked: BrandDetailFetchBlock,
        onRewardClicked: ICodecCallbacks,
        changedBits: Int,
    ) {
        this.kind = 0
        this.state = state
        this.searchFilter = searchFilter
        this.onSearch = onSearch
        this.onBackPressed = onBackPressed
        this.onDenominationClicked = onDenominationClicked
        this.onRewardClicked = onRewardClicked
        this.changedBits = changedBits
    }

    constructor(
        viewModel: FriendsTabViewModel,
        navToFindFriends: NavigateToFindFriends,
        navToContactPermission: NavigateToContactPermission,
        navToSyncContacts: NavigateToSyncContacts,
        navToInviteFriends: NavigateToInviteFriends,
        navToFriendRequests: NavigateToFriendRequests,
        changedBits: Int,
    ) {
        // This slot mapping must match the casts in the FindFriends branch of invoke; for example,
        // onRewardClicked carries the invite-friends navigation here.
        this.kind = 1
        this.state = viewModel
        this.onBackPressed = navToFindFriends
        this.searchFilter = navToContactPermission
        this.onSearch = navToSyncContacts
        this.onRewardClicked = navToInviteFriends
        this.onDenominationClicked = navToFriendRequests
        this.changedBits = changedBits
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The passed changed argument is not used; the bits captured at construction get their
        // lowest bit set and go through updateChangedFlags before reaching either screen.
        val bits = updateChangedFlags(changedBits or 1)
        if (kind != 0) {
            FindFriends(
                this.state as FriendsTabViewModel,
                this.onBackPressed as NavigateToFindFriends,
                this.searchFilter as NavigateToContactPermission,
                this.onSearch as NavigateToSyncContacts,
                this.onRewardClicked as NavigateToInviteFriends,
                this.onDenominationClicked as NavigateToFriendRequests,
                composer, bits
            )
        } else {
            RewardListScreen(
                this.state as RewardListPageState, this.searchFilter as String,
                this.onSearch as ActivityModule,
                this.onBackPressed as NavigateUpReference,
                this.onDenominationClicked as BrandDetailFetchBlock,
                this.onRewardClicked as ICodecCallbacks, composer, bits
            )
        }
    }
}
