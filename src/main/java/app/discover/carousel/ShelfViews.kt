/*
 * Builds the discover screen: a scaffold with a search header, a snackbar host and a
 * pull-to-refresh column of shelves. Each entry in the shelves list is routed by shelfItem to the
 * composable for its state type. Each shelf turns its loading or loaded state into a ButtonState
 * header, then fills a horizontal Shelf with placeholders or real tiles. Header clicks first
 * report a ShelfClickEvent carrying the shelf's position in the column, then call the state's own
 * callback. The column's LazyListState is passed down to some tiles beside each shelf's own row
 * state.
 */
package app.discover.carousel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import automation.automationId
import app.brand.impression.BrandEvents
import discover.events.CarouselSpec
import app.brand.impression.ShelfClickEvent
import app.offers2.ClubSectionState
import app.clubs.tracking.ClubSource
import app.clubs.ui.clubItems
import app.clubs.ui.clubPlaceholderItems
import app.impressions.ImpressionTracker
import app.navigation.rememberNavigator
import app.offer.rememberOfferCardState
import app.offers2.BoostShelfState
import app.offers2.CarouselShelfState
import app.offers2.ClubsShelf
import app.offers2.CollectionShelfState
import app.offers2.DiscoverState
import app.offers2.MerchantsState
import app.search2.SearchState
import app.offers2.SectionState
import app.offers2.ShelfEntry
import app.offers2.ShelfSection
import app.offers2.SnackBarState
import app.retailer.compose.renderShelf
import app.search.SearchBarState
import app.search.bar.searchBar
import app.search.loading.searchBarPlaceholder
import app.text.resolveString
import app.theme.LocalAppColors
import app.ui.components2.ButtonAction
import app.ui.components2.ButtonState
import app.ui.components2.ButtonStyle
import app.ui.components2.Shelf
import app.ui.scaffold.AppScaffold

val shelfHeight = 100.dp

/**
 * The header is kept with remember keyed on boostShelfState, so it is rebuilt only when a
 * different (unequal) state arrives. The same state then chooses between placeholder and real
 * tiles.
 */
@Composable
fun boostShelf(boostShelfState: BoostShelfState, listState: LazyListState, i: Int) {
    // One tracker is created per shelf instance and handed to every boost tile, so all tiles in
    // this row share it.
    val impressionTracker = remember { ImpressionTracker() }
    val navigator = rememberNavigator()
    // The row's own scroll state, separate from the column's listState; each tile receives both.
    val shelfListState = rememberLazyListState()
    val renderState: ButtonState = remember(boostShelfState) {
        when (boostShelfState) {
            is BoostShelfState.LoadingBoostShelf -> {
                ButtonState.Loading(ButtonStyle.Chevron)
            }

            is BoostShelfState.BoostShelf -> ButtonState.Success(
                ButtonAction.Click {
                    // The analytics event is sent before the header callback runs, so the click is
                    // recorded even if the callback navigates away.
                    navigator.send(ShelfClickEvent(i, boostShelfState.analyticsName))
                    boostShelfState.onHeaderClick()
                },
                title = boostShelfState.title,
                value = boostShelfState.subtitle
            )
        }
    }

    // Adds 4 dp of bottom padding only, plus the automation tag used to find this container.
    val automationId = Modifier
        .padding(0.dp, 0.dp, 0.dp, 4.dp)
        .automationId("boost_shelf_container", false)

    Shelf(renderState, automationId, shelfListState) {
        when (boostShelfState) {
            is BoostShelfState.LoadingBoostShelf -> items(20, key = { "boost_placeholder_$it" }) {
                boostTilePlaceholder()
            }

            is BoostShelfState.BoostShelf -> items(boostShelfState.boosts, key = { it.id }) { boost ->
                boostTile(boost, impressionTracker, i, shelfListState, listState, boostShelfState)
            }
        }
    }
}

/**
 * Shows a 0.7 aspect-ratio loading block while loading, and an auto-scrolling carousel once
 * loaded; any other subtype of CarouselShelfState draws nothing.
 */
