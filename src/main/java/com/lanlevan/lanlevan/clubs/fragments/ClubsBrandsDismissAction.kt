/*
 * Runs on dismiss and only hides the soft keyboard for the fragment's activity, without any
 * navigation.
 */
package com.lanlevan.lanlevan.clubs.fragments

import app.diagnostics.AppUiHelper

class ClubsBrandsDismissAction(private val fragment: ClubsBrandsFragment) : () -> Unit {
    override fun invoke() {
        AppUiHelper.hideKeyboard(fragment.activity)
    }
}
