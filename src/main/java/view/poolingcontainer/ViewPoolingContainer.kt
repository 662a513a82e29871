package view.poolingcontainer

import android.view.View
import viewtree.allViews

private val poolingContainerListenerHolderTag: Int = R.id.pooling_container_listener_holder_tag
private val isPoolingContainerTag: Int = R.id.is_pooling_container_tag

/**
 * Walks this view and all descendants; a view without a holder gains an empty one here, releasing
 * nothing.
 */
internal fun View.releasePoolingContainerListeners() {
    allViews.forEach { view ->
        with(view.getPoolingContainerListenerHolder().listeners) {
            // Released in reverse order of registration
            for (i in lastIndex downTo 0) {
                // Listeners stay registered after release, so calling this again releases them
                // again.
                this[i].onRelease()
            }
        }
    }
}

// Returns the holder stored in the view's tag, attaching a new one when absent
private fun View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder =
    this.getTag(poolingContainerListenerHolderTag) as PoolingContainerListenerHolder? ?: PoolingContainerListenerHolder()
        .also { setTag(poolingContainerListenerHolderTag, it) }
