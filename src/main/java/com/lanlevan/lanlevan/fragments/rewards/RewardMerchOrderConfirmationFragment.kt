/*
 * Screen that gets its merch order view model from Koin using its navigation arguments. After the
 * base class's onViewCreated has run, it tells that view model that the confirmation view exists.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import ob.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import xu.MerchOrderViewModel

class RewardMerchOrderConfirmationFragment : BaseFragment(showTitle = false, showBackButton = true) {

    private val navArgs by navArgs<RewardMerchOrderConfirmationFragmentArgs>()
    private val merchOrderViewModel: MerchOrderViewModel by viewModel { parametersOf(navArgs) }

    override fun getMerchOrderViewModel() = merchOrderViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // super runs before the notification, so whatever the base class does in onViewCreated has
        // finished by the time the view model is told.
        super.onViewCreated(view, savedInstanceState)

        merchOrderViewModel.onConfirmationViewCreated()
    }

}
