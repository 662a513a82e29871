/*
 * Shows a brand's detail screen by hosting a Compose tree inside a Fragment and handing every
 * decision and action to BrandDetailViewModel. The view model is built from the navigation
 * arguments. Once the view exists, the fragment observes the brand detail response and passes each
 * non-null value back to the view model. The composable side observes the UI state and the user
 * loyalty data, and draws the layout only once the state is Loaded. That layout puts a fading
 * toolbar over a LazyColumn holding a header, a loyalty row, sorted offers and a related brands
 * grid. A shared LazyListState links the toolbar's shape to how far the list is scrolled. Share
 * events come from EventBus and are handled only while the fragment is resumed.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import analytics.BrandAnalytics
import analytics.EntryPoint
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
import branddetail.BrandDetailViewModel
import branddetailviews.BrandDetailNameAndEarningText
import brandviews.BrandLogo
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.loyalty.model.UserLoyaltyData
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import events.BrandSharedEvent
import extensions.registerSafely
import extensions.unregisterSafely
import extensions.withTestTag
import impressions.ImpressionTracked
import lists.lazyColumnGrid
import loyaltyviews.LazyRowListInfoItems
import offermapping.OfferCardBuilder
import offertracking.OfferAnalytics
import offerviews.OfferCard
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resource.Resource
import sections.SectionType
import textviews.HtmlText
import theme.AppTheme
import tracking.ModuleEvents
import utils.KeyboardUtils

class DiscoverBrandDetailFragment : Fragment() {

    private val navArgs: DiscoverBrandDetailFragmentArgs by navArgs()
    /**
     * Both delegates are lazy, so the first access to viewModel also reads navArgs; this needs the
     * fragment's arguments to be set by then. Koin receives the args and the BRAND_DETAIL entry
     * point as parameters.
     */
    val viewModel: BrandDetailViewModel by viewModel {
        parametersOf(navArgs, EntryPoint.BRAND_DETAIL)
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Tying disposal to the view lifecycle, not to the fragment, ends the composition when the
        // view is destroyed, for example when the fragment goes to the back stack, while the
        // fragment itself lives on.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            // Overscroll glow is disabled for the whole screen
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                BrandDetailView(viewModel)
            }
        }
        return composeView
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here and registering in onResume pairs the two calls, so onBrandShared
        // receives events only while the fragment is resumed.
        EventBus.getDefault().unregisterSafely(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().registerSafely(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the back stack, not only on first
        // creation.
        viewModel.onStarted()
    }

    override fun onStop() {
        // The keyboard is hidden before super.onStop while the activity is still reachable;
        // activity may be null here and is passed through as is.
        KeyboardUtils.hideKeyboard(activity)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it is re-added each time the view is
        // recreated. Null emissions are skipped, so onBrandDetailLoaded only ever gets a real
        // response.
        viewModel.brandDetailResponse().observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.onBrandDetailLoaded(response)
            }
        }
    }

    @Composable
    fun BrandDetailCollapsingToolbar(
        scrollState: LazyListState,
        response: BrandDetailResponse,
        viewModel: BrandDetailViewModel
    ) {
        // All three toolbar values scale with the same expansion factor. For example, 0.75 gives
        // 3dp elevation, alpha 0.5 and a height of 73.5dp. Because alpha is 2x−1, it reaches 0 at
        // an expansion of 0.5 and 1 at full expansion.
        val elevation = (4 * viewModel.toolbarExpansion(scrollState)).dp
        // zIndex(1f) draws this Surface above the LazyColumn that shares the same Box in
        // BrandsViewLayout, so list content scrolls underneath it.
        Surface(
            modifier = Modifier
                .zIndex(1f)
                .fillMaxWidth()
                .alpha(viewModel.toolbarExpansion(scrollState) * 2f - 1f)
                .height((98 * viewModel.toolbarExpansion(scrollState)).dp)
                .withTestTag("brand_detail_collapsing_toolbar_surface_id"),
            elevation = elevation
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("brand_detail_collapsing_toolbar_column_id"),
                verticalArrangement = Arrangement.Top
            ) {
                AppTheme.spacers.VerticalSpacerMedium()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .weight(1f)
                        .withTestTag("brand_detail_collapsing_toolbar_row_id"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = { viewModel.onBackClicked() },
                        modifier = Modifier
                            .size(AppTheme.dimensions.spacing.screenPadding)
                            .align(Alignment.CenterVertically)
                            .withTestTag("brand_detail_collapsing_toolbar_back_btn_id")
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                    // offset moves the drawn text 36dp to the right without changing the space it
                    // takes in the row.
                    Column(
                        modifier = Modifier
                            .offset(x = 36.dp)
                            .withTestTag("brand_detail_collapsing_toolbar_inner_column_id"),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // When the earning text is null or blank, both the extra spacer and the
                        // HtmlText are left out, so only the name line shows.
                        val earningText = viewModel.earningText(response.pointsEarning)
                        Text(
                            text = response.name ?: " ",
                            modifier = Modifier.withTestTag("brand_detail_collapsing_toolbar_name_id"),
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.title.bold
                        )
                        if (!earningText.isNullOrBlank()) {
                            AppTheme.spacers.VerticalSpacerXSmall()
                            HtmlText(
                                earningText,
                                style = AppTheme.typography.body.regular,
                                contentDescription = ""
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun BrandDetailView(viewModel: BrandDetailViewModel) {
        // Both values start as null until their LiveData emits; a null state falls to the else
        // branch, and nothing is drawn.
        val state by viewModel.uiState().observeAsState()
        val loyaltyData by viewModel.userLoyaltyData().observeAsState()
        when (val current = state) {
            // For Unavailable, the view model call is made straight from the composable body and
            // no UI is emitted.
            BrandDetailViewModel.UiState.Unavailable -> viewModel.onBrandUnavailable()
            is BrandDetailViewModel.UiState.Loaded -> BrandsViewLayout(
                viewModel,
                current.response,
                current.resource,
                loyaltyData
            )

            else -> Unit
        }
    }

    @Composable
    private fun BrandsViewLayout(
        viewModel: BrandDetailViewModel,
        response: BrandDetailResponse,
        resource: Resource<*>,
        loyaltyData: UserLoyaltyData?
    ) {
        // This one scroll state is shared by the toolbar (to compute expansion), by every
        // ImpressionTracked item and by the loyalty row, so all of them react to the same scroll
        // position.
        val scrollState = rememberLazyListState()
        // Being logged in is derived only from whether the passed Resource reports itself as
        // loaded.
        val loggedIn = resource.isLoaded()
        val hasOffers = !response.offers.isNullOrEmpty()
        val hasRelatedBrands = !response.relatedBrands.isNullOrEmpty()
        Box(modifier = Modifier.withTestTag("brand_view_layout_box_id")) {
            BrandDetailCollapsingToolbar(scrollState, response, viewModel)
            LazyColumn(
                modifier = Modifier.withTestTag("brand_view_layout_lazy_column_id"),
                state = scrollState
            ) {
                item {
                    BrandDetailNameAndEarningText(
                        response = response,
                        viewModel = viewModel
                    )
                }
                item {
                    AppTheme.spacers.VerticalSpacerMedium()
                }
                // The branches differ only in order. Here the loyalty row comes before offers; in
                // the else branch, offers come first. In both, the row's first argument is
                // loggedIn && (hasRelatedBrands || hasOffers): logged in with only offers gives
                // true, and logged out always gives false.
                if (viewModel.showLoyaltyFirst()) {
                    LazyRowListInfoItems(
                        loggedIn && (hasRelatedBrands || hasOffers),
                        this,
                        scrollState,
                        loyaltyData,
                        viewModel.lazyListInfoModel(),
                        viewModel.imageLoader(),
                        webViewLauncher = resource,
                        eventListener = viewModel.eventListener(),
                        onBlueskyItemClick = viewModel::onLoyaltyClick,
                        onInfoCardItemClick = viewModel::navigateToClub,
                        loyaltyEntryPoint = LoyaltyEntryPoint.BRAND,
                        entryPoint = ModuleEvents.Origin.BRAND_DETAIL,
                        horizontalPadding = AppTheme.dimensions.spacing.screenPadding
                    )
                    offerContent(response, scrollState)
                    // The sorted list is empty exactly when the offers are, so this matches
                    // whether offerContent emitted anything. The item is still added when there
                    // are no related brands; it is then just empty.
                    if (!response.offers.isNullOrEmpty()) {
                        item {
                            if (hasRelatedBrands) {
                                AppTheme.spacers.VerticalSpacerLarge()
                            }
                        }
                    }
                } else {
                    offerContent(response, scrollState)
                    // The item is always added, but the spacer appears only between real content.
                    // For example, offers while logged out with no related brands give no spacer,
                    // but the same case while logged in does.
                    item {
                        if (hasOffers && (hasRelatedBrands || loggedIn)) {
                            AppTheme.spacers.VerticalSpacerLarge()
                        }
                    }
                    LazyRowListInfoItems(
                        loggedIn && (hasRelatedBrands || hasOffers),
                        this,
                        scrollState,
                        loyaltyData,
                        viewModel.lazyListInfoModel(),
                        viewModel.imageLoader(),
                        webViewLauncher = resource,
                        eventListener = viewModel.eventListener(),
                        onBlueskyItemClick = viewModel::onLoyaltyClick,
                        onInfoCardItemClick = viewModel::navigateToClub,
                        loyaltyEntryPoint = LoyaltyEntryPoint.BRAND,
                        entryPoint = ModuleEvents.Origin.BRAND_DETAIL,
                        horizontalPadding = AppTheme.dimensions.spacing.screenPadding
                    )
                }
                // A null or empty related brands list adds neither the header nor the grid.
                response.relatedBrands?.let { brands ->
                    if (brands.isNotEmpty()) {
                        item {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AppTheme.dimensions.spacing.screenPadding)
                                    .withTestTag("brand_detail_brands_list_header_id")
                            ) {
                                Text(
                                    text = viewModel.brandsListTitle(),
                                    modifier = Modifier.withTestTag("brand_detail_brands_list_title_header_id"),
                                    style = AppTheme.typography.title.bold
                                )
                                AppTheme.spacers.VerticalSpacerSmall()
                                Text(
                                    text = viewModel.brandsListSubtitle(),
                                    modifier = Modifier.withTestTag("brand_detail_brands_list_subtitle_header_id"),
                                    color = AppTheme.colors.text.secondary,
                                    style = AppTheme.typography.body.small
                                )
                            }
                        }
                        // The row lambda turns a row number into a string such as
                        // brand_row_index_2. That is the same prefix used below as the impression
                        // test tag, so a row's tag and this string match.
                        lazyColumnGrid(
                            brands,
                            3,
                            Modifier.padding(horizontal = AppTheme.dimensions.spacing.itemPadding),
                            Arrangement.Center,
                            { row -> BrandRowIndexPrefix + row }
                        ) { position, rowIndex, brand ->
                            val brandClick = BrandAnalytics.BrandTileClick(
                                BrandAnalytics.BrandTileMetadata(
                                    brand,
                                    position,
                                    ModuleEvents.Origin.BRAND_DETAIL
                                )
                            )
                            ImpressionTracked(
                                testTag = BrandRowIndexPrefix + rowIndex,
                                dataItem = viewModel.brandImpression(position, brand),
                                onImpression = null,
                                lazyListState = scrollState
                            ) {
                                BrandLogo(
                                    brand.logoUrl,
                                    Modifier
                                        .size(ToolbarHeight)
                                        .align(Alignment.Center),
                                    {
                                        brandClick.track()
                                        viewModel.onBrandClicked(brand)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun LazyListScope.offerContent(
        response: BrandDetailResponse,
        scrollState: LazyListState,
    ) {
        // Null offers add nothing to the list. sortedByDescending is stable, so offers with equal
        // priority keep the order they had in the response.
        val offers = response.offers ?: return
        val sortedOffers = offers.sortedByDescending { it.priority }
        // Returning before the header item means an empty offer list produces no "related offers"
        // title either.
        if (sortedOffers.isEmpty()) {
            return
        }
        item {
            Text(
                text = viewModel.relatedOffersTitle(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.spacing.screenPadding)
                    .padding(bottom = AppTheme.dimensions.spacing.itemPadding)
                    .withTestTag("brand_detail_related_offers_header_id"),
                style = AppTheme.typography.title.bold
            )
        }
        items(
            sortedOffers.size,
            key = { index -> viewModel.offerImpression(index, sortedOffers[index]).hashCode() }
        ) { index ->
            val offer = sortedOffers[index]
            // The position given to analytics is the index in the sorted list, so it matches what
            // the user sees on screen.
            val offerClick = OfferAnalytics.OfferClick(
                offer,
                viewModel.offerClickDelegate(),
                OfferAnalytics.ModuleMetadata(index, ModuleEvents.Origin.BRAND_DETAIL)
            )
            ImpressionTracked(
                dataItem = viewModel.offerImpression(index, offer),
                onImpression = null,
                lazyListState = scrollState
            ) {
                val localizationManager = viewModel.localizationManager()
                val offerCardType = viewModel.offerCardType()
                // The card model is rebuilt from the offer, card type and localization manager
                // each time this content recomposes; it is not remembered.
                val cardModel = OfferCardBuilder(
                    offer,
                    cardType = offerCardType,
                    localizationManager = localizationManager
                ).build()
                OfferCard(
                    cardModel,
                    Modifier.padding(
                        horizontal = AppTheme.dimensions.spacing.screenPadding,
                        vertical = AppTheme.dimensions.spacing.itemPadding
                    ),
                    onClick = {
                        offerClick.track()
                        viewModel.onOfferClicked(
                            viewModel.offerClickDelegate(),
                            offer,
                            sectionType = SectionType.BRAND_DETAIL,
                            index = index
                        )
                    }
                )
            }
        }
    }

    @Subscribe
    fun onBrandShared(event: BrandSharedEvent) {
        // With no attached activity, the event is dropped entirely, including its tracking call.
        activity?.let {
            viewModel.trackBrandShared(event)
            // The result is a chooser intent for plain text whose body and title both come from
            // the view model. It is started from the fragment, which is reachable because the
            // fragment is resumed whenever it is registered.
            val intent = ShareCompat.IntentBuilder(it)
                .setText(viewModel.shareText(event))
                .setType("text/plain")
                .setChooserTitle(viewModel.localizedString(R.string.generic_share_title))
                .createChooserIntent()
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Used only as the brand logo size in the related brands grid.
         */
        private val ToolbarHeight = 104.dp
        /**
         * Shared by the grid's row strings and the ImpressionTracked test tags, so the two stay
         * aligned.
         */
        private val BrandRowIndexPrefix = "brand_row_index_"
    }

}
