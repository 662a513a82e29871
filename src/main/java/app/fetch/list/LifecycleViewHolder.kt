package app.fetch.list

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ViewHolder] which implements LifecycleOwner.
 * It puts a [LifecycleRegistry] into the CREATED state
 * when created, and will move back to CREATED when its onPause method is called, and RESUMED
 * when onResume is called.
 */
abstract class LifecycleViewHolder(view: View) : RecyclerView.ViewHolder(view), LifecycleOwner {
    /**
     * Lazy so the registry is built on first use from the init block, after the property is
     * initialized, rather than being read while still null.
     */
    private val lifecycleRegistry = lazy { LifecycleRegistry(this) }
    final override val lifecycle: Lifecycle
        get() = getLifecycleRegistry()

    init {
        getLifecycleRegistry().currentState = Lifecycle.State.CREATED
    }

    fun getLifecycleRegistry(): LifecycleRegistry {
        return lifecycleRegistry.value
    }

    open fun onResume() {
        // A destroyed lifecycle is final; moving it back to RESUMED or CREATED is skipped.
        if (getLifecycleRegistry().currentState != Lifecycle.State.DESTROYED) {
            getLifecycleRegistry().currentState = Lifecycle.State.RESUMED
        }
    }

    open fun onPause() {
        if (getLifecycleRegistry().currentState != Lifecycle.State.DESTROYED) {
            getLifecycleRegistry().currentState = Lifecycle.State.CREATED
        }
    }

    /**
     * Called with the item for this position; implementations cast it to their own item type.
     */
    abstract fun bind(item: ListItem)
}
