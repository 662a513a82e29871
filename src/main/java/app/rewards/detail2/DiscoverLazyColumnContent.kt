/*
 * Appends the discover screen's lazy list items to a LazyListScope when invoked as a function: an
 * optional carousel, a tab bar, then content chosen by the selected tab. For the brands tab it
 * wraps the injected event generators in factories bound to the selected tab key. It then adds an
 * empty item, or a header followed by category accordions, a flat brand list or ten skeleton rows.
 * Across the category accordions, a shared counter of brands already added lets the per-category
 * factories see where each category starts. The boosts, clubs and offers tabs pass their state and
 * callbacks to section builders or item cards, and discoverState must be the loaded variant, since
 * invoke casts it without checking.
 */
package app.rewards.detail2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.dp
import app.accordion.accordionItem
import app.adapters.BrandClickForwarder
import app.ads.carousel.TorraRixItem
import app.analytics.ClickEvent
import app.analytics.EventContext
import impressions.ImpressionEvent
import app.banners.BoostBanner
import app.boost3.BoostTier
import feed.displaymodes.BoostType
import app.brandcategory.BrandCategoryRow
import app.brandcategory.BrandCategoryTitle
import app.brandcategory.CategoryToggle
import app.clubs.cta.ClubsCtaState
import app.clubs.impressions.ImpressionSource
import app.clubs.ui.ClubCtaCard
import app.discover.sections.BrandListKey
import app.discover.sections.BrandListRow
import app.discover.sections.BrandSkeletonItem
import app.discover.sections.BrandsEmptyContent
import app.discover.sections.BrandsHeader
import app.discover.sections.CategoryBrandClickEvent
import app.discover.sections.CategoryBrandImpression
import app.discover.sections.CategoryClickEventFactory
import app.discover.sections.CategoryOfferClick
import app.discover.sections.CategoryOfferPreviewImpression
import app.discover.sections.ClubsHeader
import app.discover.sections.addBoostsItems
import app.discover.sections.addOffersItems
import app.discover.tabs.Tab
import app.discover.ui.BrandCategoryAccordionItem
import app.discover.ui.DiscoverDefaults
import app.discover.ui.DisplayMode
import app.discover.ui.OfferFilterOption
import app.flow.state.BrandsState
import app.flow.state.FlowState
import app.flow.state.ScreenState
import app.impressions.IndexedPreviewImpression
import app.listeners.ResultListener
import app.offer.reaction.OfferReactionData
import app.offers.ui.BrandCardImpressionState
import app.placements.OfferPlacement
import app.club.events.ScreenSource
import app.ui.zoom.PagerPageState
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import kotlin.jvm.internal.Ref

/**
 * Holds every input the list content needs (screen state, list states, sizes and callbacks) so an
 * instance can be passed wherever a LazyListScope receiver lambda is expected; nothing is read
 * until invoke runs.
 */
