/*
 * Finishes club signup by hiding the soft keyboard for the fragment's activity and then popping
 * the signup screen off the back stack found from the ComposeView.
 */
package com.lanlevan.lanlevan.clubs.fragments

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.diagnostics.AppUiHelper

class ClubsSignupDoneAction(private val fragment: ClubsSignupFragment, private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        AppUiHelper.hideKeyboard(fragment.activity)
        view.findNavController().popBackStack()
    }
}
