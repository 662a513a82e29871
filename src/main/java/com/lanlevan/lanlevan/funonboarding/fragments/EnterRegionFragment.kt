/*
 * Collects the user's region during demographics onboarding. A per-screen RegionViewModel is
 * combined with a DemographicsViewModel obtained by sharedNavScopeViewModel for the
 * fun_onboarding_demographics graph, and that shared model is passed into the region model. The
 * autocomplete field is filled from the region model's regions list and calls onDone on the
 * keyboard's "done" action. The shared model's validationState supplies the error text, and its
 * loadingState drives the loading dialog and calls navigateNext on success. An EventBus handler
 * hides the keyboard when DemographicsFinishedEvent is received.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import adapters.DropdownAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.funonboarding.listitems.FunOnboardingAutoCompleteTextView
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.DialogUtils
import databinding.RegionBinding
import keyboard.KeyboardDismissListener
import onboarding.DemographicsFinishedEvent
import onboarding.DemographicsViewModel
import onboarding.RegionViewModel
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.EditTextFilters
import ui.ScrollViewUtils

class EnterRegionFragment : BaseOnboardingFragment(true, true), KeyboardDismissListener {
    private var _binding: RegionBinding? = null
    private val binding get() = _binding!!
    private lateinit var regionEditTextView: FunOnboardingAutoCompleteTextView
    private val navArgs by navArgs<EnterRegionFragmentArgs>()
    /**
     * Resolved lazily, and at the latest when viewModel is first built, because the shared model
     * is one of its parameters.
     */
    private val sharedViewModel: DemographicsViewModel by sharedNavScopeViewModel(R.id.fun_onboarding_demographics)
    override val viewModel by viewModel<RegionViewModel> {
        // Passes the shared model and fromBackNav, in this order, as the injected parameters of
        // RegionViewModel.
        parametersOf(sharedViewModel, navArgs.fromBackNav)
    }

    /**
     * Unlike the referral screen, this screen reacts to IME_ACTION_DONE; any other action returns
     * false so the default handling runs.
     */
    fun onEditorAction(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                viewModel.onDone()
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
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_region, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The layout receives both view models as separate binding variables.
            regionViewModel = viewModel
            demographicsViewModel = sharedViewModel
            executePendingBindings()
        }

        // Reading toolbarColor here creates both view models during onCreateView.
        setToolbarColor(viewModel.toolbarColor)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Dismissing the keyboard is routed through the back dispatcher, like a back press.
     */
    override fun onKeyboardDismissed() {
        getLifecycleActivity()?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Open the keyboard for the edit text
        DialogUtils.showKeyboard(regionEditTextView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Grab the view
        regionEditTextView = binding.actvEnterRegion

        // Setup adapter
        val adapter = DropdownAdapter(
                regionEditTextView.context,
                R.layout.layout_region_dropdown_item,
                R.id.tv_region_dropdown_item,
                viewModel.regions,
                3
        )
        // With a transparent popup background, only the item layouts draw behind each dropdown
        // entry.
        regionEditTextView.setDropDownBackgroundResource(R.color.transparent)
        regionEditTextView.setAdapter(adapter)

        // Listen for when the keyboard action is invoked (the user hits the return key)
        regionEditTextView.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }

        // Set up text filters
        EditTextFilters.setup(regionEditTextView, false, false)

        // Observe keyboard dismiss change - pop back stack to previous fragment / exit activity
        regionEditTextView.setOnKeyboardDismissedListener(this)

        // Observe state change - set text in error text view
        sharedViewModel.validationState.observe(viewLifecycleOwner) {
            // errorText maps each validation state to a message. The text is replaced and the view
            // scrolled to the bottom on every emission, including any value already held when
            // observation starts.
            binding.included.errorText.text = viewModel.errorText(it)
            ScrollViewUtils.scrollToBottom(binding.svEnterRegion)
        }

        // Observe loading state - show loading spinner
        sharedViewModel.loadingState.observe(viewLifecycleOwner) {
            // Dismiss loading dialog
            if (it?.isFinished() == true) {
                // Checked independently of the branches below, so a state that is both finished
                // and successful dismisses the dialog and then navigates in the same callback.
                DialogUtils.dismissLoadingDialog()
            }

            // Show loading dialog
            if (it?.isLoading() == true) {
                context?.also { context ->
                    DialogUtils.showLoadingDialog(context)
                }
            }

            // Navigate to next screen
            else if (it?.isSuccess() == true) {
                // Reached only when the state is not loading; a null state does nothing at all.
                viewModel.navigateNext()
            }
        }

        // Called after all observers are attached, on each view creation.
        viewModel.load()
    }

    /**
     * EventBus invokes this when a DemographicsFinishedEvent is posted while this fragment is
     * registered as a subscriber.
     */
    @Subscribe
    fun onFunOnboardingDemographicsFinishedEvent(event: DemographicsFinishedEvent) {
        // view is null once the view is destroyed, and the activity is null if the fragment is
        // detached; both are passed to hideKeyboard as they are.
        DialogUtils.hideKeyboard(getLifecycleActivity(), view)
    }

    companion object
}
