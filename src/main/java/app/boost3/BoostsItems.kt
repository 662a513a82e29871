package app.boost3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.boost2.BoostCompositeState
import app.brandimage.NetworkImage
import app.listeners.ResultListener
import app.resources4.StringIds
import app.ui.zoom.TierExpansion
import feed.displaymodes.BoostType
import feed.displaymodes.DisplayModes
import ui.strings.LocaleStrings

/**
 * The boost list's items (written from the boost list screen's call; its other-version form is
 * discover.ui2.boostsItems): the display-mode pills above any loaded state, then the boosts of the
 * mode: For You as one list, the tiered modes under a header per tier that opens and closes, a
 * single tier with its empty text when it has none. An open tier shows [maxLineCount] boosts until
 * expanded. Pill and header taps are reported to [impressionHandler].
 */
fun LazyListScope.addBoostsItems(
    boostsState: BoostCompositeState,
    onBoostClicked: (Boost, Int) -> Unit,
    onToggleHeaderExpansion: (BoostTier) -> Unit,
    onUpdateExpandedState: (BoostTier, Boolean) -> Unit,
    onUpdateBoostsDisplayMode: (BoostType) -> Unit,
    maxLineCount: Int,
    impressionHandler: ResultListener,
    backgroundColor: Color,
) {
    // Loading adds no items. Empty adds only a 16dp spacer, with no mode pills.
    when (boostsState) {
        is BoostCompositeState.Loading -> Unit
        is BoostCompositeState.Empty -> item { Spacer(modifier = Modifier.height(16.dp)) }
        is BoostCompositeState.Loaded -> {
            // Every Loaded state gets the pills first, before any tier or boost.
            item { BoostsModePills(boostsState.displayModes, impressionHandler, onUpdateBoostsDisplayMode) }
            when (boostsState) {
                is BoostCompositeState.Loaded.ForYou ->
                    itemsIndexed(boostsState.boosts, key = { _, boost -> boost.boostId }) { index, boost ->
                        BoostRow(boost, index, maxLineCount, backgroundColor, onBoostClicked)
                    }
                is BoostCompositeState.Loaded.HighToLow -> boostsState.boostTiers.forEach { tier ->
                    val expansion = boostsState.boostTierExpansionStates[tier.tier]
                    // A tier whose expansion entry is missing or not Expandable is treated as
                    // closed. It shows only its header, with no boosts and no "see more".
                    val open = expansion is TierExpansion.Expandable
                    // The prefix separates header keys from row and "see more" keys, and tier.tier
                    // makes each one distinct across tiers. Lazy lists reject duplicate keys.
                    item(key = "boost_all_" + tier.tier) {
                        BoostTierHeader(tier.headerString, open) {
                            // The event carries !open, the state the tier moves to. It is reported
                            // before the toggle runs.
                            impressionHandler.onFinished(BoostHeaderTappedEvent(tier.tier, !open))
                            onToggleHeaderExpansion(tier.tier)
                        }
                    }
                    if (expansion is TierExpansion.Expandable) {
                        // When collapsed, the list is cut to the first maxLineCount boosts. For
                        // example, 7 boosts with maxLineCount 3 give 3 rows plus "see more".
                        val shown = if (expansion.expanded) tier.boosts else tier.boosts.take(maxLineCount)
                        // The tier name is prefixed to each key, so a boost listed under two tiers
                        // still gets distinct keys. The index restarts at 0 in each tier.
                        itemsIndexed(shown, key = { _, boost -> tier.tier.name + boost.boostId }) { index, boost ->
                            BoostRow(boost, index, maxLineCount, backgroundColor, onBoostClicked)
                        }
                        // Expanded stays so until the header closes the tier (it reopens collapsed).
                        if (!expansion.expanded && tier.boosts.size > maxLineCount) {
                            // "See more" shows only while the tier is collapsed and has more
                            // boosts than are shown. Tapping it only ever sets expanded to true.
                            item(key = "boost_more_" + tier.tier) {
                                Text(
                                    text = LocaleStrings.stringResource(StringIds.see_more),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { onUpdateExpandedState(tier.tier, true) }
                                        .padding(horizontal = 16.dp, vertical = 12.dp),
                                )
                            }
                        }
                    }
                }
                is BoostCompositeState.Loaded.SingleTier -> {
                    val tier = boostsState.boostTier
                    // A null open makes the header not clickable and drops its arrow, so the empty
                    // onClick is never called.
                    item(key = "boost_single_" + tier.tier) { BoostTierHeader(tier.headerString, null) {} }
                    // When the tier has no boosts, the empty text stands in for the rows. The
                    // items call below then adds nothing.
                    if (tier.hasNoBoosts) {
                        item { Text(tier.emptyText, modifier = Modifier.padding(16.dp)) }
                    }
                    // Boost ids must be unique within the tier, because Compose throws on
                    // duplicate keys. indexOf gives the first match and scans the list once for
                    // each row.
                    items(tier.boosts, key = { boost -> boost.boostId }) { boost ->
                        BoostRow(boost, tier.boosts.indexOf(boost), maxLineCount, backgroundColor, onBoostClicked)
                    }
                }
            }
        }
    }
}

@Composable
private fun BoostsModePills(
    displayModes: DisplayModes,
    impressionHandler: ResultListener,
    onSelect: (BoostType) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 12.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A pill's label shows its count in brackets when count is non-null, e.g. "Label (5)".
        // Otherwise it shows the bare label.
        items(displayModes.availableModes) { mode ->
            val label = LocaleStrings.stringResource(mode.labelRes)
            FilterChip(
                selected = mode == displayModes.currentMode,
                onClick = {
                    impressionHandler.onFinished(BoostFilterTappedEvent(mode.key, mode.count))
                    onSelect(mode)
                },
                label = { Text(if (mode.count != null) "$label (${mode.count})" else label) },
            )
        }
    }
}

/** A tier's header; [open] null for a header that doesn't open and close. */
@Composable
private fun BoostTierHeader(title: String, open: Boolean?, onClick: () -> Unit) {
    // The click is enabled only when open is non-null, so a fixed tier header ignores taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = open != null, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
        if (open != null) {
            Icon(if (open) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
    }
}

@Composable
private fun BoostRow(
    boost: Boost,
    index: Int,
    maxLineCount: Int,
    backgroundColor: Color,
    onBoostClicked: (Boost, Int) -> Unit,
) {
    // The background comes before clickable, so the ripple draws over it. Padding comes after
    // clickable, so the padded area is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable { onBoostClicked(boost, index) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NetworkImage(modifier = Modifier.size(40.dp), url = boost.logoUrl, contentDescription = boost.name)
        Column(modifier = Modifier.padding(start = 12.dp)) {
            // The name is kept to one line and ellipsised, so every row keeps the same height.
            Text(boost.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(boost.rate, fontWeight = FontWeight.Bold)
        }
    }
}
