/*
 * Runs the first and last name step of onboarding, binding the demographics graph's shared view
 * model and a NameViewModel built from it and the launch source. onCreateView inflates and binds
 * the layout. onViewCreated caches the two name fields and the snackbar text view, caps each
 * field's length, wires the last field's Next action and observes shouldShowSnackBar. onResume
 * then opens the keyboard on whichever field still needs input.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.text.InputFilter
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
import h9.FragmentEnterNameBinding
import mb.KeyboardDismissListener
import nb.DemographicsViewModel
import nb.NameViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import vd.applyInputSettings
import vd.scrollToTop
import vd.sharedGraphViewModel

class EnterNameFragment : BaseOnboardingFragment(showInitialProgress = false, showProgressTapper = false), KeyboardDismissListener {
    private var binding: FragmentEnterNameBinding? = null
    private val navArgs: EnterNameFragmentArgs by navArgs()
    /**
     * Resolved lazily and scoped to the demographics navigation graph, not to this fragment, so it
     * is first created when onCreateView binds it.
     */
    private val demographicsViewModel: DemographicsViewModel by sharedGraphViewModel(R.id.fun_onboarding_demographics)
    /**
     * Also lazy. Its first access forces demographicsViewModel, which it receives as a constructor
     * parameter.
     */
    val nameViewModel: NameViewModel by viewModel { parametersOf(demographicsViewModel, navArgs.launchSource) }
    private lateinit var firstNameEditText: FunOnboardingTextInputEditText
    private lateinit var lastNameEditText: FunOnboardingTextInputEditText
    private lateinit var snackBarErrorTextView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_name, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = demographicsViewModel
        binding!!.nameViewModel = nameViewModel
        binding!!.executePendingBindings()
        setStatusBarColor(R.color.fo_purple_dark)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // A blank or whitespace-only first name keeps the keyboard on that field. Otherwise it
        // goes to the last name.
        if (firstNameEditText.text.isNullOrBlank()) {
            DialogUtils.showKeyboard(firstNameEditText)
        } else {
            DialogUtils.showKeyboard(lastNameEditText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every launch source other than COMPLETE_PROFILE hides the back button.
        setShowBackButton(navArgs.launchSource == UserDemographicsLaunchSource.COMPLETE_PROFILE)

        firstNameEditText = binding!!.tietFirstName
        lastNameEditText = binding!!.tietLastName
        snackBarErrorTextView = binding!!.sbEnterNameError.tvSnackbarErrorMessage

        // The length filter limits each name to 64 characters.
        firstNameEditText.applyInputSettings(false, false, InputFilter.LengthFilter(64))
        // The first-name field gets no editor action listener, so its actions keep the default
        // handling. Only the last-name field submits via onNextClicked.
        firstNameEditText.setOnKeyboardDismissedListener(this)
        lastNameEditText.applyInputSettings(false, false, InputFilter.LengthFilter(64))
        lastNameEditText.setOnEditorActionListener(fun(_: TextView?, actionId: Int, _: KeyEvent?): Boolean {
            return when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    nameViewModel.onNextClicked()
                    true
                }
                else -> false
            }
        })
        lastNameEditText.setOnKeyboardDismissedListener(this)

        // A false value leaves the previous snackbar text as it was.
        nameViewModel.shouldShowSnackBar().observe(viewLifecycleOwner) { shouldShowSnackBar ->
            if (shouldShowSnackBar) {
                snackBarErrorTextView.text = nameViewModel.getSnackBarMessage()
                binding!!.svEnterName.scrollToTop()
            }
        }
        // Called after the snackbar observer is attached.
        nameViewModel.loadInitialState()
    }

    override fun onKeyboardDismissed() {
        // Dismissing the keyboard from either name field is handled as a back press.
        lifecycleActivity?.onBackPressedDispatcher?.onBackPressed()
    }
}
