/*
 * Shows the confirmation screen after a referral code is accepted, drawn over the fun-onboarding
 * background image. The layout comes from BaseFunOnboardingFragment's onCreateView. This class
 * sets the status bar colour first, hides the keyboard once the view exists, and plays looping
 * confetti. Each resume runs the view model's suspend resume hook in a coroutine.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.utils.DialogUtils
import com.lanlevan.lanlevan.hop.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.ReferralCodeAcceptedViewModel

class ReferralCodeAcceptedFragment : BaseFunOnboardingFragment(
    false,
    false,
    showSystemUIInset = false,
    drawableResId = R.drawable.ic_fun_onboarding_background
) {

    private val navArgs: ReferralCodeAcceptedFragmentArgs by navArgs()

    override val viewModel: ReferralCodeAcceptedViewModel by viewModel {
        parametersOf(navArgs.argumentWithProfileBundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before the base class inflates the layout, so the colour is in place when the view
        // first appears.
        setStatusColor(R.color.fo_purple_header_decoration)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // lifecycleScope follows the fragment, not its view, so each resume launches a new
        // coroutine. That coroutine is not cancelled on pause, only when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.onResumeSuspend()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard can still be open from the previous text-entry step, so it is closed here.
        DialogUtils.hideKeyboard(lifecycleActivity, view)
        binding.avFunOnboardingConfetti.loadLottieAnimation(
            asset = R.raw.background_confetti,
            loop = true
        )
    }
}
