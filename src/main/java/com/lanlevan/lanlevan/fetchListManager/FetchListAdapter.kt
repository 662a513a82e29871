package com.lanlevan.lanlevan.fetchListManager

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.ListAdapter

import r80.a1_2
import r80.g1_2
import r80.s0_2
import r80.t0_2

class FetchListAdapter(
    val lifecycleOwner: Observer,
    val currentListListener: g1_2?
) : ListAdapter<s0_2, a1_2>(t0_2()) {
    /**
     * Every holder ever created is kept here and never removed, so lifecycle events reach holders
     * that are off screen too.
     */
    val viewHolders = ArrayList<a1_2>()

    init {
        // Holder lifecycles follow the owner's lifecycle: resume, stop and destroy fan out to
        // every tracked holder.
        lifecycleOwner.lifecycle.a(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun resumeAllViewHolderLifecycles() {
                viewHolders.forEach { it.d() }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun stopAllViewHolderLifecycles() {
                viewHolders.forEach { it.e() }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroyAllViewHolderLifecycles() {
                viewHolders.forEach { it.c().h(Lifecycle.b_2.DESTROYED) }
            }
        })
    }

    override fun d(previousList: List<s0_2>, currentList: List<s0_2>) {
        currentListListener?.c(previousList, currentList)
    }

    /**
     * The view type comes from the item itself and must match a c() value in a.f, or
     * onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = c(position).c()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a1_2 {
        // The first factory whose c() equals viewType builds the holder. An unmatched type throws.
        val viewHolder =
            a.f.firstOrNull { it.c() == viewType }?.b(parent, viewType) ?: throw Exception("Unknown View Type")

        viewHolders.add(viewHolder)
        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: a1_2) {
        holder.let {
            super.onViewAttachedToWindow(it)
            // Attach and detach drive each holder's own resume and stop, alongside the owner-wide
            // events.
            it.d()
        }
    }

    override fun onViewDetachedFromWindow(holder: a1_2) {
        holder.let {
            super.onViewDetachedFromWindow(it)
            it.e()
        }
    }

    override fun onBindViewHolder(holder: a1_2, position: Int) {
        holder.b(c(position))
    }
}
