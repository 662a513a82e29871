/*
 * Turns receipt detail responses from the remote data source into UI receipt states, and keeps
 * per-session receipt bookkeeping. getDetail fetches with the tracker's session id, then
 * mapToUIDetail branches on the network variant; Finished receipts are converted section by
 * section through the private toUI helpers. The session tracker is shared state: trackReceipt
 * writes NexusInfo entries keyed by receipt id, and getStatuses, getReceiptIds and
 * getOtherReceiptIdsDescending read them. reset clears those entries, issues a new session id and
 * re-enables the session. A feature access check made on each getDetail call decides whether
 * offers carry action requirements or progress.
 */
package app.receiptdetail.celebration

import access.ReceiptAccess
import com.eldatra.receiptdetail.data.api.models.Source
import com.eldatra.receiptdetail.data.impl.network.models.NetworkDiscoverability
import com.eldatra.receiptdetail.data.impl.network.models.NetworkHeader
import com.eldatra.receiptdetail.data.impl.network.models.NetworkOfferChip
import com.eldatra.receiptdetail.data.impl.network.models.NetworkOtherEarning
import com.eldatra.receiptdetail.data.impl.network.models.NetworkReceiptDetail
import com.eldatra.receiptdetail.data.impl.network.models.NetworkReceiptItemContent
import com.eldatra.receiptdetail.data.impl.network.models.NetworkSpecialtyCard
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import receiptdetail.progress.mapRequirements as mapActionRequirements
import receiptdetail.progress.mapPointCard
import receiptdetail.progress.mapProgress
import offers.ui.ClubMilestoneData
import offers.ui.OfferPreview as Discoverability
import offers.ui.FinishedReceipt
import offers.ui.FlaggedReceipt
import offers.ui.Item
import offers.ui.RewardOffer as ItemContent
import offers.ui.NexusStatus
import offers.ui.OfferChip
import offers.ui.OfferSuggestion
import offers.ui.OtherEarning
import offers.ui.OtherReceipt
import offers.ui.ReceiptHeader
import offers.ui.ReceiptState
import offers.ui.RejectedReceipt
import offers.ui.Section as SpecialtyCard
import app.environment.DataState
import nexus.NexusInfo
import app.pendingresult.HexColor
import app.pendingresult.PendingStatus
import app.pendingresult.Url
import app.receiptdetail.remote.ReceiptDetailRemoteDataSource
import repository.ReceiptDetailRepository
import semaphores.SemaphoreFlagRepository
import transforms.dataOrNull
import java.util.UUID

class DefaultReceiptDetailRepository(private val receiptDetailRemoteDataSource: ReceiptDetailRemoteDataSource, private val receiptSessionTracker: SessionState, flagsUseCase: SemaphoreFlagRepository) : ReceiptDetailRepository, FlagsProvider {
    /**
     * Exposed as FeatureFlags to meet the FlagsProvider contract; the hasAccess call in getDetail
     * runs in this class's context.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase

    /**
     * Wraps the remote source's celebration event stream once, at construction, so every getCache
     * call returns this same instance.
     */
    private val cache = CelebrationEventFlow(receiptDetailRemoteDataSource.receiptCelebrationEvents)

    override fun getCache(): CelebrationEventFlow {
        return cache
    }

    override fun getReceiptId(): String {
        // Returns the tracker's current session id, which reset replaces with a fresh random UUID
        // string.
        return receiptSessionTracker.sessionId
    }

    override suspend fun markAsSeen(receiptId: String): PendingStatus<Unit> {
        val status = receiptDetailRemoteDataSource.markAsSeen(receiptId)
        // Only a DataState.StatusState counts as success; any other state becomes an Error with a
        // null payload, so no failure detail reaches the caller.
        return if (status is DataState.StatusState) PendingStatus.Success(Unit) else PendingStatus.Error(null)
    }

    // Points of the current receipt first, then the highest points of the other receipts, eight values at most.
    override fun getOtherReceiptIdsDescending(currentReceiptId: String): List<Int> {
        val map = receiptSessionTracker.entries
        // The lookup is null when the id has never been tracked, which sends control to the else
        // branch.
        val currentReceipt = currentReceiptId?.let { map[it] }
        return if (currentReceipt != null) {
            // Removing the current key keeps its points from appearing twice. Example: entries
            // a=50 (current), b=10, c=90 give 50 followed by the others sorted descending, so [50,
            // 90, 10]; take(7) caps the rest so the total never passes eight.
            val points = listOf(currentReceipt.points) + (map - currentReceiptId).values.map { it.points }.sortedWith(
                reverseOrder(),
            ).take(7)
            points
        } else {
            // With no tracked current receipt, all points are sorted descending and cut to eight,
            // so with nine entries the smallest value is dropped.
            map.values.map { it.points }.sortedWith(reverseOrder()).take(8)
        }
    }

