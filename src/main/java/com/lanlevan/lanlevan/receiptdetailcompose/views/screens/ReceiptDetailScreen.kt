/*
 * Shows a fragment whose whole view is a Compose box with one localized "receipt_details" string
 * centered in it. The view model is resolved through Koin with the receipt id from the navigation
 * arguments, and the text comes from an injected localization manager.
 */
package com.lanlevan.lanlevan.receiptdetailcompose.views.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import basefragments.BaseFragment
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import receiptargs.ReceiptDetailScreenArgs
import receiptviewmodels.ReceiptDetailViewModel

class ReceiptDetailScreen : BaseFragment() {

    private val args by navArgs<ReceiptDetailScreenArgs>()

    /**
     * Koin creates this lazily with args.receiptId as its parameter, so the navigation arguments
     * must be set before the view model is first read.
     */
    override val viewModel: ReceiptDetailViewModel by viewModel { parametersOf(args.receiptId) }

    private val localizationManager: FetchLocalizationManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ComposeView is the fragment's root view, and its content reads only the localization
        // manager, not the view model.
        return ComposeView(requireContext()).apply {
            setContent {
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = localizationManager.getString("receipt_details"),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}
