/*
 * Builds the offers section of a Compose lazy list: a horizontal row of display-mode chips
 * followed by the offers, laid out according to the current OffersState. offersItems is the entry
 * point; it appends items to the caller's list instead of drawing anything itself. An Empty state
 * gets only a chip placeholder row. Each Loaded state gets DisplayModeSelector and then one of
 * three bodies: ten category placeholders, one accordion per category, or a flat keyed list. Chips
 * hold no selection state of their own; taps go back through callbacks, and the selected chip is
 * the one whose index matches displayModes.selectedIndex.
 */
package discover.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.melvibex.Chip
import app.bones2.BonesTheme
import app.discover.ui.DisplayModeOptions
import app.discover.ui.OfferCategory
import app.discover.ui.OfferFilterOption
import app.discover.ui.VisibleOffersDisplayModes
import app.flow.state.OffersState
import app.offers.ui3.ChipPlaceholder
import app.offers.ui3.CountChip
import app.offers.ui3.IconCountChip
import app.offers.ui3.OfferCategoryPlaceholder
import app.offers.ui3.OfferListItem
import app.offers.ui3.offerCategoryAccordionItem
import impressions.ImpressionSource
import app.reactions.ReactionAvatarClickListener
import app.strings.localizedString
import app.ui.modifiers.automationTag
import impressions.ImpressionEvent

/**
 * Skeleton for the mode row, with the same 16 dp horizontal padding, 16/12 dp vertical padding and
 * 36 dp height as DisplayModeSelector, so the layout keeps its size when the real chips replace
 * it.
 */
@Composable
fun DisplayModesPlaceholder() {
    Column(Modifier.fillMaxWidth()) {
        val chipHeight = 36.dp
        val chipModifier = Modifier.size(100.dp, chipHeight)
        val spacing = 16.dp
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing, bottom = 12.dp)
                .height(chipHeight),
            contentPadding = PaddingValues(horizontal = spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A single 100 by 36 dp placeholder chip stands in for the whole row of modes.
            item { ChipPlaceholder(chipModifier) }
        }
    }
}

/**
 * Picks the chip style from the mode's runtime subtype: in-progress status gets a text count chip,
 * liked status an icon-only count chip tinted with the palette red, and standard modes a plain
 * chip. Any other subtype leaves the box empty. Every branch passes the mode itself back to
 * onClick, so the caller decides what selecting it means.
 */
@Composable
fun DisplayModeItem(
    displayMode: VisibleOffersDisplayModes,
    selected: Boolean,
    onClick: (VisibleOffersDisplayModes) -> Unit,
    modifier: Modifier
) {
    Box(modifier) {
        when (displayMode) {
            is VisibleOffersDisplayModes.Status.InProgress -> {
                val label = localizedString(displayMode.titleRes)
                CountChip(
                    label,
                    icon = null,
                    count = displayMode.count,
                    selected = selected,
                    onClick = { onClick(displayMode) },
                    testTag = displayMode.testTag
                )
            }
            is VisibleOffersDisplayModes.Status.Liked -> {
                IconCountChip(
                    label = null,
                    icon = displayMode.icon,
                    iconTint = BonesTheme.colors.palette.red,
                    iconSize = displayMode.iconSize,
                    count = displayMode.count,
                    selected = selected,
                    onClick = { onClick(displayMode) },
                    testTag = displayMode.testTag
                )
            }
            is VisibleOffersDisplayModes.Standard -> {
                // labelRes may be null; the chip is still drawn, just with no text.
                val label = displayMode.labelRes?.let { localizedString(it) } ?: ""
                Chip(label, selected, { onClick(displayMode) }, testTag = displayMode.testTag)
            }
            else -> {}
        }
    }
}

/**
 * Renders the horizontally scrolling mode row on the caller's listState, so its scroll position
 * survives outside this composable.
 */