@Composable
fun carouselShelf(
    state: CarouselShelfState,
    i: Int
) {
    // Remembered once per shelf; each carousel item reports its creation through it with its
    // position, the DISCOVER spec and this shelf's index.
    val brandEvents = remember { BrandEvents() }
    val listState = rememberLazyListState()
    when (state) {
        is CarouselShelfState.LoadingCarouselShelf -> {
            // Uses the same 0.7f ratio as the loaded carousel below, so swapping placeholder for
            // content keeps the height.
            loading(0.7f)
        }
        is CarouselShelfState.CarouselShelf -> {
            val modifier = Modifier.automationId("carousel_shelf_container", false)
            carousel(
                modifier = modifier,
                lazyListState = listState,
                items = state.items,
                carouselTimer = state.autoScrollTimer,
                carouselEnabled = state.autoScrollEnabled,
                aspectRatio = 0.7f,
                spec = CarouselSpec.DISCOVER,
                onItemCreated = { pos, item ->
                    brandEvents.create(pos, CarouselSpec.DISCOVER, item, mapOf("shelf_index" to i))
                },
                analyticsHeaders = mapOf("shelf_index" to i),
                onItemClick = { id, media ->
                    state.onClickTorraRixItem(id, media)
                },
            )
        }
        else -> Unit
    }
}

/**
 * A null header means the shelf is not drawn at all; this happens only for ProgramListStateEmpty.
 * ProgramListStateLoaded maps to a Plain-style loading header and placeholder items. Every other
 * cta state gets a header with ButtonAction.None, so that header does nothing when tapped.
 */
@Composable
fun clubsShelf(
    state: ClubsShelf,
    i: Int
) {
    val listState = rememberLazyListState()
    // Keyed on the whole ClubsShelf, so a new ctaState inside a new state object recomputes the
    // header.
    val renderState: ButtonState? = remember(state) {
        when (state.ctaState) {
            is ClubSectionState.ProgramListStateEmpty -> {
                null
            }
            is ClubSectionState.ProgramListStateLoaded -> {
                ButtonState.Loading(ButtonStyle.Plain)
            }
            else -> {
                ButtonState.Success(
                    ButtonAction.None,
                    title = state.title,
                    value = state.subtitle
                )
            }
        }
    }

    if (renderState != null) {
        val automationId = Modifier
            .automationId("clubs_shelf_container", false)

        Shelf(renderState, automationId, listState) {
            // Binding ctaState here smart-casts it, so the Ready branch can pass it straight to
            // clubItems. The Empty branch is never reached, because renderState is null in that
            // case.
            when (val ctaState = state.ctaState) {
                is ClubSectionState.ProgramListStateEmpty -> Unit
                is ClubSectionState.ProgramListStateLoaded -> clubPlaceholderItems()
                is ClubSectionState.ProgramListStateReady -> clubItems(
                    ctaState,
                    "discover",
                    ClubSource.DISCOVER,
                    linkedMapOf("shelf_index" to i),
                    listState,
                    state.onJoinClick,
                    state.onClubClick
                )
            }
        }
    }
}

/**
 * Tile spacing is 8 dp when compact and 16 dp otherwise. The same offerCardState is shared by
 * placeholder and real tiles.
 */
@Composable
fun offerShelf(
    state: CollectionShelfState,
    i: Int,
    compact: Boolean
) {
    val navigator = rememberNavigator()
    val listState = rememberLazyListState()
    val renderState: ButtonState = remember(state) {
        when (state) {
            is CollectionShelfState.LoadingCollectionShelf -> {
                ButtonState.Loading(ButtonStyle.Chevron)
            }

            is CollectionShelfState.CollectionShelf -> ButtonState.Success(
                ButtonAction.Click {
                    // Unlike the boost header, this event also carries the collection's
                    // analyticsProperties; the see-all callback then receives the collection id.
                    navigator.send(ShelfClickEvent(i, state.analyticsName, state.analyticsProperties))
                    state.onSeeAllClick(state.id)
                },
                title = state.name,
                value = state.subtitle
            )
        }
    }

    val offerCardState = rememberOfferCardState()
    val modifier = Modifier.automationId("offer_shelf_container", false)

    Shelf(
        renderState,
        modifier,
        listState,
        Arrangement.spacedBy(if (compact) 8.dp else 16.dp)
    ) {
        when (state) {
            is CollectionShelfState.LoadingCollectionShelf -> items(state.placeholders, key = { it.id }) { placeholder ->
                offerTilePlaceholder(placeholder, compact, offerCardState)
            }

            is CollectionShelfState.CollectionShelf -> items(state.offers, key = { it.id }) { offer ->
                collectionOfferTile(offer, compact, state, listState, i, offerCardState, navigator)
            }
        }
    }
}

