/*
 * Shows the detail page for one brand as Jetpack Compose content inside a fragment, with every
 * decision and action delegated to a Koin-injected BrandDetailViewModel. The view model's screen
 * state drives the page: NotLoaded asks the view model to load, and Loaded renders a list with the
 * brand header, a loyalty section, related offers and a grid of partner brands. A collapsing
 * toolbar sits over the list and sizes itself from the list's scroll state. Share events reach the
 * fragment through the default EventBus only while it is resumed, and the brand data is refreshed
 * each time the fragment starts.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import brandimpressions.BrandImpressionEvent

import com.lanlevan.lanlevan.brands.analytics.BrandImpressionSource
import com.lanlevan.lanlevan.clubs.analytics.ClubAnalytics
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.loyalty.model.UserLoyaltyData
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import com.lanlevan.lanlevan.offers.analytics.OfferImpressionSource
import com.lanlevan.lanlevan.utils.KeyboardUtils

import components.BrandDetailHeader
import components.OfferCard

import events.BrandShareEvent

import extensions.lazyColumnGrid
import extensions.registerSafely
import extensions.testTagId
import extensions.unregisterSafely

import images.BrandLogo

import impressions.ImpressionTracker

import loyaltystatus.LoyaltyStatus

import loyaltyui.loyaltySection

import offercards.OfferCardModel

import offerimpressions.OfferImpressionEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import text.StyledText

import theme.FetchTheme

import viewmodels.BrandDetailViewModel

/**
 * Brand detail page: a collapsing toolbar above a list with the brand header,
 * the loyalty section, related offers and a grid of partner brands.
 */
class DiscoverBrandDetailFragment : Fragment() {
    /**
     * Navigation arguments for this destination; they are first read when the view model is
     * created.
     */
    val args: DiscoverBrandDetailFragmentArgs by navArgs()
    /**
     * Created lazily on first access, with the navigation arguments and the BRAND_DETAIL
     * impression source as constructor parameters, so it must not be touched before the fragment's
     * arguments are set.
     */
    val viewModel: BrandDetailViewModel by viewModel {
        parametersOf(args, BrandImpressionSource.BRAND_DETAIL)
    }

    companion object {
        /**
         * Used only as the size of each partner brand logo; the toolbar's height is computed
         * separately from the collapse progress.
         */
        private val TOOLBAR_HEIGHT = 104.dp
        /**
         * Joined with a row index to form both the lazy key of each brand grid row and the test
         * tag of its impression trackers, e.g. row 2 gives "brand_row_index_2".
         */
        private const val ROW_INDEX_KEY_PREFIX = "brand_row_index_"
    }

