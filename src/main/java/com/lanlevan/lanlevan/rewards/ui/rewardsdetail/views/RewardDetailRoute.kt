/*
 * Hosts the reward detail screen in a fragment whose view is a Compose host. Navigation arguments
 * are read lazily from the fragment's bundle, and the view model is created through Hilt with the
 * id and selected value from those arguments. Screen events are wired to navigation and UI
 * handlers, and a profile completion result can trigger redemption of the selected reward.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import app.rewards.detail.RewardDetailViewModel

public class RewardDetailRoute : RewardDetailFragmentBase() {
    /**
     * Parsed on first access, which throws if the fragment has no arguments.
     */
    public val navArgs: RewardDetailRouteArgs by NavArgsLazy(RewardDetailRouteArgs::class, ArgumentsProvider(this))

    // The owner is resolved once and shared by the store, factory and extras producers.
    public val viewModel: RewardDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OwnerProvider(FragmentProvider(this)),
    ).let { owner ->
        ViewModelLazy(
            RewardDetailViewModel::class,
            ViewModelStoreProvider(owner),
            ProviderFactoryProvider(this, owner),
            CreationExtrasProvider(ViewModelExtrasProvider(this, ViewModelFactoryFunction(this)), owner),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registered on each view creation; a missing should_redeem key reads as false, so only an
        // explicit true starts redemption.
        setFragmentResultListener("profile_completion") { _, bundle ->
            val shouldRedeem = bundle.getBoolean("should_redeem")
            if (shouldRedeem) {
                viewModel.redeemSelectedReward()
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view leaves the window, so the composition follows the fragment's view
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // This scope belongs to the composition and is cancelled when the composition
                // leaves; it is handed to the two handlers below that take a scope.
                val coroutineScope = rememberCoroutineScope()
                // Inside apply, a bare this is the ComposeView while this@RewardDetailRoute is the
                // fragment, so each handler receives whichever of the two it was written for.
                RewardDetailScreen(
                    viewModel = viewModel,
                    onUrlClicked = WebLinkNavigator(this@RewardDetailRoute),
                    onNavigateBack = RetryAction(this.findNavController()),
                    onViewUsePoints = PopToRewardsFragment(this),
                    onNavigateToSuccessBottomSheet = SuccessRedemptionHandler(this@RewardDetailRoute, this),
                    onNavigateToShareSheet = ShareRewardHandler(this@RewardDetailRoute),
                    onNavigateToPhoneVerification = ShowRewardDetailHandler(this@RewardDetailRoute, coroutineScope),
                    onNavigateToProfileCompletion = NavigateToProfileCompletion(this),
                    onNavigateToLorlaTec = ShowBottomSheetEventHandler(this@RewardDetailRoute, coroutineScope),
                    onNavigateToMerchDetails = NavigateOnEventHandler(this),
                    onShowToast = RewardDetailSnackbarHandler(this@RewardDetailRoute)
                )
            }
        }
    }
}
