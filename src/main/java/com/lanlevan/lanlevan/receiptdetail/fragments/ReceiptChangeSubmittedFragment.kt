/*
 * Shows a bottom sheet that lists the receipt detail view model's items in a FetchListAdapter.
 * Back presses and cancels post a SheetClosedEvent on the default EventBus, and every dismiss
 * reports the matching navigation tab to the view model. While resumed, the fragment is subscribed
 * to the bus, so an ActivityTabInvalidatedEvent invalidates the view model shared across the
 * activity tab graph.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import activitytab.ActivityTabNavViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.ReceiptChangeSubmittedBinding
import events.SheetClosedEvent
import extensions.isCurrentDestination
import extensions.registerSafely
import extensions.unregisterSafely
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import refresh.ActivityTabInvalidatedEvent
import tabs.NavigationTab
import viewmodels.ReceiptDetailViewModel

class ReceiptChangeSubmittedFragment: BottomSheetDialogFragment() {

    /**
     * Scoped to the R.id.activity_tab navigation graph, so this instance is shared with other
     * destinations in that graph, and invalidating it affects them too.
     */
    private val activityTabNavViewModel: ActivityTabNavViewModel by koinNavGraphViewModel(R.id.activity_tab)

    private val receiptDetailViewModel: ReceiptDetailViewModel by viewModel()

    private var binding: ReceiptChangeSubmittedBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val requireBinding: ReceiptChangeSubmittedBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            EventBus.getDefault().post(SheetClosedEvent())
        }
        binding = ReceiptChangeSubmittedBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listAdapter = FetchListAdapter(viewLifecycleOwner)

        requireBinding.recyclerView.adapter = listAdapter
        listAdapter.submitList(receiptDetailViewModel.getListItems())
    }

    /**
     * A cancel also ends in a dismiss, so a cancelled sheet posts SheetClosedEvent and then
     * reports its tab here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        selectCurrentTab()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        EventBus.getDefault().post(SheetClosedEvent())
    }

    private fun selectCurrentTab() {
        // The first matching destination wins; if none matches, null is passed on.
        val currentTab = when {
            findNavController().isCurrentDestination(NavigationTab.ACTIVITY_TAB.id) -> NavigationTab.ACTIVITY_TAB
            findNavController().isCurrentDestination(NavigationTab.POINTS_HUB.id) -> NavigationTab.POINTS_HUB
            findNavController().isCurrentDestination(NavigationTab.RECEIPT_DETAILS.id) -> NavigationTab.RECEIPT_DETAILS
            else -> null
        }
        receiptDetailViewModel.onSheetDismissed(currentTab)
    }

    override fun onResume() {
        super.onResume()
        // Events are received only between onResume and onPause; anything posted while paused is
        // missed.
        EventBus.getDefault().registerSafely(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregisterSafely(this)
    }

    @Subscribe
    fun invalidateActivityTabNavViewModel(event: ActivityTabInvalidatedEvent) {
        activityTabNavViewModel.invalidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
