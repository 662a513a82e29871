/*
 * Shows ListItem objects in a RecyclerView, where each item supplies its layout id and creates and
 * binds its own view holder. Every created holder is kept in viewHolders. An observer on the
 * owner's lifecycle passes resume, stop and destroy down to all holders, while attach and detach
 * resume and pause single holders. Diffed list changes are reported to the optional listener with
 * both the old and new lists.
 */
package com.lanlevan.lanlevan.fetchListManager

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.ListAdapter

import app.fetch.list.ItemDiffCallback
import app.fetch.list.ItemListsCallback
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem

class FetchListAdapter(
    val lifecycleOwner: LifecycleOwner,
    val currentListListener: ItemListsCallback?
) : ListAdapter<ListItem, LifecycleViewHolder>(ItemDiffCallback()) {
    /**
     * This list grows with each created holder, and nothing in this class removes entries, so
     * owner lifecycle events also reach detached and recycled holders.
     */
    val viewHolders = ArrayList<LifecycleViewHolder>()

    init {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun resumeAllViewHolderLifecycles() {
                viewHolders.forEach {
                    // The state check keeps a holder that is already resumed, such as one just
                    // attached, from being resumed twice.
                    if (it.getLifecycleRegistry().currentState != Lifecycle.State.RESUMED) it.onResume()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun stopAllViewHolderLifecycles() {
                // Pauses every holder, attached or not, with no state check.
                viewHolders.forEach { it.onPause() }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroyAllViewHolderLifecycles() {
                // Writes the state straight into each holder's registry instead of calling a
                // holder method.
                viewHolders.forEach { it.getLifecycleRegistry().currentState = Lifecycle.State.DESTROYED }
            }
        })
    }

    override fun onCurrentListChanged(previousList: List<ListItem>, currentList: List<ListItem>) {
        currentListListener?.onItemsUpdated(previousList, currentList)
    }

    /**
     * The view type comes from the item itself and must match the layout id of an item in the current list, or
     * onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        // The first item whose layout id equals viewType builds the holder. An unmatched type throws.
        val viewHolder =
            currentList.firstOrNull { it.getLayoutId() == viewType }?.createViewHolder(parent, viewType) ?: throw Exception("Unknown View Type")

        viewHolders.add(viewHolder)
        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: LifecycleViewHolder) {
        holder.let {
            super.onViewAttachedToWindow(it)
            // Attaching resumes the holder only if it is not already resumed, the same rule the
            // owner-level resume handler uses.
            if (it.getLifecycleRegistry().currentState != Lifecycle.State.RESUMED) it.onResume()
        }
    }

    override fun onViewDetachedFromWindow(holder: LifecycleViewHolder) {
        holder.let {
            super.onViewDetachedFromWindow(it)
            // Detaching always pauses, so a holder scrolled off screen stops even while the owner
            // stays resumed.
            it.onPause()
        }
    }

    override fun onBindViewHolder(holder: LifecycleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