    override fun trackReceipt(receiptId: String, status: NexusStatus, points: Int) {
        val info = NexusInfo(status, points)
        // Assignment replaces any earlier entry for the same id, so a repeated call keeps only the
        // latest status and points.
        receiptSessionTracker.entries[receiptId] = info
    }

    /**
     * Holds the remote source's personal record CTA event stream, read once at construction and
     * handed out unchanged by getScope.
     */
    private val scope = receiptDetailRemoteDataSource.personalRecordCtaEvents

    override fun getScope() = scope

    override fun getStatuses(): Map<String, NexusStatus> {
        // Builds a new map of status per receipt id from the tracked entries; the points are left
        // out.
        return receiptSessionTracker.entries.mapValues { it.value.status }
    }

    override suspend fun getDetail(receiptId: String, source: Source): ReceiptState {
        val sessionId = receiptSessionTracker.sessionId
        // The current session id travels with every request. A result with no data ends in
        // ReceiptState.Empty, and no mapping or access check runs.
        val networkReceiptDetail = dataOrNull(receiptDetailRemoteDataSource.getReceiptDetail(receiptId, source, sessionId)) ?: return ReceiptState.Empty
        // With access granted, offers show their action requirements instead of their progress.
        val showActionRequirements = hasAccess(ReceiptAccess)
        return mapToUIDetail(networkReceiptDetail, showActionRequirements)
    }


    /**
     * Branches on the network variant. Finished maps every section. Rejected and Flagged carry
     * only id, status, viewed flag and images. Other ignores the response and uses fixed values
     * from the Other companion with no images.
     */
    private fun mapToUIDetail(networkReceipt: NetworkReceiptDetail, showActionRequirements: Boolean): ReceiptState {
        return when (networkReceipt) {
            is NetworkReceiptDetail.Finished -> {
                val header = networkReceipt.header.run {
                    ReceiptHeader(
                        type = style.toUI(),
                        points = totalPoints,
                        storeName = storeName,
                        storeImageUrl = storeImageUrl,
                        checkoutDate = checkoutDate,
                        totalPrice = totalPrice,
                    )
                }
                // A null discoverability list becomes empty and null elements are dropped; each
                // OfferPreviewer keeps only the offer id and sponsored flag of its suggestions.
                val offerPreviewData = networkReceipt.discoverability.orEmpty().filterNotNull().map { data ->
                    when (data) {
                        is NetworkDiscoverability.OfferPreviewer -> Discoverability.OfferPreviewer(
                            deeplink = data.deeplink,
                            headerText = data.headerText,
                            linkText = data.linkText,
                            offerSuggestions = data.offerSuggestions.map { suggestion ->
                                OfferSuggestion(
                                    offerId = suggestion.offerId,
                                    isSponsored = suggestion.isSponsored,
                                )
                            },
                        )
                    }
                }
                // Null cards are skipped, and the access flag is passed down so each offer card
                // picks action requirements or progress.
                val specialtyCards = networkReceipt.specialtyCards.orEmpty().filterNotNull().map { card ->
                    card.toUI(showActionRequirements = showActionRequirements)
                }
                // Each PointsEarning becomes an OtherEarning, with its impression and click
                // analytic names grouped into one Analytics value.
                val otherEarnings = networkReceipt.otherEarnings.orEmpty().filterNotNull().map { earnings ->
                    when (earnings) {
                        is NetworkOtherEarning.PointsEarning -> OtherEarning(
                            description = earnings.description,
                            subDescription = earnings.subDescription,
                            imageUrl = Url(earnings.imageUrl),
                            pointCard = mapPointCard(earnings.pointsCard),
                            deeplink = earnings.deeplink,
                            analytics = OtherEarning.Analytics(
                                impression = earnings.impressionAnalyticName,
                                onClick = earnings.onClickAnalyticName,
                            ),
                        )
                    }
                }
                // Items with content come first, then default items, in the order received; they
                // are not re-sorted by index. A missing items block yields an empty list, and a
                // null expandedData yields empty content.
                val items = networkReceipt.items?.let { items ->
                    items.withContent.orEmpty().plus(items.default.orEmpty())
                        .map { receiptItem ->
                            Item(
                                index = receiptItem.index,
                                imageUrl = Url(receiptItem.imageUrl),
                                description = receiptItem.description,
                                subDescription = receiptItem.subDescription,
                                price = receiptItem.price,
                                quantity = receiptItem.quantity,
                                content = receiptItem.expandedData?.filterNotNull()?.map { cardData ->
                                    cardData.toUI(showActionRequirements = showActionRequirements)
                                }.orEmpty(),
                                fido = receiptItem.fido,
                            )
                        }
                } ?: emptyList()
                // Nullable flags (userViewed, showImages, eligibleForCorrection, showSnapAnother)
                // default to false when the response omits them.
                FinishedReceipt(
                    id = networkReceipt.id,
                    status = networkReceipt.status,
                    userViewed = networkReceipt.userViewed ?: false,
                    images = networkReceipt.images.orEmpty().map { Url(it) },
                    showImages = networkReceipt.showImages ?: false,
                    header = header,
                    discoverability = offerPreviewData,
                    specialtyCards = specialtyCards,
                    otherEarnings = otherEarnings,
                    items = items,
                    correctionHint = networkReceipt.correctionHint,
                    eligibleForCorrection = networkReceipt.eligibleForCorrection ?: false,
                    showSnapAnother = networkReceipt.showSnapAnother ?: false,
                )
            }

            is NetworkReceiptDetail.Rejected -> RejectedReceipt(
                id = networkReceipt.id,
                status = networkReceipt.status,
                userViewed = networkReceipt.userViewed ?: false,
                images = networkReceipt.images.orEmpty().map { Url(it) },
                showImages = networkReceipt.showImages ?: false,
            )

            is NetworkReceiptDetail.Flagged -> FlaggedReceipt(
                id = networkReceipt.id,
                status = networkReceipt.status,
                userViewed = networkReceipt.userViewed ?: false,
                images = networkReceipt.images.orEmpty().map { Url(it) },
                showImages = networkReceipt.showImages ?: false,
            )

            is NetworkReceiptDetail.Other -> OtherReceipt(
                id = NetworkReceiptDetail.Other.empty,
                status = NetworkReceiptDetail.Other.unknownStatus,
                images = emptyList(),
            )
        }
    }

