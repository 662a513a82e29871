/*
 * Renders the collection screen by branching on CollectionState: a bare spacer while initial, an
 * error screen on failure, and a collapsing pager on success. In the success case the app bar, a
 * collapsing banner with its header, and the list rows built by collectionItems go to
 * CollapsingLazyPager. The pager gets one collapsing app bar state and one lazy list state. The
 * app bar writes its measured height into topBarHeight. BrandBoostCard draws a brand logo tile
 * with an optional rate label.
 */
package collection.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.state2.CollapsingAppBarState
import collapsing.rememberCollapsingAppBarState
import app.collections.CollectionBrand
import app.collections.CollectionState
import app.collections.CollectionState.OfferData
import app.analytics.events2.CollectionScreenViewedEvent
import app.boost.ui.ExpandableText
import app.brandimage.NetworkImage
import logos.BrandLogoSpec
import measurement.rememberHeaderMetrics
import metrics.HeaderMetrics
import metrics.LogoSize
import app.collapsing.CollapsingLazyPager
import screen.ApplyScreenStyle
import testing.testTagId
import text.LabelText
import app.pointicon.PointIcon
import theme.LocalAppColors
import tracking.DisplayError
import typography.LocalAppTypography

/**
 * Stacks the banner image above the title block on the primary surface color.
 */
@Composable
fun CollectionBanner(collection: CollectionState.Success, appBarState: CollapsingAppBarState) {
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.surface.primary, RectangleShape)
            .fillMaxWidth(),
    ) {
        // The bottom padding comes after aspectRatio, so it sits inside the 5:3 box. For example,
        // a 360dp width gives a 216dp box with 192dp left for the image, and the placeholder keeps
        // that box filled while loading.
        NetworkImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(5f / 3f)
                .padding(bottom = 24.dp)
                .testTagId("collection_banner", false),
            url = collection.bannerImageUrl,
            contentScale = ContentScale.FillWidth,
            placeholder = {
                Spacer(Modifier.fillMaxSize())
            },
        )
        CollectionHeader(collection)
    }
}

/**
 * Measures the banner through SubcomposeLayout with the incoming constraints. It sizes itself to
 * the full available width and to the tallest measured child.
 */
