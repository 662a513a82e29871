/*
 * Shows a dialog whose RecyclerView holds one currency-input list item. The navigation arguments
 * reach the view model's factory through creation extras. onCreateView inflates the layout and
 * wraps it in a ListBinding, and onViewCreated then reads that binding to attach an adapter and
 * submit the item built from view-model values. The binding is cleared in onDestroyView, so it
 * exists only between those two callbacks. Dismissing the dialog posts an event on the default
 * EventBus before the base dismissal runs.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.base.BasePricePickerDialogFragment
import app.base.PricePickerDialogFragmentArgs
import app.databinding.ListBinding
import app.fetch.list.FetchCurrencyInputListItem
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import app.fetch.list.FetchMargin
import app.fetch.list.FetchPadding
import app.fetch.list.FetchStyleOptions
import app.fetch.list.SpacingSize
import app.temporal.EmptyDateMarker
import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.R
import org.greenrobot.eventbus.EventBus
import receiptdetail.ButtonViewModel
import viewmodel.creation.attachCreationCallback

class PricePickerDialogFragment : BasePricePickerDialogFragment() {
    private val navArgs: PricePickerDialogFragmentArgs by navArgs()

    // Builds the view model from the navigation arguments
    private val factoryCallback: (ButtonViewModel.ButtonViewModelFactory) -> ButtonViewModel = { factory ->
        factory.create(navArgs.currentPrice, navArgs.maxDigits, navArgs.buttonText)
    }

    /**
     * Passed as extrasProducer, so it runs only when the view model is first created, attaching
     * factoryCallback to the default extras.
     */
    private val viewModelExtrasCallback = {
        defaultViewModelCreationExtras.attachCreationCallback(factoryCallback)
    }

    /**
     * Created lazily, on first access in onViewCreated.
     */
    private val viewModel by viewModels<ButtonViewModel>(extrasProducer = viewModelExtrasCallback)
    /**
     * Nullable so the fragment does not keep the view hierarchy after onDestroyView.
     */
    private var binding: ListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: ViewGroup = inflater.inflate(R.layout.fragment_dialog_price_picker, container, false) as ViewGroup
        // If the layout lacks the RecyclerView, this fails at once with the resource name rather
        // than later with a bare null error.
        val listView: RecyclerView = root.findViewById(R.id.rv_item_price_picker_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.rv_item_price_picker_container)
            )
        // The cast throws if the layout's root is not a ConstraintLayout.
        binding = ListBinding(
            root = root as ConstraintLayout,
            listView = listView,
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; any later use of binding!! throws.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super.onDismiss, so subscribers are told before the base dismissal runs.
        EventBus.getDefault().post(EmptyDateMarker())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on onCreateView having set binding first.
        val listView = binding!!.listView
        listView.itemAnimator = null
        val adapter = FetchListAdapter(
            viewLifecycleOwner,
            null,
        )
        binding!!.listView.adapter = adapter
        // Inside apply, textSize, maxLines and buttonText are read from the view model.
        viewModel.apply {
            adapter.submitList(
                listOf(
                    FetchCurrencyInputListItem(
                        initialValue = textSize,
                        maxDigits = maxLines,
                        confirmButtonText = buttonText,
                        styleOptions = FetchStyleOptions(
                            padding = FetchPadding(
                                left = SpacingSize.ExtraLarge,
                                right = SpacingSize.ExtraLarge,
                                bottom = SpacingSize.ExtraLarge,
                                top = SpacingSize.ExtraLarge,
                            ),
                            margin = FetchMargin(
                                top = SpacingSize.Medium,
                                bottom = SpacingSize.Medium,
                            ),
                        ),
                    ),
                )
            )
        }
        // The analytics event is posted only when the navigation argument marks the dialog as
        // opened from a scan.
        if (navArgs.isFromScan) {
            EventBus.getDefault().post(
                AnalyticsEvent(
                    eventName = "missing_time_viewed",
                )
            )
        }
    }
}
