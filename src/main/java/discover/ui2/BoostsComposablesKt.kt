/*
 * Builds the boosts section of a lazy list and the chips, pills, empty state and sticky headers it
 * is made of. boostsItems reads a BoostCompositeState and picks what to show. While loading it
 * adds nothing, and when empty it adds a spacer. Once loaded it adds a row of tab pills and then
 * one of three layouts: a flat grid, a series of collapsible tier groups under sticky headers, or
 * one tier that cannot collapse. No expansion state is stored here; header state comes from the
 * passed-in state, so the caller must supply updated state after the toggle callbacks for any
 * change to appear. User actions leave only through callbacks: pill index, header toggle, grid
 * expand or collapse, and boost click.
 */
package discover.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics2.AnalyticsHandler
import app.melvibex.SelectableChip
import app.melvibex3.GradientChip
import feed.displaymodes.BoostType
import feed.displaymodes.BoostType.MaxBoost
import feed.displaymodes.DisplayModes
import app.boost.compose.BoostBadge
import app.boost.compose.BoostCard
import app.boost.headers.ExpandableHeaderUIState
import app.boost.tabs.boostTabItems
import app.boost.ui2.expandableBrandGrid
import app.boost2.BoostCompositeState
import app.boost3.Boost
import app.boost3.BoostTier
import app.listeners.BoostClickListener
import app.pointicon.TextComponent
import app.profile.completion.ActionLambda
import app.singletons.LocalSingletons
import app.ui.grid.gridItems
import app.ui.image.AppIcon
import app.ui.shadow.Shadow
import app.ui.spacing.spacers
import com.lanlevan.lanlevan.DrawableResourceIds
import design.icons.AppIcons
import design.icons.chevronUp
import designtokens.colors.LocalAppColors
import designtokens.typography.LocalTypography
import impressions.ImpressionEvent
import impressions.source.ImpressionSource
import impressions2.ImpressionView
import ui.colors.BrandColors
import ui.modifiers.automationTag
import ui.modifiers.dropShadow
import ui.strings.LocaleStrings

/**
 * Draws one chip for a BoostType. A MaxBoost gets a GradientChip using the brand max-boost start
 * and end colours, and every other type gets a plain SelectableChip. Both use the same localised
 * label as text and content description, show the type's count, and pass the boostType itself to
 * onClick.callback.
 */
@Composable
public fun boostItem(
    boostType: BoostType,
    isSelected: Boolean,
    modifier: Modifier,
    onClick: ActionLambda,
): Unit {
    // The caller's modifier goes on this wrapping Box rather than on the chip, so size and
    // placement are set from outside while the chips keep their own styling.
    Box(modifier) {
        when {
            boostType is MaxBoost -> {
                GradientChip(
                    text = LocaleStrings.stringResource(boostType.labelRes),
                    iconRes = boostType.icon,
                    colors = Pair(BrandColors.maxBoostStart, BrandColors.maxBoostEnd),
                    unreadCount = boostType.count,
                    selected = isSelected,
                    onClick = { onClick.callback(boostType) },
                    contentDescription = LocaleStrings.stringResource(boostType.labelRes),
                )
            }
            else -> {
                SelectableChip(
                    text = LocaleStrings.stringResource(boostType.labelRes),
                    selected = isSelected,
                    onClick = { onClick.callback(boostType) },
                    iconRes = boostType.icon,
                    unreadCount = boostType.count,
                    contentDescription = LocaleStrings.stringResource(boostType.labelRes),
                )
            }
        }
    }
}

/**
 * Shows the display-mode pills in a horizontally scrolling row with a fixed height of 36dp.
 * boostTabItems supplies the items and receives onSelect unchanged, so the Int it reports is
 * whatever boostTabItems passes.
 */
