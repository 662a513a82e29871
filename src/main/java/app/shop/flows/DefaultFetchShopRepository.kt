/*
 * Keeps a local shop catalogue in sync with one remote response and exposes the catalogue and
 * several small stored settings as flows. refreshFetchShopMerchants fetches the response and maps
 * categories, category–merchant links, inclusions and stickers concurrently. It passes all of them
 * to localDataSource.syncAll in a single call, then saves the header URL and search settings in
 * parallel. Readers collect Room-backed flows for categories, single merchants and display text,
 * plus DataStore-backed flows that are built once at construction. The viewed-state writers run
 * their DataStore writes as jobs in applicationScope and then await them.
 */
package app.shop.flows

import app.coroutines2.safeData
import com.eldatra.shop.data.impl.network.models.NetworkDiscoverCategory
import com.eldatra.shop.data.impl.network.models.NetworkFeaturedCategory
import com.eldatra.shop.data.impl.network.models.NetworkMerchantInclusion
import com.eldatra.shop.data.impl.network.models.NetworkStandardCategory
import com.eldatra.shop.data.impl.network.models.NetworkStandardV2Category
import app.shop.data.SpanishDisclaimerViewedDataStoreDataSource
import app.shop.data.TabIntroViewedDataStoreDataSource
import app.shop.data.HeaderDataStoreDataSource
import app.shop.data.HeaderFlow
import app.shop.data.HeaderLocalDataSource
import app.shop.data.MerchantIdsFlow
import app.shop.data.PlaceholderFlow
import app.shop.data.SearchDataStoreDataSource
import app.shop.data.saveMerchantIds
import app.shop.data.savePlaceholder
import app.shop.data.SpanishDisclaimerViewedDataSource
import app.shop.data.markViewed
import app.shop.repository.FetchShopRepository
import fetchshop.FetchShopCategoryEntity
import fetchshop.FetchShopCategoryWithMerchantCrossRef
import fetchshop.FetchShopCategoryType
import fetchshop.FetchShopDisplayTextEntity
import fetchshop.MerchantInclusionEntity
import fetchshop.ShopMerchantStickerEntity
import app.environment.DataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import app.shop.local.DataStoreLastMerchantViewedDataSource
import app.shop.local.DataStoreUserViewedLocalDataSource
import app.shop.local.LastMerchantViewedLocalDataSource
import app.shop.local.LastMerchantsFlow
import app.shop.local.PostConfirmationViewedDataSource
import app.shop.local.UserViewedLocalDataSource
import app.shop.local.RoomShopLocalDataSource
import mappers.toFetchShopItem
import mappers.toNetworkFetchShopMerchantEntity
import app.shop.model.FetchShopMerchant as FetchShopItem
import shop.RetrofitFetchShopRemoteDataSource

/**
 * The constructor is internal, so instances can only be built inside this module. Several local
 * sources arrive as concrete DataStore types and are kept below under their interface types.
 */
