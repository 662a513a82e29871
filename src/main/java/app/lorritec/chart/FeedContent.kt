/*
 * Holds every argument of LorriTecFeed plus two captured changed-flag words, so the same call can
 * run again with only a new Composer. The value passed to invoke is ignored, and the flags always
 * come from the captured words.
 */
package app.lorritec.chart

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper
import app.cta.CtaState
import app.points.LorriTecEntry
import app.points.LorriTecItem
import app.points.LorriTecSection
import app.points.LorriTecTabEvent
import app.social.SocialActionListener
import app.types.LorriTecUiState
import app.types.SocialFeedData
import com.eldatra.data.social.api.models.ActivityFeedItem

/** Recomposes [LorriTecFeed] with the captured arguments. */
class FeedContent(
    private val feedState: LorriTecUiState.PaginatedState,
    private val feedItems: List<LorriTecItem>,
    private val feedData: SocialFeedData,
    private val ctaState: CtaState.Visible,
    private val onEntryClick: (LorriTecEntry) -> Unit,
    private val onAction: (Int, Int, LorriTecEntry) -> Unit,
    private val onItemClick: (Int, LorriTecEntry, LorriTecSection) -> Unit,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onCardClick: (ActivityFeedItem) -> SocialActionListener,
    private val onTabSelected: (LorriTecTabEvent) -> Unit,
    private val onCtaClick: () -> Unit,
    private val onMove: (List<String>, LorriTecSection, String) -> Unit,
    private val onItemViewed: (Int, Int) -> Unit,
    private val onDetailClick: (ActivityFeedItem) -> Unit,
    private val scrollIndexFor: suspend (List<LorriTecItem>, LazyListLayoutInfo, LorriTecSection) -> Int,
    private val changedBits: Int,
    private val changedBits1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        // The lowest bit is set on the first word before StackTraceDeduper.spreadBits, so a
        // captured 0x6 goes in as 0x7 and a captured 0 as 0x1; this word is never passed with bit
        // 0 clear.
        val flags = StackTraceDeduper.spreadBits(changedBits or 1)
        // The second word goes through spreadBits as captured, without the extra bit.
        val flags1 = StackTraceDeduper.spreadBits(changedBits1)
        // Argument order must match LorriTecFeed's parameter list exactly, because onRefresh,
        // onLoadMore and onCtaClick share the type () -> Unit and swapping them would still
        // compile.
        LorriTecFeed(
            feedState,
            feedItems,
            feedData,
            ctaState,
            onEntryClick,
            onAction,
            onItemClick,
            onRefresh,
            onLoadMore,
            onCardClick,
            onTabSelected,
            onCtaClick,
            onMove,
            onItemViewed,
            onDetailClick,
            scrollIndexFor,
            composer,
            flags,
            flags1,
        )
    }
}
