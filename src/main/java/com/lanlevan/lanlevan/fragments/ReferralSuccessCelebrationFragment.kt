/*
 * A celebration screen for a referral success. It builds a ReferralTracker view model from the
 * navigation arguments' title, subtitle and points, exposes it to BaseFragment through the
 * referralTracker override, and stops tracking when the fragment stops.
 */
package com.lanlevan.lanlevan.fragments

import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.lanlevan.lanlevan.hop.R
import config.Config
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import referral.ReferralTracker
import screens.ReferralSuccessArgs

class ReferralSuccessCelebrationFragment :
        BaseFragment(
                true,
                true,
                backgroundColor = Config.theme().backgroundColor(),
                celebrationBackground = R.drawable.background_eltanix_celebration
        ) {

    private val args: ReferralSuccessArgs by navArgs()
    /**
     * Arguments are read when the tracker is first accessed, so this must not be touched before
     * the fragment has its arguments.
     */
    private val tracker: ReferralTracker by viewModel {
        parametersOf(args.title, args.subtitle, args.pointsEarned)
    }

    override val referralTracker: ReferralTracker
        get() = tracker

    override fun onStop() {
        // Stops tracking before the base class handles onStop.
        tracker.stopTracking()
        super.onStop()
    }

}
