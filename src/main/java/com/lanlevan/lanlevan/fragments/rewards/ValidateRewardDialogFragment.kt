/*
 * Shows a reward validation dialog that puts up a loading spinner while validation is waiting.
 * Koin builds the dialog view model with the navigation argument as its parameter. The waiting
 * LiveData then shows or hides the shared loading dialog, and an EventBus
 * ValidationCodeSubmittedEvent is passed on to the view model.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import dialogs.BaseDialogFragment
import loading.LoadingSpinAnimationData
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import utils.UiUtils
import validation.ValidateRewardDialogViewModel
import validation.ValidationCodeSubmittedEvent

class ValidateRewardDialogFragment : BaseDialogFragment(autoDismissFlag = false,
    cancelableTouchOutside = true,
    loginRequired = false) {

  private val validateViewModel: ValidateRewardViewModel by navArgs()
  /**
   * parametersOf hands the navArgs value to the view model's Koin definition when the view model
   * is first created.
   */
  override val dialogViewModel: ValidateRewardDialogViewModel by viewModel {
    parametersOf(validateViewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialogViewModel.waiting.observe(viewLifecycleOwner) { waiting ->
      context?.let {
        if (waiting) {
          UiUtils.showLoadingDialog(it,
              LoadingSpinAnimationData.create(translator, "reward_validation_waiting"))
        } else {
          UiUtils.hideLoadingDialog()
        }
      }
    }
  }

  @Subscribe
  fun validationCodeSubmitted(event: ValidationCodeSubmittedEvent) {
    dialogViewModel.onValidationCodeSubmitted()
  }
}
