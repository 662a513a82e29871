package clubs.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.brandimage.NetworkImage
import app.error3.ErrorContentProvider
import app.ui.state2.Tab as ClubsTab
import app.ui2.parseHexColor
import app.resources4.StringIds
import clubs.landing.ClubsLandingViewModel
import clubs.signup2.ClubsLandingState
import clubs.ui.cta.ClubsExternalContentItemState
import clubs.ui.cta.ClubsHeaderItemState
import clubs.ui.cta.ClubsHeaderState
import clubs.ui.cta.ClubsMilestoneItemState
import clubs.ui.cta.ClubsOfferChipsItemState
import clubs.ui.cta.ClubsOfferItemState
import clubs.ui.cta.ClubsReceiptItemState
import clubsui.ClubsBrandsHeaderState
import com.eldatra.clubs.data.api.model.TextData
import kotlinx.coroutines.launch
import ui.error.ErrorScreen

/**
 * The club landing screen (ClubsLandingFragment): the club's title with its options (settings) link, one tab per page tab, starting
 * at the tab the view model picked, and each tab's rows in the page's order with the page's spacing below each row. Offer rows open
 * the offer; milestone, receipt, header-link and brand rows open their deep link; external content opens its page. An empty tab
 * shows its text and a way back to Discover.
 * Written for the fragment's call: the tree holds it only as the compiled-Compose app/article/ui/ClubsScreen (collapsing
 * scaffold over renamed design-system packages). The filter/sort chips are shown but not selectable and reaction avatars
 * (onReactionList) are not shown: the view model exposes no chip selection nor reaction clicks.
 */
@Composable
fun OffersContent(
    viewModel: ClubsLandingViewModel,
    onBack: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onOfferClick: (String) -> Unit,
    onOpenLink: (String, String) -> Unit,
    onReactionList: (String, Int) -> Unit,
    onDiscover: () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Null in every state other than content, so while loading or on error the title is empty and
    // the settings action is hidden.
    val data = (state as? ClubsLandingState.LandingContentState)?.data
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(data?.toolbarTitleText.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {
                    if (!data?.optionsDeeplink.isNullOrEmpty()) {
                        // The check above passes only when data is non-null and the link is
                        // non-empty. data is a captured local, so the !! sees the same value when
                        // tapped.
                        IconButton(onClick = { onOpenUrl(data!!.optionsDeeplink) }) { Icon(Icons.Filled.Settings, contentDescription = null) }
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (val current = state) {
                ClubsLandingState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // The retry runs in the view model's scope, so the load isn't cancelled if this
                // composition leaves. The Unknown error closes the screen instead.
                ClubsLandingState.ErrorState.NoConnection -> ErrorScreen(
                    errorContentProvider = ErrorContentProvider.connectionError,
                    onBack = { viewModel.viewModelScope.launch { viewModel.load(forceRefresh = true) } },
                )
                ClubsLandingState.ErrorState.Unknown -> ErrorScreen(errorContentProvider = ErrorContentProvider.genericError, onBack = onBack)
                is ClubsLandingState.LandingContentState -> LandingTabs(current, onOpenUrl, onOfferClick, onOpenLink, onDiscover)
            }
        }
    }
}

@Composable
private fun LandingTabs(
    state: ClubsLandingState.LandingContentState,
    onOpenUrl: (String) -> Unit,
    onOfferClick: (String) -> Unit,
    onOpenLink: (String, String) -> Unit,
    onDiscover: () -> Unit,
) {
    val tabs = state.data.tabStates
    // Not keyed, so initialTabIndex is read only on first composition. The choice survives
    // recreation, and new data doesn't move it.
    var selected by rememberSaveable { mutableIntStateOf(state.data.initialTabIndex) }
    // Clamps a stale or out-of-range index: with 3 tabs, 5 becomes 2. With no tabs the range is
    // 0..0, not 0..-1, which coerceIn would reject.
    val index = selected.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
    Column(Modifier.fillMaxSize()) {
        // A single tab is shown without a tab row.
        if (tabs.size > 1) {
            ScrollableTabRow(selectedTabIndex = index) {
                tabs.forEachIndexed { i, tab -> Tab(selected = i == index, onClick = { selected = i }, text = { Text(tab.tabTitle) }) }
            }
        }
        // getOrNull returns null only when there are no tabs, and then nothing is drawn.
        when (val tab = tabs.getOrNull(index)) {
            is ClubsTab.NonEmpty -> LazyColumn(Modifier.fillMaxSize()) {
                // Rows have no key, so they are matched by position. Each row is followed by its
                // own gap: spacing 8f gives 8dp.
                items(tab.initialItems) { item ->
                    LandingRow(item, onOpenUrl, onOfferClick, onOpenLink)
                    Spacer(Modifier.height(item.spacing.dp))
                }
            }
            is ClubsTab.EmptyStateTab.Default -> EmptyTab(stringResource(tab.stringResId), null, onDiscover)
            is ClubsTab.EmptyStateTab.Custom -> EmptyTab(tab.emptyContent.text, tab.emptyContent.imageUrl, onDiscover)
            null -> Unit
        }
    }
}

@Composable
private fun EmptyTab(text: String, imageUrl: String?, onDiscover: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null or empty image url shows only the text and the Discover button.
        imageUrl?.takeIf { it.isNotEmpty() }?.let { NetworkImage(modifier = Modifier.size(96.dp), url = it) }
        Text(text, style = MaterialTheme.typography.body1)
        OutlinedButton(onClick = onDiscover) { Text(stringResource(StringIds.clubs_discover_title)) }
    }
}

