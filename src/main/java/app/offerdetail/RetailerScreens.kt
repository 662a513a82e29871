/*
 * Draws the retailer search screen: a scaffold with a back-arrow top bar around a column whose
 * content depends on the RetailerSearchState. Only the success state renders content. An empty
 * result list shows the search field above a no-results placeholder, and a non-empty one shows the
 * field above a lazy list of retailer cards. Each distinct result list is reported once to
 * onRetailersViewed, typing is forwarded straight to onSearch, and scrolling or submitting hides
 * the soft keyboard.
 */
package app.offerdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import appcolors.LocalAppColors
import apptext.AppText
import apptheme.AppTheme
import apptypography.LocalAppTypography
import app.resources.Drawables
import keyboard.KeyboardVisibilityEffect
import app.bones.BonesListItem
import app.offers.ui2.ScreenViewCallback
import app.offers.ui2.SearchOrTierCallback
import app.offers.ui2.SortModeCallback
import app.offers.NavControllerCallback
import retailerresources.R
import app.offers.detail.RetailerSearchState
import searchbar.SearchBarImpl
import searchbar.searchBarColors
import textresources.textResource
import topbar.AppTopBar
import topbaricon.TopBarIcon
import uifocus.rememberFocusRequester

@Composable
fun RetailerListScreen(
    state: RetailerSearchState,
    onRetailersViewed: ScreenViewCallback,
    onNavigateBack: NavControllerCallback,
    onSearch: SearchOrTierCallback,
    onSortModePressed: SortModeCallback,
) {
    Scaffold(
        topBar = { TopAppBar(onNavigateBack) },
    ) { contentPadding ->
        Column(modifier = Modifier.padding(contentPadding)) {
            // Any other RetailerSearchState leaves the column empty below the top bar.
            if (state is RetailerSearchState.RetailerSearchSuccess) {
                // Keyed on the result list, so the callback fires on first composition and again
                // only when an unequal list arrives, not on every recomposition.
                LaunchedEffect(state.searchResults) {
                    onRetailersViewed(state.searchResults)
                }
                // Both branches compose SearchBar, so the field stays on screen even when a query
                // matches nothing.
                if (state.searchResults.isEmpty()) {
                    SearchBar(state, onSearch)
                    EmptyResults()
                } else {
                    SearchSection(state, onSearch, onSortModePressed)
                }
            }
        }
    }
}

/**
 * Renders the search field, which asks for focus once on entry. Each text change goes unchanged to
 * onSearch, and submit hides the keyboard and clears focus.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchBar(
    searchState: RetailerSearchState.RetailerSearchSuccess,
    onSearch: SearchOrTierCallback,
) {
    val listState = rememberLazyListState()
    val focusRequester = rememberFocusRequester()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered across recompositions, so focus is requested only on first composition. Once the
    // flag flips to true the effect below restarts, but its guard skips the request.
    val focusRequested = remember { mutableStateOf(false) }
    KeyboardVisibilityEffect(null)
    // Dismiss the keyboard while the list is being scrolled
    if (listState.isScrollInProgress) {
        // Runs in composition rather than in an effect, so it repeats on every recomposition while
        // a scroll is in progress. The true argument forces focus off the field.
        focusManager.clearFocus(true)
        keyboardController?.hide()
    }
    // Request focus for the search field once
    LaunchedEffect(focusRequested.value) {
        if (!focusRequested.value) {
            focusRequester.requestFocus()
            focusRequested.value = true
        }
    }
    // The focusRequester modifier ties the field to the requester used by the one-time focus
    // effect above. The hint comes from a string resource, and the colors pair the theme's primary
    // background with the Rio0 palette color.
    SearchBarImpl(
        searchTerm = searchState.searchTerm,
        modifier = Modifier
            .heightIn(min = 64.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .focusRequester(focusRequester),
        title = textResource(R.string.retailer_search_bar_hint),
        colors = searchBarColors(
            backgroundColor = LocalAppColors.current.background.primary(),
            textColor = AppTheme.colors.palette.Rio0,
        ),
        onSearchTermChanged = { searchQuery -> onSearch(searchQuery) },
        onSubmit = {
            keyboardController?.hide()
            focusManager.clearFocus()
        },
        keyboardController = keyboardController,
        trailingIcon = null,
    )
}

/**
 * Draws one retailer row with title and subtitle stacked. The avatar is the title's first
 * character: "Shop" shows "S", and an empty title gives empty text, since take(1) never throws. An
 * info icon fills the leading slot only when iconRequired is true.
 */
@Composable
fun MessageCard(title: String, subtitle: String, iconRequired: Boolean) {
    BonesListItem(
        title = {
            Column {
                AppText(text = title)
                AppText(text = subtitle)
            }
        },
        avatar = { AppText(text = title.take(1)) },
        leading = {
            if (iconRequired) {
                Icon(Icons.Default.Info, contentDescription = null)
            }
        },
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalArrangement = Arrangement.Center,
    )
}

/**
 * The back-arrow click calls the given callback directly, with nothing in between.
 */
@Composable
fun TopAppBar(navController: NavControllerCallback) {
    AppTopBar(
        icon = TopBarIcon.Back,
        onNavigationClick = navController,
    )
}

/**
 * Shown for an empty result list: a magnifying-glass image between a large and a medium spacer,
 * then a fixed English heading that does not come from string resources.
 */
@Composable
fun EmptyResults() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppTheme.spacers.LargeSpacer()
        Image(
            painter = painterResource(Drawables.magnifying_glass),
            contentDescription = null,
        )
        AppTheme.spacers.MediumSpacer()
        AppText(
            text = "No Results Found",
            style = LocalAppTypography.current.heading.medium,
        )
    }
}

/**
 * Layout for a non-empty result list: the search field on top, then a lazy list of MessageCard
 * rows whose scroll state drives keyboard dismissal.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchSection(
    searchState: RetailerSearchState.RetailerSearchSuccess,
    onSearch: SearchOrTierCallback,
    onSortModePressed: SortModeCallback,
) {
    SearchBar(
        searchState = searchState,
        onSearch = onSearch,
    )
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Dismiss the keyboard while the result list is being scrolled
    if (listState.isScrollInProgress) {
        focusManager.clearFocus(true)
        keyboardController?.hide()
    }
    // Go back to the top of the list whenever the results change
    LaunchedEffect(searchState.searchResults) {
        // Jumps without animation, so each new result list starts at its first row instead of
        // keeping the previous scroll offset.
        listState.scrollToItem(0)
    }
    // Uses 16 dp padding at the sides and bottom and 8 dp at the top, with 8 dp between rows.
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One card per retailer in list order, without item keys, so rows are identified by
        // position. The retailer's isSelected value decides whether the info icon shows.
        items(searchState.searchResults) { retailer ->
            MessageCard(
                title = retailer.name,
                subtitle = retailer.subtitle,
                iconRequired = retailer.isSelected,
            )
        }
    }
}
