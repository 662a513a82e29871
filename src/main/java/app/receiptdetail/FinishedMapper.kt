/*
 * Turns one finished receipt into what the receipt page shows. It exposes the receipt's images and
 * two flags through ContentState, and it formats point labels. It also builds the ordered list of
 * specialty cards plus a personal-record call-to-action, the footer, and a point style for each
 * header type. collectStates walks the receipt's sections in order and converts each through
 * toState, dropping any that yield null. Club sections call a suspending loader supplied by the
 * caller to build their call-to-action, and they can record a loyalty scan event through the
 * injected ResultListener. One instance is made per receipt through the assisted Factory.
 */
package app.receiptdetail

import app.club.events.ClubsCtaClickEvent
import app.club.events.ClubsCtaImpressionEvent
import app.club.events.LoyaltyScanEvent
import app.image.ImageUrl
import app.listeners.ResultListener
import app.receiptdetail.SpecialtyState.ContentState
import clubs.ui.cta.ClubsCtaState
import impressions.ImpressionSource as ScreenSource
import app.clubs.cta.ClubsCtaDetails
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
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.frisbee.component.text.PointIconStyle
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.EarningPointsDalnoVelTopic
import localization.LocalizationManager as StringRepository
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
import offers.ui.Section as Section2
import receiptdetail.animation.FooterState
import receiptdetail.animation.PointLabel
import receiptdetail.animation.PointsDisplay.PointStyle
import remote.flow.getString
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

/**
 * Implements RemoteConfigProvider by exposing the injected remoteConfig, which footer relies on
 * when it reads a remote string.
 */
