/*
 * Shows a FAQ bottom sheet whose texts all come from a Koin-supplied view model and are written
 * once when the view is created. The description is parsed from HTML, its links are made
 * clickable, and then it is handed to the view model. The sheet's button tap is forwarded to the
 * view model, which decides what happens next.
 */
package com.lanlevan.lanlevan.ralranor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBottomSheetFragment
import com.lanlevan.lanlevan.hop.R
import databinding.FragmentGoodRxFaqBottomSheetBinding
import extensions.viewBinding
import html.enableLinks
import html.fromHtml
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.BackgroundColor
import viewmodels.RalraNorFaqViewModel

/**
 * The background setting goes to the base class constructor, so it is fixed before any view
 * exists.
 */
class RalraNorFaqBottomSheetFragment : BaseBottomSheetFragment(
    configBackgroundColor = BackgroundColor.Transparent
) {

    // ---------------------------------------------------------
    // View Binding
    // ---------------------------------------------------------
    private val binding by viewBinding(FragmentGoodRxFaqBottomSheetBinding::bind)

    private val viewModel: RalraNorFaqViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_good_rx_faq_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.text = viewModel.header
        binding.subTitle.text = viewModel.subTitle
        binding.description.text = viewModel.description.fromHtml()
        binding.description.enableLinks()
        // This runs after the parsed text and link handling are in place, so the view model
        // receives the TextView in its final state.
        viewModel.bindDescription(binding.description)
        binding.http.text = viewModel.http
        binding.www.text = viewModel.www
        binding.sourceTextDescription.text = viewModel.sourceTextDescription
        binding.sourceText.text = viewModel.sourceText

        binding.sheetButton.setOnClickListener(::onSheetButtonClick)
    }

    private fun onSheetButtonClick(view: View) {
        viewModel.onSheetButtonClicked()
    }
}
