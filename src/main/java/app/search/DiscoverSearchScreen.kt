/*
 * Builds the discover search screen: a scaffold with a search field as its top bar and the results
 * content as its body, plus a brand grid whose cells report impressions and taps.
 * DiscoverSearchScreen creates one list state, focus requester, keyboard controller and focus
 * manager and hands the same instances to SearchBar and SearchResultsContent, so the field and the
 * results share one focus and keyboard. Text edits go out through onSearch and the search term
 * comes back in as a parameter, so the screen keeps no query of its own. ResponsiveSearchLayout
 * turns one SearchItem into grid cells, and SearchResultItem draws each one, builds its impression
 * and forwards taps with the brand's index and the full brand list.
 */
package app.search

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.analytics.Impression
import app.autofill.RememberFocusRequester
import app.impression.ImpressionData
import app.keyboard.KeyboardEffect
import app.modifiers.trackingId
import app.scaffold.AppScaffold
import app.search3.RemoteBrandGridData
import app.search3.SearchItem
import app.searchbar.SearchBarDimens
import app.searchbar.SearchTextField
import app.systemui.StatusBarEffect
import app.text.AppText
import app.typography.LocalTypography
import com.eldatra.search.data.api.models.DataSource
import designtokens.DesignTokensHolder

/**
 * Wires the callbacks to the top bar and the body. Apart from creating the shared scroll, focus
 * and keyboard handles, it holds no logic, so behaviour changes belong in the callbacks or the
 * child composables.
 */
@Composable
fun DiscoverSearchScreen(
    state: DiscoverSearchState,
    searchTerm: String,
    onSearch: (String) -> Unit,
    onSearchBarPositioned: (LayoutCoordinates) -> Unit,
    onBrandTapped: (index: Int, brandId: String, brandName: String?, source: DataSource, results: List<RemoteBrandGridData>) -> Unit,
    onOfferPreviewTapped: (offerId: String, offerIndex: Int, brandId: String?, source: DataSource, results: List<String>, query: String) -> Unit,
    onOfferTapped: (offerId: Int) -> Unit,
    onPlayTapped: (brandTitle: String, brandId: Int) -> Unit,
    onShopTapped: (shopUrl: String, brandId: Int) -> Unit,
    onNoResultsTapped: () -> Unit,
    onBackTapped: () -> Unit,
    isTablet: Boolean,
    onMessageIconClick: @Composable (ImpressionData, @Composable () -> Unit) -> Unit,
    onTrayIconClick: @Composable (ImpressionData, @Composable () -> Unit) -> Unit,
    onAudioIconClick: @Composable (ImpressionData, @Composable () -> Unit) -> Unit,
    generateBrandImpression: (index: Int, brandId: String, brandName: String?, source: DataSource, results: List<RemoteBrandGridData>) -> Impression,
    generateOfferPreviewImpression: (offerIndex: Int, offerId: String, brandId: String?, source: DataSource, results: List<String>) -> Impression,
    generateRemoteResultImpression: (sourceItem: String, resultIndex: Int) -> Impression,
    onReactionIconClick: (brandTitle: String?, resultIndex: Int) -> Unit,
    onReactionAvatarClick: (brandTitle: String?, resultIndex: Int) -> Unit,
    sendInternalFeedback: (Int) -> Unit,
    onShopTappedZeroQuery: (shopUrl: String?, index: Int) -> Unit,
    generateNoQueryShopImpression: (shopUrl: String?, index: Int) -> Impression
) {
    // The same list state goes to both AppScaffold and SearchResultsContent, so the scroll check
    // below sees the results being scrolled.
    val listState = rememberLazyListState()
    // This one requester is attached to the search field in SearchBar and is also passed to
    // SearchResultsContent, so both must get the same instance.
    val focusRequester = RememberFocusRequester()
    // This is null when no software keyboard controller is available, which is why the calls below
    // use safe calls.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered and saved once, so it keeps the isTablet value from the first composition,
    // restored after recreation. Later isTablet arguments do not change it.
    val isTabletState = rememberSaveable { mutableStateOf(isTablet) }
    StatusBarEffect(null)
    KeyboardEffect()

    // Scrolling the results dismisses the keyboard
    if (listState.isScrollInProgress) {
        // isScrollInProgress is snapshot state, so this check runs again on each recomposition it
        // triggers. With force set to true, focus is cleared even if the focused field would not
        // give it up.
        focusManager.clearFocus(true)
        keyboardController?.hide()
    }

    // The background colour comes from the current design tokens, and statusBarsPadding keeps the
    // top bar below the status bar.
    AppScaffold(
        modifier = Modifier
            .background(DesignTokensHolder.designTokens.current.colors.background, RectangleShape)
            .statusBarsPadding(),
        listState = listState,
        topBar = {
            SearchBar(
                searchTerm,
                state,
                focusRequester,
                keyboardController,
                focusManager,
                onSearch,
                onBackTapped,
                onSearchBarPositioned
            )
        }
    ) { paddingValues ->
        SearchResultsContent(
            paddingValues = paddingValues,
            isTabletState = isTabletState,
            focusRequester = focusRequester,
            state = state,
            onNoResultsTapped = onNoResultsTapped,
            listState = listState,
            sendInternalFeedback = sendInternalFeedback,
            focusManager = focusManager,
            onBrandTapped = onBrandTapped,
            onOfferPreviewTapped = onOfferPreviewTapped,
            onTrayIconClick = onTrayIconClick,
            generateBrandImpression = generateBrandImpression,
            generateOfferPreviewImpression = generateOfferPreviewImpression,
            onShopTappedZeroQuery = onShopTappedZeroQuery,
            generateNoQueryShopImpression = generateNoQueryShopImpression,
            onOfferTapped = onOfferTapped,
            onPlayTapped = onPlayTapped,
            onShopTapped = onShopTapped,
            onMessageIconClick = onMessageIconClick,
            onAudioIconClick = onAudioIconClick,
            generateRemoteResultImpression = generateRemoteResultImpression,
            onReactionIconClick = onReactionIconClick,
            onReactionAvatarClick = onReactionAvatarClick
        )
    }
}

