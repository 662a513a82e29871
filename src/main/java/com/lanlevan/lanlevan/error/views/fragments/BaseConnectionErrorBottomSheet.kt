/*
 * Shows a connection-error bottom sheet and routes each way it can end through one close routine.
 * That routine is onCloseConnectionBottomSheet, reached from the EventBus subscriber, from a
 * cancel, or from the view model's isVisible turning true. The routine posts the error state's
 * onDismissal event when there is one, then ConnectionErrorClosedEvent, then reports a finished
 * analytics event. The view model comes from a Hilt assisted factory fed with the navigation
 * arguments.
 */
package com.lanlevan.lanlevan.error.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import analytics2.AnalyticsEvent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.ErrorStateData
import dagger.hilt.android.lifecycle.withCreationCallback
import app.fetch.list.ColorToken
import errorsheet.CloseClickListener
import app.error.viewmodel.ServerErrorBottomSheetViewModel
import events.ConnectionErrorClosedEvent
import app.list.BottomSheetListFragment
import app.list.ContactPermissionChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import sheet.ConnectionErrorBottomSheetArgs

class BaseConnectionErrorBottomSheet :
    // The list sheet base (BottomSheetListFragment) as the retry sheet has it: cancelable on back
    // press, close button shown, DefaultAltDark tint.
    BottomSheetListFragment(true, true, ColorToken.DefaultAltDark, false, null, false) {

    // The sheet's arguments: the optional error state NavGraphMainDirections/NavGraphAuthDirections put.
    private val state by navArgs<ConnectionErrorBottomSheetArgs>()

    /**
     * The factory reads state.errorStateData, so the navigation arguments must be set before the
     * view model is first accessed.
     */
    override val viewModel by viewModels<ServerErrorBottomSheetViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ServerErrorBottomSheetViewModel.Factory> { factory ->
                factory.create(state.errorStateData)
            }
        }
    )

    @Subscribe
    fun onCloseConnectionBottomSheet(event: ContactPermissionChangedEvent?) {
        // A null error state or null onDismissal posts nothing here, but the closed event and
        // analytics below still run.
        state.errorStateData?.onDismissal?.let { EventBus.getDefault().post(it) }
        EventBus.getDefault().post(ConnectionErrorClosedEvent())
        viewModel.analyticsEventHandler.onFinished(AnalyticsEvent("connection_error_bottom_sheet_closed"))
    }

    /**
     * The event parameter is unused, so null is passed to reuse the close routine before the base
     * cancel handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCloseConnectionBottomSheet(null)
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DialogFragment.dismiss() does not call onCancel, so closing this way runs the close
        // routine once.
        viewModel.isVisible.observe(viewLifecycleOwner) { complete ->
            if (complete) {
                onCloseConnectionBottomSheet(null)
                dismiss()
            }
        }

        // If the layout has no iv_close view, no listener is set.
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener(CloseClickListener(this))
    }
}
