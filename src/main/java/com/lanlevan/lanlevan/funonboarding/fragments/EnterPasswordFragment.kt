/*
 * Runs the password step of email sign-up. The layout is bound to an EmailSignUpViewModel shared
 * across the navigation graph and to a PasswordViewModel owned by this fragment. Input flows from
 * the edit text's Done action and the mask toggle button into PasswordViewModel, and LiveData
 * observers push the results back: loading dialog, requirement icons, toggle icon and text
 * transformation. onCreateView must create the binding before onViewCreated assigns
 * passwordEditText, which onResume and the toggle handler depend on. Dismissing the keyboard is
 * treated as going back.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.text.method.TransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lanlevan.lanlevan.funonboarding.listitems.FunOnboardingTextInputEditText
import com.lanlevan.lanlevan.funonboarding.viewmodels.PasswordValidationState
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.DialogUtils
import databinding.FragmentEnterPasswordBinding
import filters.applyFilters
import listeners.KeyboardDismissListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import signup.EmailSignUpViewModel
import signup.PasswordViewModel

class EnterPasswordFragment : BaseOnboardingFragment(false, true), KeyboardDismissListener {
    lateinit var binding: FragmentEnterPasswordBinding
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var passwordEditText: FunOnboardingTextInputEditText

    // Shared by all screens of the email sign-up navigation graph
    private val navViewModel: EmailSignUpViewModel by scopedNavGraphViewModel(R.id.fun_onboarding_email_sign_up_navigation) {
        parametersOf(viewModelStore)
    }
    /**
     * Both delegates are lazy, so resolving this one first resolves navViewModel, which is then
     * passed in as a parameter.
     */
    private val passwordViewModel: PasswordViewModel by viewModel { parametersOf(navViewModel) }

    private fun onLoadingChanged(isLoading: Boolean) {
        // With no context the fragment is detached, so neither showing nor dismissing the dialog
        // happens.
        context?.let {
            if (isLoading) {
                DialogUtils.showLoadingDialog(it, passwordViewModel.loadingMessage())
            } else {
                DialogUtils.dismissLoadingDialog()
            }
        }
    }

    private fun onValidationStatesChanged(states: Set<PasswordValidationState>) {
        updateValidationIcons(states)
    }

    private fun onToggleIconChanged(resId: Int) {
        binding.ibToggleMask.setImageResource(resId)
    }

    private fun onTransformationChanged(method: TransformationMethod?) {
        binding.tietEnterPassword.transformationMethod = method
    }

    /**
     * Only the action id matters; the view and key event are ignored.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return handleImeAction(actionId)
    }

    private fun onToggleClicked(v: View) = toggleMaskAndKeepCursor()

    /**
     * Returning true consumes Done, so the text view skips its default handling for that action;
     * any other action is left to it.
     */
    private fun handleImeAction(actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            passwordViewModel.submitPassword()

            true
        } else {
            false
        }
    }

    /**
     * The selection start is saved before toggleMask and restored after it, so a transformation
     * change does not move the caret.
     */
    private fun toggleMaskAndKeepCursor() {
        val selectionCursor = passwordEditText.selectionStart

        passwordViewModel.toggleMask()

        passwordEditText.setSelection(selectionCursor)
    }

    /**
     * EMPTY overrides everything else: {EMPTY, REQUIRES_NUMBER} shows three gray circles.
     * Otherwise each icon is set independently: {REQUIRES_NUMBER} gives a green length check, an
     * error for numbers and a green letter check.
     */
    private fun updateValidationIcons(states: Set<PasswordValidationState>) {
        if (states.contains(PasswordValidationState.EMPTY)) {
            binding.ivCharacterRequirement.setImageResource(R.drawable.ic_circle_hollow_gray)
            binding.ivNumberRequirement.setImageResource(R.drawable.ic_circle_hollow_gray)
            binding.ivLetterRequirement.setImageResource(R.drawable.ic_circle_hollow_gray)

            return
        }

        if (states.contains(PasswordValidationState.BELOW_CHARACTER_REQUIREMENT)) {
            binding.ivCharacterRequirement.setImageResource(R.drawable.ic_error)
        } else {
            binding.ivCharacterRequirement.setImageResource(R.drawable.ic_checkmark_filled_green)
        }

        if (states.contains(PasswordValidationState.REQUIRES_NUMBER)) {
            binding.ivNumberRequirement.setImageResource(R.drawable.ic_error)
        } else {
            binding.ivNumberRequirement.setImageResource(R.drawable.ic_checkmark_filled_green)
        }

        if (states.contains(PasswordValidationState.REQUIRES_LETTER)) {
            binding.ivLetterRequirement.setImageResource(R.drawable.ic_error)
        } else {
            binding.ivLetterRequirement.setImageResource(R.drawable.ic_checkmark_filled_green)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_password, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = navViewModel
        binding.passwordViewModel = passwordViewModel
        // Applies the bound values now, not on the next frame.
        binding.executePendingBindings()

        setStatusBarColor(R.color.fo_purple_light)

        return binding.root
    }

    override fun onKeyboardDismissed() {
        // Uses the activity's back dispatcher, so registered back callbacks still run.
        getLifecycleActivity()?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Safe ordering: onViewCreated has already set passwordEditText before onResume runs.
        DialogUtils.showKeyboard(passwordEditText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and re-added on recreation.
        navViewModel.isLoading.observe(viewLifecycleOwner, this::onLoadingChanged)
        navViewModel.validationStates.observe(viewLifecycleOwner, this::onValidationStatesChanged)

        passwordViewModel.toggleIconRes.observe(viewLifecycleOwner, this::onToggleIconChanged)
        passwordViewModel.transformation.observe(viewLifecycleOwner, this::onTransformationChanged)

        passwordEditText = binding.tietEnterPassword

        applyFilters(passwordEditText, requiresCapitals = true, requiresNumbers = true)

        passwordEditText.setOnEditorActionListener(this::onEditorAction)
        passwordEditText.setOnKeyboardDismissedListener(this)

        binding.ibToggleMask.setOnClickListener(this::onToggleClicked)

        // Called last, once the observers and listeners above are registered.
        passwordViewModel.initialize()
    }
}
