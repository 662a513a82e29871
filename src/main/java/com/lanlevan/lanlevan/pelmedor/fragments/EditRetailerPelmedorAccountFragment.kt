/*
 * Shows an already stored retailer account and lets the user delete it or enter it again. The
 * processor type from the navigation arguments is handed to the presenter first and supplies the
 * title, status and logo. Edit opens a confirm dialog that posts a bus event, and this fragment
 * handles that event by opening a terms dialog. A terms-accepted event then opens the connect
 * screen. Delete opens a confirm dialog and then a coroutine that clears the account and either
 * posts a success message or shows an error dialog.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.lanlevan.lanlevan.hop.R
import databinding.FragmentEditEreceiptAccountBinding
import events.BusEvent
import events.NavigationEvent
import events.TermsOfServiceShownEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import processing.ProcessingEvent
import ui.ErrorDialogs
import ui.viewBinding
import viewmodels.EditPelmedorAccountViewModel

class EditRetailerPelmedorAccountFragment: BaseFragment(
    showBackButton = false,
    hideBottomNav = true
) {
    /**
     * Marker posted on the default bus when the edit dialog's OK is pressed; onEditAcceptEvent
     * turns it into navigation.
     */
    object EditAcceptEvent : BusEvent

    override val presenter: EditPelmedorAccountViewModel by viewModel()

    val binding: FragmentEditEreceiptAccountBinding by viewBinding(FragmentEditEreceiptAccountBinding::bind)
    val navArgs: EditRetailerPelmedorAccountFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_pelmedor_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the text lookups below, so any presenter text that depends on the
        // processor type sees it.
        presenter.setProcessorType(navArgs.processorType)
        binding.title.text = presenter.headerText()
        // The status line is looked up by the processor type's stored-credentials key, so each
        // processor type can show its own text.
        binding.status.text = presenter.statusText(navArgs.processorType.storedCredentialsStatusKey)
        binding.logo.setImageResource(navArgs.processorType.largeLogoId)

        binding.buttons.editButton.setOnClickListener { showEditConfirmDialog() }
        binding.buttons.deleteButton.setOnClickListener { showDeleteConfirmDialog() }
    }


    /**
     * Shows nothing when the fragment has no activity; the negative button has no listener, so it
     * only dismisses the dialog.
     */
    fun showDeleteConfirmDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity).apply {
                setMessage(presenter.localizedString("pelmeDor_confirmDelete"))
                setPositiveButton(presenter.okText()) { _, _ ->
                    clearAccount()
                }
                setNegativeButton(presenter.cancelText(), null)
            }.show()
        }
    }

    /**
     * OK does not navigate here but posts EditAcceptEvent, which is handled in onEditAcceptEvent.
     */
    fun showEditConfirmDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity).apply {
                setMessage(presenter.localizedString("pelmeDor_confirmEdit"))
                setPositiveButton(presenter.okText()) { _, _ ->
                    // Only navigate while the fragment is still attached and in the foreground
                    if (getActivity() != null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && isAdded) {
                        EventBus.getDefault().post(EditAcceptEvent)
                    }
                }
                setNegativeButton(presenter.cancelText(), null)
            }.show()
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle ends;
     * onClearAccount is called before clearAccount.
     */
    fun clearAccount() {
        lifecycleScope.launch {
            presenter.onClearAccount()
            presenter.clearAccount()
                ?.let {
                    if (it.isSuccess()) {
                        EventBus.getDefault().post(
                            ProcessingEvent(
                                title = null,
                                text = presenter.accountClearedText(),
                                escapeHatchText = presenter.okText()
                            )
                        )
                        // Posted right after the success message, so the terms-of-service flow
                        // follows a successful delete.
                        EventBus.getDefault().post(TermsOfServiceShownEvent())
                    } else {
                        // The network check chooses which error dialog is shown, for example a
                        // failure while offline shows the network error.
                        if (!presenter.isNetworkAvailable()) {
                            ErrorDialogs.showNetworkError()
                        } else {
                            ErrorDialogs.showGenericError()
                        }
                    }
                }
        }
    }

    /**
     * Opens the terms dialog for the same processor type, with the bottom navigation hidden.
     */
    @Subscribe
    fun onEditAcceptEvent(event: EditAcceptEvent) {
        EventBus.getDefault().post(
            NavigationEvent(
                navDirection = EditRetailerPelmedorAccountFragmentDirections.actionToPelmeDorPelmedorTnCDialog(
                    processorType = navArgs.processorType,
                    hideBottomNav = true
                )
            )
        )
    }

    /**
     * Runs once terms are accepted; the connect screen's title is built by the presenter from the
     * processor type's title.
     */
    @Subscribe
    fun onTermsAcceptedEvent(event: TermsAcceptedEvent) {
        EventBus.getDefault().post(
            NavigationEvent(
                navDirection = EditRetailerPelmedorAccountFragmentDirections.actionToConnectPelmedorFragment(
                    processorType = navArgs.processorType,
                    title = presenter.connectTitle(navArgs.processorType.title)
                )
            )
        )
    }

}
