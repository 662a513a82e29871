/*
 * Hosts a Compose shop feed screen for a social profile and routes its navigation callbacks. The
 * view model is built through a factory that gets the profile id and name from the fragment
 * arguments. Group-item and shop-card clicks navigate with a slide-right animation. A Play value
 * on the view model's tab switch flow sends the user to the social area and clears the back stack
 * up to and including the social hub.
 */
package app.hilt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.home.FeedSource
import app.social.friends.ShopFeedScreen
import app.social.viewmodels.SocialProfileComposeViewModel
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.SocialNavDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodel.creation.attachCreationCallback

class SocialProfileActivityFragment : HiltFragment() {

    /**
     * Either argument is null when the fragment was opened without it, and the factory receives it
     * as is.
     */
    private val viewModel: SocialProfileComposeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.attachCreationCallback<SocialProfileComposeViewModel.Factory> { factory ->
                factory.create(
                    friendUserId = arguments?.getString("PROFILE_ID"),
                    friendName = arguments?.getString("PROFILE_NAME")
                )
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(context = requireContext()).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle, so the
        // UI follows the fragment's view rather than window detachment.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // Each callback looks up the nav controller when it fires rather than capturing one
            // during composition.
            ShopFeedScreen(
                viewModel = viewModel,
                onNavigateToGroupItems = { activityId, groupId ->
                    val navController = findNavController()
                    NavigationHelper.navigate(
                        navController,
                        SocialNavDirections.toSocialGroupItems(activityId, groupId),
                        MainTabNavigator.slideRightOptions
                    )
                },
                onShopCardClicked = {
                    val navController = findNavController()
                    NavigationHelper.navigate(
                        navController,
                        NavGraphMainDirections.shopAction(
                            "social", null
                        ),
                        MainTabNavigator.slideRightOptions
                    )
                }
            )
        }
    }

    /**
     * Kept so onResume can cancel the previous collector; null until the first resume.
     */
    private var tabSwitchJob: Job? = null

    /**
     * Collection is tied to the view lifecycle scope, and onResume runs on every resume, so each
     * resume cancels the previous collector before starting a new one.
     */
    override fun onResume() {
        super.onResume()
        tabSwitchJob?.cancel()
        tabSwitchJob = viewLifecycleOwner.lifecycleScope.launch {
            // Only FeedSource.Play triggers navigation; every other value is ignored.
            viewModel.tabSwitchFlow.collect { feedSource ->
                when (feedSource) {
                    is FeedSource.Play -> {
                        val navController = findNavController()
                        // The inclusive popUpTo also removes the social hub entry itself. Here -1
                        // is the navigation library's value for no animation, for both the enter
                        // and exit transitions and their pop versions.
                        NavigationHelper.navigate(
                            navController,
                            NavGraphMainDirections.socialAction(SocialAreas.UNKNOWN),
                            NavOptions.Builder()
                                .setPopUpTo(ResourceIds.social_hub_fragment, true)
                                .setEnterAnim(-1)
                                .setExitAnim(-1)
                                .setPopEnterAnim(-1)
                                .setPopExitAnim(-1)
                                .build()
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
