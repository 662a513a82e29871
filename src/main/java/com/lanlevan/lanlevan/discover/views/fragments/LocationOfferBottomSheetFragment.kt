/*
 * Shows a bottom sheet on a transparent background, with title and body text supplied by the
 * location-offer view model. Once the view exists, it tells the view model the sheet was shown and
 * sends continue-button taps to it. The layout is inflated by hand in onCreateView, and the
 * binding is built with the generated bind function, so it needs that inflated view and is read
 * only from onViewCreated on.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bottomsheet.BaseBottomSheetFragment

import com.lanlevan.lanlevan.databinding.FragmentLocationOfferBottomSheetBinding
import com.lanlevan.lanlevan.hop.R

import locationoffer.LocationOfferViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import theme.BottomSheetBackground

import viewbinding.viewBinding

class LocationOfferBottomSheetFragment : BaseBottomSheetFragment(background = BottomSheetBackground.Transparent) {

    private val viewModel by viewModel<LocationOfferViewModel>()
    private val binding by viewBinding(FragmentLocationOfferBottomSheetBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_location_offer_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs for every new view, so this fires again whenever the view is
        // recreated while the same view model instance is kept.
        viewModel.onShown()

        binding.locationOfferBottomSheetTitle.text = viewModel.getTitleText()
        binding.locationOfferBottomSheetBody.text = viewModel.getBodyText()
        binding.continueCta.setOnClickListener { viewModel.onContinueClicked() }
    }
}
