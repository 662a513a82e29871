/*
 * Collects a referral code during onboarding. The layout is data-bound to a ReferralViewModel,
 * which Koin builds with the fromBackNav navigation argument. The text field uppercases input and
 * submits on the keyboard's "next" action. Dismissing the keyboard acts as a back press. Observers
 * on isLoading and isError show or hide a loading dialog and fill in the error text, and load() is
 * called only after those observers are attached.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.funonboarding.listitems.FunOnboardingTextInputEditText
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.DialogUtils
import databinding.ReferralBinding
import keyboard.KeyboardDismissListener
import onboarding.ReferralViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.EditTextFilters
import ui.ScrollViewUtils

class EnterReferralFragment : BaseOnboardingFragment(false, false, true), KeyboardDismissListener {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: ReferralBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated, which runs before onResume reads it to open the keyboard.
     */
    private lateinit var referralEditText: FunOnboardingTextInputEditText
    private val navArgs by navArgs<EnterReferralFragmentArgs>()
    /**
     * The navigation arguments are read lazily, when the view model is first accessed, and
     * fromBackNav becomes its injected parameter.
     */
    override val viewModel by viewModel<ReferralViewModel> {
        parametersOf(navArgs.fromBackNav)
    }

    /**
     * Only IME_ACTION_NEXT submits and returns true to consume the action; any other action, such
     * as DONE, returns false so the default keyboard handling runs.
     */
    fun onEditorAction(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                viewModel.onSubmit()
                true
            }
            else -> false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_referral, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because inside apply, viewModel refers to the binding's
            // own variable.
            viewModel = this@EnterReferralFragment.viewModel
            // Applies the initial bound values synchronously, so the first frame already shows
            // view-model state.
            executePendingBindings()
        }

        setToolbarColor(R.color.fo_purple_default)

        return binding.root
    }

    /**
     * Routing through the back dispatcher makes a keyboard dismissal behave like a back press, so
     * any registered back callbacks still run.
     */
    override fun onKeyboardDismissed() {
        getLifecycleActivity()?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.skip_menu_action -> {
                viewModel.onSkip()
                // Flushes bindings immediately so that state changed by onSkip is shown without
                // waiting for the next frame.
                binding.executePendingBindings()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Open the keyboard for the edit text
        DialogUtils.showKeyboard(referralEditText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button is hidden when this screen was reached by navigating back.
        setShowBackButton(!navArgs.fromBackNav)

        // Grab the view
        referralEditText = binding.tietEnterReferral

        // Listen for when the keyboard action is invoked (the user hits the return key)
        referralEditText.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }

        // AllCaps uppercases letters as they are typed, so entering "ab12" yields "AB12".
        EditTextFilters.setup(referralEditText, true, true, InputFilter.AllCaps())

        // Observe keyboard dismiss change - pop back stack to previous fragment / exit activity
        referralEditText.setOnKeyboardDismissedListener(this)

        // Observe loading state - show / hide progress bar
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            context?.also { context ->
                if (isLoading)
                    // Once the fragment is detached, context is null, and the dialog is neither
                    // shown nor dismissed.
                    DialogUtils.showLoadingDialog(context)
                else
                    DialogUtils.dismissLoadingDialog()
            }
        }

        // Observe error - scroll to bottom of scroll view
        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                // Only a true value acts; a false value leaves the previously shown error text in
                // place.
                binding.error.errorText.text = viewModel.errorMessage
                ScrollViewUtils.scrollToBottom(binding.svEnterReferral)
            }
        }

        // Runs on every view creation, including when the fragment is returned to from the back
        // stack.
        viewModel.load()
    }
}
