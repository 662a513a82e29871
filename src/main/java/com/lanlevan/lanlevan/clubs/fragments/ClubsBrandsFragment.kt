/*
 * Hosts a club's brands screen in Compose. The club id from the navigation arguments seeds the
 * view model, and onCreateView returns a ComposeView wired to that view model and three click
 * actions. Every resume calls triggerScreenViewed.
 */
package com.lanlevan.lanlevan.clubs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import clubs.hilt.ClubsBrandsHiltFragment
import clubs.hilt.ClubsBrandsFragmentArgs
import clubs.ui.ClubsContent
import clubs.landing.ClubsBrandsViewModel
import clubs.landing.triggerScreenViewed
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

class ClubsBrandsFragment : ClubsBrandsHiltFragment() {

    internal val args: ClubsBrandsFragmentArgs by navArgs()
    /**
     * The factory callback runs only when the view model store has no instance yet, so a recreated
     * fragment reuses the view model built with the first club id.
     */
    private val viewModel: ClubsBrandsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ClubsBrandsViewModel.Factory> { factory ->
                factory.create(args.clubId)
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        requireContext()
            .run(::ComposeView)
            .apply {
                setContent {
                    // Back and brand actions get this ComposeView as well as the fragment, while
                    // the dismiss action gets only the fragment.
                    ClubsContent(
                        viewModel = viewModel,
                        onBackClick = ClubsBrandsDeeplinkAction(this@ClubsBrandsFragment, this@apply),
                        onBrandClick = ClubsBrandsSelectAction(this@ClubsBrandsFragment, this@apply),
                        onDismissClick = ClubsBrandsDismissAction(this@ClubsBrandsFragment),
                    )
                }
            }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first, so coming back to this screen triggers it
        // again.
        viewModel.viewModelScope.launch { viewModel.triggerScreenViewed() }
    }
}
