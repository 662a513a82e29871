/*
 * Each time it is invoked, returns the back stack entry with the given destination id from the
 * fragment's NavController; this throws when there is no NavController or no entry with that id.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class ResolveNavHostControllerLazy(private val fragment: Fragment, private val id: Int): Function0<NavBackStackEntry> {

    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(id)
}