@Composable
fun CollapsibleCollectionHeader(collection: CollectionState.Success, appBarState: CollapsingAppBarState) {
    val isBannerMeasured = remember { mutableStateOf(false) }
    SubcomposeLayout { constraints ->
        val placeables = subcompose(Unit) { CollectionBanner(collection, appBarState) }
            .map { it.measure(constraints) }
        isBannerMeasured.value = true
        // Falls back to zero height when subcompose yields no placeables.
        val height = placeables.maxOfOrNull { it.height } ?: 0
        layout(constraints.maxWidth, height) {
            // With x at 0, each child starts at the leading edge in both left-to-right and
            // right-to-left layouts.
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

@Composable
internal fun BrandBoostCard(
    collectionBrand: CollectionBrand,
    logoShape: i1.p0_2,
    imageUrl: String,
    logoSize: LogoSize,
    logoContent: @Composable (BrandLogoSpec, @Composable () -> Unit) -> Unit,
    onBrandClick: (CollectionBrand) -> Unit,
) {
    val logoSpec = BrandLogoSpec(logoSize, null, imageUrl, logoShape)
    Column(
        modifier = Modifier.sizeIn(minWidth = 104.dp, minHeight = 104.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // logoContent decides how to draw the logo. It receives a full-size clickable box that
        // reports this collectionBrand, so whether taps reach onBrandClick depends on where
        // logoContent places that box.
        logoContent(logoSpec) {
            Box(
                Modifier
                    .fillMaxSize()
                    .clickable { onBrandClick(collectionBrand) }
            )
        }
        // Either brandBoost or rate being null skips the label entirely.
        collectionBrand.brand.brandBoost?.rate?.let {
            LabelText(
                text = it,
                textColor = LocalAppColors.current.text.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textStyle = LocalAppTypography.current.regular.small,
            )
        }
    }
}

/**
 * Screen entry point. Its callbacks pass through unchanged to the app bar, the back handler, the
 * error screen and collectionItems.
 */
@Composable
fun CollectionScreenContent(
    uiState: CollectionState,
    onBrandClick: (String) -> Unit,
    onOfferClick: (pos: Int) -> Unit,
    onReactionIconClick: (OfferData) -> Unit,
    onReactionAvatarClick: (OfferData) -> Unit,
    onReactionFilterChipClick: () -> Unit,
    onSortChipClick: () -> Unit,
    onShareClick: () -> Unit,
    onClickTorraRixItem: (Int) -> Unit,
    onBackPress: () -> Unit,
) {

    // These are remembered before the branch, so metrics, scroll position and bar height keep
    // their values when the state moves from Initial to Success.
    val headerMetrics = rememberHeaderMetrics(HeaderMetrics.Default) { }
    val lazyListState = rememberLazyListState()
    // Holds 0 until the app bar has been laid out; rememberSaveable restores the last value after
    // the activity is recreated.
    val topBarHeight = rememberSaveable { mutableIntStateOf(0) }
    ApplyScreenStyle(true)

    when (uiState) {
        is CollectionState.Initial -> {
            // Has no height of its own, so it is exactly as tall as the status bar inset and fills
            // the width.
            Spacer(
                Modifier
                    .background(LocalAppColors.current.surface.primary, RectangleShape)
                    .fillMaxWidth()
                    .statusBarsPadding()
            )
        }

        is CollectionState.Error -> {
            // Hands the rejected collection id and the same back callback to CollectionScreen.
            CollectionScreen(uiState.invalidCollectionId, onBackPress)
        }

        is CollectionState.Success -> {
            // Runs on each composition of the Success branch with the current collection id.
            DisplayError(CollectionScreenViewedEvent(uiState.collectionId))
            // Created inside the Success branch, so it starts over whenever the state leaves
            // Success and later returns.
            val collapsingAppBarState = rememberCollapsingAppBarState()
            CollapsingLazyPager(
                collapsingAppBarState = collapsingAppBarState,
                lazyListState = lazyListState,
                stickyHeaderIndex = 4,
                topAppBar = {
                    CollectionContent(onBackPress, headerMetrics, topBarHeight, uiState)
                },
                collapsingContent = {
                    CollapsibleCollectionHeader(uiState, collapsingAppBarState)
                },
                bottomContent = {
                    BackHandler(onBack = onBackPress)
                },
            ) {
                // lazyListState goes to collectionItems as well as to the pager, so both work with
                // the same scroll position.
                collectionItems(
                    uiState,
                    onClickTorraRixItem,
                    onReactionFilterChipClick,
                    onSortChipClick,
                    lazyListState,
                    onOfferClick,
                    onReactionIconClick,
                    onReactionAvatarClick,
                    onBrandClick,
                    onShareClick,
                )
            }
        }

        else -> {}
    }
}

/**
 * Draws the title, then an optional subheading, then optional expandable body text, each inset
 * 24dp horizontally.
 */
@Composable
fun CollectionHeader(state: CollectionState.Success) {
    // Inside apply, title, subheading and romanceText resolve to the state's own properties.
    state.apply {
        PointIcon(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 6.dp)
                .testTagId("collection_title", false),
            textColor = LocalAppColors.current.text.primary,
            textAlign = TextAlign.Start,
            textStyle = LocalAppTypography.current.regular.large,
        )

        subheading?.let {
            PointIcon(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 12.dp)
                    .testTagId("collection_subheading", false),
                textColor = LocalAppColors.current.text.secondary,
                textAlign = TextAlign.Start,
                textStyle = LocalAppTypography.current.regular.medium,
            )
        }
        // With all three parts present, the spacing runs title, 6dp, subheading, 12dp, body, 24dp;
        // a missing part also drops its own bottom padding.
        romanceText?.let {
            ExpandableText(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 24.dp)
                    .testTagId("collection_body_text", false),
                expandTextStyle = LocalAppTypography.current.bold.medium,
                expandModifier = Modifier.padding(top = 8.dp),
                expandTextColor = LocalAppColors.current.brand.link.color,
                textStyle = LocalAppTypography.current.regular.small,
                collapseEnabled = true,
            )
        }
    }
}