    /**
     * The opt-in is needed because LocalOverscrollConfiguration is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Ties the composition to the view's lifecycle rather than the fragment's, so it is
        // disposed when the view is destroyed even though the fragment may live on.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            // Providing null turns off the overscroll effect for all scrollable content on this
            // screen.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                BrandDetailScreen(viewModel)
            }
        }
    }

    /**
     * Delivered only while the fragment is registered on the bus, which onResume and onPause limit
     * to the resumed period.
     */
    @Subscribe
    fun onBrandShared(event: BrandShareEvent) {
        // With no attached activity the event is dropped entirely, including the analytics call.
        activity?.let { activity ->
            viewModel.trackBrandShared(event)
            val intent = ShareCompat.IntentBuilder(activity)
                .setText(viewModel.shareText(event))
                .setType("text/plain")
                .setChooserTitle(viewModel.getString(R.string.generic_share_title))
                .createChooserIntent()
            // Opens the system chooser so the user picks the target app for the plain-text share.
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume so no share event is handled while the screen
        // is not in the foreground.
        EventBus.getDefault().unregisterSafely(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().registerSafely(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from another one reloads the brand
        // data.
        viewModel.refresh()
    }

    override fun onStop() {
        // Hides the keyboard before the fragment stops, so it does not remain open after the user
        // leaves the screen.
        KeyboardUtils.hideKeyboard(activity)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed; null
        // emissions are skipped, and each non-null response is handed back to the view model.
        viewModel.brandDetailResponse.observe(viewLifecycleOwner) { response ->
            response?.let { loaded ->
                viewModel.onBrandDetailLoaded(loaded)
            }
        }
    }

    /** Starts loading while nothing is loaded yet and shows the content once it is. */
    @Composable
    fun BrandDetailScreen(viewModel: BrandDetailViewModel) {
        // observeAsState recomposes this function whenever the screen state or the loyalty data
        // changes.
        val screenState by viewModel.screenState.observeAsState()
        val userLoyaltyData by viewModel.userLoyaltyData.observeAsState()

        when (val state = screenState) {
            // Called from composition, so it runs each time this branch is composed while the
            // state is still NotLoaded; any other unmatched state draws nothing.
            BrandDetailViewModel.ScreenState.NotLoaded -> viewModel.loadBrandDetail()
            is BrandDetailViewModel.ScreenState.Loaded -> BrandDetailContent(
                viewModel = viewModel,
                response = state.response,
                loyaltyStatus = state.loyaltyStatus,
                userLoyaltyData = userLoyaltyData,
            )
            else -> Unit
        }
    }

    @Composable
    private fun BrandDetailContent(
        viewModel: BrandDetailViewModel,
        response: BrandDetailResponse,
        loyaltyStatus: LoyaltyStatus<*>,
        userLoyaltyData: UserLoyaltyData?,
    ) {
        // One list state is shared by the toolbar, the list and every impression tracker, so
        // toolbar collapse and impression visibility follow the same scroll position.
        val scrollState = rememberLazyListState()
        val showLoyalty = loyaltyStatus.isEnabled
        // A null list and an empty list both count as absent.
        val hasOffers = !response.offers.isNullOrEmpty()
        val hasBrands = !response.partnerBrands.isNullOrEmpty()

        Box(modifier = Modifier.testTagId("brand_view_layout_box_id")) {
            // Composed before the list, but its zIndex of 1 draws it on top of the list.
            CollapsingToolbar(scrollState, response, viewModel)
            LazyColumn(
                modifier = Modifier.testTagId("brand_view_layout_lazy_column_id"),
                state = scrollState,
            ) {
                item { BrandDetailHeader(response, viewModel) }
                item { FetchTheme.spacers.Small() }
                // The view model decides whether the loyalty section comes before or after the related offers
                if (viewModel.showLoyaltyFirst) {
                    // Shown only when loyalty is enabled and the page has offers or partner
                    // brands; for example, with loyalty enabled but neither offers nor brands, the
                    // first argument is false.
                    loyaltySection(
                        showLoyalty && (hasBrands || hasOffers),
                        this,
                        scrollState,
                        userLoyaltyData,
                        viewModel.loyaltyPrograms,
                        viewModel.clubs,
                        loyaltyStatus = loyaltyStatus,
                        loyaltyConfig = viewModel.loyaltyConfig,
                        onLoyaltyClick = viewModel::onLoyaltyClick,
                        onClubClick = viewModel::navigateToClub,
                        entryPoint = LoyaltyEntryPoint.BRAND,
                        impressionSource = ClubAnalytics.LoyaltyImpressionSource.BRAND_DETAIL,
                        horizontalPadding = FetchTheme.dimens.spacing.medium,
                    )
                    // In this order the related offers follow the loyalty section.
                    relatedOffersSection(response, scrollState)
                    val offers = response.offers
                    if (offers != null && offers.isNotEmpty()) {
                        // The item is added whenever offers exist, but it draws the large spacer
                        // only when the brand grid follows.
                        item {
                            if (hasBrands) {
                                FetchTheme.spacers.Large()
                            }
                        }
                    }
                } else {
                    // In this order the related offers come first and the loyalty section follows
                    // them.
                    relatedOffersSection(response, scrollState)
                    item {
                        // The item is always added but stays empty without offers; since hasOffers
                        // is required here, checking showLoyalty alone matches the loyalty
                        // section's own visibility condition.
                        if (hasOffers && (hasBrands || showLoyalty)) {
                            FetchTheme.spacers.Large()
                        }
                    }
                    loyaltySection(
                        showLoyalty && (hasBrands || hasOffers),
                        this,
                        scrollState,
                        userLoyaltyData,
                        viewModel.loyaltyPrograms,
                        viewModel.clubs,
                        loyaltyStatus = loyaltyStatus,
                        loyaltyConfig = viewModel.loyaltyConfig,
                        onLoyaltyClick = viewModel::onLoyaltyClick,
                        onClubClick = viewModel::navigateToClub,
                        entryPoint = LoyaltyEntryPoint.BRAND,
                        impressionSource = ClubAnalytics.LoyaltyImpressionSource.BRAND_DETAIL,
                        horizontalPadding = FetchTheme.dimens.spacing.medium,
                    )
                }
                val brands = response.partnerBrands
                // The header and the grid are added only when at least one partner brand exists.
                if (brands != null && brands.isNotEmpty()) {
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = FetchTheme.dimens.spacing.medium)
                                .testTagId("brand_detail_brands_list_header_id"),
                        ) {
                            Text(
                                text = viewModel.brandsHeaderTitle,
                                modifier = Modifier.testTagId("brand_detail_brands_list_title_header_id"),
                                style = FetchTheme.typography.title.bold,
                            )
                            FetchTheme.spacers.Medium()
                            Text(
                                text = viewModel.brandsHeaderSubtitle,
                                modifier = Modifier.testTagId("brand_detail_brands_list_subtitle_header_id"),
                                color = FetchTheme.colors.text.secondary,
                                style = FetchTheme.typography.body.small,
                            )
                        }
                    }
                    // Lays out the brands three to a row, keying each row with the prefixed row
                    // index; the content lambda receives the brand's overall index, its row index
                    // and the brand itself.
                    lazyColumnGrid(
                        brands,
                        3,
                        Modifier.padding(horizontal = FetchTheme.dimens.spacing.large),
                        Arrangement.Center,
                        { row -> ROW_INDEX_KEY_PREFIX + row },
                    ) { index, rowIndex, brand ->
                        ImpressionTracker(
                            testTag = ROW_INDEX_KEY_PREFIX + rowIndex,
                            impressionKey = viewModel.brandImpressionKey(index, brand),
                            impressionEvent = BrandImpressionEvent.Impression(
                                BrandImpressionEvent.Brand(brand, index, BrandImpressionSource.BRAND_DETAIL)
                            ),
                            impressionListener = null,
                            listState = scrollState,
                        ) {
                            // A tap on the logo hands the brand to the view model.
                            BrandLogo(
                                brand.imageUrl,
                                Modifier.size(TOOLBAR_HEIGHT).align(Alignment.Center),
                                { viewModel.onBrandClicked(brand) },
                            )
                        }
                    }
                }
            }
        }
    }

