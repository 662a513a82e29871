package com.lanlevan.lanlevan.rewards.views.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.lanlevan.lanlevan.ColorResources
import dagger.hilt.android.AndroidEntryPoint
import rewards.viewmodels.RewardMerchOrderConfirmationViewModel
import app.ui.util.applyInsetsListener

/**
 * The merch order review screen: the list and the place-order footer come from
 * [RewardMerchOrderConfirmationViewModel], which loads the pending order body itself. Written from
 * its Hilt base, injector and directions (the Koin-era fragments.rewards copy is not this class).
 */
@AndroidEntryPoint
class RewardMerchOrderConfirmationFragment :
    Hilt_RewardMerchOrderConfirmationFragment(
        true,
        true,
        false,
        true,
        true,
        false,
        ColorResources.white,
        false,
    ) {
    /**
     * Scoped to this fragment, so the base class and the observer below see the same instance.
     */
    private val merchOrderViewModel: RewardMerchOrderConfirmationViewModel by viewModels()

    /**
     * The base class builds the list and footer from this state, so it must be the same view model
     * whose data is observed in onViewCreated.
     */
    override val state get() = merchOrderViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As the order placed screen: insets are not applied, the IME ones are consumed.
        view.applyInsetsListener(false, true)
        // The pending order body loads while it is observed (the view model's liveData block); its loading flag then falls
        // and the list and footer rebuild with it.
        merchOrderViewModel.reward.observe(viewLifecycleOwner) {}
    }
}
