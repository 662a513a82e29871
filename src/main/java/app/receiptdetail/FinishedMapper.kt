package app.receiptdetail

import app.analytics.AnalyticsRecorder
import app.club.events.ClubsCtaClickEvent
import app.club.events.ClubsCtaImpressionEvent
import app.club.events.LoyaltyScanEvent
import app.club.events.ScreenSource
import app.clubs.cta.ClubsCtaDetails
import app.clubs.ui.ClubsCtaUiState
import app.offers.model.CtaState
import app.offers.model.OfferCardState
import app.offers.model.OldReceiptCardState
import app.offers.model.ReceiptPageState
import app.offers.model.SpecialtyCardState
import app.pendingresult.Url
import app.receipt2.ReceiptClickEvent
import app.receipt2.ReceiptEvent
import app.resources4.StringIds
import app.social.viewmodels.PersonalRecordCtaState
import app.strings.StringRepository
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.frisbee.component.text.PointIconStyle
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.EarningPointsDalnoVelTopic
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import offers.ui.FinishedReceipt
import offers.ui.IconStyle
import offers.ui.PointCard
import offers.ui.ReceiptDetailContext
import offers.ui.ReceiptHeader
import offers.ui.Section2
import receiptdetail.LoadSuccessStateCoroutine
import receiptdetail.animation.FooterState
import receiptdetail.animation.PointLabel
import receiptdetail.animation.PointsDisplay.PointStyle
import remote.flow.RemoteStringReader
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

/**
 * Maps one finished receipt to page state and card states; the receipt comes from the assisted
 * factory, and the rest is injected.
 */
