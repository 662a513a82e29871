/*
 * Serves offer data by sending reads to a local data source and network fetches to remote offer
 * and retailer sources, switching to an IO context for some remote calls. Most list and detail
 * reads return Flows taken straight from the local source, so callers observe stored state rather
 * than network results. fetchOfferRewards loads a network offer, assigns its primary CTA link type
 * through modifyIfShopOffer, then copies it field by field into a NewOffer. deleteOfferReaction
 * sends the reaction to the server first, then records in the local shimmer data that the user has
 * reacted.
 */
package app.offers.data

import kotlinx.coroutines.flow.Flow
import android.net.Uri
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.network4.mapResult
import app.offerdetails.OfferDetailsShopIntegrationFlag
import app.offers.reactions3.OfferReactionShimmerDataEntity
import app.offers.sync.OfferRepository as SyncOfferRepository
import app.offers6.OfferLink
import app.offers6.OfferReactionShimmerData
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import com.eldatra.data.offers.api.models.ActionRequirementProgress
import com.eldatra.data.offers.api.models.ActionRequirementProgressData
import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity
import app.offers6.OfferPelmedorConnectionStatus
import com.lanlevan.lanlevan.offers.models.OfferRetailersData
import com.eldatra.data.offers.impl.network.models.OfferReactionsRequest
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsRequestBody
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsResponse
import com.lanlevan.lanlevan.offers.data.network.models.NetworkNewOffer
import app.offers.links.LinkType
import kotlinx.coroutines.withContext
import marker.BenefitFlowMapper
import marker.OfferLocalDataSource
import offers.data.network.DefaultOfferRemoteDataSource
import offers.data.network.DefaultRetailerRemoteDataSource
import app.offers.model2.NewOffer

/**
 * flagsUseCase doubles as the FlagsProvider property, and modifyIfShopOffer makes its feature-flag
 * check from within this class's scope.
 */