@Composable
public fun boostsTabPills(
    displayModes: DisplayModes,
    analyticsHandler: AnalyticsHandler,
    onSelect: (Int) -> Unit,
): Unit {
    Column(modifier = Modifier.fillMaxWidth()) {
        LazyRow(
            modifier = Modifier
                .selectableGroup()
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 12.dp)
                .height(36.dp)
                .automationTag("discover_boosts_tab_pills", false),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            boostTabItems(displayModes, analyticsHandler, onSelect)
        }
    }
}

/**
 * Shows a 72dp illustration centred above the message on a full-width background. The image has no
 * content description, so screen readers announce only the message text.
 */
@Composable
public fun boostEmptyState(message: String, backgroundColor: Color): Unit {
    Column(
        modifier = Modifier.fillMaxWidth().background(backgroundColor, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(DrawableResourceIds.empty_box),
            contentDescription = null,
            modifier = Modifier.padding(top = 8.dp, bottom = 20.dp).size(72.dp),
        )
        TextComponent(
            text = message,
            modifier = Modifier.padding(bottom = 16.dp),
            color = LocalAppColors.current.text.primary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body.regular,
        )
    }
}

/**
 * Wraps the header content in an ImpressionView keyed by logTag and impressionEvent, tied to
 * scrollState, so showing the header can be recorded as an impression. Layout and behaviour are
 * all in boostStickyHeaderContent.
 */
@Composable
public fun boostStickyHeader(
    boost: BoostTier,
    title: String,
    isExpanded: Boolean,
    impressionEvent: ImpressionEvent,
    logTag: String,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
): Unit {
    val singletons = LocalSingletons.current
    ImpressionView(
        tag = logTag,
        impressionEvent = impressionEvent,
        extras = null,
        listState = scrollState,
    ) {
        boostStickyHeaderContent(
            boost = boost,
            title = title,
            isExpanded = isExpanded,
            modifier = modifier,
            onClick = onClick,
        )
    }
}

/**
 * Draws a 72dp clickable header row: tier badge, a title that takes the spare width, and a chevron
 * that turns as isExpanded changes. The whole row is the tap target, and onClick is the only way
 * it reports back.
 */
@Composable
public fun boostStickyHeaderContent(
    boost: BoostTier,
    title: String,
    isExpanded: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
): Unit {
    // The chevron points up while expanded and turns over when collapsed.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isExpanded) 0f else 180f,
        label = "accordion arrow rotation",
    )
    // The faint black shadow (alpha 0.03) is drawn on the Column, so it surrounds the whole
    // header, which stays pinned while list content scrolls under it.
    Column(
        modifier = modifier.dropShadow(
            Shadow(Color.Black.copy(alpha = 0.03f), 0, 12.dp, 18),
            RectangleShape,
        ),
    ) {
        // The interaction source is remembered so the same instance survives recomposition. With
        // indication = null, tapping the row shows no ripple or other visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .background(LocalAppColors.current.surface.secondary, RectangleShape)
                .fillMaxWidth()
                .height(72.dp)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClickLabel = null,
                    role = null,
                    onClick = { onClick() },
                )
                .automationTag("boost_sticky_header_" + boost, false),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BoostBadge(boost, 40.dp, 56.dp, null)
            spacers().SmallHorizontal()
            // weight(1f) makes the title fill the width left over after the badge and spacer,
            // which pushes the chevron to the far end.
            TextComponent(
                text = title,
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.heading.semibold,
            )
            // arrowRotation moves between 0 and 180 degrees: the chevron points up when expanded
            // and down when collapsed, and animateFloatAsState animates the change.
            AppIcon(
                imageVector = ImageVector.vectorResource(AppIcons.chevronUp),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .rotate(arrowRotation)
                    .automationTag("boost_sticky_header_toggle_button", false),
            )
        }
    }
}

/**
 * The opt-in is needed for stickyHeader. Items are added in this order: pills, then the layout for
 * the loaded state. Both the Loading branch and the final else add no items.
 */
