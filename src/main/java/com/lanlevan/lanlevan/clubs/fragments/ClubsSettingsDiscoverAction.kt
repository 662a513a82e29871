/*
 * Returns to the existing discover screen by popping everything above it while keeping discover
 * itself.
 */
package com.lanlevan.lanlevan.clubs.fragments

import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.R

class ClubsSettingsDiscoverAction(private val fragment: ClubsSettingsFragment) : () -> Unit {
    override fun invoke() {
        // If discover is not on the back stack, popBackStack pops nothing and returns false, and
        // that result is ignored.
        fragment.findNavController().popBackStack(R.id.discover_fragment, false)
    }
}