class FinishedMapper @AssistedInject constructor(
    @Assisted private val detail: FinishedReceipt,
    private val stringRepository: StringRepository,
    private val dateTimeFormatter: DateTimeFormatter,
    override val remoteConfig: RemoteConfig,
    private val analyticsRecorder: ResultListener,
) : ContentState, RemoteConfigProvider {

    /** The finished receipt this maps. */
    val receipt: FinishedReceipt get() = detail

    /**
     * Read once when the mapper is built; getItems returns this list.
     */
    private val products: List<Url> = detail.images

    /**
     * Holds the receipt's userViewed flag, which isLoading returns.
     */
    private val isEligible: Boolean = detail.userViewed

    /**
     * Holds the receipt's showImages flag, which isEnabled returns.
     */
    private val isVerified: Boolean = detail.showImages


    override fun isLoading(): Boolean = isEligible

    override fun isEnabled(): Boolean = isVerified

    override fun getItems() = products

    /**
     * Fixes grouping to US rules whatever the device locale, so 1250 always formats as "1,250".
     */
    private val numberFormat = NumberFormat.getNumberInstance(Locale.US)

    /**
     * Negative values use the negative label format filled with the absolute value, so -50 inserts
     * 50. Zero and positive values use the plain format unchanged.
     */
    fun formatPointsLabel(value: Int): String {
        return when {
            value < 0 -> {
                stringRepository.getStringById(StringIds.global_point_icon_negative_label_format)
                    .format(abs(value))
            }

            else -> {
                stringRepository.getStringById(StringIds.global_point_icon_label_format)
                    .format(value)
            }
        }
    }

    /**
     * Dagger assisted factory: the caller passes only the receipt, and the graph supplies the
     * other constructor arguments. FinishedFactoryHolder calls it for FinishedReceipt states.
     */
    @AssistedFactory
    interface Factory {
        fun create(detail: FinishedReceipt): FinishedMapper
    }

    /**
     * One-to-one mapping with no else branch, so adding an IconStyle value fails to compile here
     * until it is mapped.
     */
    private fun toPointIconStyle(style: IconStyle) = when (style) {
        IconStyle.DEFAULT -> PointIconStyle.DEFAULT
        IconStyle.GREY -> PointIconStyle.GREY
        IconStyle.BLUE -> PointIconStyle.BLUE
    }

    /**
     * showPlay drives two card types in opposite directions because toState receives
     * showPersonalRecord = !showPlay. With showPlay true, Play cards are kept and Shop cards are
     * dropped. With false, Shop cards are kept and Play cards are dropped.
     */
    suspend fun collectStates(
        clubsCtaState: PersonalRecordCtaState,
        detailContext: ReceiptDetailContext,
        showPlay: Boolean,
        loadSuccessStateCoroutine: suspend (ClubsCtaDetails) -> ClubsCtaState,
    ): ReceiptPageState {
        // Keeps the order of detail.specialtyCards, and each toState call is awaited before the
        // next, so club loader calls run one after another.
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
                    // A null result means the section was suppressed by the show flags, so it is
                    // skipped rather than added.
                    if (state != null) {
                        add(state)
                    }
                }
            }
        // Initial and Error both become Empty, so a failed personal record load hides the
        // call-to-action the same way an unloaded one does. Every other state is passed through
        // inside Success.
        val cta =
            when (clubsCtaState) {
                is PersonalRecordCtaState.Initial, is PersonalRecordCtaState.Error -> {
                    CtaState.Empty
                }

                else -> {
                    CtaState.Success(ctaState = clubsCtaState)
                }
            }
        // EmptyState needs both conditions. For example, no surviving cards with an Error state
        // gives EmptyState. One Billboard card with an Initial state gives SuccessState with an
        // Empty personalRecord and one card.
        val specialtyState =
            if (cta is CtaState.Empty && specialty.isEmpty()) {
                ReceiptPageState.EmptyState
            } else {
                ReceiptPageState.SuccessState(
                    personalRecord = cta,
                    specialtyCardStates = specialty,
                )
            }
        return specialtyState
    }

    private suspend fun toState(
        section: Section2,
        detailContext: ReceiptDetailContext,
        showPlay: Boolean,
        showPersonalRecord: Boolean,
        loadSuccessStateCoroutine: suspend (ClubsCtaDetails) -> ClubsCtaState,
    ): SpecialtyCardState? {
        // The when has no else branch, so every Section2 subtype must be handled here. Null comes
        // back only for a Play section when showPlay is false or a Shop section when
        // showPersonalRecord is false. A standalone offer is enabled only when it has a deeplink,
        // and a missing image url becomes an empty string. Its progress is taken from the first
        // action requirement, or 0 when there are none.
        return when (section) {
            is Section2.StandaloneOffer ->
                SpecialtyCardState.StandaloneOfferCard(
                    state =
                        OfferCardState(
                            image = ImageUrl(section.image.url ?: ""),
                            chips = section.chips,
                            title = section.title,
                            subtitle = section.subtitle,
                            points = section.pointCard?.let { toPointsLabel(it) },
                            actionRequirements = section.actionRequirements,
                            enabled = section.deeplink != null,
                        ),
                    deeplink = section.deeplink,
                    impressionEvent =
                        ReceiptEvent.Standalone(
                            currentProgress =
                                section.actionRequirements?.firstOrNull()?.completionPercentage
                                    ?: 0,
                            points = section.pointCard?.points,
                            receiptId = detail.id,
                            receiptItemIndex = null,
                            offerId = section.id,
                        ),
                    impressionClickEvent =
                        ReceiptClickEvent.OfferRedemptionClickedEvent(
                            progress =
                                section.actionRequirements?.firstOrNull()?.completionPercentage
                                    ?: 0,
                            pointsAvailable = section.pointCard?.points,
                            receiptId = detail.id,
                            receiptItemIndex = null,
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
            is Section2.Club -> {
                // Recorded on every mapping of a club section while the context is a scan source,
                // before the loader runs, so mapping the same receipt twice records it twice.
                if (detailContext.isScanSource) {
                    // The screen name is the club name with "_scan" appended, so a club named
                    // Runners gives "Runners_scan".
                    analyticsRecorder.onFinished(
                        LoyaltyScanEvent(
                            "loyalty_scan",
                            props =
                                mapOfNotNull(
                                    "club_id" to section.id,
                                    "club_name" to section.name,
                                ),
                            screenName = "${section.name}_scan"
                        )
                    )
                }
                // This return leaves toState directly with whatever the caller's loader builds
                // from these details. Missing icon, bolt and checkmark urls become empty strings,
                // and member images without a url are dropped. The impression event gets a null
                // index and the click event gets -1. Both carry the receipt id in their extras and
                // take isInClub as the enrolled or CTA flag.
                return SpecialtyCardState.ClubCard(
                    clubCtaState = loadSuccessStateCoroutine(
                        ClubsCtaDetails(
                            clubId = section.id,
                            iconUrl = section.icon.url ?: "",
                            clubName = section.name,
                            primaryColor = section.primaryColor.color,
                            accentColor = section.accentColor.color,
                            offers = null,
                            memberImageUrls = section.memberImages.mapNotNull { it.url },
                            memberCount = section.memberCount,
                            offerCount = section.offerCount,
                            offerBoltUrl = section.offerBolt.url ?: "",
                            headerImageUrl = null,
                            offerLockUrl = "",
                            milestoneData = section.milestoneData
                                ?.let {
                                    // Copied field by field into the clubs data model; a section
                                    // without milestone data passes null.
                                    MilestoneProgressData(
                                        completionPercentage = it.completionPercentage,
                                        milestoneLabel = it.milestoneLabel,
                                        progressLabel = it.progressLabel,
                                        receiptProgressLabel = it.receiptProgressLabel,
                                    )
                                },
                            offersText = section.bottomText,
                            greenCheckmarkUrl = section.greenCheckmark.url ?: "",
                            buttonText = "",
                            isInClub = section.isInClub,
                            deeplink = section.deeplink,
                        ),
                    ),
                    deeplink = section.deeplink,
                    impressionEvent =
                        ClubsCtaImpressionEvent(
                            clubId = section.id,
                            clubName = section.name,
                            index = null,
                            impressionEventSource = ScreenSource.RECEIPT_DETAIL,
                            entryPoint = "receipt",
                            isEnrolled = section.isInClub,
                            extras = mutableMapOf("receipt_id" to detail.id),
                        ),
                    impressionClickEvent =
                        ClubsCtaClickEvent(
                            clubId = section.id,
                            clubName = section.name,
                            index = -1,
                            impressionEventSource = ScreenSource.RECEIPT_DETAIL,
                            location = "receipt",
                            isCta = section.isInClub,
                            extras = mutableMapOf("receipt_id" to detail.id),
                        ),
                )
            }
            is Section2.PersonalRecord -> SpecialtyCardState.PersonalRecordCard
            is Section2.Play ->
                if (showPlay) {
                    // Animates only when the receipt's source is a physical scan; Billboard cards
                    // use the same rule.
                    SpecialtyCardState.PlayCard(
                        shouldAnimate = detailContext.source == Source.PHYSICAL_SCAN,
                    )
                } else {
                    // Play cards are left out when the caller passed showPlay as false.
                    null
                }
            is Section2.Billboard -> {
                // Billboard cards are built whatever the show flags are.
                SpecialtyCardState.BillboardCard(
                    deeplink = section.deeplink,
                    shouldAnimate = detailContext.source == Source.PHYSICAL_SCAN,
                    imageUrl = section.imageUrl,
                    imageAltText = section.imageAltText,
                    receiptId = detail.id,
                )
            }

            is Section2.Shop ->
                if (showPersonalRecord) {
                    // Shown only when collectStates was called with showPlay false.
                    SpecialtyCardState.ShopCard(
                        receiptId = detail.id,
                        imageUrl = section.imageUrl,
                        deeplink = section.deeplink,
                    )
                } else {
                    // Shop cards are left out when showPlay was true.
                    null
                }

            is Section2.Nudge ->
                SpecialtyCardState.NudgeCard(
                    brandImages = section.brandImages.map { Url(it) },
                    bannerImage = section.bannerImage,
                    products = section.products,
                    text = section.text,
                    buttonText = section.buttonText,
                )
        }
    }

    /**
     * The points are grouped with US rules and then inserted into the point format string, so 1250
     * goes in as "1,250". A null background gives a plain label. Any other background gives a chip
     * label in that colour. The text colour is used in both cases.
     */
    private fun toPointsLabel(pointCard: PointCard): PointLabel {
        val formattedPointString = stringRepository.getStringById(StringIds.point_icon_string_fmt)
            .format(numberFormat.format(pointCard.points))
        val pointIconStyle = toPointIconStyle(pointCard.iconStyle)
        val textColor = pointCard.textColor
        val backgroundColor = pointCard.backgroundColor
        return if (backgroundColor == null) {
            PointLabel.DefaultPointLabel(
                points = formattedPointString,
                iconStyle = pointIconStyle,
                textColor = textColor.color,
            )
        } else {
            PointLabel.ChipPointLabel(
                points = formattedPointString,
                iconStyle = pointIconStyle,
                textColor = textColor.color,
                backgroundColor = backgroundColor.color,
            )
        }
    }

    /**
     * Suspends while reading the remote string for the earning-points topic, then pairs it with
     * the receipt's correction hint.
     */
    suspend fun footer(): FooterState {
        val message = detail.correctionHint
        val pointEducationVideo =
            getString(EarningPointsDalnoVelTopic)
        return FooterState(message, pointEducationVideo)
    }

    companion object {
        /**
         * PHYSICAL and DIGITAL choose the style kind, and their SPARKLES variants set
         * withDecoration to true. It sits in the companion, so it can be called without building a
         * mapper.
         */
        fun toDisplayType(type: ReceiptHeader.Type) =
            when (type) {
                ReceiptHeader.Type.PHYSICAL -> PointStyle.Physical(withDecoration = false)
                ReceiptHeader.Type.DIGITAL -> PointStyle.Digital(withDecoration = false)
                ReceiptHeader.Type.PHYSICAL_SPARKLES ->
                    PointStyle.Physical(
                        withDecoration = true,
                    )

                ReceiptHeader.Type.DIGITAL_SPARKLES -> PointStyle.Digital(withDecoration = true)
            }
    }
}
