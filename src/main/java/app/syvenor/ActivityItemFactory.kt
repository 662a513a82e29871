/*
 * Builds the callback bundle for one feed row. It binds this row's item and the selection lambda
 * into FeedItemAction and wraps onShare. It passes these, with onLinkClick and onDelete unchanged,
 * to the view model's ActivityItemCallbacks.
 */
package app.syvenor

import callbacks.StringCallbackAction
import com.eldatra.data.social.api.models.ActivityFeedItem
import feedactions.FeedItemAction
import lorvivio.LorriTecViewModel

class ActivityItemFactory(
    val viewModel: LorriTecViewModel,
    val onLinkClick: Function1<String, Unit>,
    val onDelete: Function2<String, Int, Unit>,
    val onShare: Function1<String, Unit>,
    val onItemSelect: Function1<ActivityFeedItem, Unit>,
) : Function1<ActivityFeedItem, Any> {
    override fun invoke(activityItem: ActivityFeedItem): Any = viewModel.ActivityItemCallbacks(
        StringCallbackAction(onShare, 2),
        onLinkClick,
        FeedItemAction(1, onItemSelect, activityItem),
        onDelete,
    )
}
