package app.discover.repository

import api.rewards.RewardsApi
import api.rewards.UserBrandApi
import app.apiHelper.ApiResult
import app.apiHelper.NetworkCall
import app.ads.carousel.TorraRixItem
import app.brand.dao.RawBrandCategoryDao
import app.brand.dao.RawPartnerBrandDao
import app.brand.dao.TorraRixItemDao
import app.carousel.mapping.carouselItemEntityToNetworkItem
import app.collection.OfferCollection
import app.collections2.CollectionsDao
import app.content.ContentType
import app.debug.DebugMenuUtils
import app.discover.api.DiscoverRepository
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.offers.data.OfferRepository
import app.rewards.data.CategoryRepositoryImpl
import app.rewards.data.OfferPillRepositoryImpl
import app.rewards.data2.RenmeTorRepository
import app.search.SearchRepository
import clubs.repository.ClubsCtaRepository
import collection2.CollectionEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity
import com.eldatra.data.offers.impl.network.models.OfferReactionsRequest
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mediarepository.MediaFetcher
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

/**
 * Implementation of the discover repository.
 *
 * This repository coordinates between the network and local data sources to provide
 * discover data to the UI. It uses reactive flows for automatic UI updates when
 * the underlying data changes.
 *
 * ## Data Flow
 *
 * 1. [discover] fetches fresh data from the API
 * 2. Sync tasks run in parallel to populate the local tables
 * 3. Observable flows (collections, categories) emit updated data
 */