class DefaultOfferRepository internal constructor(
    private val offerRemoteDataSource: DefaultOfferRemoteDataSource,
    private val retailerRemoteDataSource: DefaultRetailerRemoteDataSource,
    private val offerLocalDataSource: OfferLocalDataSource,
    private val coroutineContextProvider: CoroutineContextProvider,
    override val flagsUseCase: FeatureFlags,
) :
    SyncOfferRepository, FlagsProvider {

    /**
     * These flows are read from the local source once, at construction, so every call to a getter
     * below returns the same Flow object rather than asking the local source again.
     */
    private val cachedOffers = offerLocalDataSource.allOffers

    private val activeOffers: Flow<List<Offer>> = offerLocalDataSource.offersSnapshot

    private val offerCount: Flow<Int> = offerLocalDataSource.offerCount

    private val savedOffers = offerLocalDataSource.offersWithReactions

    override fun getOffer(id: String): Flow<Offer?> {
        return offerLocalDataSource.getOffer(id)
    }

    override fun getOffersPage(pageNumber: Int): Flow<List<Offer>> {
        return offerLocalDataSource.getOffersPage(pageNumber)
    }

    /**
     * Returns the offers-with-reactions flow, while getCachedOffers returns the all-offers flow;
     * the two getters are not interchangeable.
     */
    override fun getOffers() = savedOffers

    override suspend fun loadOffers() = offerLocalDataSource.loadOffers()

    override fun getOffersFeed(numOffersToShow: Int): Flow<List<Offer>> =
        offerLocalDataSource.getOffersFeed(numOffersToShow)

    override fun getCachedOffers() = cachedOffers

    /**
     * Each call fetches a new per-offer flow from the local source and wraps it in a new
     * BenefitFlowMapper.
     */
    override fun getOfferStatus(offerId: String) =
        BenefitFlowMapper(offerLocalDataSource.getOfferFlow(offerId))

    /**
     * Builds the same LikedOffersFlow as getOffersFlowWrapper, over the cached offers and this
     * repository.
     */
    override fun getOfferSettings(): LikedOffersFlow =
        LikedOffersFlow(cachedOffers, this)

    override suspend fun fetchOfferReactions(request: OfferReactionsRequest) =
        offerRemoteDataSource.getOfferReactions(request)

    override suspend fun saveOfferReactions(
        offers: List<Offer>,
        reactions: Map<String, OfferReactionEntity>
    ) {
        offerLocalDataSource.saveOfferReactions(offers, reactions)
    }

    override suspend fun fetchSocialReactionDetails(request: SocialReactionDetailsRequestBody): DataState<SocialReactionDetailsResponse> =
        offerRemoteDataSource.getOfferReactionsDetails(request)

    /**
     * Despite the name, nothing is fetched: the urgency fields are written to the local DAO, and a
     * null urgency passes null for all four columns.
     */
    override suspend fun fetchOfferUrgency(offerId: String, urgency: OfferUrgencyParams?) =
        offerLocalDataSource.offerDao.updateOfferUrgency(
            offerId,
            urgency?.description,
            urgency?.backgroundColor,
            urgency?.foregroundColor,
            urgency?.icon,
        )

    override fun getOffersByIds(ids: List<String>) = offerLocalDataSource.getOffersByIds(ids)

    /**
     * Only a local write: the four fields of the domain shimmer data are copied into an entity and
     * inserted through the local source.
     */
    override suspend fun syncOffer(reactionData: OfferReactionShimmerData) =
        with(reactionData) {
            offerLocalDataSource.insertOfferReactionData(
                OfferReactionShimmerDataEntity(
                    userId = userId,
                    numSessionsWithActiveShimmer = numSessionsWithActiveShimmer,
                    shouldShowShimmer = shouldShowShimmer,
                    hasUserReacted = hasUserReacted,
                )
            )
        }

    /**
     * The detail request runs on the remote source's IO context. run only wraps that withContext
     * so that modifyIfShopOffer and mapResult can be chained on its result. The mapResult lambda
     * destructures the status and network offer and rebuilds a WithDataState with that same status
     * around the NewOffer.
     */
    override suspend fun fetchOfferRewards(offerId: String?, userId: String?): DataState<NewOffer> = run {
          withContext(offerRemoteDataSource.coroutineContextProvider.ioContext) {
                offerRemoteDataSource.getOfferDetailResponse(userId, offerId)
        }
    }.modifyIfShopOffer()
        .mapResult { (status, networkOffer) ->
            DataState.StatusState.WithDataState(
                status,
                NewOffer(
                    networkOffer.offerId,
                    networkOffer.startTime,
                    networkOffer.endTime,
                    networkOffer.progress,
                    networkOffer.benefit,
                    relatedBrandIds = networkOffer.relatedBrandIds,
                    relatedBrandCodes = networkOffer.relatedBrandCodes,
                    category = networkOffer.category,
                    categoryCode = networkOffer.categoryCode,
                    banner = networkOffer.banner,
                    description = networkOffer.description,
                    offerDescription = networkOffer.offerDescription,
                    preamble = networkOffer.preamble,
                    legal = networkOffer.legal,
                    imageUrl = networkOffer.imageUrl,
                    bannerImageUrl = networkOffer.bannerImageUrl,
                    multitransaction = networkOffer.multitransaction,
                    shareable = networkOffer.shareable,
                    rank = networkOffer.rank,
                    actionRequirementType = networkOffer.actionRequirementType,
                    subHeader = networkOffer.subHeader,
                    includes = networkOffer.includes,
                    excludes = networkOffer.excludes,
                    limits = networkOffer.limits,
                    darkIcons = networkOffer.darkIcons,
                    urgency = networkOffer.urgency,
                    expirationRank = networkOffer.expirationRank,
                    disclaimer = networkOffer.disclaimer,
                    alcoholDisclaimer = networkOffer.alcoholDisclaimer,
                    clubIds = networkOffer.clubIds,
                    detailImageUrl = networkOffer.detailImageUrl,
                    actionRequirementQuantityRequired = networkOffer.actionRequirementQuantityRequired,
                    actionRequirementCentsRequired = networkOffer.actionRequirementCentsRequired,
                    termsAndConditions = networkOffer.termsAndConditions,
                    excludeLoyalty = networkOffer.excludeLoyalty,
                    primaryCta = networkOffer.primaryCta?.let { cta ->
                        networkOffer.primaryCtaUrl?.let { url ->
                            networkOffer.primaryCtaType?.let {
                                // A link is built only when CTA text, URL and type are all
                                // present. After modifyIfShopOffer, a null type can only occur
                                // with a null URL, so in practice a missing CTA text or URL is
                                // what leaves primaryCta null. The when has no else branch, so it
                                // must cover every LinkType.
                                when (it) {
                                    LinkType.AFFILIATE -> OfferLink.Affiliate(cta, url)
                                    LinkType.SHOP -> OfferLink.Shop(cta, url)
                                }
                            }
                        }
                    },
                    actionRequirementReceiptType = networkOffer.actionRequirementReceiptType,
                    unlockedFrom = networkOffer.unlockedFrom,
                    videoId = networkOffer.videoId,
                    boostTier = networkOffer.boostTier,
                    actionRequirementProgresses = networkOffer.actionRequirementProgresses?.map { progress ->
                        ActionRequirementProgress(
                            type = progress.type,
                            progress = progress.progress,
                            title = progress.title,
                            imageUrl = progress.imageUrl,
                            productSpend = progress.productSpend?.let {
                                // Each of the four progress parts is mapped only when present. For
                                // example, a progress that has only productSpend becomes an
                                // ActionRequirementProgress whose productQuantity, merchantVisits
                                // and merchantSpend are null.
                                ActionRequirementProgressData.ProductSpend(
                                    it.centsRequired,
                                    it.centsRemaining
                                )
                            },
                            productQuantity = progress.productQuantity?.let {
                                ActionRequirementProgressData.ProductQuantity(
                                    it.quantityRequired,
                                    it.quantityRemaining
                                )
                            },
                            merchantVisits = progress.merchantVisits?.let {
                                ActionRequirementProgressData.MerchantVisits(
                                    it.visitsRequired,
                                    it.visitsRemaining
                                )
                            },
                            merchantSpend = progress.merchantSpend?.let {
                                ActionRequirementProgressData.MerchantSpend(
                                    it.centsRequired,
                                    it.centsRemaining
                                )
                            },
                        )
                    },
                    stickers = networkOffer.stickers ?: emptyList(),
                )
            )
        }

    /**
     * The updates map and the extra ids are passed to the local source unchanged.
     */
    override suspend fun sendOfferEvents(
        userId: String,
        updates: Map<String, OfferReactionDataEntity>,
        extraIds: ArrayList<OfferReactionUserEntity>,
    ) = offerLocalDataSource.sendOfferEvents(userId, updates, extraIds)

    /**
     * The click is registered on the IO context so callers on the main thread do not block.
     * Its only caller reads the offer's pelmedor provider states from the result: the remote
     * source's connection-status request (offer-provider-states) is that call.
     */
    override suspend fun registerOfferClick(offerId: String, placementId: String): List<OfferPelmedorConnectionStatus> =
        withContext(coroutineContextProvider.ioContext) {
            offerRemoteDataSource.getOfferPelmedorConnectionStatus(offerId, placementId)
        }

    override suspend fun deleteOfferReaction(
        offerId: String,
        id: String?,
        liked: Boolean
    ): DataState<Void> {
        // A null, empty or whitespace-only id returns an unknown-error state, and no network call
        // or local write is made.
        if (id.isNullOrBlank()) {
            return DataState.ErrorState.UnknownErrorState(null)
        }
        // The also block runs after the remote call whatever state it returned, so the local
        // shimmer data is updated even when the result is an error state.
        return offerRemoteDataSource.performOfferReaction(offerId, id, liked).also {
            // The shimmer data is looked up by id. It is copied with the shimmer turned off and
            // the user marked as reacted, then written back through syncOffer.
            val snapshot = getOfferSnapshot(id)
            val offerReactionDataWithUserActionRecorded =
                snapshot.copy(shouldShowShimmer = false, hasUserReacted = true)
            syncOffer(offerReactionDataWithUserActionRecorded)
        }
    }

    /**
     * Runs on the retailer source's IO context, and a null offerId is passed through unchanged.
     */
    override suspend fun fetchOffer(offerId: String?): DataState<OfferRetailersData> =
        withContext(retailerRemoteDataSource.coroutineContextProvider.ioContext) {
            retailerRemoteDataSource.fetchRetailerOffers(offerId)
        }


    override suspend fun getOfferSnapshot(offerId: String) = offerLocalDataSource.getOrCreateReactionShimmerData(offerId)

    /** Deletes the stored offers (the discover state is being reset). */
    override suspend fun invalidate() = offerLocalDataSource.offerDao.deleteAll()

    fun getOffersFlowWrapper() = LikedOffersFlow(cachedOffers, this)

    /**
     * The offerId may be null and is handed to the local source as is.
     */
    fun getOfferFlowWrapper(offerId: String?) = offerLocalDataSource.getOfferReactionDataFlow(offerId)

    // Offers without a link type get one: shop for shop-merchant deep links, affiliate otherwise.
    suspend fun DataState<NetworkNewOffer>.modifyIfShopOffer(): DataState<NetworkNewOffer> {
        // Any state other than WithDataState is returned unchanged, since there is no offer data
        // to adjust.
        return if (this !is DataState.StatusState.WithDataState) {
            this
        } else if (hasAccess(OfferDetailsShopIntegrationFlag.INSTANCE)) {
            copy(data = data.copy(primaryCtaType = LinkType.AFFILIATE))
        } else {
            // A type sent by the server is kept as is when the flag gives no access.
            if (data.primaryCtaType != null) {
                this
            } else {
                // Without a CTA URL, the state is returned with a null type, and fetchOfferRewards
                // then builds no primaryCta.
                data.primaryCtaUrl?.let {
                    // For example, a URL with the shop-merchant prefix and the query subAction=x
                    // gets type SHOP and subAction "x". If the query has no subAction,
                    // getQueryParameter yields null. Any other URL gets AFFILIATE. subAction is
                    // set on the new copy, not on the original data.
                    if (it.startsWith("fetch://shopmerchant")) {
                        copy(
                            data = data.copy(
                                primaryCtaType = LinkType.SHOP
                            ).apply { subAction = Uri.parse(it).getQueryParameter("subAction") }
                        )
                    } else {
                        copy(data = data.copy(primaryCtaType = LinkType.AFFILIATE))
                    }
                } ?: this

            }

        }
    }

    companion object {
        /**
         * Looks only at the last value in the reactions map's iteration order. A null reactions
         * object, a null map or an empty map gives false, as does a null activeForUser.
         */
        fun Offer.hasUserReacted(): Boolean =
            reactions?.reactions?.values?.lastOrNull()?.activeForUser == true
    }
}
