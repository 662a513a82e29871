/*
 * Shows a connection-error list sheet whose view model is built from the navigation arguments'
 * error state, and closes the sheet when that view model reports the connection is back. Closing
 * by cancel, by restored connection, or by a delivered ContactPermissionChangedEvent runs
 * onCloseConnectionBottomSheet, which posts ConnectionErrorClosedEvent on the default EventBus and
 * logs a closed analytics event.
 */
package com.lanlevan.lanlevan.error.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import app.error.viewmodel.ConnectionErrorBottomSheetViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import events.ConnectionErrorClosedEvent
import app.list.ContactPermissionChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.list.BottomSheetListFragment
import sheet.ConnectionErrorBottomSheetArgs
import app.fetch.list.ColorToken

/**
 * Bottom sheet shown on a connection error; closes itself once the connection is restored.
 */
class RetryConnectionErrorBottomSheetFragment :
    // The list sheet base (BottomSheetListFragment): cancelable on back press, close button shown.
    BottomSheetListFragment(true, true, ColorToken.DefaultAltDark, false, null, false) {

    private val navArgs: ConnectionErrorBottomSheetArgs by navArgs()

    /**
     * The Hilt assisted factory gets navArgs.errorStateData through the creation extras, so the
     * navigation arguments must be readable when the view model is first accessed.
     */
    override val viewModel: ConnectionErrorBottomSheetViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: ConnectionErrorBottomSheetViewModel.Factory ->
                factory.create(navArgs.errorStateData)
            }
        }
    )

    override fun onCancel(dialog: DialogInterface) {
        // Passes null because no event caused this close.
        onCloseConnectionBottomSheet(null)
        super.onCancel(dialog)
    }

    /**
     * The parameter is only there so EventBus can match ContactPermissionChangedEvent, and it is
     * nullable so direct callers can pass null.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onCloseConnectionBottomSheet(event: ContactPermissionChangedEvent?) {
        EventBus.getDefault().post(ConnectionErrorClosedEvent())
        viewModel.analyticsEventHandler.onFinished(AnalyticsEvent("connection_error_bottom_sheet_closed"))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so updates stop once the view is destroyed. A false value
        // leaves the sheet open.
        viewModel.connectionRestored.observe(viewLifecycleOwner) {
            if (it) {
                onCloseConnectionBottomSheet(null)
                // dismiss() does not go through onCancel, so the close event has to be posted
                // before this call.
                dismiss()
            }
        }
    }
}
