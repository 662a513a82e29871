/*
 * Shows an in-app guide as a frameless, full-screen dialog reached through navigation. The guide
 * id from the navigation arguments goes into an InAppGuideDelegate, which is built once the view
 * exists and drives the guide content. The dialog dismisses itself when the delegate's finished
 * LiveData emits true. Cancelling the dialog closes the delegate as well.
 */
package com.lanlevan.lanlevan.fragments.guide

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import inappguide.InAppGuideDelegate
import inappguide.InAppGuideDialogFragmentArgs

class InAppGuideDialogFragment : DialogFragment() {

    /**
     * Read lazily from the fragment arguments; only guideId is used, when the delegate is built.
     */
    private val args by navArgs<InAppGuideDialogFragmentArgs>()

    /**
     * Assigned in onViewCreated, so any code that can run before then must check isInitialized
     * first.
     */
    private lateinit var delegate: InAppGuideDelegate

    /**
     * Observer for the delegate's finished flag: false is ignored and true dismisses the dialog.
     */
    private fun dismissWhenFinished(finished: Boolean) {
        if (finished) super.dismiss()
    }

    private fun makeFullScreen() {
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            // The edited attributes are assigned back to the window so that it applies the new
            // width and height.
            window.attributes = params
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel from a touch outside or from back also closes the delegate, so the guide is
        // shut down however the dialog goes away.
        delegate.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the default dialog frame, and the app base theme supplies the
        // look.
        setStyle(STYLE_NO_FRAME, R.style.AppBaseTheme)
    }

    /**
     * The title feature must be requested before the dialog's content is set. The window size is
     * forced to MATCH_PARENT in both dimensions in onStart, once the dialog exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = true
        }

    override fun onStart() {
        super.onStart()
        // Runs here because the dialog window exists by onStart, which it may not do during
        // onCreateDialog.
        makeFullScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        ): View? {
        activity?.onBackPressedDispatcher?.apply {
            // Registered disabled and tied to the view lifecycle, so it only runs if enabled and
            // is removed with the view; the isInitialized check guards against a back press before
            // onViewCreated.
            addCallback(viewLifecycleOwner, false) {
                if (::delegate.isInitialized) {
                    delegate.close()
                }
            }
        }
        return inflater.inflate(R.layout.fragment_in_app_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        delegate = InAppGuideDelegate(
            fragment = this,
            guideId = args.guideId,
            view = view)

        // Each emission of true dismisses the dialog.
        delegate.finishedLiveData().observeForever(::dismissWhenFinished)
    }
}