class DiscoverLazyColumnContent(
    val discoverState: ScreenState,
    val cardBackgroundColor: Long,
    val onUpdateDisplayMode: (DisplayMode) -> Unit,
    val onClickCategory: (String, Boolean) -> Unit,
    val listState: LazyListState,
    val headerLazyListState: LazyListState,
    val contentPadding: Int,
    val generateBrandCategoryClickEvent: (
        String,
        Int,
        Int,
        Boolean,
    ) -> ClickEvent,
    val pagerState: LazyListState,
    val onChangeFilter: (OfferFilterOption) -> Unit,
    val onClickBrandCategory: (String, Boolean) -> Unit,
    val onClickOffer: (Offer) -> Unit,
    val onCollectEvent: suspend (OfferReactionData) -> Unit,
    val onClickFilter: (String, Int) -> Unit,
    val onClickClubCategory: (String, Boolean) -> Unit,
    val analytics: ResultListener,
    val selectedPosition: Int,
    val sectionSeed: Long,
    val onClickItem: (BoostType, Int) -> Unit,
    val onCardClick: (BoostTier) -> Unit,
    val onCardToggle: (BoostTier, Boolean) -> Unit,
    val onDismiss: (BoostBanner) -> Unit,
    val sectionFactory: PagerPageState,
    val itemContent: (TorraRixItem, Int, EventContext) -> Unit,
    val onBannerClick: (TorraRixItem) -> Unit,
    val maxItems: Int,
    val contentHeight: Int,
    val onSelectTab: (Tab) -> Unit,
    val onSearch: (String) -> Unit,
    val generateBrandImpression: (Int, RawPartnerBrand, String, String, Int) -> ImpressionEvent,
    val generateBrandClickEvent: (Int, RawPartnerBrand, String, String, Int) -> ClickEvent,
    val generateOfferClickEvent: (Offer, Int, Int, String, String, Int) -> ClickEvent,
    val generateBrandPreviewImpression: (Int, Int, RawPartnerBrand, String, String) -> ImpressionEvent,
    val generateOfferPreviewImpression: (Int, Int, Offer, String, String, Int) -> ImpressionEvent,
    val generateOfferImpression: (Int, Int, String, String, Offer) -> ImpressionEvent,
    val generateOfferCategoryClickEvent: (String, Int, Int, Boolean) -> ClickEvent,
    val onRefresh: () -> Unit,
    val headerHeight: Int,
) : Function1<LazyListScope, Unit> {
    // Adds items in a fixed order: carousel first, then the tab bar, then the selected tab's
    // items, so the keyed carousel and tabBar items always sit above the content.
    override fun invoke(lazyListScope: LazyListScope) {
        // Throws ClassCastException for any other screen state variant, so callers must invoke
        // this only once loading has finished.
        val loadedState = discoverState as ScreenState.LoadedDiscoverState
        // The carousel is skipped only when onboardingState equals FlowState.EmptyState; every
        // other onboarding state shows it.
        val showCarousel = loadedState.onboardingState != FlowState.EmptyState
        if (showCarousel) {
            lazyListScope.item(key = "carousel") {
                DiscoverCarousel(discoverState, sectionFactory, itemContent, onBannerClick, maxItems, contentHeight)
            }
        }
        lazyListScope.item(key = "tabBar") {
            DiscoverTabBar(discoverState, listState, onSelectTab)
        }
        val tabsState = loadedState.tabsState
        // This key is bound into the brands factories and the boosts offer impression factory
        // below, so those events carry the tab that produced them.
        val selectedTabKey = tabsState.selectedTab.key()
        val selectedTab = tabsState.selectedTab
        // Tabs are matched by equality against the DiscoverDefaults constants; a tab matching none
        // of them leaves only the carousel and the tab bar.
        if (selectedTab == DiscoverDefaults.BrandsTab) {
            val onClickBrand = BrandClickForwarder(onSearch, 2)
            // Each factory pairs a generator lambda with the tab key; they are built once per
            // invoke and shared by the category accordions and the flat brand list.
            val brandImpression = BrandImpressionFactory(generateBrandImpression, selectedTabKey)
            val brandClickEvent = BrandClickEventFactory(generateBrandClickEvent, selectedTabKey)
            val offerClickEvent = OfferClickEventFactory(generateOfferClickEvent, selectedTabKey)
            val brandPreviewImpression = BrandPreviewImpressionFactory(generateBrandPreviewImpression, selectedTabKey)
            val offerPreviewImpression = OfferPreviewImpressionFactory(generateOfferPreviewImpression, selectedTabKey)
            val brandsState = loadedState.brandsState
            // An empty brand state yields one unkeyed item and no header.
            if (brandsState == BrandsState.EmptyState) {
                lazyListScope.item { BrandsEmptyContent() }
            } else if (brandsState is BrandsState.LoadedBrandList) {
                lazyListScope.item {
                    BrandsHeader(contentPadding, brandsState, onUpdateDisplayMode, headerLazyListState)
                }
                if (brandsState is BrandsState.LoadedBrandList.BrandCategories) {
                    // Number of brands in the categories already added; read by the per-category event factories.
                    val brandOffset = Ref.IntRef()
                    // This key comes from the brands state's own tabsState, not from the
                    // screen-level tabs read above.
                    val categoryTabKey = brandsState.tabsState.selectedTab.key()
                    brandsState.categories.forEachIndexed { categoryIndex, brandCategory ->
                        val isExpanded = brandsState.expandedCategories.contains(brandCategory.name)
                        // Offer clicks and brand preview impressions are tied to the category
                        // index, brand impressions and brand clicks read the running brandOffset,
                        // and offer previews take both.
                        val categoryOfferClick = CategoryOfferClick(offerClickEvent, categoryIndex, categoryTabKey)
                        val categoryBrandImpression = CategoryBrandImpression(brandImpression, brandOffset, categoryTabKey)
                        val categoryBrandClickEvent = CategoryBrandClickEvent(brandClickEvent, brandOffset, categoryTabKey)
                        val categoryBrandPreviewImpression =
                            IndexedPreviewImpression(brandPreviewImpression, categoryIndex, categoryTabKey)
                        val categoryOfferPreviewImpression =
                            CategoryOfferPreviewImpression(offerPreviewImpression, brandOffset, categoryTabKey, categoryIndex)
                        val categoryClickEvent =
                            CategoryClickEventFactory(generateBrandCategoryClickEvent, brandCategory, categoryIndex)
                        // mapIndexed runs right away, before brandOffset is advanced at the end of
                        // this iteration, so every event built here sees the count of brands in
                        // earlier categories; with categories of 3 and 2 brands, the second
                        // category's events see 3.
                        val brandRows = brandCategory.brands.mapIndexed { brandIndex, brandItem ->
                            val firstOffer = brandItem.firstOffer
                            // An offer preview impression state exists only when the brand has
                            // that offer, passing slot 0 for the first offer and 1 for the second;
                            // a missing offer leaves its slot null.
                            val firstOfferImpression = if (firstOffer != null) {
                                BrandCardImpressionState(
                                    categoryOfferPreviewImpression(brandIndex, 0, firstOffer),
                                    listState,
                                    brandItem.id,
                                    null
                                )
                            } else {
                                null
                            }
                            val secondOffer = brandItem.secondOffer
                            val secondOfferImpression = if (secondOffer != null) {
                                BrandCardImpressionState(
                                    categoryOfferPreviewImpression(brandIndex, 1, secondOffer),
                                    listState,
                                    brandItem.id,
                                    null
                                )
                            } else {
                                null
                            }
                            val brand = brandItem.brand
                            // The brand card impression and click event are always built, each
                            // passing both the position within the category and brandItem.index.
                            val brandCardImpression = BrandCardImpressionState(
                                categoryBrandImpression(brandIndex, brand, brandItem.index),
                                listState,
                                brandItem.id,
                                null
                            )
                            val brandCardClickEvent = categoryBrandClickEvent(brandIndex, brand, brandItem.index)
                            BrandCategoryAccordionItem(
                                brandItem,
                                brandCardImpression,
                                brandCardClickEvent,
                                firstOfferImpression,
                                secondOfferImpression
                            )
                        }
                        // Adds the category as one accordion: a title composable, the prebuilt
                        // rows, a renderer for each row, the expanded flag, a toggle that reports
                        // category clicks, the category name and the card color.
                        lazyListScope.accordionItem(
                            {
                                BrandCategoryTitle(
                                    brandCategory,
                                    cardBackgroundColor,
                                    listState,
                                    categoryBrandPreviewImpression
                                )
                            },
                            brandRows,
                            { row -> BrandCategoryRow(row, onClickBrand, categoryOfferClick) },
                            isExpanded,
                            CategoryToggle(0, onClickCategory, brandCategory, categoryClickEvent),
                            brandCategory.name,
                            cardBackgroundColor
                        )
                        // Advanced only after this category's rows and accordion are built, so the
                        // next category counts from the running total; after categories of 3 and 2
                        // brands it holds 5.
                        brandOffset.element = brandCategory.brands.size + brandOffset.element
                    }
                } else if (brandsState is BrandsState.LoadedBrandList.BrandCategoryList) {
                    val categoryTabKey = brandsState.tabsState.selectedTab.key()
                    val brandList = brandsState.brands
                    // The flat list uses the tab-level factories directly, with no per-category
                    // offset, and keys each row with BrandListKey.
                    lazyListScope.items(brandList, key = BrandListKey) { brand ->
                        BrandListRow(
                            brand,
                            brandsState,
                            brandClickEvent,
                            categoryTabKey,
                            brandImpression,
                            listState,
                            onClickBrand,
                            offerClickEvent,
                            offerPreviewImpression
                        )
                    }
                } else if (brandsState is BrandsState.LoadedBrandList.LoadingBrands) {
                    // While brands load, ten unkeyed skeleton rows stand in for the list.
                    lazyListScope.items(10) { BrandSkeletonItem() }
                }
            }
        } else if (selectedTab == DiscoverDefaults.BoostsTab) {
            // The boosts tab binds the tab key only into offer impressions; the category click
            // factory is built with 0 instead.
            val offerImpression = OfferImpressionFactory(generateOfferImpression, selectedTabKey)
            val offerCategoryClickEvent = OfferCategoryClickEventFactory(generateOfferCategoryClickEvent, 0)
            lazyListScope.addBoostsItems(
                loadedState.boostsState,
                cardBackgroundColor,
                listState,
                pagerState,
                contentPadding,
                onChangeFilter,
                onClickBrandCategory,
                onClickOffer,
                onCollectEvent,
                onClickFilter,
                offerImpression,
                offerCategoryClickEvent,
                OfferPlacement.DISCOVER
            )
        } else if (selectedTab == DiscoverDefaults.ClubsTab) {
            // The same 16 dp value fills both padding parameters of each club card.
            val clubPadding = 16.dp
            val clubsCtaState = loadedState.clubsState
            // Only a Loaded clubs state adds the header and cards; any other state leaves the tab
            // empty below the tab bar.
            if (clubsCtaState !is ClubsCtaState.Loading &&
                clubsCtaState !is ClubsCtaState.Hidden &&
                clubsCtaState is ClubsCtaState.Loaded
            ) {
                lazyListScope.item { ClubsHeader() }
                val impressionSource = ImpressionSource.DISCOVER
                clubsCtaState.ctas.forEachIndexed { index, clubCta ->
                    // Item key combines the club id and its enrollment flag.
                    val itemKey = "${clubCta.clubId}_programEnrolled:${clubCta.programEnrolled}"
                    lazyListScope.item(key = itemKey) {
                        // The item key is also handed to the card itself.
                        ClubCtaCard(
                            clubCta,
                            index,
                            impressionSource,
                            itemKey,
                            listState,
                            clubPadding,
                            onClickOffer,
                            clubsCtaState,
                            clubPadding,
                            onClickClubCategory
                        )
                    }
                }
            }
        } else if (selectedTab == DiscoverDefaults.OffersTab) {
            // The offers tab shows its header before the offers items, whatever the offers state
            // is.
            lazyListScope.item {
                OffersHeader(discoverState, listState, analytics, onRefresh, headerHeight)
            }
            // Offer items are added with the DISCOVER screen source and an empty map, along with
            // the selected position, the section seed and the boost card callbacks.
            lazyListScope.addOffersItems(
                loadedState.offersState,
                ScreenSource.DISCOVER,
                emptyMap(),
                listState,
                analytics,
                selectedPosition,
                sectionSeed,
                onClickItem,
                onCardClick,
                onCardToggle,
                onDismiss
            )
        }
    }
}
