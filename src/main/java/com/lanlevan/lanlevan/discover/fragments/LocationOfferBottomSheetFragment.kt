/*
 * Shows a transparent-themed bottom sheet whose title, body text and button behavior come from a
 * view model that Koin supplies. The layout is inflated in onCreateView, and the binding then
 * attaches to that view. onViewCreated tells the view model the sheet is shown, fills in the text
 * and wires the button.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanlevan.lanlevan.fetchListManager.FetchColor
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.viewBinding
import databinding.FragmentLocationOfferBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.FetchBottomSheetFragment
import viewmodel.LocationOfferViewModel

class LocationOfferBottomSheetFragment :
    FetchBottomSheetFragment(
        theme = FetchColor.Transparent
    ){
    private val binding: FragmentLocationOfferBottomSheetBinding by viewBinding(
        this@LocationOfferBottomSheetFragment,
        FragmentLocationOfferBottomSheetBinding::bind
    )

    /**
     * Koin resolves the view model lazily, on its first access in onViewCreated.
     */
    private val viewModel: LocationOfferViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_location_offer_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the view is rebuilt, and it runs before
        // the text is read.
        viewModel.onShown()
        binding.titleText.text = viewModel.titleText()
        binding.bodyText.text = viewModel.bodyText()
        // The click is only forwarded, so the fragment itself never dismisses the sheet or
        // navigates.
        binding.actionButton.setOnClickListener { viewModel.onActionClicked() }
    }
}
