package app.coupons

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.boost.ui.CouponSearchUiState
import app.couponsearch.OnSearchItemClick
import app.couponsearch.OnViewCouponClick
import app.resources.R
import app.style.colors.LocalSemanticColors
import app.style.wego.LocalWeGoTextStyles
import app.text.Body1Text
import app.ui.layout.plusBottom
import automation.automationId
import ui.strings.uiText

@Composable
fun SearchScreen(
    uiState: CouponSearchUiState,
    searchQueryState: MutableState<String>,
    updateSearchQueryState: UpdateSearchQueryState,
    onSearchItemClick: OnSearchItemClick,
    onViewCouponClick: OnViewCouponClick,
) {
    // May be null when no software keyboard controller is available in this composition.
    val keyboardController = LocalSoftwareKeyboardController.current

    LazyColumn(
        modifier = Modifier.fillMaxSize().background(ColorConstants.PrimaryLighter),
        // Keeps the last item clear of the navigation bar.
        contentPadding = PaddingValues(bottom = 16.dp).plusBottom(
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The list content is built by the couponSearchItems extension; the keyboard controller is
        // read here because LazyListScope builders are not composable and cannot read composition
        // locals themselves.
        couponSearchItems(
            uiState = uiState,
            searchQueryState = searchQueryState,
            updateSearchQueryState = updateSearchQueryState,
            keyboardController = keyboardController,
            onSearchItemClick = onSearchItemClick,
            onViewCouponClick = onViewCouponClick,
        )
    }
}

@Composable
fun EmptyCouponsTile() {
    // Clip comes before background so the background is drawn inside the rounded shape rather than
    // as a square.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .clip(BonesLocals.shapes.medium)
            .background(ColorConstants.Backgrounds)
            .automationId("automation_no_saved_coupons_tile", false),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Equal spacers above and below the text centre the message vertically inside the rounded
        // tile.
        BonesLocals.spacers.Vertical()
        Body1Text(
            text = uiText(R.string.good_rx_landing_no_saved_coupons),
            color = LocalSemanticColors.current.text.secondary,
            textAlign = TextAlign.Center,
            style = LocalWeGoTextStyles.current.body.regular,
        )
        BonesLocals.spacers.Vertical()
    }
}

@Composable
fun SavedCouponsHeader(modifier: Modifier) {
    // The caller's modifier comes first so its padding or placement applies before the full-width
    // sizing.
    Column(
        modifier = modifier.fillMaxWidth().automationId("automation_saved_coupons_header", false),
    ) {
        Body1Text(
            text = uiText(R.string.good_rx_landing_saved_coupons_header),
            style = LocalWeGoTextStyles.current.heading.regular,
        )
    }
}

@Composable
fun SpanishDisclaimer(modifier: Modifier) {
    // The background is applied before padding, so the colour fills the padded area too.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight().background(
            ColorConstants.Background,
        ).padding(horizontal = 16.dp, vertical = 8.dp)
            .automationId("automation_spanish_disclaimer_header", false),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Body1Text(
            text = uiText(R.string.good_rx_spanish_disclaimer),
            textAlign = TextAlign.Start,
            style = LocalWeGoTextStyles.current.body.small,
        )
    }
}

// Adds a single list item whose content is only shown while [visible] is true.
fun LazyListScope.animatedItem(visible: Boolean, content: @Composable () -> Unit) {
    // The item slot always exists even when hidden, so list indices and keys stay stable as
    // visibility toggles; only its content animates in and out.
    item {
        // Hiding animates the content to zero size rather than dropping the item, so nothing is
        // rendered once the exit animation finishes.
        AnimatedVisibility(visible = visible) {
            content()
        }
    }
}
