/*
 * Lazily builds a ViewBinding from the fragment's current view and caches it until that view's
 * lifecycle is destroyed. The init block watches the fragment's own lifecycle: between onCreate
 * and onDestroy it observes viewLifecycleOwnerLiveData, and each new view lifecycle owner gets an
 * observer that nulls the cache when that view is destroyed. getValue returns the cache, or calls
 * the factory on requireView and stores the result.
 */
package com.lanlevan.lanlevan.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
	private val fragment: Fragment,
	private val viewBindingFactory: (View) -> T
) {
	var binding: T? = null

	init {
		fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
			// Clears the cached binding once the fragment's view lifecycle is destroyed
			val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
				viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
					override fun onDestroy(owner: LifecycleOwner) {
						binding = null
					}
				})
			}

			override fun onCreate(owner: LifecycleOwner) {
				fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
			}

			override fun onDestroy(owner: LifecycleOwner) {
				fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
			}
		})
	}

	operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
		binding?.let { return it }
		// Every state except DESTROYED passes this check, and the viewLifecycleOwner getter itself
		// throws when the fragment has no view.
		if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
			throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
		}

		return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
	}
}
