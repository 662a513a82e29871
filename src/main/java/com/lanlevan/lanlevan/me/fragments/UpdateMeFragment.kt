/*
 * Edits the user's profile by turning EventBus events into UpdateMeViewModel calls and showing the
 * matching dialogs. Gender, region and photo results are forwarded to the view model. A photo
 * event opens an options dialog, and the chosen index returns through onOptionSelected. Saving
 * runs as a pair of events: ShowSavingDialogEvent shows progress, then SaveEvent hides it and
 * shows the result message. A connection-error event also clears progress. The view model is
 * initialised in onCreate, before any of these handlers are expected to fire.
 */
package com.lanlevan.lanlevan.me.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import base.BaseFragment
import com.lanlevan.lanlevan.utils.UiUtils
import dialogs.OptionsDialogFragment
import events.ProfilePhotoDeletedEvent
import events.ProfilePhotoUpdatedEvent
import events.RegionSelectedEvent
import gender.GenderSelectedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.UpdateMeViewModel

class UpdateMeFragment : BaseFragment(showBottomNavigation = false, subscribesToEvents = true),
    OptionsDialogFragment.OnOptionSelectedListener {

    private val viewModel: UpdateMeViewModel by viewModel()

    override fun provideViewModel(): UpdateMeViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a configuration change the retained view model receives this call again.
        provideViewModel().initialize()
    }

    @Subscribe
    fun onGenderSelectedEvent(optionsContainer: GenderSelectedEvent) {
        provideViewModel().onGenderSelected(optionsContainer.gender)
    }

    @Subscribe
    fun onChoosePhotoEvent(@Suppress("UNUSED_PARAMETER") message: ChoosePhotoEvent) {
        // The update option is listed first and the delete option second. onPhotoOptionSelected
        // must read the index with that order.
        OptionsDialogFragment.newInstance(
            listOf(provideViewModel().updatePhotoOptionText(), provideViewModel().deletePhotoOptionText())
        )
            .show(childFragmentManager, "photoOptions")
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onGenericConnectionErrorBottomSheetEvent(wrapper: GenericConnectionErrorBottomSheetEvent) {
        UiUtils.hideProgressDialog()
        UiUtils.showGenericConnectionError()
    }

    @Subscribe
    fun onRegionSelectedEvent(optionsContainer: RegionSelectedEvent) {
        // An event with a null region or null code is ignored.
        optionsContainer.region?.code?.let {
            provideViewModel().onRegionSelected(it)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveEvent(wrapper: SaveEvent) {
        // With no activity, nothing here runs, including hiding the progress dialog.
        activity?.let { activityResolved ->
            UiUtils.hideProgressDialog()
            UiUtils.hideKeyboard(activityResolved)

            val alertDialogBuilder = AlertDialog.Builder(activityResolved)
            alertDialogBuilder.setMessage(provideViewModel().saveMessage())
                .setCancelable(true)
                .setPositiveButton(provideViewModel().okButtonText()) { dialog, id ->
                    dismissDialog(dialog, id)
                }
            val dialog: Dialog = alertDialogBuilder.create()
            dialog.show()
        }
    }

    companion object {
        /**
         * Only dismisses the dialog and ignores the button id.
         */
        private fun dismissDialog(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }
    }

    @Subscribe
    fun onProfilePhotoUpdatedEvent(@Suppress("UNUSED_PARAMETER") message: ProfilePhotoUpdatedEvent) {
        provideViewModel().onProfilePhotoUpdated()
    }

    @Subscribe
    fun onProfilePhotoDeletedEvent(@Suppress("UNUSED_PARAMETER") message: ProfilePhotoDeletedEvent) {
        provideViewModel().onProfilePhotoDeleted()
    }

    @Subscribe
    fun onShowSavingDialogEvent(@Suppress("UNUSED_PARAMETER") wrapper: ShowSavingDialogEvent) {
        activity?.let { activityResolved ->
            UiUtils.showProgressDialog(activityResolved, provideViewModel().savingMessage())
        }
    }

    @Subscribe
    fun onOpenGenderFragmentEvent(@Suppress("UNUSED_PARAMETER") message: OpenGenderFragmentEvent) {
        UiUtils.hideKeyboard(activity)
        provideViewModel().openGenderPicker()
    }

    @Subscribe
    fun onOpenRegionFragmentEvent(@Suppress("UNUSED_PARAMETER") message: OpenRegionFragmentEvent) {
        UiUtils.hideKeyboard(activity)
        provideViewModel().openBrateTix()
    }

    /**
     * Called by OptionsDialogFragment with the position of the chosen photo option.
     */
    override fun onOptionSelected(index: Int) {
        provideViewModel().onPhotoOptionSelected(index)
    }
}
