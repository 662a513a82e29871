/*
 * Renders one row of a lazy list of social cards. It picks the item by index, gets a listener from
 * onCardClick and passes it, with the item and the list state, to ActivityFeedCard. When the
 * caller leaves the change flags for scope or index unset, the composer fills them in, and the
 * flags decide whether the row can be skipped.
 */
package app.lorritec.chart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import app.home.SocialCardData
import app.social.SocialActionListener
import app.social.reactions.ActivityFeedCard
import com.eldatra.data.social.api.models.ActivityFeedItem

class SocialCardItem(
    private val items: List<SocialCardData>,
    private val onCardClick: (ActivityFeedItem) -> SocialActionListener,
    private val onAction: (ActivityFeedItem) -> Unit,
    private val listState: LazyListState,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 1-3 describe scope and bits 4-6 describe index. When a group is 0 the composer is
        // asked, which gives 0x4 or 0x2 for scope and 0x20 or 0x10 for index.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.changed(scope)) 0x4 else 0x2
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Dirty 0x92 while the composer is skipping keeps the previous output, but 0x93, with bit
        // 0 set, masks to 0x93 and runs the body.
        if ((dirty and 0x2db) != 0x92 || !composer.skipping) {
            // index must fall within items, so the lazy list's item count has to match items.size.
            val item = items[index]
            val activityFeedItem = item.activityFeedItem
            // onCardClick runs on every composition of the row, and its one result is passed to
            // all six handler parameters.
            val activityFeedActionHandler = onCardClick(activityFeedItem)
            val build = ContentScale.Fit
            val secondaryBodyData = item.secondaryBodyData != null
            val fullBodyData = item.fullBodyData != null
            val secondaryFooter = item.secondaryFooter != null
            val hasTertiary = secondaryBodyData || fullBodyData || secondaryFooter
            // The wrapper around onAction is remembered and rebuilt only when onAction changes or
            // nothing is stored yet, so ActivityFeedCard gets the same instance across
            // recompositions.
            composer.startReplaceableGroup(1157296644)
            val changedAction = composer.changed(onAction)
            var rememberedValue = composer.rememberedValue()
            if (changedAction || rememberedValue == Composer.Empty) {
                rememberedValue = { feedItem: ActivityFeedItem -> onAction(feedItem) }
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            ActivityFeedCard(
                null,
                item,
                rememberedValue as (ActivityFeedItem) -> Unit,
                listState,
                activityFeedActionHandler,
                activityFeedActionHandler,
                activityFeedActionHandler,
                activityFeedActionHandler,
                activityFeedActionHandler,
                activityFeedActionHandler,
                hasTertiary,
                build,
                composer,
                0x40,
                0x30,
                0x1,
            )
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}
