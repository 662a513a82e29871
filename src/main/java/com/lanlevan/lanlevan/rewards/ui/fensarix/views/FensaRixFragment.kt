/*
 * Hosts FensaRixScreen in a full-screen Compose view, hiding the navigation bar when the view is
 * created and showing it again in onStop. On every view creation, it publishes a fragment result
 * that selects the MY_REWARDS rewards area. Each way of leaving the screen stores a
 * "method-of-exit" label in viewModel.analyticsAttributes.
 */
package com.lanlevan.lanlevan.rewards.ui.fensarix.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import com.lanlevan.lanlevan.RawResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.fensarix.InjectableFragment
import app.fensarix.FensaRixScreen
import fensarix.navigateWithAnimationOverlay
import rewards.viewmodels.FensaRixViewModel

class FensaRixFragment : InjectableFragment() {
    /**
     * The view model is scoped to this fragment, so its analytics attributes last only as long as
     * this screen.
     */
    private val viewModel: FensaRixViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Without an attached activity, the immersive setup is skipped and only the view is built.
        activity?.let {
            // Lets content draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(it.window, false)
            WindowInsetsControllerCompat(it.window, it.window.decorView).apply {
                hide(WindowInsetsCompat.Type.navigationBars())
                // A swipe brings the hidden navigation bar back only temporarily.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        // This result is sent each time the view is created, so any listener for
        // "rewardsNavBundleKey" receives MY_REWARDS even if the user then backs out.
        setFragmentResult(
            "rewardsNavBundleKey",
            bundleOf("rewardsNavAreaKey" to RewardsLandingArea.MY_REWARDS)
        )
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view detaches from the window or is released
            // from a pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // A system back press records "Back press" before popping, while the dismiss and
                // empty-state callbacks pop first and record afterwards.
                BackHandler {
                    viewModel.analyticsAttributes["method-of-exit"] = "Back press"
                    findNavController().popBackStack()
                }
                FensaRixScreen(
                    viewModel = viewModel,
                    onDismissTap = {
                        findNavController().popBackStack()
                        viewModel.analyticsAttributes["method-of-exit"] = "Dismiss button"
                    },
                    onBottomButtonPress = {
                        val fensaRixId = RawResources.reward_alert_clouds_intro
                        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                            // Disable back press
                        }
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            // The bottom button first registers a no-op back callback bound to the
                            // view lifecycle, so back presses are swallowed until this view is
                            // destroyed. It then navigates on the main dispatcher with an
                            // animation overlay to the raw resource reward_alert_clouds_intro.
                            findNavController().navigateWithAnimationOverlay(fensaRixId)
                        }
                        viewModel.analyticsAttributes["method-of-exit"] = "Bottom button"
                    },
                    onEmptyEdgeTap = {
                        findNavController().popBackStack()
                        viewModel.analyticsAttributes["method-of-exit"] = "Empty state"
                    },
                )
            }
        }
    }

    /**
     * Reverses the bar hiding done in onCreateView, but setDecorFitsSystemWindows is left as
     * false.
     */
    override fun onStop() {
        activity?.let {
            WindowInsetsControllerCompat(it.window, it.window.decorView).apply {
                show(WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
            }
        }
        // The bars are restored before the superclass stops the fragment.
        super.onStop()
    }
}
