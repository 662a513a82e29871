/*
 * Shows a bottom sheet with a move grip and dismiss control, white padding and darker corners,
 * whose view model is built from the delay explanation in the navigation arguments and is told
 * each time the sheet stops.
 */
package com.lanlevan.lanlevan.fragments.rewards

import androidx.navigation.fragment.navArgs

import base.BaseBottomSheetFragment

import com.lanlevan.lanlevan.fetchListManager.FetchColor

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import viewmodel.RewardMerchDelayExplanationViewModel

class RewardMerchDelayExplanationBottomSheetFragment : BaseBottomSheetFragment
    (
    showMoveGrip = true,
    align = true,
    paddingColor = FetchColor.White,
    cornerColor = FetchColor.DefaultAltDark,
    showDismiss = true,
) {

    private val args by navArgs<RewardMerchDelayExplanationBottomSheetFragmentArgs>()

    // The arguments are read lazily, only when the view model is first created, so they must
    // already be on the fragment by then.
    override val viewModel: RewardMerchDelayExplanationViewModel by viewModel {
        parametersOf(args.delayExplanation)
    }

    override fun onStop() {
        super.onStop()
        // This runs after every stop, including when the app goes to the background, not only on
        // dismissal.
        viewModel.onSheetStopped()
    }
}
