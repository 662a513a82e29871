/*
 * Builds the coupon landing screen as one lazy list whose rows come from the landing UI state and
 * the current search text. SearchScreen gets the keyboard controller and two strings, then hands
 * everything to couponSearchItems, which adds the optional disclaimer, the search bar, rows for
 * the drug search state and the landing sections. The caller owns the search text: the bar reads
 * searchQueryState and reports edits through updateSearchQueryState, and that same text decides
 * whether the banner, saved coupons header and coupons are visible. Hidden sections stay in the
 * list as animated items, so typing changes what is visible rather than how many rows there are.
 */
package app.coupons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.coupons.ui.showCouponsLoading
import app.coupons.ui.showErrorText
import app.coupons.ui2.couponListItem
import app.ralranor.landing.LandingBanner
import app.ralranor.landing.RalraNorLandingUiState
import app.ralranor.results.DrugResultItem
import app.ralranor.state.SearchUiState
import app.resources4.StringIds
import app.searchbar.SearchBar
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import automation.automationId
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import ui.strings.LocaleStrings

/**
 * Entry composable for the landing list; it holds no state of its own and passes every callback
 * straight through to couponSearchItems.
 */
@Composable
fun SearchScreen(
    uiState: RalraNorLandingUiState,
    searchQueryState: State<String>,
    updateSearchQueryState: (String) -> Unit,
    onSearchItemClick: (String) -> Unit,
    onViewCouponClick: (RalraNorGeneratedCoupon) -> Unit,
) {
    // May be null; it is passed down so that tapping a drug result can close the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Both strings are resolved here and passed down as plain values, because couponSearchItems is
    // an ordinary LazyListScope extension and not a composable.
    val searchBarHint = LocaleStrings.quantityStringResource(StringIds.good_rx_search_bar_hint, 0)
    val errorText = LocaleStrings.quantityStringResource(StringIds.good_rx_list_error_generic_text, 0)

    // With a 48dp navigation bar inset, the bottom padding is 16 + 48 = 64dp.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(ColorConstants.screenBackground),
        // Keeps the last item clear of the navigation bar.
        contentPadding = PaddingValues(
            bottom = 16.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        couponSearchItems(
            uiState = uiState,
            searchQueryState = searchQueryState,
            updateSearchQueryState = updateSearchQueryState,
            keyboardController = keyboardController,
            onSearchItemClick = onSearchItemClick,
            onViewCouponClick = onViewCouponClick,
            searchBarHint = searchBarHint,
            errorText = errorText,
        )
    }
}

/**
 * The landing list (its compiled form: CouponLazyListBuilder with the ComposeLambdas items): the
 * Spanish disclaimer, the search bar, the drug search's state, then, while nothing is typed, the
 * banner, the saved coupons header and the saved coupons (or the empty tile).
 */
fun LazyListScope.couponSearchItems(
    uiState: RalraNorLandingUiState,
    searchQueryState: State<String>,
    updateSearchQueryState: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    onSearchItemClick: (String) -> Unit,
    onViewCouponClick: (RalraNorGeneratedCoupon) -> Unit,
    searchBarHint: String,
    errorText: String,
) {
    // When the flag is set, the disclaimer is the first row, above the search bar.
    if (uiState.isLatinAmericanSpanish) {
        item { SpanishDisclaimer(Modifier.padding(bottom = 16.dp)) }
    }
    // The search bar is always present, and its text is always read from searchQueryState, so each
    // keystroke goes out through updateSearchQueryState and comes back as the new value.
    item {
        SearchBar(
            value = searchQueryState.value,
            modifier = Modifier.padding(horizontal = 12.dp),
            placeholder = searchBarHint,
            enabled = true,
            onValueChange = updateSearchQueryState,
            keyboardController = keyboardController,
        )
    }
    // Searching adds one loading row, Results adds one row per drug name, Error adds one error
    // row, and Idle adds nothing.
    when (val searchState = uiState.searchState) {
        is SearchUiState.Searching -> item { showCouponsLoading() }
        is SearchUiState.Results -> items(searchState.drugNames) { drugName ->
            // The keyboard closes before the chosen drug opens its configure screen.
            DrugResultItem(drugName) {
                // The safe call skips the hide when no keyboard controller is available.
                keyboardController?.hide()
                onSearchItemClick(it)
            }
            // A divider follows every result, including the last one.
            Divider()
        }
        is SearchUiState.Error -> item { showErrorText(errorText, Color.Transparent) }
        SearchUiState.Idle -> Unit
    }
    // These sections show only while the search text is blank.
    val idle = searchQueryState.value.isBlank()
    // The item stays in the list even while it is hidden. For example, with three coupons and the
    // text "a", the banner, header and three coupon items still exist but are collapsed.
    animatedItem(idle) { LandingBanner(Modifier.padding(bottom = 32.dp)) }
    animatedItem(idle) { SavedCouponsHeader(Modifier.padding(bottom = 16.dp)) }
    // An empty coupon list shows one tile in place of the coupon rows.
    if (uiState.coupons.isEmpty()) {
        animatedItem(idle) { EmptyCouponsTile() }
    } else {
        // Each coupon wraps its own AnimatedVisibility with 200ms fades and horizontal padding,
        // instead of using animatedItem and its default transitions.
        items(uiState.coupons) { coupon ->
            AnimatedVisibility(
                visible = idle,
                modifier = Modifier.padding(horizontal = 16.dp),
                enter = fadeIn(tween(200)),
                exit = fadeOut(tween(200)),
            ) {
                couponListItem(Modifier.padding(bottom = 12.dp), coupon, onViewCouponClick)
            }
        }
    }
}

/**
 * Fills the width, with a height that fits its content, and is shaped and coloured like a card.
 */
@Composable
fun EmptyCouponsTile() {
    // Clipping before the background makes the surface colour follow the card's shape.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .clip(BonesLocals.shapes.Card)
            .background(MaterialTheme.colors.surface)
            .automationId("automation_no_saved_coupons_tile", false),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Equal spacers above and below keep the dimmed message centred vertically in the tile.
        BonesLocals.spacers.SpacerMedium()
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.good_rx_landing_no_saved_coupons, 0),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            textAlign = TextAlign.Center,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.base16,
        )
        BonesLocals.spacers.SpacerMedium()
    }
}

/**
 * The caller's modifier comes first, so its bottom padding sits outside the full-width header.
 */
@Composable
fun SavedCouponsHeader(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().automationId("automation_saved_coupons_header", false),
    ) {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.good_rx_landing_saved_coupons_header, 0),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.title,
        )
    }
}

/**
 * The caller's modifier is applied first, so its padding lies outside the surface background.
 */
@Composable
fun SpanishDisclaimer(modifier: Modifier) {
    // The background comes before the inner padding, so the surface colour also covers the 16dp
    // and 8dp padding.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight().background(
            MaterialTheme.colors.surface,
        ).padding(horizontal = 16.dp, vertical = 8.dp)
            .automationId("automation_spanish_disclaimer_header", false),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.good_rx_spanish_disclaimer, 0),
            textAlign = TextAlign.Start,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.small14,
        )
    }
}

// Adds a single list item whose content is only shown while [visible] is true.
fun LazyListScope.animatedItem(visible: Boolean, content: @Composable () -> Unit) {
    item {
        // No enter or exit transitions are passed, so AnimatedVisibility uses its defaults.
        AnimatedVisibility(visible = visible) {
            content()
        }
    }
}
