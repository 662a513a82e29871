/*
 * Landing screen for one loyalty program. Its view model is created from the program argument,
 * which LoyaltyProgram.valueOf requires to be an exact constant name, and from the short code.
 * View-model items feed a list adapter. The handler's LiveData drive toolbar visibility and signup
 * status refreshes. EventBus events open either a birthday date picker, whose listener is the
 * handler itself, or a cancel-signup confirmation. onResume applies the status bar and toolbar
 * state, and onStop resets the status bar.
 */
package com.lanlevan.lanlevan.loyalty.fragments

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import handlers.BirthdayTextClickedEvent
import handlers.HuggiesHandler
import com.lanlevan.lanlevan.LoyaltyLandingFragmentArgs
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import viewmodels.LoyaltyLandingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import base.BaseFragment
import localization.Strings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import p30.o_2
import signup.CancelSignupEvent
import signup.SignupState
import helpers.StatusBarHelper
import events.NavigateEvent
import events.StatusBarEvent
import events.StatusBarStyle
import events.ToolbarVisibility

class LoyaltyLandingFragment : BaseFragment(
    hideBottomNavigation = true,
    showBackButton = false,
    showToolbar = true,
    showToolbarShadow = false,
    registerForEvents = true,
    lockOrientation = false
) {

    /**************************************************************************************************
     * Dependencies
     *************************************************************************************************/

    private val strings by inject<Strings>()
    private val eventBus by inject<EventBus>()

    /**************************************************************************************************
     * Arguments
     *************************************************************************************************/

    private val args by navArgs<LoyaltyLandingFragmentArgs>()

    /**************************************************************************************************
     * ViewModel
     *************************************************************************************************/

    override val viewModel by viewModel<LoyaltyLandingViewModel> { parametersOf(LoyaltyProgram.valueOf(args.program), args.shortCode) }

    /**
     * lazy is needed because viewLifecycleOwner throws if accessed before the view exists, so the
     * adapter must first be touched after onCreateView.
     */
    private val adapter by lazy {
        FetchListAdapter(viewLifecycleOwner)
    }

    /**************************************************************************************************
     * Methods
     *************************************************************************************************/

    @Subscribe
    fun birthdayTextClicked(birthdayTextClickedEvent: BirthdayTextClickedEvent) {
        // When the fragment is detached, activity is null and the click is dropped.
        activity?.let { hostActivity ->
            if (viewModel.loyaltyHandler is DatePickerDialog.OnDateSetListener) {
                // The view model is notified before the dialog is built and shown.
                viewModel.onBirthdayPickerOpened()
                val currentDate = o_2.D()
                val birthdayListener = viewModel.loyaltyHandler as DatePickerDialog.OnDateSetListener
                val datePickerDialog = DatePickerDialog(
                        hostActivity,
                        birthdayListener,
                        currentDate.v(),
                        currentDate.u() - 1,
                        currentDate.s()
                )
                val picker = datePickerDialog.datePicker
                // A minimumAge of -1 means no lower bound is placed on the picker's dates.
                if (birthdayTextClickedEvent.minimumAge != -1) {
                    picker.minDate = currentDate.z(birthdayTextClickedEvent.minimumAge).J().time
                }
                // The upper bound is always set, whatever the event carries.
                picker.maxDate = currentDate.G(10).J().time
                datePickerDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume because onStop resets the status bar.
        setStatusBarStyle(viewModel.statusBarStyle)

        // LiveData delivers its current value when an observer is registered, so the toolbar
        // matches the handler's state as soon as the screen resumes.
        viewModel.loyaltyHandler.toolbarVisible.observe(viewLifecycleOwner, Observer { shouldShowToolbar ->
            onToolbarVisibilityChanged(shouldShowToolbar)
        })

        // The safe cast yields null for non-Huggies handlers, so the check fails and only a
        // Huggies signup in the SIGNUP state makes the status bar transparent and hides the
        // toolbar.
        if ((viewModel.loyaltyHandler as? HuggiesHandler)?.signupState?.value == SignupState.SIGNUP) {
            EventBus.getDefault().post(StatusBarEvent(StatusBarStyle.TRANSPARENT, ToolbarVisibility.GONE))
            hideToolbar()
        }
    }

    override fun onStop() {
        // Resets the status bar before the base class stops.
        StatusBarHelper.resetStatusBar(activity)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // The current in-progress flag is delivered at once, so when no signup is running
                // the handler refreshes its status on back.
                viewModel.loyaltyHandler.signupInProgress.observe(viewLifecycleOwner, Observer { isSignupInProgress ->
                    onSignupFlagChanged(isSignupInProgress)
                })
                // Disabling first keeps the re-dispatched back press from reaching this callback
                // again, so the default back handling runs instead of looping.
                isEnabled = false
                this@LoyaltyLandingFragment.activity?.onBackPressed()
            }
        }

        // Each new item list from the view model replaces the adapter's list.
        viewModel.items.observe(viewLifecycleOwner, Observer { items ->
            submitItems(items)
        })
    }

    /**
     * Displays a dialog that ensures the user wishes to cancel their signup through this flow
     */
    private fun showCancelSignupDialog() {
        // The dialog is shown only while the fragment is attached, because the builder needs the
        // activity as its context.
        activity?.let {
            AlertDialog.Builder(it)
                    .setMessage(strings.getString("huggies_canceled_signup_message"))
                    .setPositiveButton(strings.getString("yes")) { dialog, which ->
                        onCancelSignupConfirmed(dialog, which)
                    }
                    .setNegativeButton(strings.getString("no")) { dialog, which ->
                        onCancelSignupDeclined(dialog, which)
                    }
                    .show()
        }
    }

    /**************************************************************************************************
     * Listeners
     *************************************************************************************************/

    /**
     * We finalize the cancelation as the user affirms they want to cancel their signup through
     * this flow.
     */
    private fun onCancelSignupConfirmed(dialog: DialogInterface, which: Int) {
        // The view model runs cancelSignup first, then resetSignup.
        viewModel.cancelSignup()
        viewModel.resetSignup()

        // Navigation goes through a posted event that targets this fragment's own destination id.
        EventBus.getDefault().post(NavigateEvent(R.id.loyaltyLandingFragment, true))
        dialog.cancel()
    }

    /**
     * Dismisses the dialog
     */
    private fun onCancelSignupDeclined(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    /**
     * Shows/hides toolbar
     */
    private fun onToolbarVisibilityChanged(showToolbar: Boolean) {
        if (showToolbar) showToolbar() else hideToolbar()
    }

    /**
     * If user is not actively signing up through this flow, update the status
     */
    private fun onSignupFlagChanged(isSignupInProgress: Boolean) {
        if (!isSignupInProgress) {
            viewModel.loyaltyHandler.updateSignupStatus()
        }
    }

    /**
     * Submits list to recycler view adapter
     */
    private fun submitItems(items: List<Any>) {
        adapter.submitList(items)
    }

    /**************************************************************************************************
     * Events
     *************************************************************************************************/

    /**
     * Listens for the event that lets us know if a user decides to prematurely cancel their
     * signup through this flow
     */
    @Subscribe
    fun cancelSignup(cancelSignupEvent: CancelSignupEvent) {
        // The event's contents are not read, so every posted CancelSignupEvent opens a new dialog.
        showCancelSignupDialog()
    }

}
