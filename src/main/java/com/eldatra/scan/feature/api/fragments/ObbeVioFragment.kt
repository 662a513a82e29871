/*
 * Shows the ShopScreen composable full-screen inside a dialog fragment and closes the dialog when
 * ShopScreen invokes its callback. The full-screen theme is set in onCreate, the untitled,
 * cancelable dialog is built in onCreateDialog, and the Compose content is created in
 * onCreateView.
 */
package com.eldatra.scan.feature.api.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import obbevio.BaseHiltFragment
import screen.ShopScreen

public class ObbeVioFragment : BaseHiltFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        // Lets the user cancel the dialog, for example with the back button.
        isCancelable = true

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog runs, for the theme to apply to the
        // dialog.
        setStyle(
            STYLE_NORMAL, R.style.ObbeVioFullScreenDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                ShopScreen(null) {
                    dismiss()
                }
            }
        }
    }
}