    /**
     * The when has no else branch, so adding a network header style will fail to compile until a
     * matching UI type is mapped here.
     */
    private fun NetworkHeader.HeaderStyle.toUI(): ReceiptHeader.Type {
        return when (this) {
            NetworkHeader.HeaderStyle.PHYSICAL -> ReceiptHeader.Type.PHYSICAL
            NetworkHeader.HeaderStyle.DIGITAL -> ReceiptHeader.Type.DIGITAL
            NetworkHeader.HeaderStyle.PHYSICAL_SPARKLES -> ReceiptHeader.Type.PHYSICAL_SPARKLES
            NetworkHeader.HeaderStyle.DIGITAL_SPARKLES -> ReceiptHeader.Type.DIGITAL_SPARKLES
        }
    }

    /**
     * Arguments are positional, so text, text color, chip color and icon must stay in the
     * OfferChip constructor's order; colors are wrapped as HexColor and the icon as Url.
     */
    private fun NetworkOfferChip.toUI(): OfferChip = OfferChip(text, HexColor(textColor), HexColor(chipColor), Url(icon))

    private fun NetworkSpecialtyCard.toUI(showActionRequirements: Boolean): SpecialtyCard {
        // Each card variant maps to its UI counterpart with positional arguments, so their order
        // must match each constructor. PersonalRecord and Play become data-free objects. Shop
        // falls back to a fixed shop deeplink when none is sent. Image strings are wrapped in Url
        // and colors in HexColor, except in Shop, Billboard and Nudge, which pass values through
        // as given.
        return when (val card = this) {
            is NetworkSpecialtyCard.StandaloneOffer -> SpecialtyCard.StandaloneOffer(
                card.offerId,
                card.title,
                card.subtitle,
                Url(card.image),
                card.chips.orEmpty().map { chip -> chip.toUI() },
                card.pointsCard?.let { mapPointCard(it) },
                if (showActionRequirements) {
                    // With access granted, only actionRequirementProgresses is used; if it is null
                    // the card gets null even when progress is present, and the two are never sent
                    // together.
                    card.actionRequirementProgresses?.let { mapActionRequirements(it) }
                } else {
                    card.progress?.let { mapProgress(it) }
                },
                card.deeplink,
            )

            is NetworkSpecialtyCard.OldReceipt -> SpecialtyCard.OldReceipt(
                Url(card.iconUrl),
                card.description,
                card.subDescription,
                card.pointIconStyle,
                HexColor(card.backgroundColor),
            )

            is NetworkSpecialtyCard.Club -> SpecialtyCard.Club(
                card.id,
                Url(card.iconUrl),
                card.name,
                HexColor(card.primaryColor),
                HexColor(card.accentColor),
                card.memberImageUrls.orEmpty().map { Url(it) },
                card.memberCount,
                Url(card.offerBoltUrl),
                card.offerCount,
                card.bottomText,
                card.milestoneData?.let { milestone ->
                    ClubMilestoneData(milestone.milestoneLabel, milestone.progressLabel, milestone.completionPercentage, milestone.receiptProgressLabel)
                },
                card.isInClub,
                Url(card.greenCheckmarkUrl),
                card.loyaltyName,
                card.clubIdentifier,
                card.clubPrefix,
                card.deeplink,
            )

            is NetworkSpecialtyCard.PersonalRecord -> SpecialtyCard.PersonalRecord

            is NetworkSpecialtyCard.Play -> SpecialtyCard.Play

            is NetworkSpecialtyCard.Shop -> SpecialtyCard.Shop(
                card.imageUrl,
                card.deeplink ?: "example://shop?launch_source=receipt_details",
            )

            is NetworkSpecialtyCard.Billboard -> SpecialtyCard.Billboard(
                card.imageUrl,
                card.imageAltText,
                card.deeplink,
            )

            is NetworkSpecialtyCard.Nudge -> SpecialtyCard.Nudge(
                card.bannerImage,
                card.text,
                card.buttonText,
                card.brandImages,
                card.products,
            )
        }
    }

