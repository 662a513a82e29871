/*
 * Passes an untyped click value to the callback after casting it: kind 0 expects a String id, and
 * any other kind expects an ActivityFeedItem.
 */
package receiptdetail2

import com.eldatra.data.social.api.models.ActivityFeedItem

class FeedItemClickHandler(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val itemId = value as String
                callback(itemId)
            }
            else -> {
                val feedItem = value as ActivityFeedItem
                callback(feedItem)
            }
        }
    }
}
