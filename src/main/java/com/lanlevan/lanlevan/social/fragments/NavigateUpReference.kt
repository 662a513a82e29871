/*
 * Adapts a NavController into a no-argument callback that navigates up whenever invoked.
 */
package com.lanlevan.lanlevan.social.fragments

import androidx.navigation.NavController

internal class NavigateUpReference(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
