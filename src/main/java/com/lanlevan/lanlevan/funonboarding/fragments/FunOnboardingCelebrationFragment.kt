/*
 * Shows the onboarding celebration screen, building a CelebrationViewModel from the checklist task
 * and onboarding args in the navigation arguments. It forwards lifecycle and EventBus signals to
 * that view model. The task type VIEWING_LEARN_REWARDS changes two steps: it plays looping
 * confetti when the view is created and skips the resume hook. Every other task type calls
 * onCelebrationResumed on each resume. Once the view is created, the dialog queue size is recorded
 * before setupUi runs.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import animationevents.DrawLineAnimationFinishedEvent
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.checklist.ChecklistTaskType
import com.lanlevan.lanlevan.utils.DialogUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.CelebrationViewModel

class FunOnboardingCelebrationFragment : BaseFunOnboardingFragment(
  true, false, fullScreen = false, backgroundRes = R.drawable.ic_fun_onboarding_background
) {

  private val onboardingViewModel: CelebrationOnboardingViewModel by navArgs()

  /**
   * The view model is created lazily with the checklist task and onboarding args, in that order,
   * as Koin parameters.
   */
  override val sharedViewModel: CelebrationViewModel by viewModel { parametersOf(onboardingViewModel.checklistTask, onboardingViewModel.onboardingArgs) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    setStatusColor(R.color.fo_purple_header_decoration)

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  @Subscribe
  fun onDrawLineAnimationFinishedEvent(event: DrawLineAnimationFinishedEvent) {
    // EventBus delivers this only while the fragment is registered as a subscriber.
    sharedViewModel.onDrawLineAnimationFinished()
  }

  override fun onResume() {
    super.onResume()

    // For VIEWING_LEARN_REWARDS, nothing happens on resume. Any other task type triggers the call
    // again on every resume, such as when returning from another screen.
    if (onboardingViewModel.checklistTask.taskType != ChecklistTaskType.VIEWING_LEARN_REWARDS) {
      // Runs in the fragment's lifecycle coroutine scope, so it is cancelled when the fragment is
      // destroyed.
      lifecycleScope.launch {
        sharedViewModel.onCelebrationResumed()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    DialogUtils.adjustViewForActivity(lifecycleActivity, view)

    // Assigned before setupUi runs below.
    sharedViewModel.queueSize = DialogUtils.getQueueSize(lifecycleActivity)

    if (onboardingViewModel.checklistTask.taskType == ChecklistTaskType.VIEWING_LEARN_REWARDS) {
      // The confetti plays in a loop only for the learn-rewards task type.
      binding.avFunOnboardingConfetti.playAnimation(
        R.raw.background_confetti, loop = true
      )
    }

    // SetupUI.
    sharedViewModel.setupUi()
  }

}
