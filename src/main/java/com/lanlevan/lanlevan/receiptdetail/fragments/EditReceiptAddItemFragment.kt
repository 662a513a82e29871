/*
 * Shows the items of a receipt being edited and lets the user send an unknown scanned item back
 * into the edit flow. The layout binds to a per-screen ReceiptDetailViewModel, which is built from
 * the receiptDetailId and dirtyReceiptId of an EditReceiptViewModel shared across the
 * receipt_details graph, so the shared model is resolved first. Item list updates feed a
 * FetchListAdapter, and price and quantity updates from the pickers go into the detail view model.
 * The binding is valid only between onCreateView and onDestroyView.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import base.BaseFragment

import c20.c_2
import c20.m_2

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.receipt.ReceiptItem

import databinding.FragmentEditReceiptAddItemBinding

import events.ItemPriceAppliedEvent
import events.NavigationEvent
import events.ViewReceiptEvent

import extensions.spacer

import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pricepicker.ItemPriceUpdatedEvent

import quantitypicker.ItemQuantityUpdatedEvent

import viewmodel.EditReceiptViewModel
import viewmodel.ReceiptDetailViewModel

class EditReceiptAddItemFragment : BaseFragment(
    isSubNav = true,
    isFullScreen = false,
    shouldShowSubMenu = true
) {

    private var binding: FragmentEditReceiptAddItemBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the binding is null then.
     */
    private val getBinding get() = binding!!

    private val navArgs: EditReceiptAddItemFragmentArgs by navArgs()

    // Shared with the other screens of the receipt details navigation graph
    private val editViewModel by koinNavGraphViewModel<EditReceiptViewModel>(
        R.id.receipt_details,
        parameters = { parametersOf(navArgs.receiptDetailId, navArgs.receiptId) }
    )

    /**
     * The parameters lambda reads editViewModel, so the shared graph model is created before this
     * one, and both use the same receiptDetailId and dirtyReceiptId.
     */
    override val receiptDetailViewModel by viewModel<ReceiptDetailViewModel>(
        parameters = { parametersOf(editViewModel.receiptDetailId, editViewModel.dirtyReceiptId) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditReceiptAddItemBinding.inflate(inflater, container, false).apply {
            viewModel = receiptDetailViewModel
        }
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, and any later use of
        // getBinding would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options menu is turned on only when the shared model allows editing for the
        // isReceiptSaved state passed in the arguments.
        if (editViewModel.canEditReceipt(navArgs.isReceiptSaved)) {
            setHasOptionsMenu(true)
        }

        getBinding.rvCorrectItemContainer.spacer()
        val adapter = FetchListAdapter(viewLifecycleOwner)
        getBinding.rvCorrectItemContainer.adapter = adapter
        receiptDetailViewModel.getItemListLiveData().observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        // Each emission replaces the button's click listener, so a click always acts on the most
        // recently emitted item.
        receiptDetailViewModel.receiptAddItemLiveData.observe(viewLifecycleOwner) { addNewItem ->
            bindUpdateClick(addNewItem)
        }

        setToolbarMenu(R.menu.receipt_detail_menu)
    }

    private fun bindUpdateClick(addNewItem: ReceiptItem) {
        getBinding.scanUnknownItemButton.setOnClickListener { view ->
            with(editViewModel) {
                // The item and the route flag are set on the shared model before the
                // NavigationEvent for editReceiptLandingFragment is built and passed on.
                setUnknownScannedItem(addNewItem)
                setAddItemToRouteReceipt()
                c_2.c().m(NavigationEvent(R.id.editReceiptLandingFragment))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.receipt_view_action -> {
                // Uses the receiptDetailId and receiptId from the navigation arguments, not the
                // dirtyReceiptId held by the shared model.
                c_2.c().m(ViewReceiptEvent(
                    receiptDetailId = navArgs.receiptDetailId,
                    receiptId = navArgs.receiptId,
                    isReceiptSaved = navArgs.isReceiptSaved
                ))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Applies the picked price to the detail view model, then passes on an ItemPriceAppliedEvent
     * through the same call used for navigation.
     */
    @m_2
    fun onItemPriceUpdated(ev: ItemPriceUpdatedEvent) {
        receiptDetailViewModel.updateItemPrice(ev.updatedPrice)
        c_2.c().m(ItemPriceAppliedEvent())
    }

    /**
     * Unlike the price handler, this applies the quantity and passes on no follow-up event.
     */
    @m_2
    fun onItemQuantityUpdated(ev: ItemQuantityUpdatedEvent) {
        receiptDetailViewModel.updateItemQuantity(ev.updatedQuantity)
    }

}
