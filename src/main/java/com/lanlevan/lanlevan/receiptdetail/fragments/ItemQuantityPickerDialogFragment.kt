/*
 * Shows a dialog with a number picker for one item's quantity, starting from the quantity passed
 * in the navigation arguments. It returns nothing directly: results go out through the default
 * EventBus. Pressing Done posts the picked quantity and then a done event. Every dismissal posts a
 * picker-dismissed event. The binding exists only between onCreateView and onDestroyView.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import databinding.ItemQuantityPickerBinding

import events.DoneClickedEvent

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

import receiptevents.ItemQuantityChangedEvent
import receiptevents.PickerDismissedEvent

import viewmodels.ItemQuantityPickerViewModel

class ItemQuantityPickerDialogFragment : DialogFragment() {

    private var _binding: ItemQuantityPickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val args by navArgs<ItemQuantityPickerArgs>()
    private val viewModel: ItemQuantityPickerViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ItemQuantityPickerBinding.inflate(inflater, container, /* attachToParent = */ false)
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not keep it
        // alive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, not only after Done.
        EventBus.getDefault().post(PickerDismissedEvent())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.quantityPicker.also {
            // Allowed range is 1 to 20, and wrapping is turned off so the wheel stops at either
            // end.
            it.minValue = 1
            it.maxValue = 20
            it.value = args.quantity
            it.wrapSelectorWheel = false
        }

        binding.doneButton.setOnClickListener {
            // The quantity is posted before the done event, so subscribers on the posting thread
            // get the new value first.
            EventBus.getDefault().post(ItemQuantityChangedEvent(updatedQuantity = binding.quantityPicker.value))
            EventBus.getDefault().post(DoneClickedEvent())
        }
    }
}
