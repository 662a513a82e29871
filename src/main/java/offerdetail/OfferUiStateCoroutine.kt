/*
 * Builds the offer detail screen state from the loaded offer, its retailer data, the subscribed
 * club, and the reaction, video and e-receipt provider states. A single suspending invoke first
 * settles on Loading or a connection error. Only when the offer page has data does it derive
 * progress figures, milestone text, stickers, section flags, retailers and requirement cards, and
 * wrap them in one OfferDetailUiState. The view model supplies the disclaimer regex list,
 * localization, the share text use case and the screen args. OfferDetailFormatter supplies brand
 * name, number formats and milestone counts. Nothing is cached between calls, so each call
 * rebuilds the whole state from its arguments.
 */
package offerdetail

import app.offers.detail.OfferDetailState
import app.offers.detail.OfferDetailUiState
import app.offers.detail.OfferReactionState
import app.offers.detail.OfferShareState
import app.offers.detail.ProviderState
import app.offers.detail.MultiArUiCardState
import app.offers.detail.CardsState
import app.offers.detail.OfferDetailFormatter
import app.offers4.OfferPresenter.RetailerComparator
import app.offers.model2.NewOffer
import com.lanlevan.lanlevan.models.Offer
import app.offers4.OfferPresenter
import app.discover.ui.OfferSticker
import app.boost3.BoostTier
import app.offer.reaction.ReceiptType
import requirements.ActionRequirementType
import offers.UrgencyIcon
import app.offers.unlock.UnlockType
import app.environment.DataState
import transforms.dataOrNull
import app.pendingresult.PendingStatus
import app.pendingresult.StickerStyle
import videoads.VideoLoadState
import app.format.formatDollars
import app.resources.R
import designsystem.R as DesignR
import brand.localized.toPartnerBrandModel
import com.eldatra.data.offers.api.models.OfferBenefit
import com.lanlevan.lanlevan.clubs.models.Club
import com.lanlevan.lanlevan.R as AppR
import com.lanlevan.lanlevan.models.OfferInstanceProgress
import com.lanlevan.lanlevan.offers.models.OfferRetailersData
import com.google.gson.Gson
import kotlinx.collections.immutable.toImmutableList
import java.net.UnknownHostException
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Keeps no state of its own beyond the view model, so one instance can be invoked again whenever
 * any input state changes.
 */
