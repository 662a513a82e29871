/*
 * Supplies a fragment view built entirely in Jetpack Compose, rendering ComposeGame with this
 * fragment passed in.
 */
package com.lanlevan.lanlevan.support.sytarel.views.fragments

import app.dalnovel.HiltSytaRelFragmentBase

public class SytaRelFragment : HiltSytaRelFragmentBase() {
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        val context = requireContext()
        val view = androidx.compose.ui.platform.ComposeView(context).apply {
            // Disposal follows the view lifecycle, so the composition ends with the fragment's
            // view, not when the ComposeView is detached from a window.
            setViewCompositionStrategy(
                androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                ComposeGame(this@SytaRelFragment)
            }
        }
        return view
    }
}
