/*
 * Shows the screen after a merch order is placed, with the tab bar and no current receipt. The
 * presenter gets the navigation arguments and is told the view is shown once creation runs.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import base.ViewBindingFragment
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presenters.RewardMerchOrderPlacedFragmentPresenter

class RewardMerchOrderPlacedFragment :
    ViewBindingFragment(
        showCurrentReceipt = false, showTabBar = true
    ) {

    private val args by navArgs<RewardMerchOrderPlacedFragmentArgs>()

    override val presenter by viewModel<RewardMerchOrderPlacedFragmentPresenter> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).apply { presenter.onViewShown() }

    @Subscribe
    fun onSetFragmentResultEvent(event: SetFragmentResultEvent) {
        // Stored under "rewardsNavBundleKey" with the area at "rewardsNavAreaKey", the same keys
        // the redeemed merch details screen uses on back press.
        setFragmentResult(
            "rewardsNavBundleKey",
            bundleOf("rewardsNavAreaKey" to event.area)
        )
    }
}
