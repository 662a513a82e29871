/*
 * Shows a dialog whose number picker runs from 1 to 20 and starts at the quantity passed in the
 * navigation arguments. The binding exists only between onCreateView and onDestroyView, which is
 * the window where onViewCreated configures the picker. The choose button simply dismisses the
 * dialog, and every dismissal posts an ItemQuantityChangedEvent on the default EventBus.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import databinding.ItemQuantityPickerBinding
import events.ItemQuantityChangedEvent
import org.greenrobot.eventbus.EventBus
import androidx.fragment.app.viewModels
import viewmodels.ItemQuantityPickerViewModel

class ItemQuantityPickerDialogFragment : DialogFragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel: ItemQuantityPickerViewModel by viewModels()

    private var binding: ItemQuantityPickerBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ItemQuantityPickerBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Gives the generated binding the fragment-scoped view model, so the layout's
            // viewModel variable is bound to it.
            viewModel = this@ItemQuantityPickerDialogFragment.viewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding doesn't outlive the view hierarchy it wraps.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including cancel, not only on the choose button.
        EventBus.getDefault().post(
            ItemQuantityChangedEvent()
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: ItemQuantityPickerDialogFragmentArgs by navArgs()
        with(binding!!.picker) {
            minValue = 1
            maxValue = 20
            value = args.quantity
            // Set after the range, because changing minValue or maxValue recomputes wrapping; the
            // wheel then stops at 1 and 20 instead of cycling.
            wrapSelectorWheel = false
        }
        binding!!.chooseButton.setOnClickListener {
            dismiss()
        }
    }
}
