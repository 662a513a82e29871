/*
 * Shows an offer's detail screen with Compose inside a Fragment. The navigation arguments supply a
 * SharedViewModel, which Koin passes with the OFFER_DETAIL impression source into the
 * OfferViewModel behind the screen. A Scaffold holds a top bar with back navigation above the
 * offer body, whose image, share, brand, loyalty and club taps each forward to an OfferViewModel
 * method.
 */
package com.lanlevan.lanlevan.offers.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import appbar.AppTopBar
import com.lanlevan.lanlevan.offers.analytics.OfferImpressionSource
import insets.rememberTopBarPadding
import offerdetail.OfferDetailBodyContent
import offerdetail.OfferDetailComposables
import offerdetail.SharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.OfferViewModel

class OfferDetailFragmentCompose : Fragment() {
    private val sharedViewModel: SharedViewModel by navArgs()
    /**
     * Created lazily on first access, so sharedViewModel is read from the arguments only when the
     * composition first touches offerViewModel.
     */
    private val offerViewModel: OfferViewModel by viewModel {
        parametersOf(sharedViewModel, OfferImpressionSource.OFFER_DETAIL)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so it follows the
            // view rather than the fragment, which can outlive its view on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                Scaffold(
                    topBar = {
                        AppTopBar(
                            OfferDetailComposables.title(),
                            padding = rememberTopBarPadding(applyTop = true),
                            onBackClick = findNavController()::navigateUp
                        )
                    }
                ) {
                    OfferDetailBodyContent(
                        offer = offerViewModel,
                        onImageClick = offerViewModel::navigateToImageViewer,
                        onShareClick = offerViewModel::shareClicked,
                        onBrandClick = offerViewModel::brandClicked,
                        onLoyaltyClick = offerViewModel::onLoyaltyClick,
                        onClubClick = offerViewModel::navigateToClub
                    )
                }
            }
        }
    }
}
