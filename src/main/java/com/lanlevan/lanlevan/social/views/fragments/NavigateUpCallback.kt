/*
 * Wraps a NavController as a () -> Unit that navigates up each time it is invoked.
 */
package com.lanlevan.lanlevan.social.views.fragments

import androidx.navigation.NavController

internal class NavigateUpCallback(
    private val receiver: NavController,
) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
