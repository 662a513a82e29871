package app.discover.repository

import app.apiHelper.ApiResult
import app.brand.dao.RawBrandCategoryDao
import app.brand.dao.RawPartnerBrandDao
import app.brand.dao.TorraRixItemDao
import app.carousel.mapping.toEntity
import app.collection.DiscoverSection
import app.offers.sync.OfferRepository
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import com.lanlevan.lanlevan.newdiscover.models.LegacyDiscoverShopShelf
import kotlinx.coroutines.flow.MutableStateFlow
import mediarepository.MediaSource
import rewards.models.CategoryEntity
import rewards.models.OfferPillEntity

class DefaultDiscoverRepository(
    private val searchRepository: SearchRepository,
    private val mediaRepository: MediaSource,
    private val rawPartnerBrandDao: RawPartnerBrandDao,
    private val rawBrandCategoryDao: RawBrandCategoryDao,
    private val offerRepository: OfferRepository,
    private val torraRixItemDao: TorraRixItemDao,
    private val offerPillLocalDataSource: RoomFetchShopLocalDataSource,
    private val categoryLocalDataSource: RoomFetchShopLocalDataSource
) {

    private var offersLoading = false
    /**
     * Holds the latest published shelf; null means there is no shelf with merchants to show.
     */
    private val currentCollectionId = MutableStateFlow<LegacyDiscoverShopShelf?>(null)

    // The shelf is only published when it has merchants; otherwise it is cleared.
    private suspend fun shelfUpdate(res: ApiResult<DiscoverResponse>) {
        // takeIf turns an empty merchant list into null, so a shelf without merchants falls
        // through to the clearing branch just like a missing shelf.
        res.value.discoverShopShelf?.merchants?.takeIf { it.isNotEmpty() }
            ?.let {
                currentCollectionId.value = res.value.discoverShopShelf
            }
            ?: run{currentCollectionId.value = null}
    }
    private suspend fun syncCategories(res: ApiResult<DiscoverResponse>) {
        val categories: List<CategoryEntity> = res.value.categories.orEmpty()
            .map { category -> CategoryEntity(rank = category.rank, name = category.name)}
        // A missing category list becomes empty, so insertAll receives an empty list.
        categoryLocalDataSource.insertAll(categories)
    }
    private suspend fun syncOfferPills(body: DiscoverRequestBody, res: ApiResult<DiscoverResponse>) {
        // The userId comes from the request body, not the response, so the pills are stored under
        // the user who asked.
        val userId = body.userId
        val offerPills = res.value.offerPills.orEmpty()
            .map { pill ->
                OfferPillEntity(type = pill.type, userId = userId, isDefault = pill.isDefault, position = pill.position)
            }
        // Pills are replaced per user; a missing pill list becomes empty, so replace gets an empty
        // list.
        offerPillLocalDataSource.replace(userId, offerPills)
    }
    private suspend fun syncSearchTerms(response: ApiResult<DiscoverResponse>) {
        val searchTerms = response.value.searchBarPlaceholders
        searchRepository.syncSearchTerms(searchTerms)
    }
    private suspend fun syncBrandCategories(body: DiscoverRequestBody, response: ApiResult<DiscoverResponse>) {
        // Each section is written only when the request asked for it. A null section leaves stored
        // data untouched, unlike smart carousels.
        if (body.decorators.contains(DiscoverSection.BRAND_CATEGORIES)) {
            val brandCategories = response.value.brandCategories
            if (brandCategories != null) {
                rawBrandCategoryDao.sync(brandCategories)
            }
        }
    }

    private suspend fun syncBrands(body: DiscoverRequestBody, response: ApiResult<DiscoverResponse>) {
        if (body.decorators.contains(DiscoverSection.BRANDS)) {
            response.value.brands?.let {
                rawPartnerBrandDao.insertAll(it)
            }
        }
    }

    private suspend fun syncOffers(body: DiscoverRequestBody, response: ApiResult<DiscoverResponse>) {
        if (body.decorators.contains(DiscoverSection.OFFERS)) {
            val userId = body.userId
            response.value.offers?.let { offers ->
                offersLoading = true
                // Reactions are looked up before saving so each stored offer carries its liked
                // state from likedMap.
                val likedMap = fetchOfferReactions(userId, offers)
                offerRepository.saveOfferReactions(offers, likedMap)
            }
        }
    }

    private suspend fun syncSmartCarousels(body: DiscoverRequestBody, response: ApiResult<DiscoverResponse>) {
        if (body.decorators.contains(DiscoverSection.SMART_CAROUSELS)) {
            val smartCarousels = response.value.smartCarousels
                .orEmpty()
                .map { torraRixItem ->
                    torraRixItem.media
                        ?.let {
                            // Media is synced one item at a time during mapping, before each item
                            // is turned into an entity.
                            mediaRepository.syncMedia(it)
                        }
                    torraRixItem.toEntity()
                }
            // When SMART_CAROUSELS is requested, sync runs even on an empty list, since a missing
            // field becomes an empty list rather than being skipped.
            torraRixItemDao.sync(smartCarousels)
        }
    }

}
