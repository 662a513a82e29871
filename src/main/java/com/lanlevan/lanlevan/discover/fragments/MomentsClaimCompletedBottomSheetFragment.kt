/*
 * Shows the bottom sheet for claiming a moment, with its view model built from the navigation
 * arguments and the discover tab's shared view model. When that shared view model reports a
 * completed claim for a video moment, it posts two EventBus events.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.fetchListManager.FetchColor
import com.lanlevan.lanlevan.hop.R
import viewmodels.ClaimViewModel
import viewmodels.DiscoverViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import base.BaseBottomSheetFragment
import base.ClaimCompletedEvent
import events.NavigationEvent

/**
 * [BaseBottomSheetFragment] for handling claim flow
 */
class MomentsClaimCompletedBottomSheetFragment :
    BaseBottomSheetFragment(
        isCloseFetchButtonVisible = true,
        isImmersiveMode = true,
        bottomSheetBackgroundColor = FetchColor.White,
        closeOnExpand = true
    ) {

    private val args: MomentsClaimCompletedBottomSheetFragmentArgs by navArgs()

    // Shared with the other sheets through the discover tab's nav graph back stack entry
    private val discoverViewModel: DiscoverViewModel by fetchBackStackNavGraphViewModel(R.id.discover_tab)

    /**
     * Koin resolves this lazily with momentId, claimId and discoverViewModel passed in that order,
     * so its first use must come after args and the nav graph are available.
     */
    override val bottomSheetViewModel: ClaimViewModel by viewModel {
        parametersOf(
            args.momentId,
            args.claimId,
            discoverViewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, so a
        // recreated view does not stack observers.
        discoverViewModel.claimCompletedLiveData().observe(viewLifecycleOwner, ::onClaimCompleted)
    }

    private fun onClaimCompleted(isVideoMoment: Boolean) {
        // Non-video completions post nothing, so the sheet stays open.
        if (isVideoMoment) {
            // The completion event is posted before the navigation event, so subscribers see it
            // first.
            EventBus.getDefault().post(ClaimCompletedEvent())
            EventBus.getDefault().post(NavigationEvent(DiscoverFragmentDirections.actionClaimCompleted()))
        }
    }
}
