/*
 * Hosts the rewards landing screen in Compose and reacts to an alert flag from its view model. The
 * view model is built lazily through an assisted factory that receives the landingArea navigation
 * argument. That argument and the view model go to RewardsLandingContent, along with one handler
 * object per navigation target. Once the view exists, onViewCreated collects alertsFlow while the
 * view is at least STARTED. Each true value makes the window draw edge to edge, hides the
 * navigation bars, registers a back callback and starts the alert intro animation.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import app.support.zendesk.SupportManager
import app.rewards.ui.RewardsLandingViewModel
import com.lanlevan.lanlevan.RewardsArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RewardsFragment : RewardsFragmentBase() {
    /**
     * Declared lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dependency: SupportManager;

    private val navArgsLazy: NavArgsLazy<RewardsArgs> = navArgs()

    /**
     * The creation extras carry a callback for Hilt's assisted factory, which builds the view
     * model with landingArea. Because the view model is scoped to this fragment, the callback runs
     * only on first creation and the instance survives configuration changes.
     */
    internal val viewModelLazy: Lazy<RewardsLandingViewModel> = viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback {  factory: RewardsLandingViewModel.Factory ->
                factory.create(landingArea = navArgsLazy.value.landingArea)
            }
        }
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside apply, this is the ComposeView. Handlers are therefore given either that
                // view or the fragment through this@RewardsFragment.
                RewardsLandingContent(
                    landingArea = navArgsLazy.value.landingArea,
                    parentViewModel = viewModelLazy.value,
                    onNavigateToRewardList = NavigateToRewardListHandler(view = this),
                    onNavigateToRewardDetails = NavigateToRewardDetailsHandler(view = this),
                    onNavigateToRedemptionDetails = NavigateToRedemptionDetailsHandler(view = this),
                    onNavigateToMerchDetails = NavigateToMerchDetailsHandler(view = this),
                    onNavigateToCancelledRedemption = ShowRewardsBottomSheetHandler(fragment = this@RewardsFragment),
                    onNavigateToDeclinedRedemption = ShowDeclinedRedemptionHandler(fragment = this@RewardsFragment, view = this),
                    onNavigateToReward = NavigateToRewardDetailsLambda(view = this),
                    onNavigateToResults = NavigateToSearchResultsForTabLambda(view = this),
                    onNavigateToSupport = HandleSupportClickLambda(fragment = this@RewardsFragment)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts when the view returns to STARTED. False
            // values change nothing, so earlier window changes are not undone here.
            viewModelLazy.value.alertsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest { alertIsVisible ->
                if (alertIsVisible) {
                    // If the fragment is detached, activity is null and the window changes are
                    // skipped.
                    activity?.let { activity ->
                        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                            .apply {
                                hide(WindowInsetsCompat.Type.navigationBars())
                                // With the bars hidden, a swipe shows them only for a short time.
                                systemBarsBehavior =
                                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                            }
                    }

                    // A new callback is added on every true value. All of them are removed when
                    // the view lifecycle is destroyed.
                    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = NoOpBackCallback)

                    // The animation runs in the view's lifecycleScope, not in the collect block,
                    // so a newer flow value does not cancel it. It stops only when the view
                    // lifecycle ends.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        executeAlertIntroAnimationOverlay()
                    }
                }
            }
        }
    }
}