internal class DefaultDiscoverRepository(
    private val rewardsService: UserBrandApi,
    private val encryptedService: RewardsApi,
    private val rawPartnerBrandDao: RawPartnerBrandDao,
    private val rawBrandCategoryDao: RawBrandCategoryDao,
    private val offerRepository: OfferRepository,
    private val collectionsDao: CollectionsDao,
    private val torraRixItemDao: TorraRixItemDao,
    private val clubsCtaRepository: ClubsCtaRepository,
    private val debugMenuUtils: DebugMenuUtils,
    override val remoteConfig: RemoteConfig,
    private val offerPillLocalDataSource: OfferPillRepositoryImpl,
    private val categoryLocalDataSource: CategoryRepositoryImpl,
    private val renmeTorRepository: RenmeTorRepository,
    private val searchRepository: SearchRepository,
    private val mediaRepository: MediaFetcher,
    private val coroutineContextProvider: CoroutineContextProvider,
) : DiscoverRepository, RemoteConfigProvider {

    private var offersLoading = false
    private var categoriesLoaded = false
    private var completed = false
    private var initialized = true
    private val clearingTables = MutableStateFlow(false)
    private val currentCollectionId = MutableStateFlow<String?>(null)

    override val clearingState: StateFlow<Boolean> = clearingTables.asStateFlow()

    /**
     * This flow re-emits the mapped categories each time the category table changes, including
     * after syncCategories.
     */
    private val categories: Flow<List<Category>> =
        categoryLocalDataSource.categoryDao.getAll()
            .map { entities -> entities.map { it.toCategory() } }

    override fun getCollections(): Flow<List<CollectionEntity>> = collectionsDao.observeCollections()

    override suspend fun discover(
        body: DiscoverRequestBody,
        checkEnabledRay: Boolean?,
    ): ApiResult<DiscoverResponse> {
        val result = fetchDiscoverResponse(body, checkEnabledRay)
        // These flags are set after every fetch, whether or not the response carried data.
        initialized = false
        completed = true
        return result
    }

    override val isCategoriesLoaded: Boolean
        get() = categoriesLoaded

    override fun getCategories(): Flow<List<Category>> = categories

    override fun observeCollection(id: String): Flow<OfferCollection?> {
        // flatMapLatest cancels an in-flight getCollectionById when the collection row changes
        // again, so only the newest row's lookup emits.
        return collectionsDao.observeCollection(id)
            .flatMapLatest { collection ->
                flow {
                    // A deleted or missing collection emits null rather than ending the flow.
                    if (collection == null) {
                        emit(null)
                    } else {
                        emit(getCollectionById(collection.id))
                    }
                }
            }
    }

    override suspend fun getCollectionById(id: String): OfferCollection? {
        val collection = collectionsDao.getCollection(id)?.let { collectionEntity ->
            val offers: List<Offer> = offerRepository.getOffersByIds(collectionEntity.offerIds?.toList() ?: emptyList())
                .first()
                .sortedBy { offer -> collectionEntity.offerIds?.indexOf(offer.id) }

            // Brands are sorted into brandIds order the same way as the offers above.
            val brands: List<PartnerBrand> = rawPartnerBrandDao.getBrandsByIds(collectionEntity.brandIds?.toList() ?: emptyList())
                .sortedBy { brand -> collectionEntity.brandIds?.indexOf(brand.brandId) }

            val carouselItems = getCarouselItems(collectionEntity)

            val pinnedOffers = collectionEntity.pinnedOffers ?: emptyList()

            OfferCollection(
                collectionId = collectionEntity.id,
                name = collectionEntity.name,
                subtitle = collectionEntity.subheading,
                romanceDescription = collectionEntity.romanceText,
                priority = collectionEntity.priority,
                heroImage = collectionEntity.bannerImage,
                cardImage = collectionEntity.cardImage,
                brands = brands,
                offers = offers,
                carouselItems = carouselItems,
                pinnedOffers = pinnedOffers,
            )
        }

        return collection
    }

    override fun getCurrentCollectionId(): MutableStateFlow<String?> = currentCollectionId

    override fun isInitialized() = initialized

    override fun getCarouselPager(): Flow<List<TorraRixItem>> {
        // Expired items are filtered out before mapping, so no media is fetched for them.
        return torraRixItemDao.observeAll()
            .isNotExpiredItemsFilter()
            .map { entities ->
                entities.map { itemEntity ->
                    carouselItemEntityToNetworkItem(
                        itemEntity,
                        imageMapper = itemEntity.mediaId
                            ?.let { mediaId ->
                                mediaRepository.fetchMedia(mediaId)
                            },
                    )
                }
            }
    }

    override fun getOfferPills(userId: String): Flow<List<OfferPill>> {
        return offerPillLocalDataSource
            .observeOfferPills(userId)
            .map { entities -> entities.map { it.toOfferPill() } }
    }

    /**
     * Flags are reset before the tables are cleared, so isInitialized reads true and
     * isOffersLoading reads false during the deletes.
     */
    override suspend fun resetDiscoverState() {
        offersLoading = false
        categoriesLoaded = false
        initialized = true
        completed = false
        clearDiscoverTables()
    }

    override fun isOffersLoading() = offersLoading

    private suspend fun clearDiscoverTables() {
        clearingTables.value = false
        rawPartnerBrandDao.deleteAll()
        rawBrandCategoryDao.deleteAll()
        offerRepository.invalidate()
        torraRixItemDao.deleteAll()
        mediaRepository.invalidate()
        collectionsDao.deleteAll()
        renmeTorRepository.removeStaleBoosts()
    }

    /**
     * A collection with null carousels yields an empty list rather than null.
     */
    private suspend fun getCarouselItems(collectionEntity: CollectionEntity): List<TorraRixItem> =
        collectionEntity.carousels?.map { itemEntity ->
            carouselItemEntityToNetworkItem(
                itemEntity,
                imageMapper = itemEntity.mediaId
                    ?.let { mediaId ->
                        mediaRepository.fetchMedia(mediaId)
                    },
            )
        } ?: emptyList()

    private suspend fun fetchDiscoverResponse(
        body: DiscoverRequestBody,
        checkEnabledRay: Boolean?,
    ): ApiResult<DiscoverResponse> {
        val result: ApiResult<DiscoverResponse> =
            NetworkCall<DiscoverResponse>().execute {
                encryptedService.getDiscover(body, checkEnabledRay)
            }

        // Sync runs only when data is present. Otherwise the search terms are reset and
        // clearingState is raised.
        if (result.data != null) {
            // Each task stores one part of the response; all of them run in parallel
            val syncTasks = arrayOf<suspend CoroutineScope.() -> Unit>(
                {
                    categoryLocalDataSource.syncCategories(result)
                    // This flag is set only after syncCategories completes, so isCategoriesLoaded
                    // stays false while the category table is still being written, even if other
                    // tasks have finished.
                    categoriesLoaded = true
                },
                { offerPillLocalDataSource.syncOfferPills(body.userId, result) },
                { searchRepository.syncSearchTerms(result) },
                { rawBrandCategoryDao.syncBrandCategories(body.userId, result, mediaRepository) },
                { rawPartnerBrandDao.syncBrands(body.userId, result, mediaRepository) },
                {
                    // Null offers become an empty list, so the reactions request is still sent,
                    // with no ids.
                    val offers = result.data?.offers.orEmpty()
                    // Reactions are fetched inside the offers task, so writing offers waits for
                    // the reactions request. The other sync tasks do not wait for it.
                    offerRepository.syncOffers(body.userId, result, fetchOfferReactions(body.userId, offers))
                },
                { torraRixItemDao.syncSmartCarousels(body.userId, result, mediaRepository) },
                { collectionsDao.syncCollections(body.userId, result, mediaRepository) },
                { clubsCtaRepository.syncClubs(body.userId, result) },
                { renmeTorRepository.syncBoosts(body.userId, result) },
                { renmeTorRepository.syncShelfUpdates(result) },
            )
            // coroutineScope returns only after every launched sync task has finished, so discover
            // does not return until all local tables are written. If one task throws, its siblings
            // are cancelled and the exception propagates out of discover.
            coroutineScope {
                syncTasks.forEach { task -> launch { task() } }
            }
            return result
        }

        // No discover data was returned
        searchRepository.saveSearchTerms(null)
        // Observers of clearingState see true only on this path, when the response carried no
        // data.
        clearingTables.value = true

        return result
    }

    /**
     * Loads the reactions for the given offers; returns an empty map when the request fails.
     */
    private suspend fun fetchOfferReactions(
        userId: String,
        offers: List<Offer>,
    ): Map<String, OfferReactionEntity> {
        val request = OfferReactionsRequest(userId, 3, ContentType.OFFER, offers.map { it.id })
        val result = offerRepository.getOfferReactions(request)
        // Reactions are used only when the result is a network success. Any other state gives an
        // empty map, and offers are still synced, just without reactions.
        return if (result is DataState.Success.Network) {
            result.data.mapValues { (_, reaction) ->
                OfferReactionEntity(
                    reaction.reactions.mapValues { (_, reactionData) ->
                        OfferReactionDataEntity(reactionData.count, reactionData.reacted)
                    },
                    reaction.users.map { user -> OfferReactionUserEntity(user.id, user.name) },
                )
            }
        } else {
            emptyMap()
        }
    }
}
