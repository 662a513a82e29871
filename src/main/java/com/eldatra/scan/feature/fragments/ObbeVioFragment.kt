/*
 * Shows the Compose dialog ObbeVioFullScreenDialog as a full-screen DialogFragment. onCreate picks
 * a frameless theme, onCreateDialog removes the title bar and asks for full-window size, and
 * onCreateView hosts the Compose content. The content's dismiss request calls the fragment's own
 * dismiss.
 */
package com.eldatra.scan.feature.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.lanlevan.lanlevan.hop.R
import obbevio.ObbeVioFullScreenDialog

class ObbeVioFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(STYLE_NO_FRAME, R.style.ObbeVioFullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view's lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed and rebuilt with any new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ObbeVioFullScreenDialog(
                    null,
                    onDismissRequest = ::dismiss,
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog includes a title by default; the custom layout doesn't need it.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window?.run {
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
        }
        isCancelable = true
        return dialog
    }
}
