/*
 * Hosts the offer detail Compose screen in a ComposeView and hands the whole fragment to
 * OfferDetailScreenContent instead of individual values.
 */
package com.lanlevan.lanlevan.offers.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavArgsLazy
import androidx.compose.ui.platform.ViewCompositionStrategy
import javax.inject.Inject
import offers.detail.OfferDetailBaseFragment
import offers.detail.OfferDetailFragmentArgs
import offers.detail.OfferDetailScreenContent
import semaphores.SemaphoreRepository

class OfferDetailFragment : OfferDetailBaseFragment() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: SemaphoreRepository
    /**
     * NavArgsLazy reads OfferDetailFragmentArgs from the bundle on first access and caches the
     * result; if the fragment has no arguments, the lambda throws IllegalStateException.
     */
    val viewModel by NavArgsLazy(OfferDetailFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition ends with the view lifecycle, not the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OfferDetailScreenContent(this@OfferDetailFragment)
            }
        }
    }
}
