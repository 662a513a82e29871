/*
 * Holds one activity feed entry for a list, with its occurrence text, its callbacks, the optional
 * reaction and expansion LiveData, and the impression source. createViewHolder inflates the layout
 * for the given view type, binds it as a FeedCardBinding and wraps it in an
 * ActivityFeedViewHolder. Of all these fields, only source goes to that holder's constructor.
 */
package app.social.feed

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.databinding.FeedCardBinding
import app.fetch.list.ListItem
import app.fetch.list.LifecycleViewHolder
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.LayoutResources
import impressions.ImpressionSource

/**
 * List item for [ActivityFeedViewHolder]
 */
data class ActivityFeedListItem(
    val socialActivityFeedItem: ActivityFeedItem,
    val occurredOn: String,
    val onReaction: () -> Unit,
    val onProfileNavigationClick: () -> Unit,
    val onClick: () -> Unit,
    val onAppear: () -> Unit,
    val didReact: LiveData<Unit>?,
    val onBrandClick: (String) -> Unit,
    val expanded: LiveData<Boolean>? = null,
    val onSecondaryHeaderClick: () -> Unit,
    val onPrimaryBodyClick: () -> Unit = ReturnUnitAction,
    val onReactionListClick: () -> Unit,
    val source: ImpressionSource
) : ListItem() {

    override fun getLayoutId() = LayoutResources.list_item_social_activity_feed

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        val binding = FeedCardBinding.bind(inflate(parent, viewType))
        return ActivityFeedViewHolder(binding, source)
    }
}
