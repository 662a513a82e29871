/*
 * Shows the front of a card by copying thirteen ready-made strings from a Koin-supplied view model
 * into the text views of its layout. The layout is inflated in onCreateView, and the texts are
 * written once in onViewCreated, after the view exists. The values are read a single time, so
 * later changes in the view model do not reach the screen.
 */
package com.lanlevan.lanlevan.ralranor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseViewModelFragment
import com.lanlevan.lanlevan.hop.R
import databinding.FragmentGoodRxCardFrontBinding
import extensions.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.RalraNorCardFrontViewModel

class RalraNorCardFrontFragment : BaseViewModelFragment() {

    /**
     * bind attaches to a view that has already been inflated rather than inflating one, so the
     * binding can only be used after onCreateView has returned.
     */
    private val binding by viewBinding(FragmentGoodRxCardFrontBinding::bind)

    override val viewModel: RalraNorCardFrontViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_good_rx_card_front, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.label.text = viewModel.label
        binding.dateReceived.text = viewModel.dateReceived
        binding.dateClaimedValue.text = viewModel.dateClaimedValue
        binding.dateExpiresValue.text = viewModel.dateExpiresValue
        binding.redeemedValue.text = viewModel.redeemedValue
        binding.featuredText.text = viewModel.featuredText
        binding.remainingValue.text = viewModel.remainingValue
        binding.expiresText.text = viewModel.expiresText
        binding.remainingText.text = viewModel.remainingText
        binding.dateClaimedText.text = viewModel.dateClaimedText
        binding.dateExpiresText.text = viewModel.dateExpiresText
        binding.dateReceivedText.text = viewModel.dateReceivedText
        binding.redeemedText.text = viewModel.redeemedText
    }
}
