/*
 * Runs the onboarding step where the user picks a region and enters a phone number, shown as a
 * RecyclerView fed by UserStatePhoneNumberViewModel. When the view is created, the view model is
 * seeded with the region taken from the navigation arguments and then loads its phone-state rows.
 * EventBus events drive the rest. One event opens a region dialog, another delivers the chosen
 * region, and two different submit events both hide the keyboard and call submit(). Save progress
 * and phone-number errors come back through LiveData observers tied to the view lifecycle.
 */
package com.lanlevan.lanlevan.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.BaseFragment
import app.shared.core.events.RegionSelectedEvent
import app.shared.core.screens.signup.OnboardingViewModel
import app.shared.core.ui.onboarding.SelectRegionEvent
import app.shared.core.ui.onboarding.SubmitRegionAndPhoneNumberEvent
import app.shared.core.ui.onboarding.UserAttemptedPhoneNumberEntryEvent
import app.shared.core.ui.onboarding.UserStatePhoneNumberViewModel
import app.shared.core.util.Analytics
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserStatePhoneNumberEntryFragment : BaseFragment() {

    /* ViewModel */
    override val viewModel: UserStatePhoneNumberViewModel by viewModel()

    // navigation arguments carrying the initial region selection
    val ownerViewModel: OnboardingViewModel by navArgs()

    /* View State */
    private fun submitPhoneStates(adapter: FetchListAdapter) {
        // This reads the LiveData's current value directly instead of the one the observer
        // received, and that value is nullable.
        val birthDates = viewModel.phoneStates().value
        adapter.submitList(birthDates)
    }

    private fun showBrateTix() {
        Analytics.hideKeyboard(activity)
        val dialog = RegionSelectionFragment.newInstance()
        // The dialog is shown only while the fragment is attached and not being removed. With a
        // null tag, the dialog can't be looked up by tag later.
        if (isDetached || isRemoving) return
        dialog.show(childFragmentManager, null)
    }

    /* Fragment LifeCycle */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_state_phone_number_entry, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // load initial region selection
        viewModel.setInitialState(ownerViewModel.getCurrentState())

        // This runs after setInitialState, so the view model already holds the region from the
        // navigation arguments when it loads the rows.
        viewModel.loadPhoneStates()

        /* View-specific constructs */
        val fetchListAdapter = FetchListAdapter(
            viewLifecycleOwner
        )

        val recyclerView = requireView().findViewById<RecyclerView>(com.lanlevan.lanlevan.R.id.user_state_phone_number_recycler_view).apply {
            adapter = fetchListAdapter
        }

        /* Observers */
        viewModel.phoneStates().distinctUntilChanged().observe(viewLifecycleOwner, Observer { submitPhoneStates(fetchListAdapter) })
        // A result that is both loading and complete shows the loading dialog, one that is neither
        // does nothing, and no dialog is shown without a context.
        viewModel.saveResult().observe(viewLifecycleOwner, Observer { datesUpdateResult ->
            when {
                datesUpdateResult.isLoading -> context?.let {
                    Analytics.showLoadingDialog(
                        context = it,
                        loadingString = getString(R.string.demographics_saving_load_text)
                    )
                }
                datesUpdateResult.isComplete -> Analytics.hideLoadingDialog()
            }
        })

        // The error value itself is ignored, and each change just calls back into the view model.
        viewModel.phoneNumberError().observe(viewLifecycleOwner, Observer {
            viewModel.onPhoneNumberErrorChanged()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* Event Subscribers */
    /* Triggered via interaction with edit geography UI */
    @Subscribe
    fun onEditStateUiRequested(selectRegionEvent: SelectRegionEvent) {
        showBrateTix()
    }

    @Subscribe
    fun onRegionSelected(regionEvent: RegionSelectedEvent) {
        // Any posted RegionSelectedEvent updates the selection, whichever dialog or screen raised
        // it.
        viewModel.selectRegion(regionEvent.region)
    }

    @Subscribe
    fun onSubmitUserData(submitRegionAndPhoneNumberEvent: SubmitRegionAndPhoneNumberEvent){
        Analytics.hideKeyboard(activity)
        viewModel.submit()
    }

    /**
     * This is handled the same way as SubmitRegionAndPhoneNumberEvent, so an attempt at phone
     * entry also starts a full submit.
     */
    @Subscribe
    fun onUserAttemptedPhoneNumberEntry(userAttemptedPhoneNumberEntryEvent: UserAttemptedPhoneNumberEntryEvent){
        Analytics.hideKeyboard(activity)
        viewModel.submit()
    }

    companion object {
        fun createInstance(): UserStatePhoneNumberEntryFragment {
            val args = Bundle()
            // The instance is marked as part of the sign-up flow under the key "signUpWorkflow".
            args.putBoolean("signUpWorkflow", true)
            val fragment = UserStatePhoneNumberEntryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