class DefaultFetchShopRepository internal constructor(
    private val remoteDataSource: RetrofitFetchShopRemoteDataSource,
    private val localDataSource: RoomShopLocalDataSource,
    lastMerchantViewedLocalDataSource: DataStoreLastMerchantViewedDataSource,
    userViewedShopLocalDataSource: DataStoreUserViewedLocalDataSource,
    tabIntroViewedLocalDataSource: TabIntroViewedDataStoreDataSource,
    internal val postConfirmationViewedDataSource: PostConfirmationViewedDataSource,
    spanishDisclaimerViewedDataSource: SpanishDisclaimerViewedDataStoreDataSource,
    headerLocalDataSource: HeaderDataStoreDataSource,
    searchLocalDataSource: SearchDataStoreDataSource,
    private val applicationScope: CoroutineScope
) : FetchShopRepository {

    internal val lastMerchantViewedLocalDataSource: LastMerchantViewedLocalDataSource = lastMerchantViewedLocalDataSource
    private val userViewedShopLocalDataSource: UserViewedLocalDataSource = userViewedShopLocalDataSource
    private val tabIntroViewedLocalDataSource: TabIntroViewedDataStoreDataSource = tabIntroViewedLocalDataSource
    internal val spanishDisclaimerViewedDataSource: SpanishDisclaimerViewedDataSource = spanishDisclaimerViewedDataSource
    private val headerLocalDataSource: HeaderLocalDataSource = headerLocalDataSource
    private val searchLocalDataSource: SearchDataStoreDataSource = searchLocalDataSource

    /**
     * In property initializers, lastMerchantViewedLocalDataSource resolves to the constructor
     * parameter, which has the concrete DataStore type; that is where .dataStore is read from, not
     * from the interface-typed field.
     */
    private val lastMerchantViewedFlow =
        LastMerchantViewedFlow(LastMerchantsFlow(lastMerchantViewedLocalDataSource.dataStore.safeData()))

    /**
     * combine emits nothing until both flows have emitted once. After that, a change in either
     * flow emits a new (placeholder, merchantIds) pair.
     */
    internal val searchFlow = combine(
        PlaceholderFlow(searchLocalDataSource.dataStore.safeData(), searchLocalDataSource),
        MerchantIdsFlow(searchLocalDataSource.dataStore.safeData(), searchLocalDataSource)
    ) { placeholder, merchantIds ->
        placeholder to merchantIds
    }

    /**
     * Nulls from HeaderFlow are dropped, so shopHeaderFlow collectors never receive null. While no
     * header value exists, they simply receive nothing.
     */
    private val headerFlow = HeaderFlow(headerLocalDataSource.dataStore.safeData(), headerLocalDataSource)
        .mapNotNull { it }

    init {
        // Results are discarded
        localDataSource.getAllCategoryWithMerchants()
        localDataSource.merchantInclusionDao.getAll()
        localDataSource.stickersDao.getAll()
    }

    /**
     * This calls getAllCategoryWithMerchants again, separately from the init call, and removes
     * null emissions. fetchShopMerchantsFlow returns this same flow.
     */
    internal val fetchShopFlow = localDataSource.getAllCategoryWithMerchants().mapNotNull { it }

    /** The stored shop display texts (transition / terms CTA copy); the transition screen reads them. */
    internal val displayTextFlow = localDataSource.displayTextDao.get()

    /**
     * Returns false and leaves storage untouched unless the remote call yields a WithDataState. It
     * returns true only after syncAll and all three settings saves have completed.
     */
    override suspend fun refreshFetchShopMerchants(): Boolean = withContext(applicationScope.coroutineContext) {
        val dataState = remoteDataSource.getFetchShopMerchants()
        if (dataState !is DataState.StatusState.WithDataState) return@withContext false
        val response = dataState.data

        // A null category list becomes empty, so syncAll then receives no categories and no
        // cross-refs.
        val categories = response.categories?.toList() ?: emptyList()

        val categoryMapper = async {
            // rank is the position in the server list, so a category arriving third gets
            // rank 2 whatever its type.
            categories.mapIndexed { index, category ->
                when (category) {
                    is NetworkFeaturedCategory -> FetchShopCategoryEntity(
                        id = category.id,
                        name = category.name,
                        subtitle = null,
                        merchantIds = category.merchantIds,
                        rank = index,
                        type = FetchShopCategoryType.FEATURED
                    )
                    is NetworkStandardCategory -> FetchShopCategoryEntity(
                        id = category.id,
                        name = category.name,
                        subtitle = null,
                        merchantIds = category.merchantIds,
                        rank = index,
                        type = FetchShopCategoryType.STANDARD
                    )
                    is NetworkStandardV2Category -> FetchShopCategoryEntity(
                        id = category.id,
                        name = category.name,
                        subtitle = category.subtitle,
                        merchantIds = category.merchantIds,
                        rank = index,
                        type = FetchShopCategoryType.STANDARD_V2
                    )
                    is NetworkDiscoverCategory -> FetchShopCategoryEntity(
                        id = category.id,
                        name = category.name,
                        subtitle = null,
                        merchantIds = category.merchantIds,
                        rank = index,
                        type = FetchShopCategoryType.DISCOVER
                    )
                }
            }
        }

        // Produces one row per (category, merchant) pair. For example, A=[m1,m2] and B=[m2] give
        // (A,m1), (A,m2) and (B,m2), so a merchant listed in two categories gets two rows.
        val crossRefMapper = async {
            categories.flatMap { category -> category.merchantIds.map { FetchShopCategoryWithMerchantCrossRef(category.id, it) } }
        }

        // The index counts position within each merchant's own inclusion list and restarts at 0
        // for every merchant. For example, m1 with inclusions [x, y] gives (m1,x,0) and (m1,y,1).
        val inclusionMapper = async {
            response.merchants.flatMap { merchant ->
                merchant.termsAndConditions.inclusions.mapIndexed { index: Int, inclusion: NetworkMerchantInclusion ->
                    MerchantInclusionEntity(merchant.id, inclusion.name, index)
                }
            }
        }

        // A null sticker list counts as empty. Stickers with blank or null text, or with a null
        // style, are dropped, but the index is the original position. So [ok, blank, ok] stores
        // indexes 0 and 2.
        val stickerMapper = async {
            response.merchants.flatMap { merchant ->
                merchant.stickers.orEmpty().mapIndexedNotNull { index, sticker ->
                    if (sticker.text.isNullOrBlank() || sticker.style == null) null
                    else ShopMerchantStickerEntity(merchant.id, sticker.text, sticker.style, index)
                }
            }
        }

        // All four mapper results are awaited while the arguments are evaluated. If any mapper
        // throws, the exception surfaces before syncAll is called, so this call writes nothing.
        localDataSource.syncAll(
            categories = categoryMapper.await(),
            displayText = response.displayText.let {
                // Display text is always stored under id 0, so there is a single row for it.
                FetchShopDisplayTextEntity(
                    id = 0,
                    transitionCta = it.transitionCta,
                    returnToFetchCta = it.returnToFetchCta,
                    finalizationWindowDescription = it.finalizationWindowDescription,
                    notifyPurchaseDescription = it.notifyPurchaseDescription,
                    termsAndConditionsCta = it.termsAndConditionsCta
                )
            },
            merchants = response.merchants.map { it.toNetworkFetchShopMerchantEntity() },
            crossRefs = crossRefMapper.await(),
            merchantInclusions = inclusionMapper.await(),
            stickers = stickerMapper.await()
        )

        // These three saves start only after syncAll returns and then run concurrently. A missing
        // search block passes null to both search saves. Converting to a set drops duplicate
        // merchant ids.
        listOf(
            async { headerLocalDataSource.saveHeaderUrl(response.headerUrl) },
            async { searchLocalDataSource.savePlaceholder(response.search?.placeholder) },
            async { searchLocalDataSource.saveMerchantIds(response.search?.zeroKeywordMerchantIds?.toSet()) }
        ).awaitAll()
        return@withContext true
    }

    override val fetchShopMerchantsFlow
        get() = fetchShopFlow

    /**
     * A null id gives a flow that emits a single null. Otherwise, the combined flow emits only
     * after all three sources have emitted, re-emits whenever any of them changes, and maps a
     * missing merchant to null.
     */
    override fun getMerchantFlow(merchantId: String?): Flow<FetchShopItem?> =
        merchantId?.let {
            combine(
                localDataSource.getMerchant(merchantId),
                localDataSource.getMerchantInclusions(merchantId),
                localDataSource.getStickers(merchantId)
            ) { merchant, inclusions, stickers ->
                merchant?.toFetchShopItem(inclusions, stickers)
            }
        } ?: flowOf(null)

    /**
     * These expose the flows built at construction, so each call returns the same flow instances.
     */
    override val lastMerchantViewedServerTimestamp = lastMerchantViewedFlow
    override val shopHeaderFlow = headerFlow
    override val searchSettingsFlow = searchFlow

    /**
     * The previous entry is always cleared first. With a null merchantId, the method stops there
     * and leaves nothing stored. The save runs as a job in applicationScope and is awaited here.
     */
    override suspend fun saveMerchantViewed(timestamp: Long, merchantId: String?) {
        clearLastMerchantViewed()
        merchantId?.let {
            applicationScope.async {
                lastMerchantViewedLocalDataSource.saveLastMerchantViewed(merchantId, timestamp)
            }.await()
        }
    }

    /**
     * A null merchantId does nothing. Otherwise, the write runs as a job in applicationScope and
     * is awaited.
     */
    override suspend fun userViewedShop(merchantId: String?) {
        merchantId?.let {
            applicationScope.async {
                userViewedShopLocalDataSource.addViewedShop(merchantId)
            }.await()
        }
    }

    /**
     * Emits whether the tab-intro source's stored collection contains userId, and re-emits on each
     * change to that collection. markTabIntroViewed is this class's writer for the same source.
     */
    override fun showPerformanceLevelStateFlow(userId: String): Flow<Boolean> =
        tabIntroViewedLocalDataSource.get().map { userId in it }

    override suspend fun markTabIntroViewed(userId: String) {
        tabIntroViewedLocalDataSource.markViewed(userId)
    }

    /**
     * Emits whether userId is in the collection kept by userViewedShopLocalDataSource.
     */
    override fun userViewedFlow(userId: String): Flow<Boolean> =
        userViewedShopLocalDataSource.get().map { userId in it }

    /** Logout: drops the stored shop header URL. */
    suspend fun clearHeaderCache() {
        headerLocalDataSource.clearHeaderUrl()
    }

    override suspend fun clearLastMerchantViewed() {
        lastMerchantViewedLocalDataSource.clear()
    }

    /**
     * Only the Room data and the header URL are reset here. Search settings, the last-viewed
     * merchant and the viewed flags are left as they are.
     */
    override suspend fun clear() {
        localDataSource.refreshAll()
        headerLocalDataSource.clearHeaderUrl()
    }
}
