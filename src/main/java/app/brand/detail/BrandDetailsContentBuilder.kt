/*
 * Builds the brand-details list by feeding a fixed sequence of item lambdas to a LazyListScope: a
 * header and top spacer, a program-state block, offer cards, a section title, club rows, an
 * expandable brand grid and a closing divider. Flags on the DragState decide which optional blocks
 * appear. The ProgramState, CtaState and Boost rows decide what those blocks contain. The same
 * listState.lazyListState is passed to the offer, club and grid items. The expanded state is read
 * here and also changed through the grid's callbacks.
 */
package app.brand.detail

import app.helpcenter.callbacks.DispatchingAction
import app.boost3.Boost
import brandcomponents.ExpandableBrandGridWithDefaults
import brandstate.DragState
import brandstate.ProgramState
import carousel.CarouselAlpha
import app.ui.zoom.CarouselAlphaState
import clubimpressions.ClubImpressionSource
import clubs.ui.cta.CtaState
import app.clubs.ui.BrandItem
import app.clubs.ui.ClubsHeaderItem
import com.lanlevan.lanlevan.models.Offer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.lazy.LazyListScope
import impressions.ImpressionSource
import app.listeners.ResultListener
import offer.analytics.OfferImpressionEvent
import app.discover.ui.OfferFilter
import app.discover.ui.OfferListItemState
import app.offer.reaction.OfferReactionData
import androidx.compose.runtime.MutableState

/**
 * LazyListScope lambda that builds the full brand-details list:
 * header, program state, offers, clubs, and brand grid.
 */
class BrandDetailsContentBuilder(
    val loadState: ProgramState,
    val details: DragState,
    val listState: CarouselAlphaState,
    val sections: List<OfferListItemState>,
    val onAction: suspend (OfferReactionData) -> Unit,
    val onItemClick: (String, Int) -> Unit,
    val rowContent: (OfferFilter, String, Boolean, ImpressionSource, Int) -> Unit,
    val cardContent: (Int, Offer, OfferFilter) -> OfferImpressionEvent,
    val state: CtaState,
    val onClubClick: (String, Boolean) -> Unit,
    val rows: List<Boost>,
    val startIndex: Int,
    val analytics: ResultListener,
    val onLinkClick: (String) -> Unit,
    val expanded: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    /**
     * The calls below run in a fixed sequence, so their order in the code is the order in which
     * blocks are handed to the scope; moving a call moves its block.
     */
    override fun invoke(scope: LazyListScope) {
        LazyListScope.e(scope, null, ComposableLambdaImpl(-1621002773, true, BrandDetailsItemLambda(details)), 3)
        LazyListScope.e(scope, null, BrandDetailComposables.SpacerTopComposable, 3)

        // Only Enrolled and Unenrolled add anything here; any other ProgramState subtype adds no
        // item to the program section.
        when (loadState) {
            is ProgramState.Enrolled -> {
                // EnrolledOfferItemLambda casts its state to ProgramState.Enrolled. The cast holds
                // because the object is built inside this branch, where the smart cast guarantees
                // that subtype. Built elsewhere with another state, it would throw a
                // ClassCastException when rendered.
                LazyListScope.e(scope, null, ComposableLambdaImpl(-1092492045, true, EnrolledOfferItemLambda(loadState)), 3)
                // The bottom spacer comes on top of the enrolled block and appears only when
                // details.showEnrolledSpacer is set.
                if (details.showEnrolledSpacer) LazyListScope.e(scope, null, BrandDetailComposables.SpacerBottomComposable, 3)
            }
            is ProgramState.Unenrolled -> {
                LazyListScope.e(scope, null, BrandDetailComposables.ItemDividerComposable, 3)
            }
            else -> {}
        }

        if (details.showOffers) {
            val team = listState.lazyListState
            val offers = details.brand.offers
            // Offers need both the showOffers flag and a non-null, non-empty list. With zero
            // offers not even the tab item is added, so the count passed below is always at least
            // 1.
            if (offers != null && offers.isNotEmpty()) {
                LazyListScope.e(scope, null, BrandDetailComposables.SaveFirstTabComposable, 3)
                // offers.size sets the item count. The same offers list, cardContent and details
                // go to both the DispatchingAction and OfferListItems, so both work from one list.
                LazyListScope.a(
                    scope,
                    offers.size,
                    DispatchingAction(1, offers, cardContent, details),
                    ComposableLambdaImpl(
                        -1562160671,
                        true,
                        OfferListItems(offers, details, cardContent, team, sections, onItemClick, onAction, rowContent),
                    ),
                    4,
                )
            }
        }

        if (details.showSectionTitle) {
            LazyListScope.e(scope, null, BrandDetailComposables.SectionTitleComposable, 3)
        }

        // The clubs block depends on showClubs. Inside it, loading and empty CtaStates add no
        // rows, yet the spacing below is still added when showClubsSpacing is set.
        if (details.showClubs) {
            val team = listState.lazyListState
            when (state) {
                is CtaState.ProgramListStateLoading -> {}
                is CtaState.ProgramListStateEmpty -> {}
                is CtaState.ProgramListStateLoaded -> {
                    if (state.programs.isNotEmpty()) {
                        // The clubs header is added only for a loaded state with at least one
                        // program.
                        LazyListScope.e(scope, null, ComposableLambdaImpl(163678336, true, ClubsHeaderItem(16f)), 3)
                        // i is the zero-based position of each club in state.programs and is
                        // passed to BrandItem.
                        var i = 0
                        for (clubEntry in state.programs) {
                            // The key combines club id and enrollment: clubId "c1" with isEnrolled
                            // true gives "c1_programEnrolled:true". Toggling enrollment therefore
                            // yields a different string. The same string is also passed to
                            // BrandItem.
                            val referrer = "${clubEntry.clubId}_programEnrolled:${clubEntry.isEnrolled}"
                            LazyListScope.e(
                                scope,
                                referrer,
                                ComposableLambdaImpl(
                                    -598362183,
                                    true,
                                    BrandItem(
                                        clubEntry,
                                        i,
                                        ClubImpressionSource.BRAND_DETAIL,
                                        referrer,
                                        team,
                                        16f,
                                        0f,
                                        onClubClick,
                                    ),
                                ),
                                2,
                            )
                            i++
                        }
                    }
                }
                else -> {}
            }
            if (details.showClubsSpacing) {
                LazyListScope.e(scope, null, BrandDetailComposables.ListSpacingComposable, 3)
            }
        }

        // The brand grid and its header appear only when there is at least one Boost row.
        if (rows.isNotEmpty()) {
            // The current expanded value is read once per call and fed to CarouselAlphaEnabled.
            // SetFlagAction(0) and ResetFlagAction(0), passed below, set this same state to true
            // and to false.
            val isLoading = expanded.value
            val arraySetCopyOf = listState.lazyListState
            LazyListScope.e(scope, null, BrandDetailComposables.BrandsListHeaderComposable, 3)

            ExpandableBrandGridWithDefaults(
                scope,
                rows,
                startIndex,
                arraySetCopyOf,
                "brand_row_index_",
                "brand_details",
                CarouselAlpha.CarouselAlphaEnabled(isLoading),
                Arrangement.e,
                0L,
                BrandItemClickHandler(analytics, onLinkClick),
                BrandItemMapper.instance,
                SetFlagAction(0, expanded),
                ResetFlagAction(0, expanded),
                640,
            )
        }

        // The closing divider is added on every call, whatever the flags and states above.
        LazyListScope.e(scope, null, BrandDetailComposables.BottomDividerComposable, 3)
    }
}