class OfferUiStateCoroutine(
    private val viewModel: OfferDetailViewModel
) {

    /**
     * Suspends only while awaiting the disclaimer regexes, which makes it callable only from a
     * coroutine.
     */
    suspend operator fun invoke(
        pageStatus: DataState<NewOffer>,
        detailState: DataState<OfferRetailersData>,
        subscribedClub: Club?,
        offerReactionState: OfferReactionState,
        videoPreviewPlayerState: VideoLoadState,
        connectPelmedorCta: PendingStatus<ProviderState>,
        isMultiActionRequirementEnabled: Boolean
    ): OfferDetailState {
        // prevent showing empty state while still loading
        if (pageStatus is DataState.LoadingState || detailState is DataState.LoadingState || connectPelmedorCta is PendingStatus.Loading) {
            return OfferDetailState.Loading
        }

        // handle error states (no network connection, etc.)
        if (pageStatus !is DataState.StatusState.WithDataState) {
            // The safe cast yields null for every other error type, and null is never an
            // UnknownHostException. So NoConnection comes only from NoConnectionState or from a
            // deserialization error caused by an unknown host; all other failures map to Unknown.
            return if ((pageStatus as? DataState.ErrorState.DeserializationErrorState)?.cause !is UnknownHostException
                && pageStatus !is DataState.ErrorState.NoConnectionState) {
                OfferDetailState.ConnectionState2.Unknown
            } else {
                OfferDetailState.ConnectionState2.NoConnection
            }
        }

        // success
        val offer = pageStatus.data
        // Loading was already returned above, so any non-success status here hides the provider
        // call to action.
        val connectPelmedorCtaState: ProviderState = when (connectPelmedorCta) {
            is PendingStatus.Success -> {
                connectPelmedorCta.data
            }
            else -> {
                ProviderState.Hide
            }
        }

        val boosts = (offer.partnerBrands?.map { rawPartnerBrand ->
            rawPartnerBrand.toPartnerBrandModel()
        } ?: emptyList()).toImmutableList()

        // retailer data
        val offerDorroVex: OfferRetailersData? = dataOrNull(detailState)

        // offer boolean properties
        val unlockedFrom = offer.unlockedFrom
        // The video-ad flag is true if the offer was unlocked through a video ad or simply carries
        // a video id.
        val isVideoTier = unlockedFrom?.unlockType == UnlockType.VIDEO_AD || offer.videoId != null

        // disclaimer
        val blacklistedTerms: String = viewModel.disclaimerRegexes.await()
        val formatter = OfferDetailFormatter(
            offer = offer,
            localizationManager = viewModel.localizationManager,
            retailersData = offerDorroVex,
            club = subscribedClub
        )

        val disclaimer = offer.disclaimer
        val cleanedDisclaimer = if (disclaimer != null) {
            // The awaited text is parsed as a JSON array of pattern strings.
            val regexList = Gson().fromJson(blacklistedTerms, List::class.java)!! as List<String>
            // Patterns are applied in list order, and each one removes all of its matches from the
            // text left by the previous one. An earlier removal can therefore change what a later
            // pattern sees.
            regexList.fold(disclaimer) { initial, regex ->
                initial.replace(regex.toRegex(), "")
            }
        } else {
            disclaimer
        }

        // The copy only carries constructor properties, so partnerBrands and clubIds are set again
        // on the new model to keep them.
        // NewOffer.copy carries clubIds (a constructor value) and partnerBrands.
        val offerModel = offer.copy(disclaimer = cleanedDisclaimer)

        // Worked example with maxUses 5 and uses 2: the total is 5, the progress is 0.4, the
        // layout is segmented because 5 is in 2..10, and the offer is close to completion because
        // 5 - 2 = 3 <= 5. With no progress: the total is 1, the progress is -1 / -1 = 1.0, the
        // layout is not segmented, and the offer is not close to completion.
        val progress: OfferInstanceProgress? = offerModel.progress
        val progressAmountTotal = progress?.maxUses ?: 1
        val progressAmountCurrent = progress?.uses ?: -1
        val progressAmount = progressAmountCurrent.toFloat() / (progress?.maxUses ?: -1)
        val shouldShowSegmentedLayout = (progress?.maxUses ?: 1) in 2..10
        val isCloseToCompletion = (progress?.maxUses
            ?: -1) > 1 && (progress?.uses ?: -1) >= 0 && ((progress?.maxUses
            ?: -1) - (progress?.uses ?: -1)) <= 5
        val redemptionsRemaining = progress?.remainingUses ?: 1

        // milestone text resource and its formatted value
        val milestoneText: Pair<Int, String>? = when {
            progress?.completedDate != null ->
                R.string.challenge_progress_complete to formatter.numberFormat.format(offer.benefit?.benefitPointsEarned ?: 0)
            offer.isReceiptCount && progress != null && progress.remainingQuantity() == 1L ->
                R.string.long_receipt_count_milestone_text_singular to formatter.numberFormat.format(progress.remainingQuantity())
            offer.isReceiptCount && progress?.remainingQuantity() != null ->
                R.string.long_receipt_count_milestone_text_plural to formatter.numberFormat.format(progress.remainingQuantity())
            progress != null && progress.remainingQuantity() == 1L ->
                R.string.long_quantity_milestone_text_singular to formatter.numberFormat.format(progress.remainingQuantity())
            progress?.remainingQuantity() != null && progress.remainingQuantity() != 0L ->
                R.string.long_quantity_milestone_text_plural to formatter.numberFormat.format(progress.remainingQuantity())
            progress?.remainingDollars() != null && progress.remainingDollars() != 0.0 -> {
                val amountFormat = NumberFormat.getNumberInstance(Locale.US)
                amountFormat.minimumFractionDigits = 2
                amountFormat.maximumFractionDigits = 2
                // The dollar text comes from formatDollars, not from the US number format set up
                // just above.
                R.string.long_amount_milestone_text to formatDollars(progress.remainingDollars())
            }
            else -> null
        }

        // reward amounts
        // The presenter's benefit text reads only the benefit and the banner, so it gets an offer
        // with just those.
        val pointsText = OfferPresenter(
            Offer.EMPTY.copy(id = offer.offerId, banner = offer.banner, benefit = offer.benefit),
            localizationManager = formatter.localizationManager
        ).benefitText() ?: ""
        val benefit: OfferBenefit? = offer.benefit
        // The value before a boost, shown beside the points as the offer list shows it.
        val secondaryPointsText = benefit?.originalPointsEarnedText

        val actionRequirementType = offer.actionRequirementType
        val showMilestoneSegments = offer.multitransaction &&
            (offer.isReceiptCount || actionRequirementType == ActionRequirementType.QUANTITY) &&
            formatter.getMilestoneCount() <= 6L && formatter.getMilestoneCount() >= 2L
        val milestoneCount = formatter.getMilestoneCount()

        // sections
        val hasIncludesSection = !offer.includes.isNullOrEmpty()
        val hasExcludesSection = !offer.excludes.isNullOrEmpty()
        val hasLimitsSection = !offer.limits.isNullOrEmpty()
        // Restrictions means excludes or limits; includes alone sets only the terms flag below.
        val hasRestrictions = !offer.excludes.isNullOrEmpty() || !offer.limits.isNullOrEmpty()
        val hasTermsSection = !offer.includes.isNullOrEmpty() || !offer.excludes.isNullOrEmpty() ||
            !offer.limits.isNullOrEmpty()

        // A single partner brand never shows the grid.
        val shouldShowBrandGrid = (offer.partnerBrands?.size ?: 0) >= 2
        val brandName = formatter.brandName
        // Dark icons are the default; only an explicit false turns them off.
        val shouldUseDarkIcons = offer.darkIcons == true || offer.darkIcons == null
        val milestoneQuantity = progress?.remainingQuantity() ?: 0L
        // Qualifying items show unless they are empty or explicitly hidden; the result feeds the
        // shouldShowClub field.
        val shouldShowQualifyingItems =
            !offer.qualifyingItems.isNullOrEmpty() && offer.hideQualifyingItems != true

        // stickers
        val localizationManager = formatter.localizationManager
        val actionRequirementSticker: OfferSticker? = when (actionRequirementType) {
            // "%,d" groups digits in the default locale, so 1500 becomes "1,500" in a US locale. A
            // required quantity of 0 or 1 yields no sticker, even though the text is built first.
            ActionRequirementType.QUANTITY -> offer.actionRequirementQuantityRequired?.let { requiredQuantity ->
                val text = String.format(
                    localizationManager.getStringById(R.string.offer_detail_action_requirement_badge_text_quantity_plural),
                    String.format("%,d", requiredQuantity)
                )
                val sticker = OfferSticker(text = text, style = StickerStyle.DARK_BLUE)
                if (requiredQuantity <= 1L) null else sticker
            }
            ActionRequirementType.CART_TOTAL, ActionRequirementType.TOTAL -> {
                val requiredAmountCents = offer.actionRequirementCentsRequired
                // Null or sub-2-cent requirements produce no sticker.
                if (requiredAmountCents == null || requiredAmountCents < 2) {
                    null
                } else {
                    // Example: 500 cents is 5.0, which floors to itself, so no fraction digits and
                    // "$5" in a US locale. 1250 cents is 12.5, which keeps two digits, giving
                    // "$12.50".
                    val amount = requiredAmountCents / 100.0
                    val currencyInstance = NumberFormat.getCurrencyInstance()
                    // whole dollar amounts are shown without cents
                    currencyInstance.maximumFractionDigits = if (Math.floor(amount) == amount) 0 else 2
                    // The currency is forced to USD while the symbol placement and separators
                    // still follow the device's default locale.
                    currencyInstance.currency = Currency.getInstance("USD")
                    OfferSticker(
                        text = String.format(
                            localizationManager.getStringById(R.string.action_requirement_badge_text_amount),
                            currencyInstance.format(amount)
                        ),
                        style = StickerStyle.PURPLE
                    )
                }
            }
            else -> null
        }
        // Only the DIGITAL receipt type gets a sticker, and that sticker is icon only with no
        // text.
        val receiptSticker: OfferSticker? = when (offer.actionRequirementReceiptType) {
            // The e-receipt (Pelmedor) requirement is the DIGITAL receipt type.
            ReceiptType.DIGITAL -> OfferSticker(
                text = null,
                icon = DesignR.drawable.pelmedor_stroke,
                style = StickerStyle.BLUE
            )
            else -> null
        }
        // Urgency always yields a red sticker with its description; icons other than clock and
        // bolt leave it without an icon.
        val urgencySticker: OfferSticker? = offer.urgency?.let { urgency ->
            val icon = when (urgency.icon) {
                UrgencyIcon.CLOCK -> AppR.drawable.ic_single_notch_clock
                UrgencyIcon.BOLT -> AppR.drawable.ic_bolt
                else -> null
            }
            OfferSticker(text = urgency.description, icon = icon, style = StickerStyle.RED)
        }
        // The derived stickers come first in a fixed order (action requirement, receipt, urgency),
        // followed by the offer's own stickers in their given order.
        val stickers = (listOfNotNull(actionRequirementSticker, receiptSticker, urgencySticker) +
            offer.stickers.map { sticker ->
                OfferSticker(text = sticker.text, style = sticker.color)
            }).toImmutableList()

        // Integer division truncates toward zero. 30 hours left gives 1 day, and 5 hours left
        // gives 0, which marks the offer as expiring today. An offer that ended 5 hours ago also
        // gives 0.
        val daysLeft = (offer.endTime - System.currentTimeMillis()) / 86_400_000L

        // With no progress data the text shows 1 remaining use, matching redemptionsRemaining.
        val formattedRedemptionsRemaining = String.format(
            localizationManager.getStringById(R.string.offer_detail_quantity_left_text),
            progress?.remainingUses ?: 1
        )

        // Count-based offers get the remaining quantity, defaulting to 0, and dollar-based offers
        // get the remaining dollars. Any other requirement type gets an empty string.
        val milestoneProgressText = if (actionRequirementType == ActionRequirementType.QUANTITY || offer.isReceiptCount) {
            String.format(
                localizationManager.getStringById(R.string.short_quantity_milestone_text),
                formatter.secondNumberFormat.format(progress?.remainingQuantity() ?: 0L)
            )
        } else if (actionRequirementType == ActionRequirementType.CART_TOTAL || actionRequirementType == ActionRequirementType.TOTAL) {
            String.format(
                localizationManager.getStringById(R.string.offer_detail_quantity_milestone_text_plural),
                formatDollars(progress?.remainingDollars())
            )
        } else {
            ""
        }

        // two retailers keep their own order, otherwise only the first three are shown
        val retailersData = formatter.retailersData?.let { data ->
            val retailers = data.retailers
            // A null retailer list stays null through the safe calls. One retailer, or three or
            // more, are sorted by RetailerComparator and cut to at most three.
            val sortedRetailers = if (retailers != null && retailers.size == 2) {
                // Two retailers keep their own order.
                retailers
            } else {
                retailers?.sortedWith(RetailerComparator())?.take(3)
            }
            data.copy(retailers = sortedRetailers)
        }

        // Because && binds tighter than ||, the count above 6 applies only to the receipt and
        // quantity branch; dollar-based multi-transaction offers always show the summary.
        val showMilestoneSummary = offer.multitransaction &&
            (actionRequirementType == ActionRequirementType.CART_TOTAL || actionRequirementType == ActionRequirementType.TOTAL ||
                (offer.isReceiptCount || actionRequirementType == ActionRequirementType.QUANTITY) &&
                formatter.getMilestoneCount() > 6L)

        val boostTier = offer.boostTier

        val shareState = OfferShareState(
            shareText = viewModel.prepareShareOfferStringUseCase.build(offer, R.string.share_offer_preloadText),
            offerArgs = viewModel.args
        )

        val multiArBrandName = formatter.brandName
        // Multiple cards appear only when the flag is on and the offer has more than one
        // requirement progress; otherwise the single layout is used.
        val actionRequirementState: CardsState = if (!isMultiActionRequirementEnabled) {
            CardsState.Single
        } else {
            val requirements = offer.actionRequirementProgresses
            if (requirements != null && requirements.size > 1) {
                CardsState.Multi(requirements.map { requirement ->
                    val title = requirement.title ?: ""
                    // Incomplete requirements pick the plural form by their remaining count and
                    // format that same count into the text.
                    val progressText = if (requirement.complete) {
                        viewModel.localizationManager.getStringById(R.string.multi_ar_complete)
                    } else {
                        viewModel.localizationManager.getPluralString(
                            requirement.remaining,
                            R.plurals.multi_ar_remaining,
                            requirement.remaining
                        )
                    }
                    // Every card gets the formatter's brand name, the same value used for
                    // topCircleImage.
                    MultiArUiCardState(
                        imageUrl = requirement.imageUrl ?: "",
                        complete = requirement.complete,
                        brandUrl = multiArBrandName,
                        stickerText = progressText,
                        bottomText = title,
                    )
                })
            } else {
                CardsState.Single
            }
        }

        // The state carries the offer with the cleaned disclaimer, while the stickers, share text
        // and other derived values above were computed from the original offer.
        return OfferDetailState.Success(
            OfferDetailUiState(
                offer = offerModel,
                redemptionsAllowed = progressAmountTotal,
                redemptionProgress = progressAmount,
                shouldShowSegmentedRedemptionBars = shouldShowSegmentedLayout,
                shouldShowRedemptions = isCloseToCompletion,
                boosts = boosts,
                redemptionsRemaining = redemptionsRemaining,
                multiTransactionProgressText = milestoneText,
                pointsText = pointsText,
                secondaryPointsText = secondaryPointsText,
                isDetailsSegmentedLayoutVisible = showMilestoneSegments,
                adjustedQuantityRequired = milestoneCount,
                hasIncludesSection = hasIncludesSection,
                hasExcludesSection = hasExcludesSection,
                hasLimitsSection = hasLimitsSection,
                hasExcludesOrLimitsSection = hasRestrictions,
                hasAtLeastOneBulletedList = hasTermsSection,
                shouldShowBrandGrid = shouldShowBrandGrid,
                topCircleImage = brandName,
                shouldUseDarkIcons = shouldUseDarkIcons,
                adjustedQuantityRemaining = milestoneQuantity,
                shouldShowClub = shouldShowQualifyingItems,
                stickers = stickers,
                redemptionCountdownText = formattedRedemptionsRemaining,
                expiresToday = daysLeft == 0L,
                countdownTextRedesign = milestoneProgressText,
                retailers = retailersData,
                primaryCtaData = offer.primaryCta,
                isDetailsLinearProgressVisible = showMilestoneSummary,
                hasVideoAd = isVideoTier,
                offerReactionState = offerReactionState,
                videoPreviewPlayerState = videoPreviewPlayerState,
                connectPelmedorCtaState = connectPelmedorCtaState,
                boostTier = boostTier ?: BoostTier.NONE,
                shareState = shareState,
                actionRequirementState = actionRequirementState
            )
        )
    }
}
