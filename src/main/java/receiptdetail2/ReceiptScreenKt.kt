package receiptdetail2

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.offers.model.CtaState
import app.offers.model.ReceiptDetailsEvent
import app.offers.model.ReceiptDetailsState
import app.offers.model.ReceiptPageState
import app.offers.model.RejectedReceiptEvent
import app.offers.model.RejectedReceiptState
import app.offers.model.RewardsSection
import app.offers.ui.LocalContentProcessing
import app.offers.ui.TopAnimationView
import app.button.Button
import app.social.reactions.RewardsCard
import app.resources4.StringIds
import designtokens.LocalDesignTokens
import loading.LoadingIndicator
import testtags.withTestTag
import theme.appTheme
import ui.strings.LocaleStrings

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReceiptScreen(
    state: ReceiptDetailsState,
    event: ReceiptDetailsEvent,
    loadRejectedReceiptUi: () -> Unit,
    rejectedState: RejectedReceiptState,
    rejectedEvent: RejectedReceiptEvent,
    onRejectedEventComplete: () -> Unit,
    onBack: () -> Unit,
    onEventComplete: () -> Unit,
    onViewImages: (ReceiptDetailsState.ImagesState) -> Unit,
    onClickContactSupport: () -> Unit,
    onClickViewOriginalReceipt: () -> Unit,
    onClickRequestManualReview: () -> Unit,
    navigateToSupportDesk: () -> Unit,
    navigateToOriginalReceipt: () -> Unit,
    navigateToRequestConfirmed: () -> Unit,
    navigateToGenericError: () -> Unit,
    onViewCounterfeitAnalytics: () -> Unit,
    onClickTosAnalytics: () -> Unit,
    onViewOriginalReceiptAnalytics: () -> Unit,
    onPointsNoticeSelected: (String) -> Unit,
    onCorrectReceipt: (String) -> Unit,
    onClickOfferCard: () -> Unit,
    onClickBoostCard: () -> Unit,
    onClickClubsCard: () -> Unit,
    onClickItemContentCardAnalytics: () -> Unit,
    onClickPlayCta: () -> Unit,
    onPlayCtaVisible: () -> Unit,
    onPointTallyFinished: () -> Unit,
    playSound: () -> Unit,
    playConfetti: () -> Unit,
    playCelebration: () -> Unit,
    onStartCelebration: () -> Unit,
    onEndCelebration: () -> Unit,
    onCancelCelebration: () -> Unit,
    onToggleMuteCelebration: () -> Unit,
    onClickPersonalRecord: () -> Unit,
    showReviewPrompt: (Context) -> Unit,
    onViewed: (ReceiptDetailsState.ImagesState) -> Unit,
    onSnapAnother: () -> Unit,
    onRefresh: () -> Unit,
    onClickDiscoverabilityCta: () -> Unit,
    onClickOfferReaction: () -> Unit,
    onClickShopCta: () -> Unit,
    onClickExploreCtaAnalytics: () -> Unit,
    onClickOfferPreviewAnalytics: (String, Int) -> Unit,
    generateSmallOfferAnalytics: () -> Unit,
    onContinue: () -> Unit,
    onNexusTransitionFinished: () -> Unit,
    navigateToNexus: () -> Unit,
) {
    val context = LocalContext.current

    // Keyed on the event, so each new event runs once. Only the three handled events are marked
    // complete; any other event is left for whoever else consumes it.
    LaunchedEffect(event) {
        when (event) {
            is ReceiptDetailsEvent.ShowReviewPrompt -> showReviewPrompt(context)
            is ReceiptDetailsEvent.NavigateBack -> onBack()
            is ReceiptDetailsEvent.NavigateToNexus -> navigateToNexus()
            else -> return@LaunchedEffect
        }
        // Runs only after the navigation or prompt call, so a handled event is cleared exactly
        // once and not replayed on recomposition.
        onEventComplete()
    }

    Box(
        modifier = Modifier.background(appTheme().palette.background, RectangleShape),
    ) {
        when (state) {
            is ReceiptDetailsState.Initial -> {
                // Initial can render nothing at all when loading is off, leaving only the
                // background and the celebration layer.
                if (state.showLoading) {
                    LoadingIndicator()
                }
            }

            is ReceiptDetailsState.ErrorState -> {
                // The error actions sit in the bottom bar, so they stay pinned under the content.
                Scaffold(
                    bottomBar = { ReceiptErrorActions(state, onContinue, onSnapAnother) },
                    backgroundColor = LocalDesignTokens.current.colors.background(),
                ) {
                    ReceiptErrorContent(onRefresh)
                }
            }

            is ReceiptDetailsState.ImagesState -> {
                // Keyed on Unit, so it fires once while the screen stays in an images state. It
                // does not fire again when the state moves between Processing, Rejected and
                // Finished.
                LaunchedEffect(Unit) { onViewed(state) }

                when (state) {
                    is ReceiptDetailsState.ImagesState.Processing -> LocalContentProcessing(
                        images = state.images,
                        onBack = onBack,
                        onViewImages = { onViewImages(state) },
                    )

                    is ReceiptDetailsState.ImagesState.Rejected -> RejectedReceiptScreen(
                        rejectedState,
                        rejectedEvent,
                        state.showDetails,
                        loadRejectedReceiptUi,
                        onRejectedEventComplete,
                        onBack,
                        { onViewImages(state) },
                        onClickContactSupport,
                        onClickViewOriginalReceipt,
                        onClickRequestManualReview,
                        navigateToSupportDesk,
                        navigateToOriginalReceipt,
                        navigateToRequestConfirmed,
                        navigateToGenericError,
                        onViewCounterfeitAnalytics,
                        onClickTosAnalytics,
                        onViewOriginalReceiptAnalytics,
                    )

                    is ReceiptDetailsState.ImagesState.Finished -> {
                        // Overscroll effects are turned off for the finished receipt list
                        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                            // Remembered inside the Finished branch, so scroll position and flags
                            // reset whenever the state leaves Finished and comes back.
                            val pageState = rememberReceiptState()
                            ReceiptDetailScreenContent(
                                state = state,
                                pageState = pageState,
                                onBack = onBack,
                                onViewImages = { onViewImages(state) },
                                playSound = playSound,
                                playConfetti = playConfetti,
                                onPointTallyFinished = onPointTallyFinished,
                                onNexusTransitionFinished = onNexusTransitionFinished,
                                onContinue = onContinue,
                                onSnapAnother = onSnapAnother,
                            ) {
                                // The order of calls here is the order of rows on screen: header,
                                // offer previews, rewards, receipt items, content cards, then the
                                // points footer.
                                addReceiptItems(
                                    state,
                                    pageState.listState,
                                    pageState.hasScrolled,
                                    pageState.hasScrolledToEnd,
                                    onPointsNoticeSelected,
                                    onClickOfferCard,
                                    onClickBoostCard,
                                    onClickClubsCard,
                                    onClickItemContentCardAnalytics,
                                    onClickPersonalRecord,
                                    onClickPlayCta,
                                    onPlayCtaVisible,
                                    onClickDiscoverabilityCta,
                                    onClickOfferReaction,
                                    onClickShopCta,
                                    onCorrectReceipt,
                                    onClickExploreCtaAnalytics,
                                    onClickOfferPreviewAnalytics,
                                    generateSmallOfferAnalytics,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Drawn after the state content inside the same Box, and with a raised z-index, so the
        // celebration always sits over every screen state.
        TopAnimationView(
            state.celebrationState,
            Modifier.zIndex(10f),
            playCelebration,
            onStartCelebration,
            onEndCelebration,
            onCancelCelebration,
            onToggleMuteCelebration,
        )
    }
}


@Composable
fun SmallSpacer() {
    // Standard small vertical gap between list sections.
    Spacer(Modifier.height(8.dp))
}


@Composable
fun ReceiptDivider() {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = LocalDesignTokens.current.borders.divider(),
        thickness = 1.dp,
    )
}


@Composable
fun PersonalRecordCta(
    state: CtaState,
    onClick: () -> Unit,
) {
    when (state) {
        is CtaState.Hidden -> Unit
        is CtaState.Visible -> {
            RewardsCard(
                state.personalRecord,
                screenPadding.withTestTag("personal_record_cta", false),
                null,
                onClick,
            )
            // The gap is added only when the CTA shows, so a hidden CTA leaves no empty space.
            Spacer(Modifier.height(12.dp))
        }
    }
}

@Composable
fun PointsEducationText(
    text: String,
    onClick: (String) -> Unit,
) {
    val modifier = Modifier.withTestTag("receipt_details_points_education_text", false)
    // The button label is a fixed resource string. The passed text is not shown; it only goes to
    // the click handler.
    Button(
        text = LocaleStrings.stringResource(StringIds.points_education_cta),
        onClick = { onClick(text) },
        modifier = modifier,
    )
}


@Composable
fun rememberReceiptState(): ReceiptPageState {
    val listState = rememberLazyListState()
    val hasScrolled = remember { mutableStateOf(false) }
    val hasScrolledToEnd = remember { mutableStateOf(false) }
    // Tracks whether the list has moved away from the top and whether its last item was reached
    LaunchedEffect(listState) {
        // Layout info changes on every scroll and resize, so both flags are recomputed from each
        // new layout rather than from scroll events.
        snapshotFlow { listState.layoutInfo }.collect { layoutInfo ->
            hasScrolled.value = listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // Null when nothing is laid out, so an empty list never counts as scrolled to the end.
            // With 10 items, seeing index 9 sets it true.
            hasScrolledToEnd.value = lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }
    // The flags are read here as plain Booleans, so each change recomposes the caller and hands
    // fresh values to the list items.
    return ReceiptPageState(listState, hasScrolled.value, hasScrolledToEnd.value)
}

fun LazyListScope.addReceiptItems(
    state: ReceiptDetailsState.ImagesState.Finished,
    listState: LazyListState,
    hasScrolled: Boolean,
    hasScrolledToEnd: Boolean,
    onPointsNoticeSelected: (String) -> Unit,
    onClickOfferCard: () -> Unit,
    onClickBoostCard: () -> Unit,
    onClickClubsCard: () -> Unit,
    onClickItemContentCardAnalytics: () -> Unit,
    onClickPersonalRecord: () -> Unit,
    onClickPlayCta: () -> Unit,
    onPlayCtaVisible: () -> Unit,
    onClickDiscoverabilityCta: () -> Unit,
    onClickOfferReaction: () -> Unit,
    onClickShopCta: () -> Unit,
    onCorrectReceipt: (String) -> Unit,
    onClickExploreCtaAnalytics: () -> Unit,
    onClickOfferPreviewAnalytics: (String, Int) -> Unit,
    generateSmallOfferAnalytics: () -> Unit,
) {
    item { ReceiptSummaryHeader(state.summary) }

    val offerPreviews = state.offerPreviews
    // With no previews, no rows are added for this section.
    if (offerPreviews.isNotEmpty()) {
        items(offerPreviews) { preview ->
            DiscoverabilityCta(
                preview,
                onClickDiscoverabilityCta,
                onClickExploreCtaAnalytics,
                onClickOfferReaction,
                onClickOfferCard,
                generateSmallOfferAnalytics,
                onClickOfferPreviewAnalytics,
            )
        }
    }

    // An empty rewards section still adds a divider, so the header stays separated from the
    // receipt items.
    when (val rewards = state.rewards) {
        is RewardsSection.Empty -> item { ReceiptDivider() }
        is RewardsSection.Available -> {
            item { ReceiptDivider() }
            // Always present as a row, even when the CTA is hidden. In that case it just renders
            // nothing.
            item { PersonalRecordCta(rewards.personalRecord, onClickPersonalRecord) }
            // Rewards, receipt items and content cards are keyed by id, so rows keep their state
            // when the lists change. Ids must be unique within each list.
            items(rewards.items, key = { it.id }) { reward ->
                RewardItemRow(
                    reward,
                    listState,
                    hasScrolled,
                    hasScrolledToEnd,
                    onClickOfferCard,
                    onClickClubsCard,
                    onClickPlayCta,
                    onPlayCtaVisible,
                    onClickShopCta,
                    onCorrectReceipt,
                    rewards,
                )
            }
            // Only the available rewards section adds this trailing spacer.
            item { SmallSpacer() }
        }
    }

    // Gets the scroll flags and list state as well, so each row can react to how far the list has
    // been scrolled.
    items(state.receiptItems, key = { it.id }) { receiptItem ->
        ReceiptItemRow(receiptItem, hasScrolled, hasScrolledToEnd, listState)
    }

    items(state.contentCards, key = { it.id }) { card ->
        ItemContentCard(
            card,
            listState,
            hasScrolled,
            hasScrolledToEnd,
            onClickItemContentCardAnalytics,
            onClickOfferCard,
            onClickBoostCard,
        )
    }

    item { ReceiptDivider() }
    item { PointsEducationText(state.pointsEducationText, onPointsNoticeSelected) }
    item { SmallSpacer() }
}

/**
 * Shared horizontal inset for rows such as the personal record card.
 */
val screenPadding = Modifier.padding(horizontal = 16.dp)
