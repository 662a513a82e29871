/*
 * Holds every argument that BrandDetailScreen needs, plus two flag words, so that calling the
 * object with a Composer repeats that screen call with the same values. The changed argument of
 * invoke is ignored. The stored changedFlags and defaultFlags are used instead, each passed
 * through updateChangedFlags.
 */
package app.brand.detail

import android.content.Context
import app.boost3.Boost
import brandstate.BrandDetailsConfig
import brandstate.DragState
import brandstate.ProgramState
import clubs.ui.cta.CtaState
import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionSource
import offer.analytics.OfferImpressionEvent
import app.discover.ui.OfferFilter
import app.discover.ui.OfferListItemState
import app.offer.reaction.OfferReactionData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambda that delegates to BrandDetailScreen with all parameters.
 */
class BrandDetailsScreenContent(
    val details: DragState,
    val config: BrandDetailsConfig,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onClubClick: (String, Boolean) -> Unit,
    val onCtaClick: (String) -> Unit,
    val rowContent: (OfferFilter, String, Boolean, ImpressionSource, Int) -> Unit,
    val onTrack: suspend (OfferReactionData) -> Unit,
    val onOfferSelected: (String, Int) -> Unit,
    val state: CtaState,
    val loadState: ProgramState,
    val rows: List<Boost>,
    val cardContent: (Int, Offer, OfferFilter) -> OfferImpressionEvent,
    val sections: List<OfferListItemState>,
    val onLinkClick: (String) -> Unit,
    val headerContent: (OfferFilter, String, ImpressionSource, Int) -> Unit,
    val onDismiss: (String) -> Unit,
    val onShare: (Context, String, String) -> Unit,
    val onRefresh: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Arguments are passed by position, so any change to BrandDetailScreen's parameter list must
     * be mirrored in both the constructor and this call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags gets its lowest bit set before conversion, so a stored 6 becomes 7 and a
        // stored 7 stays 7. defaultFlags is converted without change.
        BrandDetailScreen(
            details,
            config,
            onBack,
            onRetry,
            onClubClick,
            onCtaClick,
            rowContent,
            onTrack,
            onOfferSelected,
            state,
            loadState,
            rows,
            cardContent,
            sections,
            onLinkClick,
            headerContent,
            onDismiss,
            onShare,
            onRefresh,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(defaultFlags),
        )
    }
}
