/*
 * Shows a dialog listing price options built by a view model. The view model is created from the
 * price, quantity and unit in the navigation arguments. The options are read once and put into a
 * FetchListAdapter. Any dismissal posts PickerDismissedEvent on the default EventBus. When the
 * arguments flag a missing time, an analytics event is also posted.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import analytics.AnalyticsEvent

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter

import databinding.PricePickerBinding

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import receiptevents.PickerDismissedEvent

import utils.RecyclerViewUtils

import viewmodels.PricePickerViewModel

class PricePickerDialogFragment : DialogFragment() {

    private var _binding: PricePickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val args by navArgs<PricePickerArgs>()
    /**
     * Created lazily on first use, so the arguments are read then. The order of the values passed
     * to parametersOf must match the order the view model's definition expects. The price is
     * converted to Double first.
     */
    private val viewModel: PricePickerViewModel by viewModel {
        parametersOf(args.price.toDouble(), args.quantity, args.unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PricePickerBinding.inflate(inflater, container, /* attachToParent = */ false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted however the dialog closes, whether by cancel or by a dismiss call.
        EventBus.getDefault().post(PickerDismissedEvent())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvItemPricePickerContainer) {
            RecyclerViewUtils.configure(this)
            FetchListAdapter(viewLifecycleOwner).run {
                adapter = this
                // Submitted once rather than observed, so the list does not change while the
                // dialog is open.
                submitList(viewModel.priceOptions())
            }
        }

        with(args) {
            // onViewCreated runs again whenever the view is recreated, so this event can be posted
            // more than once for the same dialog.
            if (missingTime) {
                EventBus.getDefault().post(
                    AnalyticsEvent("missing_time_viewed")
                )
            }
        }
    }
}