@Composable
fun DisplayModeSelector(
    currentIndex: Int,
    displayModes: DisplayModeOptions,
    onClick: (VisibleOffersDisplayModes) -> Unit,
    listState: LazyListState
) {
    // The effect restarts only when selectedIndex changes and scrolls the chip at that index to
    // the start of the row. When selectedIndex is null it uses currentIndex instead; for example,
    // selectedIndex 3 animates the row to item 3.
    LaunchedEffect(displayModes.selectedIndex) {
        listState.animateScrollToItem(displayModes.selectedIndex ?: currentIndex)
    }
    Column(Modifier.fillMaxWidth()) {
        val spacing = 16.dp
        LazyRow(
            modifier = m1.a_2.a(Modifier)
                .fillMaxWidth()
                .padding(top = spacing, bottom = 12.dp)
                .height(36.dp)
                .automationTag("offers_display_modes", false),
            state = listState,
            contentPadding = PaddingValues(horizontal = spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // At most one chip is selected, because positions are unique; a null selectedIndex
            // leaves every chip unselected.
            itemsIndexed(displayModes.modes) { index, displayMode ->
                DisplayModeItem(
                    displayMode = displayMode,
                    selected = index == displayModes.selectedIndex,
                    onClick = onClick,
                    modifier = Modifier
                )
            }
        }
    }
}

/**
 * Two list states are involved: listState is handed to the accordions and flat items, and
 * headerLazyListState drives the mode row. scrollY reaches the selector as its fallback scroll
 * index.
 */
fun LazyListScope.offersItems(
    offersState: OffersState,
    accordionProps: Color,
    listState: LazyListState,
    headerLazyListState: LazyListState,
    scrollY: Int,
    onUpdateDisplayMode: (VisibleOffersDisplayModes) -> Unit,
    onClickCategory: (OfferCategory, Boolean) -> Unit,
    onClickOffer: (OfferFilterOption) -> Unit,
    onReactionIconClick: (OfferFilterOption, Boolean) -> Unit,
    onReactionAvatarClick: ReactionAvatarClickListener,
    generateOfferPreviewImpression: (OffersState, Int, OfferFilterOption, Int) -> ImpressionEvent,
    generateOfferCategoryClickEvent: (OfferCategory, Int, Boolean, String) -> ImpressionEvent,
    impressionSource: ImpressionSource
) {

    // Empty is matched by equality rather than by type; a state that is neither Empty nor Loaded
    // adds no items at all.
    if (offersState == OffersState.Empty) {
        item {
            DisplayModesPlaceholder()
        }
    } else if (offersState is OffersState.Loaded) {
        item {
            // The mode row is added for every Loaded subtype, ahead of that state's content.
            DisplayModeSelector(scrollY, offersState.displayModes, onUpdateDisplayMode, headerLazyListState)
        }

        when (offersState) {

            is OffersState.Loaded.Loading -> items(10) {
                // Loading always adds exactly ten placeholder rows, however many categories load
                // later.
                OfferCategoryPlaceholder()
            }

            is OffersState.Loaded.Offers -> offersState.displayedOffers.forEachIndexed { index: Int, offerCategory: OfferCategory ->
                val isExpanded = offerCategory.type in offersState.accordions
                // A category is expanded when its type is in offersState.accordions. The sort
                // mode's analytics value is read once per category and handed to the accordion.
                val sortModeAnalyticsValue = offersState.sortMode.type.analyticsValue
                // The two lambdas capture offersState, the category and its position in
                // displayedOffers, so the accordion only supplies per-offer or per-click details.
                // For the third category, every event it builds carries index 2.
                offerCategoryAccordionItem(
                    offerCategory = offerCategory,
                    isExpanded = isExpanded,
                    sortModeAnalyticsValue = sortModeAnalyticsValue,
                    offerImpression = offersState.offerImpression,
                    backgroundColor = accordionProps,
                    lazyListState = listState,
                    onClick = onClickCategory,
                    onClickOffer = onClickOffer,
                    onReactionIconClick = onReactionIconClick,
                    onReactionAvatarClick = onReactionAvatarClick,
                    generateOfferPreviewImpression = { offer, offerIndex ->
                        generateOfferPreviewImpression(offersState, index, offer, offerIndex)
                    },
                    generateOfferCategoryClickEvent = { expanded, sortMode ->
                        generateOfferCategoryClickEvent(offerCategory, index, expanded, sortMode)
                    }
                )
            }

            is OffersState.Loaded.Flat -> {
                // Items are keyed through keyFor together with the impression source, so per-item
                // state follows an offer when the list changes order. Lazy lists reject duplicate
                // keys, so keyFor must give each offer a distinct key.
                val offers = offersState.offers
                items(
                    items = offers,
                    key = { offer -> offersState.keyFor(offer, impressionSource) }
                ) { offer ->
                    OfferListItem(
                        offer,
                        offersState,
                        onClickOffer,
                        onReactionIconClick,
                        onReactionAvatarClick,
                        listState,
                        impressionSource
                    )
                }
            }
        }
    }
}
