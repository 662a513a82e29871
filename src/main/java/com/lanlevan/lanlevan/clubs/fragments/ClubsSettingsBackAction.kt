/*
 * Back handler for the clubs settings screen that pops the top entry off the fragment's navigation
 * back stack.
 */
package com.lanlevan.lanlevan.clubs.fragments

import androidx.navigation.fragment.findNavController

class ClubsSettingsBackAction(private val fragment: ClubsSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