    /** Size, alpha and elevation of the toolbar follow the collapse progress of the list. */
    @Composable
    fun CollapsingToolbar(
        scrollState: LazyListState,
        response: BrandDetailResponse,
        viewModel: BrandDetailViewModel,
    ) {
        // Elevation scales with collapse progress, e.g. a progress of 0.5 gives 2dp and a progress
        // of 1 gives 4dp.
        val elevation = (4 * viewModel.collapseProgress(scrollState)).dp
        // Alpha is progress × 2 − 1, so a progress of 0.5 gives 0, 0.75 gives 0.5 and 1 gives 1;
        // the height is 98dp × progress, e.g. 49dp at a progress of 0.5.
        Surface(
            modifier = Modifier
                .zIndex(1f)
                .fillMaxWidth()
                .alpha(viewModel.collapseProgress(scrollState) * 2f - 1f)
                .height((98 * viewModel.collapseProgress(scrollState)).dp)
                .testTagId("brand_detail_collapsing_toolbar_surface_id"),
            elevation = elevation,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().testTagId("brand_detail_collapsing_toolbar_column_id"),
                verticalArrangement = Arrangement.Top,
            ) {
                FetchTheme.spacers.Small()
                // weight(1f) lets the row take all the height left below the small spacer, which
                // shrinks as the surface's height shrinks.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .weight(1f)
                        .testTagId("brand_detail_collapsing_toolbar_row_id"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The back button is sized with the medium spacing value, and a tap hands the
                    // back action to the view model.
                    IconButton(
                        onClick = { viewModel.onBackClicked() },
                        modifier = Modifier
                            .size(FetchTheme.dimens.spacing.medium)
                            .align(Alignment.CenterVertically)
                            .testTagId("brand_detail_collapsing_toolbar_back_btn_id"),
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                    // The offset shifts the text to the right of the back button without changing
                    // how the column is measured.
                    Column(
                        modifier = Modifier.offset(x = 36.dp).testTagId("brand_detail_collapsing_toolbar_inner_column_id"),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        val description = viewModel.formatDescription(response.description)
                        // A missing name becomes a single space, so the title Text still takes up
                        // one line.
                        val name = response.name ?: " "
                        Text(
                            text = name,
                            modifier = Modifier.testTagId("brand_detail_collapsing_toolbar_name_id"),
                            overflow = TextOverflow.Ellipsis,
                            style = FetchTheme.typography.title.bold,
                        )
                        // The spacer and description appear only when the formatted description is
                        // neither null nor blank.
                        if (!description.isNullOrBlank()) {
                            FetchTheme.spacers.ExtraSmall()
                            StyledText(
                                text = description,
                                style = FetchTheme.typography.body.regular,
                                testTag = "",
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * As a LazyListScope extension, it adds its items straight into the calling list, and it reads
     * the fragment's viewModel property rather than taking one as a parameter; it adds nothing
     * when the offers are null or empty.
     */
    private fun LazyListScope.relatedOffersSection(response: BrandDetailResponse, scrollState: LazyListState) {
        val offers = response.offers
        if (offers != null && !offers.isEmpty()) {
            item {
                Text(
                    text = viewModel.relatedOffersHeaderTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = FetchTheme.dimens.spacing.medium)
                        .padding(bottom = FetchTheme.dimens.spacing.large)
                        .testTagId("brand_detail_related_offers_header_id"),
                    style = FetchTheme.typography.title.bold,
                )
            }
            // LazyColumn keys must be unique, so this relies on each offer's impression key
            // producing a distinct hash code.
            items(offers.size, key = { index -> viewModel.offerImpressionKey(index, offers[index]).hashCode() }) { index ->
                val offer = offers[index]
                // Reports an offer impression with the current sort mode and the offer's position
                // in this section.
                ImpressionTracker(
                    impressionKey = viewModel.offerImpressionKey(index, offer),
                    impressionEvent = OfferImpressionEvent.OfferImpression(
                        offer,
                        viewModel.sortMode,
                        OfferImpressionEvent.Position(index, OfferImpressionSource.BRAND_DETAIL),
                    ),
                    impressionListener = null,
                    listState = scrollState,
                ) {
                    val tags = viewModel.offerTags(offer)
                    val displayConfig = viewModel.offerDisplayConfig
                    val pointsBalance = viewModel.pointsBalance
                    // The card model is rebuilt on each composition from the offer, the current
                    // points balance and the display config.
                    val cardModel = OfferCardModel(offer, pointsBalance = pointsBalance, displayConfig = displayConfig)
                    OfferCard(
                        offer,
                        "",
                        {
                            // The sort mode is read when the card is tapped, not when it is
                            // composed, so the click reports the mode in effect at that moment.
                            val sortMode = viewModel.sortMode
                            viewModel.onOfferClicked(
                                sortMode,
                                offer,
                                impressionSource = OfferImpressionSource.BRAND_DETAIL,
                                position = index,
                            )
                        },
                        tags,
                        cardModel,
                    )
                }
            }
        }
    }
}
