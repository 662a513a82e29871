/*
 * Builds a fragment's view binding through the factory on first access and caches it until the
 * current view lifecycle is destroyed. While the fragment lives, an observer on its
 * view-lifecycle-owner LiveData attaches a releaser to each new view lifecycle. The releaser's
 * onDestroy clears the cached binding, so the next access rebuilds it from the new view.
 */
package app.diagnostics

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Creates a fragment's view binding on first access and drops it when the fragment's view is
 * destroyed.
 */
class ViewBindingProperty<T : ViewBinding>(
  private val fragment: Fragment,
  private val viewBindingFactory: (View) -> T
) {
  internal var binding: T? = null

  init {
    fragment.lifecycle.addObserver(
      object : DefaultLifecycleObserver {
        private val observer = ViewLifecycleObserver(this@ViewBindingProperty)

        override fun onCreate(owner: LifecycleOwner) {
          // observeForever isn't bound to any lifecycle, so it is paired with removeObserver in
          // onDestroy.
          fragment.viewLifecycleOwnerLiveData.observeForever(observer)
        }
        override fun onDestroy(owner: LifecycleOwner) {
          fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
        }
      }
    )
  }

  operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    binding?.let {
      return it
    }

    val viewLifecycleOwner = fragment.viewLifecycleOwner
    // This check passes for every state except DESTROYED.
    if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
      throw IllegalStateException(
        "Should not attempt to get bindings when Fragment views are destroyed."
      )
    }

    // requireView throws when the fragment has no view.
    return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
  }
}

class ViewBindingReleaser<out T : ViewBinding>(
  private val property: ViewBindingProperty<T>
) : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner) {
    property.binding = null
  }
}