/**
 * Reports header clicks through navigator.post, where the other shelves use send. Drawing is
 * delegated to renderShelf with the shelf_index analytics map.
 */
@Composable
fun retailerShelf(state: ShelfSection, i: Int) {
    val navigator = rememberNavigator()
    val renderState: ButtonState = remember(state) {
        when (state) {
            is ShelfSection.LoadingSection -> {
                ButtonState.Loading(ButtonStyle.Chevron)
            }
            is ShelfSection.SuccessSection -> ButtonState.Success(
                ButtonAction.Click {
                    navigator.post(ShelfClickEvent(i, state.analyticsName))
                    state.onSeeAllClick()
                },
                title = state.title,
                value = state.subtitle
            )
        }
    }

    val modifier = Modifier.automationId("retailer_shelf_container", false)

    renderShelf(
        state.shelfState,
        renderState,
        modifier,
        null,
        mapOf("shelf_index" to i),
        {
            // These lambdas check the state type each time they run, so see-all and retailer taps
            // made while the section is loading are ignored. This lambda calls onSeeAllClick
            // without posting a ShelfClickEvent, unlike the header action.
            if (state is ShelfSection.SuccessSection) {
                state.onSeeAllClick()
            }
        },
        {
            if (state is ShelfSection.SuccessSection) {
                state.onRetailerClick(it)
            }
        }
    )
}

/**
 * pullRefreshState is driven by the caller's isRefreshing flag and calls onRefresh when the user
 * pulls.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun discoverScreen(
    state: DiscoverState,
    snackBarState: SnackBarState,
    listState: LazyListState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onErrorAcknowledged: () -> Unit,
    onSearchBarPositioned: (LayoutCoordinates) -> Unit
) {
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    val scaffoldState = rememberScaffoldState()
    when (snackBarState) {
        is SnackBarState.Hidden -> Unit
        is SnackBarState.Message -> {
            val message = resolveString(snackBarState.message)
            // Keyed on snackBarState, so the snackbar is shown once per distinct Message state
            // rather than on every recomposition. If the state changes while a snackbar is
            // showing, the effect is cancelled and the suspended showSnackbar call ends with it.
            LaunchedEffect(snackBarState) {
                scaffoldState.snackbarHostState.showSnackbar(message)
            }
        }
    }

    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            searchHeader(state.searchBarState, state.searchState, state.onSearch, onSearchBarPositioned)
        },
        snackbarHost = { hostState ->
            discoverSnackbar(hostState, snackBarState)
        },
        content = { padding ->
            Box(
                Modifier
                    .padding(padding)
                    .pullRefresh(pullRefreshState)
            ) {
                // Items are not given keys, so each shelf is identified by its position. That
                // index is passed as the shelf index used in analytics and item keys; for example,
                // the third entry is reported as shelf_index 2.
                LazyColumn(state = listState) {
                    itemsIndexed(state.shelves) { index, shelf ->
                        shelfItem(shelf, index, listState, state.compactShelves)
                    }
                }
                // Placed after the LazyColumn in the same Box, so it draws on top of the shelves
                // at the top center.
                PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
            state.error?.let { errorDialog(it, onErrorAcknowledged) }
        }
    )
}

/**
 * Its header has a title only (value = null). The listState given here is the row's own scroll
 * state, used both by Shelf and by each section tile.
 */