@OptIn(ExperimentalFoundationApi::class)
public fun LazyListScope.boostsItems(
    boostsState: BoostCompositeState,
    impressionSource: ImpressionSource,
    impressionsExtras: Map<String, Any>,
    scrollState: LazyListState,
    analyticsHandler: AnalyticsHandler,
    gridColumns: Int,
    backgroundColor: Color,
    boostClicked: BoostClickListener,
    onToggleHeaderExpansion: (BoostTier) -> Unit,
    onUpdateExpandedState: (BoostTier, Boolean) -> Unit,
    onUpdateDisplayMode: (Int) -> Unit,
): Unit {
    when (boostsState) {
        is BoostCompositeState.Loading -> Unit
        is BoostCompositeState.Empty -> {
            // The Empty state adds only a 16dp gap, with no pills or empty-state message.
            item { Spacer(modifier = Modifier.height(16.dp)) }
        }
        is BoostCompositeState.Loaded -> {
            // The pills come before every loaded layout, so switching display mode leaves them at
            // the top of the section.
            item { boostsTabPills(boostsState.displayModes, analyticsHandler, onUpdateDisplayMode) }
            when (boostsState) {
                is BoostCompositeState.Loaded.ForYou -> {
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                    // Each boost's id is passed to gridItems as a per-item selector. Both spacedBy
                    // arrangements leave 16dp between cards. On a click, analytics is logged with
                    // the current state before the listener is called, so the log entry is written
                    // whatever the listener then does.
                    gridItems(
                        boostsState.boosts,
                        { boost: Boost -> boost.id },
                        gridColumns,
                        Modifier.padding(horizontal = 16.dp).automationTag("boosts_tab_for_you_grid", false),
                        Arrangement.spacedBy(16.dp),
                        Arrangement.spacedBy(16.dp),
                    ) { boost: Boost ->
                        BoostCard(
                            boost = boost,
                            impressionSource = impressionSource,
                            impressionsExtras = impressionsExtras,
                            scrollState = scrollState,
                            onClick = {
                                analyticsHandler.logBoostClicked(boost, boostsState)
                                boostClicked.onBoostClicked(boost)
                            },
                        )
                    }
                }
                is BoostCompositeState.Loaded.HighToLow -> {
                    // The enter and exit transitions last 150ms with no delay. Opacity changes
                    // linearly while height uses FastOutLinearInEasing. One pair is built per call
                    // and shared by the spacers of every group.
                    val enterTransition = fadeIn(tween(150, 0, LinearEasing)) +
                        expandVertically(tween(150, 0, FastOutLinearInEasing))
                    val exitTransition = fadeOut(tween(150, 0, LinearEasing)) +
                        shrinkVertically(tween(150, 0, FastOutLinearInEasing))
                    // Groups flagged isExpanded are left out of this list.
                    val groupedBoosts = boostsState.boostTiers.filterNot { it.isExpanded }
                    // index counts positions in the filtered list, not in boostTiers. If the
                    // second of three tiers is flagged isExpanded, the third tier gets index 1,
                    // key "boost_all_1" and ImpressionEvent(1).
                    groupedBoosts.forEachIndexed { index, boostData ->
                        val headingName = "boost_all_" + index
                        val boostTier = boostData.tier
                        // A tier missing from headerUIStates falls back to Expanded(false). That
                        // is still an Expanded instance, so the tier is treated as expanded below.
                        val headerUIState = boostsState.headerUIStates.getOrDefault(
                            boostTier,
                            ExpandableHeaderUIState.Expanded(false),
                        )
                        // Only the class of the state is checked here. The Boolean inside Expanded
                        // does not affect the header chevron or the spacers; it only goes to
                        // expandableBrandGrid through headerUIState.
                        val isHeaderExpanded = headerUIState is ExpandableHeaderUIState.Expanded
                        // Sticky header keys come from the filtered index. They are unique within
                        // this section but change if the set of filtered tiers changes.
                        stickyHeader(key = headingName, contentType = null) {
                            boostStickyHeader(
                                boost = boostTier,
                                title = boostData.title,
                                isExpanded = isHeaderExpanded,
                                impressionEvent = ImpressionEvent(index),
                                logTag = headingName,
                                scrollState = scrollState,
                                onClick = {
                                    analyticsHandler.logHeaderToggled(boostTier, index)
                                    onToggleHeaderExpansion(boostTier)
                                },
                            )
                        }
                        item {
                            // The 16dp gap above the grid animates in while the header is expanded
                            // and shrinks away when it is collapsed.
                            AnimatedVisibility(
                                visible = isHeaderExpanded,
                                enter = enterTransition,
                                exit = exitTransition,
                            ) {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                        // The grid receives the same headerUIState as the header. Its expand and
                        // collapse requests go to onUpdateExpandedState with true or false for
                        // this tier, separate from the header toggle callback.
                        expandableBrandGrid(
                            boosts = boostData.boosts,
                            columns = gridColumns,
                            scrollState = scrollState,
                            title = boostData.title,
                            screenName = "boosts_tab",
                            headerUIState = headerUIState,
                            horizontalArrangement = Arrangement.Center,
                            backgroundColor = backgroundColor,
                            onBoostClick = { boost: Boost ->
                                analyticsHandler.logBoostClicked(boost, boostsState)
                                boostClicked.onBoostClicked(boost)
                            },
                            onBoostImpression = { boost: Boost ->
                                impressionSource.logImpression(boost, impressionsExtras)
                            },
                            onExpand = { onUpdateExpandedState(boostTier, true) },
                            onCollapse = { onUpdateExpandedState(boostTier, false) },
                        )
                        item {
                            // Trailing 16dp gap matching the one above the grid, using the same
                            // shared transitions.
                            AnimatedVisibility(
                                visible = isHeaderExpanded,
                                enter = enterTransition,
                                exit = exitTransition,
                            ) {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                }
                is BoostCompositeState.Loaded.SingleTier -> {
                    // SingleTier shows one tier with a sticky header that is always expanded. Its
                    // key is built from the tier's string form.
                    val singleTier = boostsState.boostTier
                    val headingName = "boost_single_" + singleTier.tier
                    stickyHeader(key = headingName, contentType = null) {
                        // isExpanded is fixed at true and onClick keeps its default no-op, so this
                        // header cannot collapse and its chevron always points up.
                        boostStickyHeader(
                            boost = singleTier.tier,
                            title = singleTier.title,
                            isExpanded = true,
                            impressionEvent = ImpressionEvent(0),
                            logTag = headingName,
                            scrollState = scrollState,
                        )
                    }
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                    // The emptyMessage item is added between the top gap and the grid only when
                    // singleTier.isExpanded is true; otherwise the grid follows the gap directly.
                    if (singleTier.isExpanded) {
                        item { boostEmptyState(boostsState.emptyMessage, backgroundColor) }
                    }
                    // Expanded(true) together with collapsible = false keeps the grid open.
                    // onExpand and onCollapse are empty because there is no expansion state to
                    // update.
                    expandableBrandGrid(
                        boosts = singleTier.boosts,
                        columns = gridColumns,
                        scrollState = scrollState,
                        title = singleTier.title,
                        screenName = "boosts_tab",
                        headerUIState = ExpandableHeaderUIState.Expanded(true),
                        collapsible = false,
                        horizontalArrangement = Arrangement.Center,
                        backgroundColor = backgroundColor,
                        onBoostClick = { boost: Boost ->
                            analyticsHandler.logBoostClicked(boost, boostsState)
                            boostClicked.onBoostClicked(boost)
                        },
                        onBoostImpression = { boost: Boost ->
                            impressionSource.logImpression(boost, impressionsExtras)
                        },
                        onExpand = {},
                        onCollapse = {},
                    )
                    // Closing 16dp gap after the single tier's grid.
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                }
                else -> Unit
            }
        }
        else -> Unit
    }
}
