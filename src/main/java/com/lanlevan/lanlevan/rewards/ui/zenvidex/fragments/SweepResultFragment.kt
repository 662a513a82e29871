/*
 * Shows sweep results in a Compose screen backed by a view model built from this fragment's
 * navigation arguments. User events from the screen either go back or open a profile deeplink.
 * Opening a profile also switches the selected main tab to the social hub. The tab that was
 * selected first is saved once and handed to a lifecycle observer on the view's lifecycle.
 */
package com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import app.hilt2.SweepResultStartObserver
import javax.inject.Inject
import app.navigation.MainTabNavigator
import navutils.toBuilder
import androidx.compose.runtime.remember
import app.friends.ui.FriendsScreen
import app.hilt2.HiltSweepResultFragment
import sweepresultfragment.SweepResultFragmentArgs
import zenvidex.NavigationEvent
import zenvidex.SweepsResultsArgs
import zenvidex.SweepsResultsViewModel

@AndroidEntryPoint
class SweepResultFragment: HiltSweepResultFragment() {

    @Inject
    lateinit var navigationHelper: MainTabNavigator

    private val args: SweepResultFragmentArgs by navArgs()
    /**
     * The view model is created on first access through its Hilt factory, with the id and source
     * from the navigation arguments.
     */
    private val viewModel by viewModels<SweepsResultsViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SweepsResultsViewModel.Factory> { factory ->
                factory.create(SweepsResultsArgs(args.id, args.source))
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the view's lifecycle is destroyed, not merely when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Tab that was selected when this screen was first shown
            val tabNumber = rememberSaveable {
                // The tab is read only on first composition and then survives recreation, so the
                // later switch to the social hub does not overwrite it.
                navigationHelper.selectedTabId
            }
            // Puts back the tab saved above on each start, undoing the social hub selection made
            // when a profile was opened.
            remember(tabNumber) {
                // Keyed on the saved tab, so the observer is created and registered once rather
                // than on every recomposition.
                SweepResultStartObserver(this@SweepResultFragment, tabNumber).also { viewLifecycleOwner.lifecycle.addObserver(it) }
            }
            FriendsScreen(viewModel){ event ->
                when (event) {
                    is NavigationEvent.ViewProfile -> {
                        navigate(event.deeplink)
                        // The tab changes only after navigation to the profile has been requested.
                        navigationHelper.setSelectedTabId(navigationHelper.socialHubFragmentId)
                    }
                    is NavigationEvent.Back -> {
                        findNavController().popBackStack()
                    }
                    is NavigationEvent.None -> {}
                }
            }
        }
    }

    private fun navigate(deeplink : String?) {
        val navController = findNavController()
        val destination = Uri.parse(deeplink)
        val options = MainTabNavigator.slideRightOptions.toBuilder().apply {
            // Not inclusive, so this fragment stays on the back stack beneath the opened profile.
            setPopUpTo(R.id.sweepResultFragment, false)
        }.build()
        navController.navigate(destination, options)
    }

}
