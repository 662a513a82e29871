/*
 * Packs four unrelated view model actions into one bound function object, so each can be handed
 * out as a one-argument callback. Each constructor fixes the receiver, a reflection name and
 * signature, and a kind. invoke switches on that kind and works directly on the receiver's fields
 * instead of calling the named method. Only kind 1 returns a value; the others return Unit.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.analytics.events.ProfileAnalyticsEvent
import app.corrections3.EditProductDetailsViewModel
import discover.viewmodels.DiscoverViewModel2
import app.discover.ui.DiscoverDefaults
import discovermodels.OffersDisplayMode
import kotlin.jvm.internal.FunctionReferenceImpl
import lorlatec.ProfileCompletionViewModel
import app.rewards.detail.RewardDetailAction
import app.rewards.detail.RewardDetailAnalyticsEvent
import app.rewards.detail.RewardDetailViewModel
import app.rewards.model2.RewardImageItem
import app.resources4.StringIds

/**
 * Bound one-argument function reference; [kind] selects which view model method it stands for.
 */
class RewardsDetailActionRouter private constructor(
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    val kind: Int,
) : FunctionReferenceImpl(1, boundReceiver, owner, name, signature, 0), (Any?) -> Any? {

    /**
     * Covers kind 1, described as getRegionError on ProfileCompletionViewModel, and every other
     * value, described as onShareClicked on RewardDetailViewModel; name and signature only feed
     * the reference's metadata.
     */
    constructor(boundReceiver: Any, kind: Int) : this(
        boundReceiver,
        if (kind == 1) ProfileCompletionViewModel::class.java else RewardDetailViewModel::class.java,
        if (kind == 1) "getRegionError" else "onShareClicked",
        if (kind == 1) {
            "getRegionError(Ljava/lang/String;)Ljava/lang/String;"
        } else {
            "onShareClicked(Lcom/eldatra/data/rewards/api/models/Reward;)V"
        },
        kind,
    )

    constructor(viewModel: EditProductDetailsViewModel) : this(
        viewModel,
        EditProductDetailsViewModel::class.java,
        "onUpdateItemPrice",
        "onUpdateItemPrice(Ljava/lang/String;)V",
        2,
    )

    /**
     * Kind 3 has no branch of its own and is served by the else branch of invoke.
     */
    constructor(viewModel: DiscoverViewModel2) : this(
        viewModel,
        DiscoverViewModel2::class.java,
        "updateOffersDisplayMode",
        "updateOffersDisplayMode(Lcom/lanlevan/lanlevan/discover/models/OffersDisplayMode;)V",
        3,
    )

    /**
     * p1 and receiver are cast with as, so an argument or receiver of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val itemDetailData = p1 as RewardImageItem
                val viewModel = receiver as RewardDetailViewModel
                viewModel.analytics.track(RewardDetailAnalyticsEvent.ShareClicked(itemDetailData))
                // String.replace swaps every occurrence of the placeholder, so with title Shop the
                // text "Get [RETAILER NAME] now" becomes "Get Shop now".
                viewModel._state.value =
                    RewardDetailAction.ShareAction(
                        viewModel.substituteReferralCode
                            .getString(StringIds.share_reward_preloadText)
                            .replace(
                                oldValue = "[RETAILER NAME]",
                                newValue = itemDetailData.title,
                            ),
                    )
                Unit
            }
            1 -> {
                val region = p1 as String
                val viewModel = receiver as ProfileCompletionViewModel
                val validator = viewModel.regionValidator
                // Normalizes before validating, tracks an event only when a message comes back,
                // and returns that message, or null when the region passes.
                val error = validator.errorFor(validator.normalize(region))
                if (error != null) {
                    viewModel.analytics.track(ProfileAnalyticsEvent.RegionErrorShown(viewModel.screenName))
                }
                error
            }
            2 -> {
                val value = p1 as String
                val viewModel = receiver as EditProductDetailsViewModel
                val price = value.toFloatOrNull()
                // Valid means parsable and not negative: "12.5" passes, while "-1", "abc" and
                // "NaN" fail (NaN >= 0f is false); the raw text is stored either way, so the field
                // keeps what was typed.
                viewModel.isPriceValid.value = price != null && price >= 0f
                viewModel.itemPrice.value = value
                Unit
            }
            else -> {
                val offersDisplayMode = p1 as OffersDisplayMode
                val viewModel = receiver as DiscoverViewModel2
                val uiState = viewModel.uiState
                // uiState is read before the repository is updated, so the event gets the previous
                // mode and the new one.
                viewModel.sortPillEventFactory
                    .displayModeChanged(
                        uiState.value.displayMode.trackingName(),
                        offersDisplayMode.trackingName(),
                        DiscoverDefaults.Offers.screenName,
                    )
                    .track()
                viewModel.displayModeRepository.setDisplayMode(offersDisplayMode)
                // uiState is read again after the repository call; offers reload only when that
                // state shows ByCategory grouping.
                if (uiState.value.displayMode is OffersDisplayMode.Grouped.ByCategory) {
                    viewModel.reloadOffers()
                }
                Unit
            }
        }
}
