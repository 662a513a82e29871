/*
 * On each call, finds the activity's NavController for the given view and wraps its view-model
 * store owner for the given graph in a NavWrapper.
 */
package com.lanlevan.lanlevan.presenters

import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import viewmodel.NavWrapper

class NavControllerLazy(
    private val activity: FragmentActivity,
    private val viewId: Int,
    private val navGraphId: Int
) : () -> NavWrapper {

    /**
     * Call this only once the navigation host exists and the graph is on the back stack; otherwise
     * the navigation library throws.
     */
    override operator fun invoke(): NavWrapper {
        return NavWrapper.from(Navigation.findNavController(activity, viewId).getViewModelStoreOwner(navGraphId))
    }
}
