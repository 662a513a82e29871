/*
 * Shows the claim-completed bottom sheet. It builds its own view model from the navigation
 * arguments plus the claim view model scoped to the discover tab graph. When that shared model
 * reports a completed claim, the sheet posts a completion event and then a navigation command for
 * the redeem sheet, both on the default EventBus.
 */
package com.lanlevan.lanlevan.discover.views.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import bottomsheet.BaseBottomSheetFragment
import bottomsheet.ClaimCompletedEvent
import com.lanlevan.lanlevan.hop.R
import moments.MomentsSharedViewModel
import moments.MomentsViewModel
import navigation.NavigationCommand
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.BottomSheetColor

class MomentsClaimCompletedBottomSheetFragment : BaseBottomSheetFragment(
    showDragHandle = true,
    isFullScreen = true,
    backgroundColor = BottomSheetColor.White,
    dismissOnNavigation = true
) {

    private val navArgs by navArgs<MomentsClaimCompletedBottomSheetFragmentArgs>()

    // Shared with the other moments sheets through the discover tab's nav graph
    private val claimViewModel: MomentsViewModel by koinNavGraphViewModel(R.id.discover_tab)

    /**
     * Created lazily on first access, and only then are navArgs read. It receives the program, the
     * reward and the shared claim model, in that order.
     */
    override val viewModel: MomentsSharedViewModel by viewModel {
        parametersOf(navArgs.loyaltyProgram, navArgs.momentReward, claimViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view. A false value posts
        // nothing.
        claimViewModel.claimCompleted().observe(viewLifecycleOwner) { claimCompleted ->
            if (claimCompleted) {
                // The completion event goes out before the navigation command, so subscribers
                // learn of the claim first.
                EventBus.getDefault().post(ClaimCompletedEvent())
                val navigationCommand = NavigationCommand(
                    DiscoverFragmentDirections.redeem()
                )
                EventBus.getDefault().post(navigationCommand)
            }
        }
    }
}
