package com.lanlevan.lanlevan.clubs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import clubscore.BaseClubsLandingFragment
import clubscore.ClubsLandingFragmentArgs
import clubs.ui.OffersContent
import clubsviewmodels.ClubsLandingParams
import clubsviewmodels.ClubsLandingResumeCoroutine
import clubs.landing.ClubsLandingViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

class ClubsLandingFragment : BaseClubsLandingFragment() {

    private val args: ClubsLandingFragmentArgs by navArgs()
    /**
     * The factory receives club id, entry source and entry context together in one
     * ClubsLandingParams, fixed when the view model is first created.
     */
    private val viewModel: ClubsLandingViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ClubsLandingViewModel.Factory> { factory ->
                factory.create(ClubsLandingParams(args.clubId, args.entrySource, args.entryContext))
            }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext()
            .run(::ComposeView)
            .apply {
                setContent {
                    // Arguments are positional, so their order must match the OffersContent
                    // parameter order; reordering would bind actions to the wrong callbacks.
                    OffersContent(
                        viewModel,
                        ClubsLandingBackAction(this@ClubsLandingFragment),
                        ClubsLandingOpenAction(this@ClubsLandingFragment),
                        ClubsLandingDismissAction(this@ClubsLandingFragment),
                        ClubsLandingDefaultAction,
                        this@ClubsLandingFragment::goToReactionList,
                        this@ClubsLandingFragment::goToDiscover,
                    )
                }
            }

    override fun onResume() {
        super.onResume()
        // Launched on every resume in the view model scope, so the work outlives the fragment's
        // paused state; resumeSource comes from the nav args and stays the same on each resume.
        viewModel.viewModelScope.launch(block = ClubsLandingResumeCoroutine(viewModel, args.resumeSource, null))
    }
}
