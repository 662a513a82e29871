/*
 * Binds a horizontal RecyclerView to a FetchHorizontalScrollListItem and keeps it in step with the
 * item's indexed LiveData. On each bind it builds a horizontal layout manager that can size
 * children to a share of the list width, and it can add a page-indicator decoration and a pager
 * snap helper. It then restores any saved scroll state and submits the LiveData's current list, or
 * the item's static list, to an adapter that the holder reuses. While resumed, it observes that
 * LiveData and reports the removal at the index it carries; onPause drops the observation.
 */
package com.lanlevan.lanlevan.fetchListManager

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.RecyclerLayoutBinding
import app.di2.AppComponentProvider
import kotlin.math.roundToInt

class FetchHorizontalScrollViewHolder(
    private val binding: RecyclerLayoutBinding
) : LifecycleViewHolder(binding.root) {

    private lateinit var itemLayoutManager: LinearLayoutManager
    private var itemDecoration: PageIndicatorDecoration? = null
    private var items: LiveData<Pair<List<ListItem>, Int>>? = null
    private var listAdapter: FetchListAdapter? = null

    override fun bind(listItem: ListItem?) {
        val item = listItem as FetchHorizontalScrollListItem

        // Rebuilt on every bind so that the override reads the current item's percentage.
        itemLayoutManager = object : LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false) {
            // Sizes each child to the item's percentage of the list width
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // With itemPercentage 80 and a list width of 1000, each child gets a width of 800.
                // Returning true keeps the altered params. A null percentage falls back to the
                // default check.
                return item.itemPercentage?.let { itemPercentage ->
                    lp?.width = ((itemPercentage / 100f) * width).roundToInt()
                    true
                } ?: super.checkLayoutParams(lp)
            }
        }

        if (item.showIndicator) {
            // Created once per holder and kept across binds, so the colours come from the first
            // item that shows an indicator.
            if (null == itemDecoration) {
                itemDecoration = PageIndicatorDecoration(
                    item.activeIndicatorColor,
                    item.inactiveIndicatorColor
                )
            }

            binding.rvHorizScroll.apply {
                d0(itemDecoration!!)
                i(itemDecoration!!)
            }
        }

        if (item.snapToCenter) {
            // The fling listener is cleared before a new PagerSnapHelper is handed the list.
            binding.rvHorizScroll.onFlingListener = null
            PagerSnapHelper().a(binding.rvHorizScroll)
        }

        item.assignPositionToRecyclerView?.observe(this, {
            it?.let { binding.rvHorizScroll.l0(it) }
        })

        // The saved state goes into the layout manager before that manager is attached to the
        // list.
        item.state?.also { itemLayoutManager.onRestoreInstanceState(it) }
        items = item.indexSupportedListItemsLiveData
        // Null when there is no LiveData or it has no value yet; the static list is then submitted
        // instead.
        val listItems = items?.value?.first

        // The first adapter is cached so later binds reuse it rather than create another.
        val adapter = listAdapter ?: FetchListAdapter(this, null).also { listAdapter = it }

        binding.rvHorizScroll.apply {
            this.adapter = adapter
            layoutManager = itemLayoutManager
        }

        adapter.submitList(listItems ?: item.listItems)

        item.styleOptions.apply {
            if (fetchContainerConstraints.matchParent) {
                binding.container.layoutParams.height = MATCH_PARENT
            }
            binding.rvHorizScroll.isNestedScrollingEnabled = item.nestedScrollingEnabled

            ListItem.setMargin(itemView, margin)
            ListItem.setPadding(binding.rvHorizScroll, padding)
            if (wrapContent) {
                binding.rvHorizScroll.layoutParams.width = WRAP_CONTENT
            }
            if (matchParent) {
                binding.rvHorizScroll.layoutParams.width = MATCH_PARENT
            }
        }
    }

    override fun onResume() {
        super.onResume()
        items?.observe(this, {
            val index = it.second
            // -1 means there is no removal to report, so the adapter is not notified.
            if (index != -1) {
                AppComponentProvider.appComponent.logger().log("NotifyingItemRemoved at index: $index")
                binding.rvHorizScroll.adapter?.notifyItemRemoved(index)
            }
        })
    }

    override fun onPause() {
        // The observer added in onResume is detached here, so a paused holder gets no further
        // removal updates.
        items?.removeObservers(this)
        super.onPause()
    }

}
