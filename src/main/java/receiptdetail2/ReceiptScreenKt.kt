package receiptdetail2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImageWithFallback
import app.button.LabeledButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.getValue
import app.offers.model.CelebrationState
import app.offers.model.CelebrationStatus
import app.offers.model.SpecialtyCardState
import clubs.ui.cta.ClubsCtaState
import clubs.ui.cta.CtaItemState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.eldatra.celebrations.data.api.models.Celebration
import java.io.File
import app.offers.model.ItemInfo
import app.offers.model.ReceiptPageState
import app.offers.model.ReceiptState
import app.offers.model.SupportTicketState
import app.offers.model.StoreItem
import app.offers.ui.LocalContentProcessing
import app.pointicon.TextComponent
import app.promo.ReceiptDetailScreen
import app.resources4.StringIds
import app.support2.SupportTicketRequest
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import app.ui.components2.LoadingIndicator
import automation.automationId
import receiptdetail.animation.PointsDisplay
import receiptdetail.animation.SnapIndicator
import testing.withTestTag
import ui.strings.LocaleStrings

/**
 * One receipt's page, by its [CelebrationState]: loading, the error with retry and its actions,
 * a processing receipt, a rejected receipt (its own screen, [RejectedReceiptScreen], over the
 * rejected receipt view model's state and support events), or the finished receipt (points, store
 * with date and total, the items, the points-education footer) with its bottom actions.
 *
 * Over app.offers.model.CelebrationState (the original read ReceiptDetailsState, which exists
 * nowhere, of the same shape). Parameters of the original that this page version has no
 * counterpart for are not taken: the one-shot event (ReceiptDetailsEvent: review prompt, navigate
 * back, nexus), the rejected screen's TOS analytics (no such event in the tree), the correction
 * destination, the specialty / offer / club / play / shop / personal-record / reaction cards and
 * their analytics (the view model maps the specialty section; its card composables are other
 * versions, see the README), the points-education video (the footer's
 * PointsEducationText button: its video destination is not part of the page), and the celebration
 * overlay with its animated points tally, sound and confetti.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReceiptScreen(
    state: CelebrationState,
    loadRejectedReceiptUi: () -> Unit,
    rejectedState: ReceiptState,
    rejectedEvent: SupportTicketState,
    onRejectedEventComplete: () -> Unit,
    onBack: () -> Unit,
    onClickContactSupport: () -> Unit,
    onClickViewOriginalReceipt: () -> Unit,
    onClickRequestManualReview: (RejectedReason) -> Unit,
    navigateToSupportDesk: suspend (android.app.Activity?, SupportTicketRequest) -> Unit,
    navigateToOriginalReceipt: (String?) -> Unit,
    navigateToRequestConfirmed: (RejectedReason) -> Unit,
    navigateToGenericError: () -> Unit,
    onViewCounterfeitAnalytics: () -> Unit,
    onViewOriginalReceiptAnalytics: (String) -> Unit,
    onViewed: (CelebrationState.ImagesState) -> Unit,
    onViewImages: (CelebrationState.ImagesState) -> Unit,
    onSnapAnother: () -> Unit,
    onRefresh: () -> Unit,
    onClubCta: (ClubsCtaState) -> Unit,
    celebrationAnimation: (Celebration) -> File?,
    onCelebrationEnded: () -> Unit,
    onContinue: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background, RectangleShape),
    ) {
        when (state) {
            is CelebrationState.Initial -> {
                // Initial can render nothing at all when loading is off, leaving only the background.
                if (state.showLoading) {
                    LoadingIndicator()
                }
            }

            is CelebrationState.Error -> {
                // The error actions sit in the bottom bar, so they stay pinned under the content.
                Scaffold(
                    bottomBar = { ReceiptErrorActions(state, onContinue, onSnapAnother) },
                    backgroundColor = MaterialTheme.colors.background,
                ) { padding ->
                    ReceiptDetailErrorContent(onRefresh, padding)
                }
            }

            is CelebrationState.ImagesState -> {
                // Keyed on Unit, so it fires once while the screen stays in an images state.
                LaunchedEffect(Unit) { onViewed(state) }

                when (state) {
                    is CelebrationState.ImagesState.Processing -> LocalContentProcessing(
                        images = state.images,
                        onBack = onBack,
                        onViewImages = { onViewImages(state) },
                    )

                    is CelebrationState.ImagesState.Rejected -> RejectedReceiptScreen(
                        rejectedState,
                        rejectedEvent,
                        state.showImages,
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
                        onViewOriginalReceiptAnalytics,
                    )

                    is CelebrationState.ImagesState.Finished -> {
                        // Overscroll effects are turned off for the finished receipt list.
                        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                            // Remembered inside the Finished branch, so scroll position and flags
                            // reset whenever the state leaves Finished and comes back.
                            val pageState = rememberReceiptState()
                            Scaffold(
                                bottomBar = {
                                    val panel = state.bottomPanel
                                    if (panel is SnapIndicator.Visible) {
                                        ReceiptDetailScreen(state = panel, onDone = onContinue, onSnapAnother = onSnapAnother)
                                    }
                                },
                                backgroundColor = MaterialTheme.colors.background,
                            ) { padding ->
                                LazyColumn(
                                    modifier = Modifier.fillMaxSize().padding(padding).automationId("receipt_details_list"),
                                    state = pageState.listState,
                                ) {
                                    // The order of calls here is the order of rows on screen.
                                    addReceiptItems(state, onBack, onViewImages = { onViewImages(state) }, onClubCta = onClubCta)
                                }
                            }
                            val celebration = state.celebrationState
                            if (celebration is CelebrationStatus.Start) {
                                ReceiptCelebration(celebration, celebrationAnimation(celebration.celebration), onCelebrationEnded)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The error state's actions: done (continue) and, for reward scans, snap another. */
