/*
 * Bottom sheet with a white body, a default top bar and the logo shown, whose view model is built
 * from its navigation arguments through Koin's parametersOf. It relays RewardNavigationEvents
 * delivered over EventBus as fragment results.
 */
package com.lanlevan.lanlevan.fragments.rewards

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.BaseSheetFragment
import com.lanlevan.lanlevan.fetchListManager.FetchColor
import bottomsheet.BottomSheetConfig
import rewards.RewardRedeemedBottomSheetViewModel
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RewardRedeemedBottomSheetFragment : BaseSheetFragment(
    shouldShowLoginNav = false,
    shouldDisplayFetchLogo = true,
    shouldDisplayCloseIconOnLeft = false,
    fragmentBackground = FetchColor.White,
    topBarBackground = FetchColor.Default,
    sheetConfig = BottomSheetConfig()
) {
    // The view model receives this sheet's navigation arguments
    override val viewModel: RewardRedeemedBottomSheetViewModel by viewModel { parametersOf(navArgs) }
    private val navArgs: RewardRedeemedBottomSheetFragmentArgs by navArgs()

    @Subscribe
    fun setNavBundleInRewardViewPagerFragment(event: RewardNavigationEvent) {
        // Listeners registered on the parent fragment manager for navEventBundleKey receive the
        // event's entity under navEventDataKey.
        setFragmentResult("navEventBundleKey", bundleOf("navEventDataKey" to event.entity))
    }
}
