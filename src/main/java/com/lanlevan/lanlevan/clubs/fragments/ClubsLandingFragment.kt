/*
 * Hosts the club landing screen in Compose. Club id, entry point and tab from the navigation
 * arguments build the view model, and onCreateView hands OffersContent that view model plus six
 * actions. Each resume calls load without forcing a refresh.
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
import clubs.hilt.ClubsLandingHiltFragment
import clubs.hilt.ClubsLandingFragmentArgs
import clubs.ui.OffersContent
import clubs.landing.ClubsArgs
import clubs.landing.ClubsLandingViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

class ClubsLandingFragment : ClubsLandingHiltFragment() {

    /**
     * Read lazily, when the view model is first created, to supply clubId, entryPointLocation and
     * tabId.
     */
    private val args: ClubsLandingFragmentArgs by navArgs()
    /**
     * The factory receives club id, entry point and tab together in one ClubsArgs, fixed when
     * the view model is first created.
     */
    private val viewModel: ClubsLandingViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ClubsLandingViewModel.Factory> { factory ->
                factory.create(ClubsArgs(args.clubId, args.entryPointLocation, args.tabId))
            }
        },
    )

    /**
     * Each call builds a fresh ComposeView from the fragment's context and sets its content, so a
     * recreated view gets a new composition.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext()
            .run(::ComposeView)
            .apply {
                setContent {
                    // Arguments are positional, so their order must match OffersContent's
                    // parameter order. ClubsLandingTitleUrlAction is passed as it is, with no
                    // fragment reference, unlike the other five actions.
                    OffersContent(
                        viewModel,
                        ClubsLandingBackAction(this@ClubsLandingFragment),
                        ClubsLandingOpenUrlAction(this@ClubsLandingFragment),
                        ClubsLandingOfferAction(this@ClubsLandingFragment),
                        ClubsLandingTitleUrlAction,
                        ClubsReactionListAction(this@ClubsLandingFragment),
                        ClubsLandingDiscoverAction(this@ClubsLandingFragment),
                    )
                }
            }

    override fun onResume() {
        super.onResume()
        // Launched on every resume in the view model scope, so the work outlives the fragment's
        // paused state.
        viewModel.viewModelScope.launch { viewModel.load(forceRefresh = false) }
    }
}
