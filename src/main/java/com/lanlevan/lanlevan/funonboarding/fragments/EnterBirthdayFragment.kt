/*
 * Collects the user's birthday during onboarding with a data-bound text field and forwards the
 * input to a presenter. The presenter gets its data from the demographics view model that is
 * shared across the navigation graph. The binding is created in onCreateView and released in
 * onDestroyView, and the edit text is wired up in onViewCreated. Validation state flows from the
 * shared view model into the error label. The keyboard is shown on every resume, and hiding it
 * navigates back.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.funonboarding.listitems.FunOnboardingTextInputEditText
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.DateTextWatcher
import com.lanlevan.lanlevan.utils.DateTextWatcherFormat
import com.lanlevan.lanlevan.utils.DialogUtils
import databinding.FragmentEnterBirthdayBinding
import demographics.DemographicsViewModel
import demographics.EnterBirthdayViewModel
import keyboard.KeyboardDismissListener
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import views.ScrollViewUtils

class EnterBirthdayFragment : BaseOnboardingFragment(false, true), KeyboardDismissListener {

    private var _binding: FragmentEnterBirthdayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    val binding: FragmentEnterBirthdayBinding
        get() = _binding!!

    private val navArgs: EnterBirthdayFragmentArgs by navArgs()

    // Scoped to the demographics navigation graph
    private val viewModel: DemographicsViewModel by koinNavGraphViewModel(R.id.fun_onboarding_demographics)

    /**
     * Created lazily on first access, which happens in onCreateView, with the shared view model
     * and the launch source from the navigation arguments.
     */
    val presenter: EnterBirthdayViewModel by viewModel { parametersOf(viewModel, navArgs.launchSource) }

    /**
     * Assigned in onViewCreated, which runs before onResume reads it.
     */
    lateinit var birthdayEditText: FunOnboardingTextInputEditText

    /**
     * Returns true only for the Next action, after asking the presenter to submit; any other
     * action returns false so the system applies its default handling.
     */
    private fun handleEditorAction(actionId: Int): Boolean {
        var handled = true
        when(actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                presenter.onSubmitBirthday()
            }
            else -> {
                handled = false
            }
        }
        return handled
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false keeps the inflated view unattached so the fragment manager can add it
        // itself.
        _binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_enter_birthday, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = presenter
        binding.vm = viewModel
        // Applies the presenter and view model bindings right away, so the first frame already
        // shows bound values.
        binding.executePendingBindings()
        setStatusBarColor(R.color.fo_purple_lightest)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onKeyboardDismissed() {
        // Dismissing the keyboard is treated as leaving the screen, so it triggers back
        // navigation.
        getLifecycleActivity()?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        DialogUtils.showKeyboard(birthdayEditText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        birthdayEditText = binding.tietEnterBirthday
        val format = presenter.getBirthdayTextFormat()
        // The hint follows the same format the text watcher uses: MonthDayYear gets the month-day
        // hint, and every other format gets the general hint.
        binding.birthdayTextField.hint =
            if (format == DateTextWatcherFormat.MonthDayYear) presenter.getBirthdayMonthDayHint()
            else presenter.getBirthdayHint()
        birthdayEditText.addTextChangedListener(
            DateTextWatcher(format = format)
        )
        birthdayEditText.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(actionId)
        }


        birthdayEditText.setOnKeyboardDismissedListener(this)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; each
        // new state replaces the error text.
        viewModel.getBirthdayValidationState().observe(viewLifecycleOwner) { state ->
            binding.errorLayout.errorText.text =
                (presenter.getTextInputEditTextErrorMessage(state))
            // Scrolls down so the updated error message below the field stays visible.
            ScrollViewUtils.scrollToBottom(binding.svEnterBirthday)
        }




        // Called last, once the listeners and the observer are registered.
        presenter.didViewFragment()
    }

}
