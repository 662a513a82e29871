/*
 * Runs the email step of onboarding. It picks a shared navigation view model based on the launch
 * source, builds an EnterEmailViewModel on top of it, and binds both into the inflated layout. The
 * view model setup in onCreateView must finish before onViewCreated, which wires the email field's
 * Next action and keyboard-dismiss callback, prefills the field, and observes validation, loading
 * and resource state from the nav view model before calling loadInitialState. Loading state shows
 * or dismisses the shared loading dialog, and only a successful resource result leads to
 * onEmailSubmitted.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.funonboarding.listitems.FunOnboardingTextInputEditText
import com.lanlevan.lanlevan.funonboarding.viewmodels.UserDemographicsLaunchSource
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.DialogUtils
import h9.FragmentEnterEmailBinding
import mb.KeyboardDismissListener
import nb.DemographicsFinishedEvent
import nb.DemographicsNavViewModel
import nb.DemographicsViewModel
import nb.EmailSignUpViewModel
import nb.EnterEmailViewModel
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vd.applyInputSettings
import vd.getSharedGraphViewModel
import vd.scrollToTop

class EnterEmailFragment : BaseOnboardingFragment(showInitialProgress = true, showProgressTapper = true), KeyboardDismissListener {

    /**
     * Nullable so it can be cleared in onDestroyView. Every !! below assumes it runs between
     * onCreateView and onDestroyView.
     */
    private var binding: FragmentEnterEmailBinding? = null
    lateinit var viewModel: EnterEmailViewModel
    private lateinit var navViewModel: DemographicsNavViewModel
    private val navArgs: EnterEmailFragmentArgs by navArgs()

    private lateinit var emailEditText: FunOnboardingTextInputEditText

    private fun initViewModels() {
        // The shared nav view model lives on the sign-up graph when launched from fun onboarding,
        // otherwise on the demographics graph.
        navViewModel = if (navArgs.launchSource == UserDemographicsLaunchSource.FUN_ONBOARDING) {
            getSharedGraphViewModel<EmailSignUpViewModel>(R.id.fun_onboarding_email_sign_up_navigation) {
                parametersOf(viewModelStore)
            }
        } else {
            getSharedGraphViewModel<DemographicsViewModel>(R.id.fun_onboarding_demographics) {
                parametersOf(viewModelStore)
            }
        }
        // Created only after navViewModel is assigned, because it takes that instance and the
        // launch source as parameters.
        viewModel = getViewModel<EnterEmailViewModel> { parametersOf(navViewModel, navArgs.launchSource) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before inflation so the binding below receives initialized view models instead
        // of touching unset lateinit fields.
        initViewModels()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_email, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        binding!!.navViewModel = navViewModel
        binding!!.executePendingBindings()
        setStatusBarColor(viewModel.getStatusBarColor())

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // emailEditText is lateinit and assigned in onViewCreated, which runs before onResume.
        DialogUtils.showKeyboard(emailEditText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emailEditText = binding!!.tietEnterEmail
        emailEditText.applyInputSettings(true, true)
        // Only IME_ACTION_NEXT is consumed. Returning false for any other action leaves it to the
        // default editor handling.
        emailEditText.setOnEditorActionListener(fun(_: TextView?, actionId: Int, _: KeyEvent?): Boolean {
            return when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    viewModel.onNextClicked()
                    true
                }
                else -> false
            }
        })
        emailEditText.setOnKeyboardDismissedListener(this)

        // The email input is prefilled from the initial email before the validation observers
        // start.
        emailEditText.setText(viewModel.getInitialEmail())

        // Each new validation state replaces the snackbar text with getErrorMessage's result for
        // that state and scrolls the form back to the top.
        navViewModel.emailValidationState().observe(viewLifecycleOwner) { emailValidationState ->
            binding!!.sbEnterEmailError.tvSnackbarErrorMessage.text = viewModel.getErrorMessage(emailValidationState)
            binding!!.svEnterEmail.scrollToTop()
        }
        navViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            context?.also {
                if (isLoading)
                    DialogUtils.showLoadingDialog(it)
                else
                    DialogUtils.dismissLoadingDialog()
            }
        }
        navViewModel.resource().observe(viewLifecycleOwner) { resource ->
            if (resource?.isComplete() == true) {
                DialogUtils.dismissLoadingDialog()
            }
            if (resource?.isLoading() == true) {
                context?.also {
                    DialogUtils.showLoadingDialog(it)
                }
            } else if (resource?.isSuccess() == true) {
                viewModel.onEmailSubmitted()
            }
        }

        viewModel.loadInitialState()
    }

    override fun onKeyboardDismissed() {
        // Dismissing the keyboard is handled the same as pressing back.
        lifecycleActivity?.onBackPressedDispatcher?.onBackPressed()
    }

    @Subscribe
    fun onFunOnboardingDemographicsFinishedEvent(event: DemographicsFinishedEvent) {
        // Hides the keyboard when a DemographicsFinishedEvent is posted. EventBus delivers it only
        // while this fragment is registered as a subscriber.
        DialogUtils.hideKeyboard(lifecycleActivity, view)
    }

}