    /**
     * Follows the same pattern as the specialty card mapping. PointPerDollar and RenmeTor pass
     * pointsCard to mapPointCard directly, with no null check, while Offer maps it only when
     * present.
     */
    private fun NetworkReceiptItemContent.toUI(showActionRequirements: Boolean): ItemContent {
        return when (val content = this) {
            is NetworkReceiptItemContent.Offer -> ItemContent.Offer(
                content.id,
                content.title,
                content.subtitle,
                Url(content.image),
                content.chips?.map { chip -> chip.toUI() }.orEmpty(),
                content.pointsCard?.let { mapPointCard(it) },
                if (showActionRequirements) {
                    // Same choice as for standalone offers: access picks action requirements,
                    // otherwise progress, and a missing value yields null.
                    content.actionRequirementProgresses?.let { mapActionRequirements(it) }
                } else {
                    content.progress?.let { mapProgress(it) }
                },
                content.deeplink,
            )

            is NetworkReceiptItemContent.PointPerDollar -> ItemContent.PointPerDollar(
                content.id,
                content.description,
                content.subDescription,
                Url(content.imageUrl),
                mapPointCard(content.pointsCard),
                content.deeplink,
            )

            is NetworkReceiptItemContent.RenmeTor -> ItemContent.RenmeTor(
                content.id,
                content.boostId,
                content.title,
                Url(content.logoUrl),
                content.rate,
                content.tier,
                mapPointCard(content.pointsCard),
            )
        }
    }

    override fun getReceiptIds(): List<String> {
        val map = receiptSessionTracker.entries
        // Copies the keys into a new list in the map's iteration order, so later changes to the
        // tracker do not alter the returned list.
        return map.keys.toList()
    }

    override fun isSessionActive(): Boolean {
        // Reads the tracker's enabled flag; setSessionActive writes it, and reset forces it back
        // to true.
        return receiptSessionTracker.enabled
    }

    override fun setSessionActive(active: Boolean) {
        receiptSessionTracker.enabled = active
    }

    override fun reset() {
        // Entries are cleared before the new session id is set, so no receipt tracked under the
        // old session survives; the next getDetail sends the new id, and the session ends up
        // enabled.
        receiptSessionTracker.entries.clear()
        receiptSessionTracker.sessionId = UUID.randomUUID().toString()
        receiptSessionTracker.enabled = true
    }
}
