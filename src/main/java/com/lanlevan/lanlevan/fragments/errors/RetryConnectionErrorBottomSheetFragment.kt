/*
 * Shows a connection error in a bottom sheet that closes itself once the view model's isConnected
 * emits true. Closing that way, or cancelling the dialog, posts a closed event and an analytics
 * event on the default EventBus. Unlike the base error sheet, it posts no error-specific close
 * event and wires no close icon.
 */
package com.lanlevan.lanlevan.fragments.errors

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import dj.RetryConnectionErrorBottomSheetFragmentArgs
import ei.ThemeColor
import ob.BaseBottomSheetDialogFragment
import ob.BottomSheetClosedEvent
import ob.CloseConnectionBottomSheetEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ri.AnalyticsEvent
import uu.RetryConnectionErrorViewModel

class RetryConnectionErrorBottomSheetFragment : BaseBottomSheetDialogFragment(
    true,
    true,
    true,
    ThemeColor.White,
    ThemeColor.DefaultAltDark
) {
    private val args: RetryConnectionErrorBottomSheetFragmentArgs by navArgs()
    /**
     * Lazy: the args from navArgs reach the view model factory on first read, in onViewCreated.
     */
    private val sharedViewModel: RetryConnectionErrorViewModel by viewModel { parametersOf(args) }

    @Subscribe
    fun onCloseConnectionBottomSheet(event: CloseConnectionBottomSheetEvent?) {
        EventBus.getDefault().post(BottomSheetClosedEvent())
        EventBus.getDefault().post(AnalyticsEvent("connection_error_bottom_sheet_closed"))
    }

    private fun setUpQrConnectionClosedObserver() {
        getViewModel().isConnected.observe(viewLifecycleOwner) {
            onConnectionStateChanged(it)
        }
    }

    private fun onConnectionStateChanged(isConnected: Boolean) {
        // A false value, such as a connection that is still down, leaves the sheet open.
        if (isConnected) {
            onCloseConnectionBottomSheet(null)
            // This does not throw if the fragment state was already saved when the connection
            // returns.
            dismissAllowingStateLoss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        onCloseConnectionBottomSheet(null)
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpQrConnectionClosedObserver()
    }

    override fun getViewModel(): RetryConnectionErrorViewModel = sharedViewModel
}