class FinishedMapper @AssistedInject constructor(
    @Assisted private val detail: FinishedReceipt,
    private val stringRepository: StringRepository,
    private val dateTimeFormatter: DateTimeFormatter,
    override val remoteConfig: RemoteConfig,
    private val analyticsRecorder: AnalyticsRecorder,
) : ContentState, RemoteConfigProvider {

    private val products: List<Url> = detail.images

    private val isEligible: Boolean = detail.userViewed

    private val isVerified: Boolean = detail.showImages


    /**
     * isLoading reports detail.userViewed as given; it is fixed at construction and never
     * recomputed.
     */
    override val isLoading: Boolean
        get() = isEligible

    override val isEnabled: Boolean
        get() = isVerified

    override val items
        get() = products

    private val numberFormat = NumberFormat.getNumberInstance(Locale.US)

    /**
     * Negative values use the negative format with the magnitude, so -25 is passed as 25; zero and
     * positive values use the plain format.
     */
    fun formatPointsLabel(value: Int): String {
        return when {
            value < 0 -> {
                stringRepository.getString(StringIds.global_point_icon_negative_label_format)
                    .format(abs(value))
            }

            else -> {
                stringRepository.getString(StringIds.global_point_icon_label_format)
                    .format(value)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(detail: FinishedReceipt): FinishedMapper
    }

    private fun toPointIconStyle(style: IconStyle) = when (style) {
        IconStyle.DEFAULT -> PointIconStyle.DEFAULT
        IconStyle.GREY -> PointIconStyle.GREY
        IconStyle.BLUE -> PointIconStyle.BLUE
    }

    /**
     * Builds the specialty card list in the order of detail.specialtyCards and drops sections that
     * map to null.
     */
    suspend fun collectStates(
        clubsCtaState: PersonalRecordCtaState,
        detailContext: ReceiptDetailContext,
        showPlay: Boolean,
        loadSuccessStateCoroutine: LoadSuccessStateCoroutine,
    ): ReceiptPageState {
        val specialty =
            ArrayList<SpecialtyCardState>().apply {
                for (secondarySection in detail.specialtyCards) {
                    val state =
                        toState(
                            section = secondarySection,
                            detailContext = detailContext,
                            showPlay = showPlay,
                            showPersonalRecord = !showPlay,
                            loadSuccessStateCoroutine = loadSuccessStateCoroutine,
                        )
                    if (state != null) {
                        add(state)
                    }
                }
            }
        // Initial and Error clubs states both collapse to Empty, so neither one blocks the empty
        // page.
        val cta =
            when (clubsCtaState) {
                is PersonalRecordCtaState.Initial, is PersonalRecordCtaState.Error -> {
                    CtaState.Empty
                }

                else -> {
                    CtaState.Success(state = clubsCtaState)
                }
            }
        // The page is empty only when there is no CTA and every section was dropped or none
        // existed.
        val specialtyState =
            if (cta is CtaState.Empty && specialty.isEmpty()) {
                ReceiptPageState.EmptyState
            } else {
                ReceiptPageState.SuccessState(
                    ctaState = cta,
                    specialtyCards = specialty,
                )
            }
        return specialtyState
    }

    /**
     * Returns null only for Play when showPlay is false and for Shop when showPersonalRecord is
     * false.
     */
    private suspend fun toState(
        section: Section2,
        detailContext: ReceiptDetailContext,
        showPlay: Boolean,
        showPersonalRecord: Boolean,
        loadSuccessStateCoroutine: suspend (ClubsCtaDetails) -> ClubsCtaUiState,
    ): SpecialtyCardState? {
        return when (section) {
            is Section2.StandaloneOffer ->
                SpecialtyCardState.StandaloneOfferCard(
                    offer =
                        OfferCardState(
                            image = section.image,
                            chips = section.chips,
                            title = section.title,
                            subtitle = section.subtitle,
                            points = section.pointCard?.let { toPointsLabel(it) },
                            multiStepInfo = section.actionRequirements,
                            showClickAffordance = section.deeplink != null,
                        ),
                    deeplink = section.deeplink,
                    impressionEvent =
                        ReceiptEvent.StandaloneOfferImpression(
                            completionPercentage =
                                section.actionRequirements?.firstOrNull()?.completionPercentage
                                    ?: 0,
                            points = section.pointCard?.points,
                            receiptId = detail.id,
                            countryCode = null,
                            offerId = section.id,
                        ),
                    clickEvent =
                        ReceiptClickEvent.OfferRedemptionClickedEvent(
                            completionPercentage =
                                section.actionRequirements?.firstOrNull()?.completionPercentage
                                    ?: 0,
                            points = section.pointCard?.points,
                            receiptId = detail.id,
                            countryCode = null,
                            offerId = section.id,
                        ),
                )
            is Section2.OldReceipt ->
                SpecialtyCardState.OldReceiptCard(
                    OldReceiptCardState(
                        icon = section.icon,
                        description = section.description,
                        subDescription = section.subDescription,
                        pointIconStyle = toPointIconStyle(section.pointIconStyle),
                        backgroundColor = section.backgroundColor,
                    ),
                )
            is Section2.Club2 -> {
                // The scan event is recorded each time a club section is mapped from a scan
                // source, so calling this again records it again.
                if (detailContext.isScanSource) {
                    analyticsRecorder.record(
                        LoyaltyScanEvent(
                            "loyalty_scan",
                            props =
                                mapOfNotNull(
                                    "club_id" to section.id,
                                    "club_name" to section.name,
                                ),
                            screenName = "{${section.name}}_scan"
                        )
                    )
                }
                // Suspends on loadSuccessStateCoroutine; missing icon, bolt and checkmark URLs
                // become empty strings instead of null.
                return SpecialtyCardState.ClubCard(
                    state = loadSuccessStateCoroutine(
                        ClubsCtaDetails(
                            programId = section.id,
                            programIconUrl = section.icon ?: "",
                            displayName = section.name,
                            primaryColor = section.primaryColor,
                            accentColor = section.accentColor,
                            content = null,
                            memberImageUrls = section.memberImages.mapNotNull { it.url },
                            totalParticipants = section.memberCount,
                            offersCircleCount = section.offerCount,
                            offerCapsuleIconUrl = section.offerBolt ?: "",
                            logoUrl = null,
                            logoImageUrl = "",
                            milestoneData = section.milestoneData
                                ?.let {
                                    // milestoneData stays null when the section has none.
                                    MilestoneProgressData(
                                        completionPercentage = it.completionPercentage,
                                        milestoneLabel = it.milestoneLabel,
                                        progressLabel = it.progressLabel,
                                        receiptProgressLabel = it.receiptProgressLabel,
                                    )
                                },
                            bottomText = section.bottomText,
                            greenCheckMarkUrl = section.greenCheckmark ?: "",
                            darkGreenCheckMarkUrl = "",
                            isUserInClub = section.isInClub,
                            deeplinkUrl = section.deeplink,
                        ),
                    ),
                    deeplink = section.deeplink,
                    impressionEvent =
                        ClubsCtaImpressionEvent(
                            programId = section.id,
                            programName = section.name,
                            content = null,
                            screenSource = ScreenSource.RECEIPT_DETAIL,
                            receiptEntryPoint = "receipt",
                            isUserInClub = section.isInClub,
                            props = mutableMapOf("receipt_id" to detail.id),
                        ),
                    clickEvent =
                        ClubsCtaClickEvent(
                            programId = section.id,
                            programName = section.name,
                            action = -1,
                            screenSource = ScreenSource.RECEIPT_DETAIL,
                            receiptEntryPoint = "receipt",
                            isUserInClub = section.isInClub,
                            props = mutableMapOf("receipt_id" to detail.id),
                        ),
                )
            }
            is Section2.PersonalRecord2 -> SpecialtyCardState.PersonalRecordCard
            is Section2.Play ->
                if (showPlay) {
                    // hasOtherEarnings is true only for a physical scan source.
                    SpecialtyCardState.PlayCard(
                        hasOtherEarnings = detailContext.source == Source.PHYSICAL_SCAN,
                    )
                } else {
                    null
                }
            is Section2.Billboard -> {
                SpecialtyCardState.BillboardCard(
                    deeplink = section.deeplink,
                    hasOtherEarnings = detailContext.source == Source.PHYSICAL_SCAN,
                    imageUrl = section.imageUrl,
                    imageAltText = section.imageAltText,
                    receipt = detail.id,
                )
            }

            is Section2.Shop ->
                if (showPersonalRecord) {
                    SpecialtyCardState.ShopCard(
                        receiptId = detail.id,
                        imageUrl = section.imageUrl,
                        deeplink = section.deeplink,
                    )
                } else {
                    null
                }

            is Section2.Nudge2 ->
                SpecialtyCardState.NudgeCard(
                    brandImages = section.brandImages.map { Url(it) },
                    borderImage = section.bannerImage,
                    products = section.products,
                    title = section.text,
                    buttonText = section.buttonText,
                )
        }
    }

    /**
     * The number is grouped in US format first, then put into the string, so 12345 becomes
     * "12,345" before formatting.
     */
    private fun toPointsLabel(pointCard: PointCard): PointLabel {
        val formattedPointString = stringRepository.getString(StringIds.point_icon_string_fmt)
            .format(numberFormat.format(pointCard.points))
        val pointIconStyle = toPointIconStyle(pointCard.iconStyle)
        val textColor = pointCard.textColor
        val backgroundColor = pointCard.backgroundColor
        // A background color selects the chip label; without one the default label is used.
        return if (backgroundColor == null) {
            PointLabel.DefaultPointLabel(
                pointsLabel = formattedPointString,
                pointIconStyle = pointIconStyle,
                pointIconTextColor = textColor,
            )
        } else {
            PointLabel.ChipPointLabel(
                pointsLabel = formattedPointString,
                pointIconStyle = pointIconStyle,
                pointIconTextColor = textColor,
                pointIconBackgroundColor = backgroundColor,
            )
        }
    }

    /**
     * The footer pairs the receipt's correction hint with the remote point-education video topic.
     */
    suspend fun footer(): FooterState {
        val message = detail.correctionHint
        val pointEducationVideo =
            RemoteStringReader.read(this, EarningPointsDalnoVelTopic)
        return FooterState(message, pointEducationVideo)
    }

    companion object {
        /**
         * Maps each header type to a point style; the sparkle variants differ only by
         * withSparkles.
         */
        fun toDisplayType(type: ReceiptHeader.Type) =
            when (type) {
                ReceiptHeader.Type.PHYSICAL -> PointStyle.PhysicalStyle(withSparkles = false)
                ReceiptHeader.Type.DIGITAL -> PointStyle.DigitalStyle(withSparkles = false)
                ReceiptHeader.Type.PHYSICAL_SPARKLES ->
                    PointStyle.PhysicalStyle(
                        withSparkles = true,
                    )

                ReceiptHeader.Type.DIGITAL_SPARKLES -> PointStyle.DigitalStyle(withSparkles = true)
            }
    }
}
