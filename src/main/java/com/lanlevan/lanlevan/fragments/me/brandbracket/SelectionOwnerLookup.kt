/*
 * When invoked, passes callbacks to a_2.c.b as a ViewModelStoreOwner (throwing if it is not one)
 * and as a SavedStateRegistryOwner, or null.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import rl.a_2

internal class SelectionOwnerLookup(private val callbacks: ComponentCallbacks) : () -> a_2 {
    override fun invoke(): a_2 {
        return  a_2.c.b(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
    }
}
