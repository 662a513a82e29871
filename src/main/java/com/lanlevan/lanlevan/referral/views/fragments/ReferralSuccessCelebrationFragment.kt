/*
 * Shows the referral-success celebration as a DialogListFragment with the ReferralSuccess haptic
 * preset and a celebration background, building its view model through a Hilt assisted factory fed
 * from navigation arguments.
 */
package com.lanlevan.lanlevan.referral.views.fragments

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.celebration.HapticPresets
import com.lanlevan.lanlevan.R
import dagger.hilt.android.lifecycle.withCreationCallback
import app.list.DialogListFragment
import app.referral.ReferralSuccessCelebrationFragmentArgs
import app.referral.viewmodel.ReferralSuccessCelebrationViewModel

class ReferralSuccessCelebrationFragment: DialogListFragment(
    true,
    true,
    HapticPresets.combinedEffect.ReferralSuccess,
    R.drawable.background_eltanix_celebration
) {
    val args by navArgs<ReferralSuccessCelebrationFragmentArgs>()

    /**
     * The factory receives totalPoints, referredUserList and aggregatedReferralsId from args, so
     * the fragment's arguments must be set before the view model is first accessed.
     */
    override val viewModel: ReferralSuccessCelebrationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: ReferralSuccessCelebrationViewModel.ReferralSuccessCelebrationViewModelFactory ->
                factory.create(args.totalPoints, args.referredUserList, args.aggregatedReferralsId)
            }
        }
    )
}
