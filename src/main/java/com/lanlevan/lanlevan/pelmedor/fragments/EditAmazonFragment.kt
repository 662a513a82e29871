/*
 * Shows a screen where the user can edit or delete a linked account, and asks for confirmation
 * before either action. The view binding exists only between onCreateView and onDestroyView. Edit
 * runs viewModel.checkEditable in lifecycleScope. On success it asks for confirmation and posts a
 * NavigationEvent to the reconnect destination; on failure it shows an error dialog. Delete asks
 * for confirmation, then calls onDeleteConfirmed and deleteAccount. On success it posts an
 * AlertEvent, then either posts TermsOfServiceShownEvent or goes back.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ob.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import qf.EditAmazonBinding
import qh.EditAmazonViewModel
import ri.AlertEvent
import wt.DialogManager
import yh.NavigationEvent
import yh.TermsOfServiceShownEvent

class EditAmazonFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the !! in its getter.
     */
    private var _binding: EditAmazonBinding? = null
    val binding: EditAmazonBinding
        get() = _binding!!

    override val viewModel: EditAmazonViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditAmazonBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // instance itself survives.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = viewModel.titleText()

        binding.apply {
            actions.editButton.setOnClickListener {
                showEditConfirm(it)
            }

            actions.deleteButton.setOnClickListener {
                showDeleteConfirm(it)
            }
        }

        // Runs after the click listeners are set, using the configuration the view model supplies.
        setupToolbar(viewModel.toolbarConfig())
    }

    private fun showEditConfirm(v: View) {
        lifecycleScope.launch {
            with(viewModel) {
                // A null result ends the coroutine silently, with no dialog and no error shown.
                val result = checkEditable() ?: return@launch

                if (result.isSuccess()) {
                    // If the fragment has lost its activity by the time the suspended check
                    // returns, nothing is shown.
                    activity?.let { act ->
                        AlertDialog.Builder(act)
                            .setMessage(localizedString("pelmeDor_confirmEdit"))
                            .setPositiveButton(positiveButtonText()) { _, _ ->
                                // Only navigate while the fragment is still attached and in the foreground
                                if (activity != null &&
                                    lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                                    isAdded
                                ) {
                                    EventBus.getDefault().post(
                                        NavigationEvent(EditAmazonFragmentDirections.actionReconnect())
                                    )
                                }
                            }
                            .setNegativeButton(negativeButtonText(), null)
                            .show()
                    }
                } else if (!isOnboarded()) {
                    // For a failed check, the generic error is shown while the user is not
                    // onboarded, and the service error once they are.
                    DialogManager.showGenericError()
                } else {
                    DialogManager.showServiceError()
                }
            }
        }
    }

    private fun showDeleteConfirm(v: View) {
        activity?.let { act ->
            AlertDialog.Builder(act)
                .setMessage(viewModel.localizedString("pelmeDor_confirmDelete"))
                .setPositiveButton(viewModel.positiveButtonText()) { _, _ -> deletePelmeDor() }
                .setNegativeButton(viewModel.negativeButtonText(), null)
                .show()
        }
    }

    private fun deletePelmeDor() {
        lifecycleScope.launch {
            with(viewModel) {
                // Called before the request, so it runs even when deleteAccount later fails or
                // returns null.
                onDeleteConfirmed()
                // As with the edit check, a null result ends the coroutine without any message.
                val result = deleteAccount() ?: return@launch

                if (result.isSuccess()) {
                    EventBus.getDefault().post(
                        AlertEvent(null, deletedMessage(), positiveButtonText())
                    )

                    // In the onboarding flow the screen stays put and TermsOfServiceShownEvent is
                    // posted instead; otherwise the activity's back handling closes this screen.
                    if (isFromOnboarding()) {
                        EventBus.getDefault().post(
                            TermsOfServiceShownEvent()
                        )
                    } else {
                        activity?.onBackPressed()
                    }
                } else if (!isOnboarded()) {
                    // Same choice as the edit path: generic error before onboarding, service error
                    // after.
                    DialogManager.showGenericError()
                } else {
                    DialogManager.showServiceError()
                }
            }
        }
    }
}
