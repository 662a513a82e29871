/*
 * Shows the details of a redeemed reward and reacts to bus events from that screen: it opens the
 * card link in a web screen, asks to confirm cancelling a redemption that is still processing, and
 * leaves once a cancellation succeeds. The redemption view model is built from the navigation
 * arguments and reset each time the view is created. Leaving by back, by the close button or after
 * a successful cancellation all goes through the activity's back handling. There, the callback
 * added in onCreateView posts the result asking the parent to show My Rewards.
 */
package com.lanlevan.lanlevan.fragments.rewards

import analytics.AnalyticsEvent
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import base.BaseRedemptionFragment
import com.lanlevan.lanlevan.fetchlib.activities.WebActivity
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager
import com.lanlevan.lanlevan.models.rewards.RewardRedemption
import events.TermsOfServiceShownEvent
import extensions.RedemptionDialogs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.RedemptionViewModel

class RedeemedRewardDetailsFragment : BaseRedemptionFragment(showCloseButton = true) {

    private val rewardViewModelDelegate = navArgs<RedeemedRewardDetailsFragmentArgs>()
    private val rewardViewModel by rewardViewModelDelegate

    private val redemptionViewModelLazy = viewModel<RedemptionViewModel> { parametersOf(rewardViewModel) }
    override val redemptionViewModel by redemptionViewModelLazy

    private val localization by inject<FetchLocalizationManager>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears state left from an earlier view, since a view model scoped to the fragment
        // outlives its view.
        redemptionViewModel.reset()

        // on back, tells the parent to show the My Rewards area
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // The callback is enabled and bound to the view's lifecycle, so while the view exists
            // it takes over back presses. The result below and the event are all that back does
            // here, and the callback is removed when the view is destroyed.
            setFragmentResult(
                requestKey = "rewardsNavBundleKey",
                result = bundleOf("rewardsNavAreaKey" to RewardsNavigationArea.MY_REWARDS)
            )
            EventBus.getDefault().post(TermsOfServiceShownEvent())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Subscribe
    fun onShowVirtualIncentivesLinkEvent(event: VirtualIncentivesLinkEvent) {
        EventBus.getDefault().post(
                AnalyticsEvent(
                        name = "view_gift_card_clicked"
                )
        )

        // Takes the first value present, in the order gifting link, cash-out link, voucher code;
        // for example, with no gifting link but a cash-out link, the cash-out link opens. If the
        // redemption is not loaded or all three are null, nothing opens, though the analytics
        // event above has already been sent.
        val cardLink = redemptionViewModel.redemptionLiveData.value?.let {
            it.giftingLink ?: it.cashoutLink ?: it.voucherCode
        }
        if (cardLink != null) {
            activity?.let {
                val vipBarcodeUrl = event.vipBarcodeUrl
                // The event source is stored on the view model only when a barcode URL is given,
                // while the web screen receives it in every case.
                if (!vipBarcodeUrl.isNullOrBlank()) {
                    redemptionViewModel.eventSource = event.eventSource
                }
                startActivity(
                        WebActivity.createIntent(
                                activity = it,
                                title = localization.localize("rewards_redeemed_page_title"),
                                url = cardLink,
                                poweredByFetch = event.poweredByFetch,
                                vipBarcodeUrl = event.vipBarcodeUrl,
                                vipBarcodeAltText = event.vipBarcodeAltText,
                                eventSource = event.eventSource
                        )
                )
            }
        }
    }

    override fun onCloseClicked(view: View) {
        // With the activity's default back handling, this reaches the callback added in
        // onCreateView.
        activity?.onBackPressed()
    }

    @Subscribe
    fun onCancelProcessingRedemptionEvent(event: CancelProcessingRedemptionEvent): Unit? {
        // The dialog closes only through its buttons, because it is not cancelable. Yes asks the
        // view model to cancel this redemption; no only records the refusal with the redemption's
        // id, brand and points.
        val showCancel: (FragmentActivity, RewardRedemption) -> Unit = { act, redemption ->
            @Suppress("deprecation")
            AlertDialog.Builder(act).apply {
                setTitle(localization.localize("redemption_cancel_button_text"))
                setMessage(localization.localize("redemption_cancel_alert_text"))
                setPositiveButton(localization.localize("yes")) { dialog, _ ->
                    redemptionViewModel.cancelRedemption(redemption)
                    dialog.dismiss()
                }
                setNegativeButton(localization.localize("no")) { dialog, _ ->
                    EventBus.getDefault().post(AnalyticsEvent(
                        name = "declined_processing_reward_cancellation",
                        data = mapOf(
                            "redemption_id" to redemption.id,
                            "brand" to redemption.brand,
                            "points_redeemed" to redemption.pointsSpent
                        )
                    ))
                    dialog.dismiss()
                }
                setCancelable(false)
            }.create().show()
        }
        // RedemptionDialogs decides whether to show the dialog. It receives the activity, the
        // current redemption (which may be null) and the builder above, and its result is returned
        // as is.
        return RedemptionDialogs.show(activity, redemptionViewModel.redemptionLiveData.value, showCancel)
    }

    @Subscribe
    fun onRedemptionCancellationSuccessEvent(event: RedemptionCancellationSuccessEvent): Unit? {
        // Null when the fragment is no longer attached, in which case nothing happens.
        return activity?.onBackPressed()
    }
}