@Composable
fun offerListShelf(
    state: SectionState,
    i: Int,
    listState: LazyListState,
    compact: Boolean
) {
    val navigator = rememberNavigator()
    val renderState: ButtonState = remember(state) {
        when (state) {
            is SectionState.ListLoadingState -> {
                ButtonState.Loading(ButtonStyle.Chevron)
            }
            is SectionState.TitledSection -> ButtonState.Success(
                ButtonAction.Click {
                    navigator.send(ShelfClickEvent(i, state.analyticsName))
                    state.onSeeAllClick(state.id)
                },
                title = state.title,
                value = null
            )
        }
    }

    // One card state per shelf, shared by all placeholders and offer tiles in this row.
    val offerCardState = rememberOfferCardState()

    Shelf(
        renderState,
        Modifier.automationId("offer_shelf_container", false),
        listState,
        Arrangement.spacedBy(if (compact) 8.dp else 16.dp)
    ) {
        when (state) {
            is SectionState.ListLoadingState -> items(state.placeholders, key = { it.id }) { placeholder ->
                offerTilePlaceholder(placeholder, compact, offerCardState)
            }

            is SectionState.TitledSection -> items(state.offers, key = { it.id }) { offer ->
                sectionOfferTile(offer, compact, state, listState, i, offerCardState, navigator)
            }
        }
    }
}

/**
 * Receives the column's listState and keeps its own row state as well; each merchant tile gets
 * both, together with the shelf index.
 */
@Composable
fun shopShelf(
    state: MerchantsState,
    listState: LazyListState,
    i: Int,
) {
    val shelfListState = rememberLazyListState()
    val navigator = rememberNavigator()
    val renderState: ButtonState = remember(state) {
        when (state) {
            is MerchantsState.MerchantsLoadingState -> {
                ButtonState.Loading(ButtonStyle.Chevron)
            }

            is MerchantsState.MerchantsSuccess -> ButtonState.Success(
                ButtonAction.Click {
                    navigator.post(ShelfClickEvent(i, state.analyticsName))
                    state.onSeeAllClick(state.id)
                },
                title = state.title,
                value = state.subtitle
            )
        }
    }

    // Equivalent to calling automationId directly on Modifier.
    val modifier = Modifier.run {
        automationId("shop_shelf_container", false)
    }
    Shelf(renderState, modifier, shelfListState) {
        when (state) {
            is MerchantsState.MerchantsLoadingState -> items(20, key = { "merchant_placeholder_$it" }) {
                merchantTilePlaceholder()
            }

            is MerchantsState.MerchantsSuccess -> items(state.merchants, key = { "${i}_${it.id}" }) { merchant ->
                merchantTile(merchant, i, shelfListState, listState, state, navigator)
            }
        }
    }
}

/**
 * Draws a placeholder while the bar is loading and the real bar when it is ready; any other bar
 * state leaves the space empty. A cancel button fades and expands in beside the bar only while
 * searchState is Active.
 */
@Composable
fun searchHeader(
    searchBarState: SearchBarState,
    searchState: SearchState,
    onSearch: (String) -> Unit,
    onSearchBarPositioned: (LayoutCoordinates) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background.primary)
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (searchBarState) {
            is SearchBarState.Loading -> searchBarPlaceholder()
            is SearchBarState.Ready -> searchBar(
                Modifier
                    .weight(1f)
                    .onGloballyPositioned { onSearchBarPositioned(it) },
                searchBarState,
                onSearch
            )
            else -> Unit
        }
        AnimatedVisibility(
            visible = searchState is SearchState.Active,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally()
        ) {
            searchCancelButton(searchState)
        }
    }
}

/**
 * The is checks run in order and the first match wins, so an entry matching several of these types
 * is drawn by the earliest branch. Entries of any other type draw nothing.
 */
@Composable
fun shelfItem(
    item: ShelfEntry,
    i: Int,
    listState: LazyListState,
    compact: Boolean
) {
    when (item) {
        is SectionState -> {
            // The row state is created here, inside the branch, so each section shelf keeps its
            // own horizontal scroll state rather than the column's listState.
            offerListShelf(
                state = item,
                i = i,
                listState = rememberLazyListState(),
                compact = compact
            )
        }
        is ShelfSection -> {
            retailerShelf(item, i)
        }
        is BoostShelfState -> {
            // Only the boost and merchant shelves receive the column's listState.
            boostShelf(item, listState, i)
        }
        is ClubsShelf -> {
            clubsShelf(item, i)
        }
        is CarouselShelfState -> {
            carouselShelf(item, i)
        }
        is CollectionShelfState -> {
            offerShelf(
                state = item,
                i = i,
                compact = compact
            )
        }
        is MerchantsState -> {
            shopShelf(item, listState, i)
        }
        else -> Unit
    }
}
