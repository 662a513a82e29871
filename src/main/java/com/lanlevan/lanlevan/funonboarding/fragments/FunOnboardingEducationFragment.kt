/*
 * Shows the onboarding education screen as an EducationFragment whose EducationViewModel is built
 * from onboarding args and additional args. The screen consumes back presses and forwards
 * checklist progress events from EventBus to the view model. The view model's loading state is
 * shown as a loading dialog, and setupUi runs last in view creation.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import base.EducationFragment
import checklistevents.UserChecklistProgressErrorEvent
import checklistevents.UserChecklistProgressLoadedEvent
import com.lanlevan.lanlevan.utils.DialogUtils
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.EducationViewModel

/**
 * Fun onboarding education screen. A loading dialog is shown while the
 * user's checklist progress is loading.
 */
class FunOnboardingEducationFragment : EducationFragment(true, false, true) {

  private val onboardingViewModel: EducationOnboardingViewModel by navArgs()

  /**
   * The two navigation arguments are passed to Koin in order, and the view model is created on
   * first access.
   */
  override val sharedViewModel: EducationViewModel by viewModel { parametersOf(onboardingViewModel.onboardingArgs, onboardingViewModel.additionalArgs) }


  /**
   * The back callback is registered before the base class creates the view. It is bound to the
   * view lifecycle, so it is removed when the view is destroyed.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Back press.
    lifecycleActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
      // Back presses are intentionally swallowed on this screen.
    }

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  @Subscribe
  fun onUserChecklistProgressErrorEvent(event: UserChecklistProgressErrorEvent) {
    // The error is handed to the view model as is.
    sharedViewModel.onUserChecklistProgressError(event.error)
  }

  @Subscribe
  fun onUserChecklistProgressLoadedEvent(event: UserChecklistProgressLoadedEvent) {
    // Loaded progress goes to the view model, which may change isLoadingLiveData.
    sharedViewModel.onUserChecklistProgressLoaded(event.userChecklistProgress)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Loading states.
    sharedViewModel.isLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
      context?.also { context ->
        if (isLoading) {
          // The dialog is shown or dismissed only while the fragment has a context.
          DialogUtils.showLoadingDialog(context)
        } else {
          DialogUtils.dismissLoadingDialog()
        }
      }
    }
    // SetupUI.
    sharedViewModel.setupUi()
  }

}
