/*
 * Shows the product search list for one receipt so the user can pick a corrected item, with a
 * header list on top and a body list of search results. The receipt detail view model is shared
 * through the receipt_details back stack entry, while the search view model belongs to this
 * fragment and is seeded from the receipt at multiReceiptsIndex. EventBus events drive the screen:
 * a search query reloads results, a barcode event starts scanning, and a picked item is recorded
 * before moving to the add-item screen. The shouldScrollToTop flag decides whether updates to the
 * body list jump back to the first row.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import databinding.FragmentEditReceiptProductListBinding
import events.CorrectedItemEvent
import events.ScanBarcodeEvent
import events.SearchQueryEvent
import extensions.hideHeader
import extensions.scrollOnUpdate
import navigation.NavigationEvent
import navigation.ViewReceiptEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import receiptlist.ReceiptListItem
import receiptlist.ReceiptListViewHolder
import utils.KeyboardUtils
import viewmodels.ReceiptDetailViewModel
import viewmodels.SearchViewModel

class EditReceiptProductListFragment : BaseFragment(true, false, registerEventBus = true) {
    private var _binding: FragmentEditReceiptProductListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentEditReceiptProductListBinding
        get() = _binding!!

    /**
     * Set true by a new search query and false just before leaving the screen, so the list returns
     * to its first row only for a fresh search.
     */
    private var shouldScrollToTop: Boolean = true

    private val navArgs: EditReceiptProductListFragmentArgs by navArgs()

    // Shared with the receipt details navigation graph
    private val receiptDetailViewModel: ReceiptDetailViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        // getBackStackEntry throws IllegalArgumentException when receipt_details is not on the
        // back stack, so this fragment must be opened inside that graph.
        val backStackEntry = findNavController().getBackStackEntry(R.id.receipt_details)
        // The parameters only matter when the back stack entry has no instance yet; later lookups
        // from any screen in the graph reuse the existing view model.
        getViewModel<ReceiptDetailViewModel>(ownerProducer = { backStackEntry }) { parametersOf(navArgs.receipts, navArgs.isPostPhysicalScan) }
    }

    override val searchViewModel: SearchViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        // Reading this property first initializes receiptDetailViewModel, and the receipt it is
        // seeded with comes from the same index the navigation arguments carry.
        getViewModel<SearchViewModel> { parametersOf(receiptDetailViewModel.getReceiptAt(navArgs.multiReceiptsIndex), receiptDetailViewModel.getSearchParameters()) }
    }

    @Subscribe
    fun onCorrectedItemSelect(event: CorrectedItemEvent) {
        // The item is stored in the shared view model before navigating, and the add-item screen
        // gets the same three arguments, so it can reach the same receipt_details-scoped state.
        receiptDetailViewModel.correctItem(event.item)
        shouldScrollToTop = false

        // The keyboard opened for the search field is closed before the screen changes.
        KeyboardUtils.hideKeyboard(activity)
        EventBus.getDefault().post(
            NavigationEvent(
                EditReceiptProductListFragmentDirections.toEditReceiptAddItemFragment(
                    navArgs.receipts,
                    navArgs.isPostPhysicalScan,
                    navArgs.multiReceiptsIndex,
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditReceiptProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be released while the fragment itself stays
        // on the back stack.
        _binding = null
    }

    @Subscribe
    fun onNewSearchQuery(event: SearchQueryEvent) {
        shouldScrollToTop = true
        // The new results arrive through searchResults, which onViewCreated observes and pushes
        // into the body adapter.
        searchViewModel.setSearchQuery(query = event.query)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.receipt_view_action -> {
                // Cleared so that results delivered while the receipt view is shown do not move
                // the list when the user comes back.
                shouldScrollToTop = false
                EventBus.getDefault().post(
                    ViewReceiptEvent(
                        navArgs.receipts,
                        navArgs.isPostPhysicalScan,
                        navArgs.multiReceiptsIndex
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Subscribe
    fun onScanBarcode(event: ScanBarcodeEvent) {
        searchViewModel.scanBarcode(navArgs.receipts, navArgs.isPostPhysicalScan, navArgs.multiReceiptsIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The receipt menu is only offered when a receipt exists at the given index.
        if (receiptDetailViewModel.hasReceiptAt(navArgs.multiReceiptsIndex)) {
            setHasOptionsMenu(true)
        }

        // Set headers
        binding.rvRewardsGroupSearchContainerHeader.hideHeader()
        val headersAdapter: ListAdapter<ReceiptListItem, ReceiptListViewHolder> = FetchListAdapter(viewLifecycleOwner)
        binding.rvRewardsGroupSearchContainerHeader.adapter = headersAdapter

        // Set initial header items
        val boundedHeaders = if (receiptDetailViewModel.needsRefresh()) {
            // Reset refresh flag
            receiptDetailViewModel.setNeedsRefresh(false)

            // The refresh flag is cleared before fetching, so a later recreation of the view
            // fetches with receiptWasUpdated false unless the flag is set again.
            searchViewModel.fetchSearchResults(receiptWasUpdated = true)
        } else {
            searchViewModel.fetchSearchResults(receiptWasUpdated = false)
        }
        // Header rows come straight from the return value of fetchSearchResults, while body rows
        // arrive later through the searchResults observer.
        headersAdapter.submitList(boundedHeaders)

        // Set body
        val rewardGroupsContainerBodyAdapter = FetchListAdapter(viewLifecycleOwner).apply {
            // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter
            // has items, so an empty first list does not consume it.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.rvRewardsGroupSearchContainerBody.adapter = rewardGroupsContainerBodyAdapter

        // Scroll to top of list on updates
        rewardGroupsContainerBodyAdapter.scrollOnUpdate {
            // Runs on every body update; with the flag false, as after picking an item or opening
            // the receipt view, the current position is kept.
            if (shouldScrollToTop) {
                view.findViewById<RecyclerView>(R.id.rv_rewards_group_search_container_body)
                    ?.scrollToPosition(0)
            }
        }

        // Observe, bind, and update search results
        searchViewModel.searchResults.observe(viewLifecycleOwner) { searchReceiptListItems ->
            rewardGroupsContainerBodyAdapter.submitList(searchReceiptListItems)
        }

        // Inflate receipt detail menu
        inflateMenu(R.menu.receipt_detail_menu)
    }
}
