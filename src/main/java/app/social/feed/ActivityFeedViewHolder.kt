package app.social.feed

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.badge.Brand
import app.badge.FeedRow
import app.databinding.FeedCardBinding
import app.di3.HasActivityFeedCardMapper
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import app.social.ConnectionAction
import app.social.SocialActionListener
import app.social.reactions.ActivityFeedCard
import appcontext.AppContextHolder
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.NavigationHint
import dagger.hilt.android.EntryPointAccessors
import impressions.ImpressionSource

/**
 * Shows one [ActivityFeedListItem] as the Compose [ActivityFeedCard], hosted in the row's ComposeView.
 * The card data comes from [app.social.ActivityFeedCardMapper], read through an entry point because
 * list rows are built outside injection (the old view-based holder's wiring is lost).
 */
class ActivityFeedViewHolder(
    private val binding: FeedCardBinding,
    private val source: ImpressionSource,
) : LifecycleViewHolder(binding.root) {

    init {
        binding.root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun bind(item: ListItem) {
        val feedItem = item as ActivityFeedListItem
        val mapper = EntryPointAccessors.fromApplication(
            AppContextHolder.applicationContext,
            HasActivityFeedCardMapper::class.java,
        ).getActivityFeedCardMapper()
        val data = mapper.toCardModel(
            activityFeedItem = feedItem.socialActivityFeedItem,
            impressionSource = source,
            cardIndex = bindingAdapterPosition,
            useAppIcon = false,
        )
        val headerListener = ListItemActionListener(feedItem, feedItem.onProfileNavigationClick)
        binding.root.setContent {
            ActivityFeedCard(
                data = data,
                onCardClick = { feedItem.onClick() },
                cardState = null,
                onPrimaryHeaderClickHandler = headerListener,
                onSecondaryHeaderClickHandler = ListItemActionListener(feedItem, feedItem.onSecondaryHeaderClick),
                onPrimaryBodyClickHandler = ListItemActionListener(feedItem, feedItem.onPrimaryBodyClick),
                onSecondaryBodyClickHandler = headerListener,
                onPrimaryFooterClickHandler = headerListener,
                onSecondaryFooterClickHandler = headerListener,
            )
        }
        feedItem.onAppear()
    }

    /**
     * The list item's callbacks as the card's listener; a profile tap in a slot runs that slot's
     * callback. Invites, connection actions and sent requests have no callback in the list item.
     */
    private class ListItemActionListener(
        private val item: ActivityFeedListItem,
        private val onProfileClick: () -> Unit,
    ) : SocialActionListener {
        override fun onFriendProfileClick(userId: String, friendsConnectionStatus: FriendsConnectionStatus, profileName: String) =
            onProfileClick()

        override fun onFriendConnectionActionClick(relationship: Relationship, friendUserId: String, friendConnectionAction: ConnectionAction) = Unit

        override fun onInvite(userId: String, profileName: String?) = Unit

        override fun onReactionsClick(index: Int, activityId: String) = item.onReactionListClick()

        override suspend fun onReactionTapped(current: FeedRow.ReactionRow) = item.onReaction()

        override fun onAction(brandData: Brand) = item.onBrandClick(brandData.brandId)

        override fun onRequestSent(v2ClubId: Int?, clubProfileIds: List<String>?, primaryID: String?, navigationHint: NavigationHint?) = Unit
    }
}