/**
 * Draws one brand cell and its optional subtitle. The impression is rebuilt from
 * generateBrandImpression on every recomposition and carries the query and the grid state, so the
 * wrapper can relate it to the visible grid.
 */
@Composable
fun SearchResultItem(
    index: Int,
    gridState: LazyGridState,
    source: DataSource,
    brand: RemoteBrandGridData,
    results: List<RemoteBrandGridData>,
    query: String,
    generateBrandImpression: (index: Int, brandId: String, brandName: String?, source: DataSource, results: List<RemoteBrandGridData>) -> Impression,
    impressionWrapper: @Composable (ImpressionData, @Composable () -> Unit) -> Unit,
    onBrandTapped: (index: Int, brandId: String, brandName: String?, source: DataSource, results: List<RemoteBrandGridData>) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val impression = generateBrandImpression(index, brand.brandId, brand.brandName, source, results)
    val impressionData = ImpressionData(impression, null, query, gridState)
    // Every brand without a title gets the same fallback tracking id, so ids are distinct only
    // when titles are.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .trackingId(brand.title ?: "default_brand_result_id", false),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the card sits inside the impression wrapper; the subtitle below lies outside it.
        impressionWrapper(impressionData) {
            // Focus is cleared before onBrandTapped runs, so the search field loses focus first.
            // The callback gets the cell's index within results, which is the whole brand list and
            // not a single item.
            BrandCardContent(
                brand = brand,
                onClick = {
                    focusManager.clearFocus()
                    onBrandTapped(index, brand.brandId, brand.brandName, source, results)
                }
            )
        }
        // With no subtitle there is no text row, and the column holds only the card, so the 8 dp
        // spacing applies only between the card and a subtitle.
        brand.subtitle?.let { subtitle ->
            AppText(
                text = subtitle,
                color = DesignTokensHolder.designTokens.current.text.secondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.body.caption
            )
        }
    }
}

/**
 * Lays out the brand results in a grid sized from the screen width.
 */
@Composable
fun ResponsiveSearchLayout(
    brandGrid: SearchItem,
    generateBrandImpression: (index: Int, brandId: String, brandName: String?, source: DataSource, results: List<RemoteBrandGridData>) -> Impression,
    impressionWrapper: @Composable (ImpressionData, @Composable () -> Unit) -> Unit,
    onBrandTapped: (index: Int, brandId: String, brandName: String?, source: DataSource, results: List<RemoteBrandGridData>) -> Unit
) {
    // This is the width of the whole screen in dp, taken from the configuration, not the width
    // this layout actually receives.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val gridState = rememberLazyGridState()
    // The grid is composed during measurement and measured with this layout's own incoming
    // constraints.
    SubcomposeLayout { constraints ->
        val placeables = subcompose(brandGrid) {
            // Minimum cell width is the screen width divided by columnCount, using integer
            // division. Adaptive then fits as many cells of at least that width as the grid's
            // width allows. For example, 360 dp / 3 = 120 dp gives 3 columns at full screen width,
            // but a grid 320 dp wide gets only 2. columnCount must be non-zero, or the division
            // throws.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = (screenWidthDp / brandGrid.columnCount).dp),
                state = gridState
            ) {
                // Each cell gets its own index and the full brands list, and both are passed on to
                // impressions and taps.
                itemsIndexed(brandGrid.brands) { index, brand ->
                    SearchResultItem(
                        index,
                        gridState,
                        brandGrid.source,
                        brand,
                        brandGrid.brands,
                        brandGrid.query,
                        generateBrandImpression,
                        impressionWrapper,
                        onBrandTapped
                    )
                }
            }
        }.map { it.measure(constraints) }
        // The layout takes the full incoming max width and the height of the tallest measured
        // child, or 0 when nothing was measured. Each child is placed at the top-left.
        layout(constraints.maxWidth, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

/**
 * The top bar is one search field with a back button as its navigation icon. It reports its layout
 * coordinates through onSearchBarPositioned whenever they are recomputed.
 */
@Composable
fun SearchBar(
    searchTerm: String,
    state: DiscoverSearchState,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onSearch: (String) -> Unit,
    onBackTapped: () -> Unit,
    onSearchBarPositioned: (LayoutCoordinates) -> Unit
) {
    // The top bar uses a fixed white fill, unlike the token-based screen background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RectangleShape)
    ) {
        // The field shows the searchTerm argument, and typing only calls onSearch, so new text
        // appears only after the caller passes the updated term back. Both callbacks are wrapped
        // in remember, keyed on the passed function, so the lambdas given to the field and the
        // modifier stay the same object until that function changes. The IME action clears focus
        // and hides the keyboard.
        SearchTextField(
            value = searchTerm,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .heightIn(min = SearchBarDimens.MinHeight)
                .focusRequester(focusRequester)
                .onGloballyPositioned(remember(onSearchBarPositioned) { { coordinates -> onSearchBarPositioned(coordinates) } }),
            placeholder = state.searchHint,
            onValueChange = remember(onSearch) { { value -> onSearch(value) } },
            onImeAction = {
                focusManager.clearFocus()
                keyboardController?.hide()
            },
            keyboardController = keyboardController,
            searchIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            navigationIcon = {
                IconButton(onClick = onBackTapped) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            supportingText = null
        )
    }
}
