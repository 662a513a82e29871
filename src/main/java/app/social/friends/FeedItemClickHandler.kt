/*
 * Routes a one-argument click, depending on kind, to a feed-item handler or to an indexed-list
 * handler. Kind 0 expects an ActivityFeedItem and returns Unit; other kinds expect a numeric index
 * and return whatever myGroupSheetInvoker returns.
 */
package app.social.friends

import com.lanlevan.lanlevan.models.social.NavigationHint
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel

class FeedItemClickHandler(
    private val myGroupSheetInvoker: Function2<Any?, Any?, Any?>,
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = p0 as ActivityFeedItem
                // Group-item cards go to myGroupSheetInvoker with the activity id and the points
                // as text, which is null if body, secondary, content or pointsEarned is null;
                // every other hint goes to the view model.
                if (item.navigationHint == NavigationHint.GROUP_ITEMS) {
                    myGroupSheetInvoker.invoke(
                        item.activityId,
                        item.body
                            ?.secondary
                            ?.content
                            ?.pointsEarned
                            ?.toString(),
                    )
                } else {
                    (target as ReactionListComposeViewModel).onSocialCardClick(item)
                }
                Unit
            }
            else -> {
                // Any Number is truncated by toInt, so 2.7 selects index 2; an index outside
                // target throws.
                val index = (p0 as Number).toInt()
                myGroupSheetInvoker.invoke(
                    index,
                    (target as List<*>)[index],
                )
            }
        }
    }
}
