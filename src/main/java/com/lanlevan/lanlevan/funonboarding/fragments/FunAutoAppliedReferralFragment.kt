/*
 * Shows the auto-applied referral onboarding screen and mirrors the RewardsViewModel's redeeming
 * state into a loading dialog. The navigation arguments supply the gift-card-home flag. That flag
 * is passed to the view model when it is created and, inverted, to the action bar once the view
 * exists.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.fetchlib.activity.BaseActivity
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.RewardsViewModel

/**
 * Fun onboarding screen for an auto-applied referral. A loading dialog is
 * shown while the referral is being redeemed.
 */
class FunAutoAppliedReferralFragment : BaseFunOnboardingFragment(false, true) {

  private val onboardingViewModel: ReferralOnboardingViewModel by navArgs()

  /**
   * Created lazily on first access, with the gift-card-home flag passed as a Koin parameter, so
   * the fragment's navigation arguments must already be set by then.
   */
  override val sharedViewModel: RewardsViewModel by viewModel { parametersOf(onboardingViewModel.isReferralOnboardingFromGiftCardHome) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    // The status colour is set before the base class creates the view.
    setStatusColor(R.color.fo_purple_default)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (lifecycleActivity as? BaseActivity)?.supportActionBar?.apply {
      // For example, arriving from gift card home gives false. Both action bar calls below receive
      // the same value.
      val showBackButton = !onboardingViewModel.isReferralOnboardingFromGiftCardHome
      u(showBackButton)
      z(showBackButton)
    }

    // Redeeming states.
    sharedViewModel.isRedeemingReferralLiveData.observe(viewLifecycleOwner) { isRedeemingReferral ->
      context?.also { context ->
        if (isRedeemingReferral) {
          // If the fragment has no context when the value changes, neither show nor dismiss runs
          // for that update.
          DialogUtils.showLoadingDialog(context)
        } else {
          DialogUtils.dismissLoadingDialog()
        }
      }
    }
  }
}
