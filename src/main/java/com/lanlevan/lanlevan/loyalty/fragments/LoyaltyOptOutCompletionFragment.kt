/*
 * Shows the opt-out completion screen as a full screen rather than a dialog. The string program
 * name from its arguments is turned back into a LoyaltyProgram for the view model. Back presses go
 * to the view model instead of the default handling.
 */
package com.lanlevan.lanlevan.loyalty.fragments

import viewmodel.LoyaltyOptOutCompletionViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import base.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoyaltyOptOutCompletionFragment : BaseDialogFragment(
    materialBackPressProtection = true,
    materialQADataOverride = true,
    isDialog = false
) {

    private val navArgs by navArgs<LoyaltyOptOutCompletionFragmentArgs>()
    override val viewModel: LoyaltyOptOutCompletionViewModel by viewModel {
        parametersOf(
            LoyaltyProgram.valueOf(navArgs.loyaltyProgram),
            navArgs.bannerImageUrl
        )
    }

    @Suppress("NestedBlockDepth")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? ComponentActivity)?.apply {
            // Registered only when the host is a ComponentActivity. Tying it to viewLifecycleOwner
            // removes the callback when this view is destroyed.
            onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                viewModel.onBackPressed()
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