@Composable
private fun ColoredText(text: TextData, modifier: Modifier = Modifier) {
    Text(text.text, modifier = modifier, color = parseHexColor(text.color))
}

@Composable
private fun LandingRow(
    item: ClubsHeaderState,
    onOpenUrl: (String) -> Unit,
    onOfferClick: (String) -> Unit,
    onOpenLink: (String, String) -> Unit,
) {
    // Full width with a 16dp side inset. Chip and brand rows build their own modifier so the inset
    // sits inside the horizontal scroll and scrolls with the buttons.
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    // Item types not listed draw nothing here but still get their spacer below.
    when (item) {
        is ClubsHeaderItemState -> Row(rowModifier, horizontalArrangement = Arrangement.SpaceBetween) {
            ColoredText(item.startText)
            // The end text is optional and is the only tappable part of a header row.
            item.endText?.let { end -> ColoredText(end, Modifier.clickable { onOpenUrl(end.deeplink) }) }
        }
        is ClubsOfferItemState -> {
            val offer = item.offerListItemState.offer
            // The whole card opens the offer by its id.
            Card(rowModifier.clickable { onOfferClick(offer.id) }) {
                Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    offer.image?.let { NetworkImage(modifier = Modifier.size(64.dp), url = it) }
                    Column(Modifier.weight(1f)) {
                        item.offerListItemState.header?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
                        offer.description?.let { Text(it, style = MaterialTheme.typography.body2) }
                        Text(offer.pointsEarned.toString(), style = MaterialTheme.typography.caption)
                    }
                }
            }
        }
        is ClubsMilestoneItemState -> Card(rowModifier.clickable { onOpenUrl(item.deeplink) }) {
            Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                NetworkImage(modifier = Modifier.size(48.dp), url = item.logoUrl)
                Column {
                    ColoredText(item.header)
                    item.top?.let { ColoredText(it) }
                    ColoredText(item.bottom)
                }
            }
        }
        is ClubsReceiptItemState -> Row(rowModifier.clickable { onOpenUrl(item.deeplink) }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            NetworkImage(modifier = Modifier.size(48.dp), url = item.logoUrl)
            Column(Modifier.weight(1f)) {
                Text(item.titleText, style = MaterialTheme.typography.subtitle1)
                Text(item.descriptionText, style = MaterialTheme.typography.body2)
                item.earningBadges.forEach { Text(it, style = MaterialTheme.typography.caption) }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(item.pointsText)
                Text(item.amountSpentText, style = MaterialTheme.typography.caption)
            }
        }
        is ClubsExternalContentItemState -> Column(rowModifier.clickable { onOpenLink(item.descriptionText, item.linkUrl) }) {
            NetworkImage(modifier = Modifier.fillMaxWidth().height(160.dp), url = item.imageUrl)
            Text(item.descriptionText, style = MaterialTheme.typography.body2)
        }
        is ClubsOfferChipsItemState -> Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Sort pills come first, then filters, in one scrolling row.
            item.sortPills.forEach { OutlinedButton(onClick = {}, enabled = false) { Text(it.name) } }
            item.filters.forEach { OutlinedButton(onClick = {}, enabled = false) { Text(it.name) } }
        }
        is ClubsBrandsHeaderState -> Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each brand button opens that brand's own deep link.
            item.brandItems.forEach { brand -> OutlinedButton(onClick = { onOpenUrl(brand.deeplink) }) { Text(brand.labelText) } }
        }
        else -> Unit
    }
}
