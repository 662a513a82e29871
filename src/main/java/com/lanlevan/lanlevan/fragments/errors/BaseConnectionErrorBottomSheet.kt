/*
 * Shows a connection error in a bottom sheet whose navigation arguments also parameterise its Koin
 * view model. It closes in three ways: a tap on the close icon, a cancel of the dialog, or the
 * view model's shouldDismiss emitting true. Each way first runs onCloseConnectionBottomSheet,
 * which posts the error's own close event if there is one, then a closed event and an analytics
 * event on the default EventBus, and only then dismisses.
 */
package com.lanlevan.lanlevan.fragments.errors

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import dj.BaseConnectionErrorBottomSheetArgs
import ei.ThemeColor
import ob.BaseBottomSheetDialogFragment
import ob.BottomSheetClosedEvent
import ob.CloseConnectionBottomSheetEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ri.AnalyticsEvent
import uu.BaseConnectionErrorViewModel

class BaseConnectionErrorBottomSheet : BaseBottomSheetDialogFragment(
    true,
    true,
    true,
    ThemeColor.White,
    ThemeColor.DefaultAltDark
) {
    private val args: BaseConnectionErrorBottomSheetArgs by navArgs()
    /**
     * Lazy: it is first read in onViewCreated, where the args from navArgs are passed to the view
     * model factory.
     */
    private val sharedViewModel: BaseConnectionErrorViewModel by viewModel { parametersOf(args) }

    @Subscribe
    fun onCloseConnectionBottomSheet(event: CloseConnectionBottomSheetEvent?) {
        // Post the error's own close event first, if the error state carries one
        args.errorStateData?.closeEvent?.let {
            EventBus.getDefault().post(it)
        }
        EventBus.getDefault().post(BottomSheetClosedEvent())
        EventBus.getDefault().post(AnalyticsEvent("connection_error_bottom_sheet_closed"))
    }

    private fun setUpQrConnectionClosedObserver() {
        // Bound to viewLifecycleOwner so the observer goes away with the view; call this only
        // after the view exists.
        getViewModel().shouldDismiss.observe(viewLifecycleOwner) {
            onDismissRequested(it)
        }
    }

    private fun onDismissRequested(shouldDismiss: Boolean) {
        // A false value leaves the sheet open.
        if (shouldDismiss) {
            onCloseConnectionBottomSheet(null)
            // Unlike dismiss, this does not throw if the fragment state was already saved when the
            // value arrives.
            dismissAllowingStateLoss()
        }
    }

    private fun setUpUiListeners(view: View) {
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        onCloseConnectionBottomSheet(null)
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The events go out before super.onCancel, in the same order as on the other close paths.
        onCloseConnectionBottomSheet(null)
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpQrConnectionClosedObserver()
        setUpUiListeners(view)
    }

    override fun getViewModel(): BaseConnectionErrorViewModel = sharedViewModel
}
