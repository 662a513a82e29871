/*
 * Bottom sheet whose view model comes from Koin, with this fragment's navigation arguments as its
 * parameter. Its two EventBus subscribers relay events: one publishes the event's navArea as a
 * fragment result, and the other tells the view model that the sheet has closed.
 */
package com.lanlevan.lanlevan.fragments.rewards

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import ei.ColorTheme
import ob.BottomSheetClosedEvent
import ob.BottomSheetFragment
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import xu.BottomSheetViewModel

class RedemptionSuccessBottomSheetFragment : BottomSheetFragment(
    false,
    true,
    statusBarColor = ColorTheme.White,
    navigationBarColor = ColorTheme.Default
) {

    private val navArgs by navArgs<RedemptionSuccessBottomSheetFragmentArgs>()
    private val bottomSheetViewModel: BottomSheetViewModel by viewModel { parametersOf(navArgs) }

    override fun getBottomSheetViewModel() = bottomSheetViewModel

    @Subscribe
    fun onSetFragmentResultEvent(event: SetFragmentResultEvent) {
        // The result goes to the parent fragment manager, so a listener registered there for this
        // key receives the navArea under rewardsNavAreaKey.
        setFragmentResult(
            "rewardsNavBundleKey",
            bundleOf("rewardsNavAreaKey" to event.navArea)
        )
    }

    @Subscribe
    fun onBottomSheetClosed(event: BottomSheetClosedEvent) {
        bottomSheetViewModel.onSheetClosed()
    }
}
