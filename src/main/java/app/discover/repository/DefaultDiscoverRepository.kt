/*
 * Fetches the discover response from the network and, when it carries data, spreads its parts
 * across local stores (categories, offer pills, search placeholders, brands, brand categories,
 * offers with reactions, smart carousels, collections, clubs, boosts and the shop shelf) by
 * running one sync task per part in parallel. Readers do not get the response directly: they
 * observe the local stores through flows such as getCollections, observeCollection, getCategories
 * and getCarouselPager. Plain flags (initialized, completed, categoriesLoaded, offersLoading)
 * track progress. discover sets these flags, and resetDiscoverState returns them to their starting
 * values and empties the tables.
 */
package app.discover.repository

import api.rewards.RewardsApi
import app.ads.carousel.TorraRixItem
import app.apiHelper.ApiResult
import app.apiHelper.NetworkCall
import app.brand.dao.RawBrandCategoryDao
import app.brand.dao.RawPartnerBrandDao
import app.brand.dao.TorraRixItemDao
import app.carousel.mapping.toNetworkItem
import app.carousel.mapping.toEntity
import app.collection.DiscoverSection
import app.collection.OfferCollection
import app.collections2.CollectionsDao
import content.ContentType
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import discover.DiscoverRepository
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.offers.sync.OfferRepository
import app.rewards.data.CategoryRepositoryImpl
import app.rewards.data.OfferPillRepositoryImpl
import app.rewards.data2.RenmeTorRepository
import app.search.repository.SearchRepository
import clubs.repository.ClubsCtaRepository
import app.pills.Category
import app.pills.OfferPill
import collection2.CollectionEntity
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity
import com.eldatra.data.offers.impl.network.models.OfferReactionsRequest
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import com.lanlevan.lanlevan.newdiscover.models.LegacyDiscoverShopShelf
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
import mediarepository.SyncMediaSuspend
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import rewards.models.CategoryEntity
import rewards.models.OfferPillEntity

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
    private val rewardsService: RewardsApi,
    internal val encryptedService: RewardsApi,
    private val rawPartnerBrandDao: RawPartnerBrandDao,
    private val rawBrandCategoryDao: RawBrandCategoryDao,
    private val offerRepository: OfferRepository,
    internal val collectionsDao: CollectionsDao,
    private val torraRixItemDao: TorraRixItemDao,
    internal val clubsCtaRepository: ClubsCtaRepository,
    private val debugMenuUtils: DebugMenuUtils,
    override val remoteConfig: RemoteConfig,
    private val offerPillLocalDataSource: OfferPillRepositoryImpl,
    private val categoryLocalDataSource: CategoryRepositoryImpl,
    internal val renmeTorRepository: RenmeTorRepository,
    private val searchRepository: SearchRepository,
    internal val mediaRepository: MediaFetcher,
    private val coroutineContextProvider: CoroutineContextProvider,
) : DiscoverRepository, RemoteConfigProvider {

    /**
     * Set to true only while syncOffers fetches and saves reactions, and cleared in its finally
     * block; isOffersLoading reads it.
     */
    private var offersLoading = false
    /**
     * Set to true as soon as the categories task finishes, which can happen before the other
     * parallel sync tasks are done.
     */
    internal var categoriesLoaded = false
    /**
     * Set to true after every discover call, whether or not data came back; only
     * resetDiscoverState sets it back to false.
     */
    internal var completed = false
    /**
     * Starts as true and stays true until the first discover call returns; resetDiscoverState sets
     * it to true again.
     */
    private var initialized = true
    /**
     * Set to true when discover returns no data, and set to false at the start of
     * clearDiscoverTables; clearingState exposes it read-only.
     */
    internal val clearingTables = MutableStateFlow(false)
    /**
     * Nothing in this class writes to it; callers change it through the mutable flow that
     * getCurrentCollectionId returns.
     */
    private val currentCollectionId = MutableStateFlow<String?>(null)

    override val clearingState: StateFlow<Boolean> = clearingTables.asStateFlow()

    /**
     * Built once per repository and shared by every getCategories caller; each emission from the
     * category table becomes a list of Category(name, rank).
     */
    private val categories: Flow<List<Category>> =
        categoryLocalDataSource.categoryDao.getAll()
            .map { entities -> entities.map { Category(it.name, it.rank) } }

    override fun getCollections(): Flow<List<CollectionEntity>> = collectionsDao.observeCollections()

    override suspend fun discover(
        body: DiscoverRequestBody,
        checkEnabledRay: Boolean?,
    ): ApiResult<DiscoverResponse> {
        // The fetch includes every sync task, so the flags below change only after all local
        // writes for this response have finished, or right away when there was no data.
        val result = fetchDiscoverResponse(body, checkEnabledRay)
        initialized = false
        completed = true
        return result
    }

    override val isCategoriesLoaded: Boolean
        get() = categoriesLoaded

    override fun getCategories(): Flow<List<Category>> = categories

    /**
     * Every change to the stored collection row rebuilds the whole OfferCollection, and
     * flatMapLatest cancels a rebuild still in progress when a newer row arrives. A deleted row
     * emits null.
     */
    override fun observeCollection(id: String): Flow<OfferCollection?> {
        return collectionsDao.observeCollection(id)
            .flatMapLatest { collection ->
                flow {
                    if (collection == null) {
                        emit(null)
                    } else {
                        emit(getCollectionById(collection.id))
                    }
                }
            }
    }

    override suspend fun getCollectionById(id: String): OfferCollection? {
        // Takes one snapshot of the row and then joins offers, brands and carousels to it. The
        // sort restores the order of the stored IDs: if offerIds is [b, a] and the offers come
        // back as [a, b], the sort keys are 1 and 0, so the result is [b, a].
        val collection = collectionsDao.observeCollection(id).first()?.let { collectionEntity ->
            val offers: List<Offer> = offerRepository.getOffersByIds(collectionEntity.offerIds?.toList() ?: emptyList())
                .first()
                .sortedBy { offer -> collectionEntity.offerIds?.indexOf(offer.id) }

            // Brands go through the same index sort as offers, using brandIds.
            val brands: List<RawPartnerBrand> = rawPartnerBrandDao.getByIds(collectionEntity.brandIds?.toList() ?: emptyList())
                .sortedBy { brand -> collectionEntity.brandIds?.indexOf(brand.id) }

            val carouselItems = getCarouselItems(collectionEntity)

            // A null pinned list becomes an empty list, so OfferCollection always receives a list.
            val pinnedOffers = collectionEntity.pinnedOffers ?: emptyList()

            OfferCollection(
                id = collectionEntity.id,
                name = collectionEntity.name,
                subheading = collectionEntity.subheading,
                romanceText = collectionEntity.romanceText,
                priority = collectionEntity.priority,
                bannerImage = collectionEntity.bannerImage,
                cardImage = collectionEntity.cardImage,
                brands = brands,
                offers = offers,
                carousels = carouselItems,
                pinnedOffers = pinnedOffers,
            )
        }

        return collection
    }

    /**
     * Hands out the mutable flow itself, so whatever a caller writes is seen by every other holder
     * of it.
     */
    override fun getCurrentCollectionId(): MutableStateFlow<String?> = currentCollectionId

    override fun isInitialized() = initialized

    /**
     * The DAO stream passes through ExpiredItemFilterFlow before mapping. On each emission, every
     * item with a mediaId has its media fetched again; items without one pass null to
     * toNetworkItem.
     */
    override fun getCarouselPager(): Flow<List<TorraRixItem>> {
        return ExpiredItemFilterFlow(torraRixItemDao.observeAll())
            .map { entities ->
                entities.map { itemEntity ->
                    itemEntity.toNetworkItem(
                        itemEntity.mediaId
                            ?.let { mediaId ->
                                mediaRepository.getMedia(mediaId)
                            },
                    )
                }
            }
    }

    override fun getOfferPills(userId: String): Flow<List<OfferPill>> {
        return offerPillLocalDataSource
            .observeRedemptions(userId)
            .map { entities -> entities.map { OfferPill(it.isDefault, it.type) } }
    }

    /**
     * The flags return to their state before any discover call, and then every discover table is
     * emptied.
     */
    override suspend fun resetDiscoverState() {
        offersLoading = false
        categoriesLoaded = false
        initialized = true
        completed = false
        clearDiscoverTables()
    }

    override fun isOffersLoading() = offersLoading

    /**
     * The stores are cleared one after another in the order written, and each call finishes before
     * the next starts.
     */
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
     * Uses the same item mapping as getCarouselPager, but the items come from the collection row;
     * null carousels give an empty list.
     */
    private suspend fun getCarouselItems(collectionEntity: CollectionEntity): List<TorraRixItem> =
        collectionEntity.carousels?.map { itemEntity ->
            itemEntity.toNetworkItem(
                itemEntity.mediaId
                    ?.let { mediaId ->
                        mediaRepository.getMedia(mediaId)
                    },
            )
        } ?: emptyList()

    private suspend fun fetchDiscoverResponse(
        body: DiscoverRequestBody,
        checkEnabledRay: Boolean?,
    ): ApiResult<DiscoverResponse> {
        // GetDiscoverResponse is built with the receiver of makeSuspendCall and invoked at once;
        // the outcome is wrapped in an ApiResult.
        val result: ApiResult<DiscoverResponse> =
            NetworkCall<DiscoverResponse>().makeSuspendCall {
                GetDiscoverResponse(this, body, checkEnabledRay)()
            }

        // Syncing runs only when data is present; otherwise the code falls through to the clearing
        // branch below.
        if (result.data != null) {
            // Each task stores one part of the response; all of them run in parallel
            val syncTasks = arrayOf<suspend CoroutineScope.() -> Unit>(
                {
                    syncCategories(result)
                    categoriesLoaded = true
                },
                { syncOfferPills(body, result) },
                { syncSearchTerms(result) },
                { syncBrandCategories(body, result) },
                { syncBrands(body, result) },
                { syncOffers(body, result) },
                { syncSmartCarousels(body, result) },
                { CollectionsContinuation(this@DefaultDiscoverRepository, body, result).run() },
                { ClubsContinuation(this@DefaultDiscoverRepository, body, result).run() },
                { BoostsContinuation(this@DefaultDiscoverRepository, body, result).run() },
                { shelfUpdate(result) },
            )
            // coroutineScope suspends until every launched task completes. If one task fails, its
            // siblings are cancelled and the error is rethrown to discover, which then never
            // reaches the flag updates.
            coroutineScope {
                syncTasks.forEach { task -> launch { task() } }
            }
            return result
        }

        // No discover data was returned
        searchRepository.updatePlaceholders(null)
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
        // The request asks for reactions to all the given offers at once, keyed by offer ID.
        val request = OfferReactionsRequest(userId, 3, ContentType.OFFER, offers.map { it.id })
        val result = offerRepository.fetchOfferReactions(request)
        // Only a state that carries data is converted. Any other state gives an empty map, so
        // syncOffers still saves the offers, just without reactions.
        return if (result is DataState.StatusState.WithDataState) {
            // Each offer's network reaction is copied into entities: per-reaction count and
            // activeForUser, plus each user's ID and avatar URL.
            result.data.mapValues { (_, reaction) ->
                OfferReactionEntity(
                    reaction.reactions.mapValues { (_, reactionData) ->
                        OfferReactionDataEntity(reactionData.count, reactionData.activeForUser)
                    },
                    reaction.users.map { user -> OfferReactionUserEntity(user.userId, user.avatarURL) },
                )
            }
        } else {
            emptyMap()
        }
    }

    // ---- sync helpers (from the older form of this file) ----

    private val currentShopShelf = MutableStateFlow<LegacyDiscoverShopShelf?>(null)

    // The shelf is only published when it has merchants; otherwise it is cleared.
    private suspend fun shelfUpdate(res: ApiResult<DiscoverResponse>) {
        // The shelf is published only when merchants is non-null and non-empty. A response with an
        // empty merchant list, or with no shelf at all, sets the value to null.
        res.data?.discoverShopShelf?.merchants?.takeIf { it.isNotEmpty() }
            ?.let {
                currentShopShelf.value = res.data.discoverShopShelf
            }
            ?: run{currentShopShelf.value = null}
    }
    private suspend fun syncCategories(res: ApiResult<DiscoverResponse>) {
        // Missing categories become an empty list, and replaceRedemptions is still called with it.
        val categories: List<CategoryEntity> = res.data?.categories.orEmpty()
            .map { category -> CategoryEntity(rank = category.rank, name = category.name)}
        categoryLocalDataSource.replaceRedemptions(ArrayList(categories))
    }
    private suspend fun syncOfferPills(body: DiscoverRequestBody, res: ApiResult<DiscoverResponse>) {
        val userId = body.userId
        val offerPills = res.data?.offerPills.orEmpty()
            .map { pill ->
                OfferPillEntity(type = pill.type, userId = userId, isDefault = pill.isDefault, position = pill.position)
            }
        // Pills are stored under the requesting user's ID taken from the body, with their position
        // preserved.
        offerPillLocalDataSource.replaceRemoteRedemptions(userId, ArrayList(offerPills))
    }
    private suspend fun syncSearchTerms(response: ApiResult<DiscoverResponse>) {
        // A null value is passed through unchanged, just as in the no-data branch.
        val searchTerms = response.data?.searchBarPlaceholders
        searchRepository.updatePlaceholders(searchTerms)
    }
    private suspend fun syncBrandCategories(body: DiscoverRequestBody, response: ApiResult<DiscoverResponse>) {
        // Runs only when the request asked for brand categories, and syncs only when the response
        // includes them.
        if (body.decorators.contains(DiscoverSection.BRAND_CATEGORIES)) {
            val brandCategories = response.data?.brandCategories
            if (brandCategories != null) {
                rawBrandCategoryDao.sync(brandCategories)
            }
        }
    }

    private suspend fun syncBrands(body: DiscoverRequestBody, response: ApiResult<DiscoverResponse>) {
        // Runs only when the request asked for brands; brands are inserted, not synced, so this
        // step itself removes nothing.
        if (body.decorators.contains(DiscoverSection.BRANDS)) {
            response.data?.brands?.let {
                rawPartnerBrandDao.insertAll(it)
            }
        }
    }

    private suspend fun syncOffers(body: DiscoverRequestBody, response: ApiResult<DiscoverResponse>) {
        if (body.decorators.contains(DiscoverSection.OFFERS)) {
            val userId = body.userId
            // Runs only when the request asked for offers and the response contains an offer list,
            // even if that list is empty.
            response.data?.offers?.let { offers ->
                offersLoading = true
                try {
                    val likedMap = fetchOfferReactions(userId, offers)
                    offerRepository.saveOfferReactions(offers, likedMap)
                } finally {
                    offersLoading = false
                }
            }
        }
    }

    /**
     * Media for each item is synced one item at a time before that item is converted; items
     * without media are converted directly.
     */
    private suspend fun syncSmartCarousels(body: DiscoverRequestBody, response: ApiResult<DiscoverResponse>) {
        if (body.decorators.contains(DiscoverSection.SMART_CAROUSELS)) {
            val smartCarousels = response.data?.smartCarousels
                .orEmpty()
                .map { torraRixItem ->
                    torraRixItem.media
                        ?.let {
                            SyncMediaSuspend(mediaRepository, it)()
                        }
                    torraRixItem.toEntity()
                }
            // When the section was requested, sync runs even on an empty list.
            torraRixItemDao.sync(smartCarousels)
        }
    }

}