@Composable
fun ReceiptErrorActions(
    state: CelebrationState.Error,
    onContinue: () -> Unit,
    onSnapAnother: () -> Unit,
) {
    val panel = state.bottomPanel
    if (panel is SnapIndicator.Visible) {
        ReceiptDetailScreen(state = panel, onDone = onContinue, onSnapAnother = onSnapAnother)
    }
}

/**
 * Back, and at the end the "view images" action when the receipt's images may be shown (the
 * receipt app bar's image action).
 */
@Composable
internal fun ReceiptBackRow(onBack: () -> Unit, showImages: Boolean = false, onViewImages: () -> Unit = {}) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.material.IconButton(
            onClick = onBack,
            modifier = Modifier.padding(start = 12.dp, top = 16.dp).size(32.dp).automationId("receipt_details_back"),
        ) {
            androidx.compose.foundation.Image(
                painter = androidx.compose.ui.res.painterResource(com.lanlevan.lanlevan.R.drawable.ic_back),
                contentDescription = LocaleStrings.stringResource(StringIds.back_icon_content_description),
            )
        }
        Spacer(Modifier.weight(1f))
        if (showImages) {
            androidx.compose.material.IconButton(
                onClick = onViewImages,
                modifier = Modifier.padding(end = 12.dp, top = 16.dp).size(32.dp).automationId("receipt_view_action"),
            ) {
                androidx.compose.foundation.Image(
                    painter = androidx.compose.ui.res.painterResource(com.lanlevan.lanlevan.R.drawable.ic_image),
                    contentDescription = LocaleStrings.stringResource(StringIds.receipt_detail_ab_view_image),
                )
            }
        }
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
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
        thickness = 1.dp,
    )
}

@Composable
fun PointsEducationText(
    text: String,
    onClick: (String) -> Unit,
) {
    val modifier = Modifier.withTestTag("receipt_details_points_education_text", false)
    // The button label is a fixed resource string. The passed text is not shown; it only goes to
    // the click handler.
    LabeledButton(
        label = LocaleStrings.stringResource(StringIds.points_education_cta),
        onClick = { onClick(text) },
        modifier = modifier,
    )
}

/** The finished list's scroll state and whether it has moved from the top / reached its end. */
class ReceiptListState(
    val listState: LazyListState,
    val hasScrolled: Boolean,
    val hasScrolledToEnd: Boolean,
)

@Composable
fun rememberReceiptState(): ReceiptListState {
    val listState = rememberLazyListState()
    val hasScrolled = remember { mutableStateOf(false) }
    val hasScrolledToEnd = remember { mutableStateOf(false) }
    // Tracks whether the list has moved away from the top and whether its last item was reached.
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo }.collect { layoutInfo ->
            hasScrolled.value = listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // Null when nothing is laid out, so an empty list never counts as scrolled to the end.
            hasScrolledToEnd.value = lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }
    return ReceiptListState(listState, hasScrolled.value, hasScrolledToEnd.value)
}

/**
 * The finished receipt's rows: header (back, points, store with date and total), the specialty
 * section's divider, the receipt items, then the footer (the correction hint).
 */
