package app.diagnostics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/** Attaches a [ViewBindingReleaser] to each new view lifecycle of the fragment. */
class ViewLifecycleObserver(private val owner: ViewBindingProperty<*>)
  : Observer<LifecycleOwner?> {
  /**
   * Null means there is no view; each new view lifecycle gets its own releaser.
   */
  override fun onChanged(value: LifecycleOwner?) {
    value?.lifecycle?.addObserver(ViewBindingReleaser(owner))
  }
}
