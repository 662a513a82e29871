/*
 * Shows the screen after a merch order is placed. The view model is created from the navigation
 * arguments and exposed as the screen state. It emits an analytics event when the fragment is
 * created. While the view lives, it passes each non-null landing area to a fragment result.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import com.lanlevan.lanlevan.ColorResources
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import rewards.viewmodels.RewardMerchOrderPlacedViewModel
import app.ui.util.applyInsetsListener

@AndroidEntryPoint
class RewardMerchOrderPlacedFragment :
    Hilt_RewardMerchOrderPlacedFragment(
        true,
        true,
        false,
        true,
        true,
        false,
        ColorResources.white,
        false,
    ) {
    /**
     * Read lazily, so the fragment's arguments must be set before the view model is first used.
     */
    private val args by navArgs<RewardMerchOrderPlacedFragmentArgs>()

    // The view model is built through its assisted factory from the navigation arguments
    private val merchOrderViewModel: RewardMerchOrderPlacedViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RewardMerchOrderPlacedViewModel.Factory> { factory ->
                factory.create(args)
            }
        },
    )

    override val state get() = merchOrderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so a view rebuilt from the back stack
        // does not emit the event again.
        merchOrderViewModel.emitAnalyticsEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(merchOrderViewModel) {
            // Observing with viewLifecycleOwner drops this observer when the view is destroyed,
            // and a new view attaches a new one.
            landingAreaState.observe(viewLifecycleOwner) { areaState: RewardsLandingArea? ->
                areaState?.let {
                    // Null areas are skipped, so no result is ever posted without
                    // "rewardsNavAreaKey".
                    setFragmentResult(
                        requestKey = "rewardsNavBundleKey",
                        result =
                            bundleOf(
                                "rewardsNavAreaKey" to areaState,
                            ),
                    )
                }
            }
        }

        // Runs after the observer is attached: insets are not applied, the IME ones are consumed.
        view.applyInsetsListener(false, true)
    }
}