fun LazyListScope.addReceiptItems(
    state: CelebrationState.ImagesState.Finished,
    onBack: () -> Unit,
    onViewImages: () -> Unit,
    onClubCta: (ClubsCtaState) -> Unit = {},
) {
    item { ReceiptSummaryHeader(state.header, state.tripData, onBack, onViewImages) }

    // An empty specialty section still adds a divider, so the header stays separated from the
    // receipt items. (Its cards are not drawn by this page version.)
    when (state.specialtySection) {
        is ReceiptPageState.EmptyState -> item { ReceiptDivider() }
        is ReceiptPageState.SuccessState -> {
            item { ReceiptDivider() }
            // Of the specialty cards, the club's call to action is drawn.
            for (card in state.specialtySection.specialtyCardStates) {
                if (card is SpecialtyCardState.ClubCard) item { ClubCtaCard(card.clubCtaState, onClubCta) }
            }
            item { SmallSpacer() }
        }
    }

    // Keyed by index and item, so two equal rows stay distinct.
    itemsIndexed(state.products, key = { index, item -> "${item.id}-$index" }) { _, receiptItem ->
        ReceiptItemRow(receiptItem)
    }

    item { ReceiptDivider() }
    item {
        Column(
            modifier = screenPadding.fillMaxWidth().padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (state.footer.correctionHint.isNotEmpty()) {
                TextComponent(
                    text = state.footer.correctionHint,
                    modifier = Modifier.withTestTag("receipt_details_correct_receipt_subtitle", false),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
    item { SmallSpacer() }
}

/** A club's call to action: the club's name, its milestone progress or text, then its button to the club. */
@Composable
fun ClubCtaCard(club: ClubsCtaState, onClick: (ClubsCtaState) -> Unit) {
    Column(
        modifier = screenPadding.fillMaxWidth().padding(vertical = 8.dp).automationId("receipt_club_cta"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        TextComponent(text = club.clubName, fontWeight = FontWeight.Bold)
        for (item in club.contentState.content) {
            when (item) {
                is CtaItemState.ClubsCtaTextState -> TextComponent(text = item.text)
                is CtaItemState.ClubsCtaMilestoneState -> {
                    TextComponent(text = item.milestoneProgressData.milestoneLabel)
                    LinearProgressIndicator(
                        progress = item.milestoneProgressData.completionPercentage,
                        modifier = Modifier.fillMaxWidth(),
                        color = item.color,
                        backgroundColor = item.accentColor,
                    )
                    TextComponent(text = item.milestoneProgressData.progressLabel)
                }
                is CtaItemState.ClubsCtaButtonState -> LabeledButton(label = item.text, onClick = { onClick(club) })
                else -> Unit
            }
        }
    }
}

/**
 * The receipt's celebration over the page: its downloaded animation plays once, then the page goes
 * on to the animated points; one with no animation stored ends at once.
 */
@Composable
fun ReceiptCelebration(status: CelebrationStatus.Start, animation: File?, onEnded: () -> Unit) {
    if (animation == null) {
        LaunchedEffect(status) { onEnded() }
        return
    }
    val composition by rememberLottieComposition(LottieCompositionSpec.File(animation.path))
    val progress by animateLottieCompositionAsState(composition, iterations = 1)
    LottieAnimation(composition, { progress }, Modifier.fillMaxSize().automationId("receipt_celebration"))
    LaunchedEffect(composition, progress) {
        if (composition != null && progress >= 1f) onEnded()
    }
}

/** Back, the receipt's points, then the store (logo or name) over its date and total. */
@Composable
fun ReceiptSummaryHeader(header: PointsDisplay, tripData: StoreItem, onBack: () -> Unit, onViewImages: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ReceiptBackRow(onBack, header.showImages, onViewImages)
        val points = when (header) {
            is PointsDisplay.Default -> header.points
            is PointsDisplay.Transition -> header.pointsFormatted
            is PointsDisplay.Animatable -> header.points.toString()
            is PointsDisplay.Initial -> null
        }
        if (points != null) {
            TextComponent(
                text = points,
                modifier = screenPadding.padding(vertical = 16.dp).automationId("tv_receipt_points"),
                style = MaterialTheme.typography.h4,
            )
        }
        TripItem(tripData)
    }
}

/** The store row: its logo (the name when the logo fails) or its name, a 4dp gap, then the date and total. */
@Composable
fun TripItem(item: StoreItem) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .then(screenPadding)
            .automationId("trip_data_container"),
        horizontalAlignment = Alignment.Start,
    ) {
        when (item) {
            is StoreItem.StoreLogo -> NetworkImageWithFallback(
                modifier = Modifier.height(40.dp).automationId("iv_store_logo"),
                url = item.logo.url,
                onError = {
                    TextComponent(text = item.name, modifier = Modifier.automationId("tv_store_name"))
                },
            )
            is StoreItem.StoreName -> TextComponent(
                text = item.name,
                modifier = Modifier.automationId("tv_store_name"),
                fontWeight = FontWeight.Bold,
                maxLines = 3,
            )
        }
        Spacer(Modifier.height(4.dp))
        TextComponent(text = item.dateAndTotal, modifier = Modifier.automationId("tv_date_and_total"))
    }
}

/** One receipt item: its image, title (and subtitle, quantity) and price. */
@Composable
fun ReceiptItemRow(item: ItemInfo) {
    Row(
        modifier = screenPadding.fillMaxWidth().padding(vertical = 8.dp).automationId("receipt_item_${item.id}"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NetworkImageWithFallback(
            modifier = Modifier.size(48.dp),
            url = item.url.url,
            onError = {},
        )
        Column(modifier = Modifier.weight(1f)) {
            TextComponent(text = item.title, maxLines = 2)
            item.subtitle?.let { TextComponent(text = it, style = MaterialTheme.typography.caption) }
            item.quantity?.let { TextComponent(text = it, style = MaterialTheme.typography.caption) }
        }
        TextComponent(text = item.price)
    }
}

/**
 * Shared horizontal inset for rows.
 */
val screenPadding = Modifier.padding(horizontal = 16.dp)
