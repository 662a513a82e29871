package com.lanlevan.lanlevan.collection.views.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

/**
 * Used as a plain () -> Unit callback so the composable can close its screen without holding the
 * fragment.
 */
class ComposeViewDisposer(val view: ComposeView) : () -> Unit {
    override fun invoke() {
        // Pops the back stack of the navigation controller that hosts the view.
        view.findNavController().popBackStack()
    }
}
