/*
 * Back handler for the club landing screen that pops the top entry off the fragment's navigation
 * back stack.
 */
package com.lanlevan.lanlevan.clubs.fragments

import androidx.navigation.fragment.findNavController

class ClubsLandingBackAction(private val fragment: ClubsLandingFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
