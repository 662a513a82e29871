package app.brand.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.boost3.Boost
import app.brand.BrandDetailEvent
import app.brand.BrandDetailParams
import app.brandimage.NetworkImage
import app.discover.ui.OfferListItemState
import app.offer.reaction.OfferReactionData
import app.offers.detail.OfferReactionState
import clubs.ui.cta.CtaState
import com.lanlevan.lanlevan.brands.views.fragments.BrandDetailVideoAdAction
import com.lanlevan.lanlevan.brands.views.fragments.BrandNavigation
import com.lanlevan.lanlevan.brands.views.fragments.NavigateUpAction
import com.lanlevan.lanlevan.brands.views.fragments.ReactionListNavigation
import com.lanlevan.lanlevan.brands.views.fragments.ReactionListSortNavigation
import com.lanlevan.lanlevan.brands.views.fragments.ShareTextAction
import com.lanlevan.lanlevan.discover.models.SortMode
import com.lanlevan.lanlevan.models.Offer
import offer.analytics.OfferEventFactory.OfferImpressionEvent

/**
 * The brand's page (written from BrandStateContent's call; the tree holds it only as the compiled-Compose pieces of
 * another version, BrandDetailsScreenContent/BrandDetailsContentBuilder): a bar with back and share, the hero image,
 * logo, name and romance text, the brand's offers (a tap opens the offer), its clubs and its related brands.
 * Navigation events of the view model (actionBarState) go to the host's callbacks, then are reset.
 * Not shown: the video ad pager (toVideoAd), reaction pills (onReactionIconClick/onReactionAvatarClick) and offer
 * impressions (onOfferImpressionEvent): the offer row composables that carry them are another version's.
 */
@Composable
fun BrandDetailScreen(
    dragState: BrandDetailParams,
    actionBarState: BrandDetailEvent,
    onBackPressed: NavigateUpAction,
    onSharePressed: ShareBrandAction,
    onClubPressed: (brandId: String?, isClubSelected: Boolean) -> Unit,
    onBrandPressed: BrandAndLocationClickReference,
    onOfferPressed: OfferTapAction,
    onReactionIconClick: suspend (OfferReactionData) -> Unit,
    onReactionAvatarClick: ReactionListNavigation,
    offers: List<OfferListItemState>,
    reactions: OfferReactionState.Success,
    rows: List<Boost>,
    onOfferImpressionEvent: (insightsSource: Int, offer: Offer, sortMode: SortMode) -> OfferImpressionEvent,
    clubIds: CtaState,
    toVideoAd: BrandDetailVideoAdAction,
    onNavigateToOfferDetails: ReactionListSortNavigation,
    onNavigateToDifferentBrand: BrandNavigation,
    onInitiateBrandShare: ShareTextAction,
    onResetNavState: () -> Unit,
) {
    // The context is captured during composition because the effect below runs outside it and
    // needs it for sharing.
    val context = LocalContext.current
    // The effect restarts only when the event changes by equality. Without the reset, a second
    // equal event would not run.
    LaunchedEffect(actionBarState) {
        when (actionBarState) {
            // Initial returns before the reset. Resetting to Initial therefore does not call the
            // reset again, and nothing loops.
            BrandDetailEvent.Initial -> return@LaunchedEffect
            is BrandDetailEvent.NavigateToOfferDetails -> onNavigateToOfferDetails(
                actionBarState.sortMode, actionBarState.offerId, actionBarState.offerImpressionSource, actionBarState.currentIndex
            )
            is BrandDetailEvent.NavigateToDifferentBrandPage -> onNavigateToDifferentBrand(actionBarState.brandId)
            is BrandDetailEvent.InitiateShare -> onInitiateBrandShare(context, actionBarState.shareText, actionBarState.chooserTitle)
        }
        // The reset runs after the event has been handed to the host. Otherwise the event would
        // stay in state and could run again when this screen re-enters composition.
        onResetNavState()
    }
    // Both the app bar and the name row read this response.
    val brand = dragState.brandDetailResponse
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(brand.name ?: " ", maxLines = 1) },
                navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                actions = { IconButton(onClick = onSharePressed) { Icon(Icons.Filled.Share, contentDescription = null) } },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item {
                // The height follows the width. For example, 360dp wide gives about 257dp tall
                // (360 / 1.4).
                NetworkImage(
                    modifier = Modifier.fillMaxWidth().aspectRatio(1.4f),
                    url = dragState.formattedImageUrl,
                    contentScale = ContentScale.Crop,
                )
            }
            item {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The logo is drawn only when logoUrl is non-null. The name then starts at the
                    // row's edge plus its own 12dp.
                    brand.logoUrl?.let { NetworkImage(modifier = Modifier.size(72.dp), url = it, contentDescription = brand.name) }
                    Text(brand.name ?: " ", style = MaterialTheme.typography.h5, modifier = Modifier.padding(start = 12.dp))
                }
                // The romance text sits in the same item as the logo and name, so they scroll as
                // one block.
                brand.romanceText?.let {
                    Text(it, style = MaterialTheme.typography.body2, modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
            // The offer rows depend on hasOffers, not on the offers list. A non-empty list is not
            // drawn while hasOffers is false.
            if (dragState.hasOffers) {
                // The tap reports the offer's id and its position in offers.
                itemsIndexed(offers) { index, row ->
                    Column(
                        Modifier.fillMaxWidth().clickable { onOfferPressed(row.offer.id, index) }.padding(16.dp)
                    ) {
                        // A missing header is skipped. The body uses description and falls back on
                        // offerDescription, and shows nothing when both are null.
                        row.header?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
                        (row.offer.description ?: row.offer.offerDescription)?.let { Text(it, style = MaterialTheme.typography.body2) }
                    }
                    Divider()
                }
            }
            // Clubs show only in the loaded program list state, and every other CtaState adds no
            // rows.
            if (clubIds is CtaState.ProgramListStateLoaded) {
                // The tap passes the club's id and whether the user is already in it.
                itemsIndexed(clubIds.programs) { _, club ->
                    Text(
                        club.clubName,
                        style = MaterialTheme.typography.subtitle1,
                        modifier = Modifier.fillMaxWidth().clickable { onClubPressed(club.clubId, club.isInClub) }.padding(16.dp),
                    )
                }
            }
            // Related brands are always listed. An empty rows list adds nothing.
            itemsIndexed(rows) { _, related ->
                Row(
                    Modifier.fillMaxWidth().clickable { onBrandPressed(related.brandId) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    NetworkImage(modifier = Modifier.size(40.dp), url = related.logoUrl, contentDescription = related.name)
                    Text(related.name, modifier = Modifier.padding(start = 12.dp))
                }
            }
        }
    }
}

/** The brand's page while it loads. */
@Composable
fun renderBrandDetail() {
    // The spinner is centred on the whole screen and has no app bar.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
