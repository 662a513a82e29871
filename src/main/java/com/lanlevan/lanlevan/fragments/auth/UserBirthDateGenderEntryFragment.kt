/*
 * Runs the onboarding step where the user gives a birth date and a gender, shown as a RecyclerView
 * list fed by UserBirthDateGenderViewModel. EventBus events from that list open a birth-date or
 * gender picker as a child dialog, and the picker's choice comes back through the two listener
 * interfaces, which pass it to the view model. The view model holds all state. The fragment only
 * observes items() to refresh the adapter and saveResult() to show or hide a loading dialog.
 */
package com.lanlevan.lanlevan.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.BaseFragment
import app.shared.core.screens.signup.BirthDatePickerFragment
import app.shared.core.screens.signup.GenderPickerFragment
import app.shared.core.ui.onboarding.SelectBirthDateEvent
import app.shared.core.ui.onboarding.SelectGenderEvent
import app.shared.core.ui.onboarding.UserBirthDateGenderViewModel
import app.shared.core.util.Analytics
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.User
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import q.c.a.o_2

class UserBirthDateGenderEntryFragment : BaseFragment(), BirthDatePickerFragment.BirthDateSelectionListener,
    GenderPickerFragment.GenderSelectionListener {

    /* ViewModel */
    override val viewModel: UserBirthDateGenderViewModel by viewModel()

    /* View State */
    private fun submitBirthDates(adapter: FetchListAdapter) {
        // The value the observer received is ignored, and the list is re-read from currentItems()
        // each time, so the list shown is whatever that returns when the change arrives.
        val birthDates = viewModel.currentItems()
        adapter.submitList(birthDates)
    }

    private fun showBirthDatePicker(date: o_2?) {
        Analytics.hideKeyboard(activity)
        val dialog = BirthDatePickerFragment.newInstance(date)
        // The dialog is built first but shown only while this fragment is still attached and not
        // being removed, so no dialog is added to a fragment that is going away.
        if (isDetached || isRemoving) return
        dialog.show(childFragmentManager, "datePicker")
    }

    private fun showGenderPicker() {
        Analytics.hideKeyboard(activity)
        val dialog = GenderPickerFragment.createInstance()
        if (isDetached || isRemoving) return
        dialog.show(childFragmentManager, "genderSelection")
    }

    /* Fragment-Fragment interactions */
    override fun onGenderSelected(gender: User.Gender) {
        // This only forwards the choice, so any change it causes reaches the screen through the
        // observers set up in onViewCreated.
        viewModel.selectGender(gender)
    }

    override fun onBirthDateSelected(date: o_2?) {
        viewModel.selectBirthDate(date)
    }

    /* Fragment LifeCycle */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_birthdate_gender_entry, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // load() runs before the observers below are attached. LiveData hands its latest value to
        // a new observer, so a value already set by then is still shown.
        viewModel.load()

        /* View-specific constructs */
        val fetchListAdapter = FetchListAdapter(
            viewLifecycleOwner
        )

        // The adapter gets viewLifecycleOwner, as the observers below do, so all of them follow
        // the view's lifecycle rather than the fragment's.
        val recyclerView = requireView().findViewById<RecyclerView>(com.lanlevan.lanlevan.R.id.user_birthdate_entry_recycler_view).apply {
            adapter = fetchListAdapter
        }

        /* Observers */
        viewModel.items().distinctUntilChanged().observe(viewLifecycleOwner, Observer { submitBirthDates(fetchListAdapter) })
        viewModel.saveResult().observe(viewLifecycleOwner, Observer { datesUpdateResult ->
            when {
                // The cases are checked in order, so a result that is both loading and complete
                // shows the dialog, and a result that is neither does nothing. With no context,
                // the loading dialog is skipped.
                datesUpdateResult.isLoading -> context?.let {
                    Analytics.showLoadingDialog(
                        context = it,
                        loadingString = getString(R.string.demographics_saving_load_text)
                    )
                }
                datesUpdateResult.isComplete -> Analytics.hideLoadingDialog()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /* Event Subscribers */
    /* Triggered via interaction with edit birthdate UI */
    @Subscribe
    fun onEditBirthDateUiRequested(selectBirthDateEvent: SelectBirthDateEvent) {
        // EventBus calls this when a SelectBirthDateEvent is posted while this fragment is
        // registered, and the event's date is passed to the picker.
        showBirthDatePicker(selectBirthDateEvent.date)
    }

    /* Triggered via interaction with edit gender UI */
    @Subscribe
    fun onEditGenderUiRequested(selectGenderEvent: SelectGenderEvent) {
        showGenderPicker()
    }

    companion object {
        /**
         * The arguments are an empty Bundle.
         */
        fun createInstance(): UserBirthDateGenderEntryFragment {
            val args = Bundle()
            val fragment = UserBirthDateGenderEntryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
