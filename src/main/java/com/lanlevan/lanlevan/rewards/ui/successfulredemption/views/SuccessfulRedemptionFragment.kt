/*
 * Shows the successful-redemption screen as a Compose view backed by a RedemptionViewModel. That
 * view model is built for the reward and redemption ids from the navigation arguments. The three
 * callbacks handed to SuccessfulRedemptionRoute wrap this fragment, so going back, opening a
 * redemption and picking a rewards area all act through its navigation controller and shared
 * preferences.
 */
package com.lanlevan.lanlevan.rewards.ui.successfulredemption.views

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import rewards.redemption.RedemptionViewModel
import app.redemption2.BaseRedemptionFragment
import app.redemption2.SuccessfulRedemptionFragmentArgs
import app.redemption2.SuccessfulRedemptionRoute
import viewmodel.creation.attachCreationCallback

class SuccessfulRedemptionFragment : BaseRedemptionFragment(true, null) {
    /**
     * Must be assigned before RedemptionDetailNavigator runs, since that navigator reads it.
     */
    lateinit var sharedPreferences: SharedPreferences

    private val navArgs: SuccessfulRedemptionFragmentArgs by navArgs()

    /**
     * The factory receives both ids through creation extras; navArgs is read only when the view
     * model is first created.
     */
    private val viewModel: RedemptionViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.attachCreationCallback { factory: RedemptionViewModel.RedemptionViewModelFactory ->
                factory.create(rewardId = navArgs.rewardId, redemptionId = navArgs.redemptionId)
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SuccessfulRedemptionRoute(
                    viewModel,
                    NavigateBackAction(this@SuccessfulRedemptionFragment),
                    RedemptionDetailNavigator(this@SuccessfulRedemptionFragment),
                    RewardsAreaNavigator(this@SuccessfulRedemptionFragment),
                )
            }
        }
}
