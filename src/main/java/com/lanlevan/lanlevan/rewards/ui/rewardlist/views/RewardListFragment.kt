/*
 * Hosts the reward list screen as a Compose view inside a fragment. Navigation arguments, read
 * lazily, are handed to the Hilt view model's factory. showRewardList then gets that view model
 * plus two callbacks: one opens a reward's details with slide animations, and one goes back.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardlist.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.MainTabNavigator.Companion.slideRightOptions
import app.rewardlist.RewardDetailsState
import app.rewardlist.RewardListViewModel
import app.rewards.list.BaseHiltFragment
import app.rewards.list.RewardListFragmentArgs
import app.rewards.list.showRewardList
import navutils.toBuilder
import com.lanlevan.lanlevan.GlobalNavDirections
import com.lanlevan.lanlevan.R.id as ViewIds

class RewardListFragment : BaseHiltFragment() {

    /**
     * navArgs reads the fragment's arguments only on the first access to value, which happens
     * inside setContent, once the fragment is attached.
     */
    private val navArgsLazy: NavArgsLazy<RewardListFragmentArgs> = navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the ComposeView leaves the window, so it lives exactly as long as the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // hiltViewModel runs creationCallback only when the view model is first created in
                // this owner's store, so recompositions reuse that instance and do not read the
                // arguments again.
                val viewModel: RewardListViewModel = hiltViewModel(
                    creationCallback = { factory: RewardListViewModel.RewardListViewModelFactory ->
                        // The factory's create(id, weeklyUntilUnlocked, improveMaybe) takes the
                        // category id, point limit and keyboard flag in that order.
                        factory.create(
                            navArgsLazy.value.categoryId,
                            navArgsLazy.value.pointLimit,
                            navArgsLazy.value.showKeyboard
                        )
                    }
                )

                // showRewardList(viewModel, onNavigateToDetailPage, onBackPressed).
                showRewardList(
                    viewModel = viewModel,
                    onNavigateToDetailPage = { event: RewardDetailsState.ViewRewardDetails ->
                        val navController = findNavController()
                        val direction = GlobalNavDirections.actionRewardDetail(event.selectedValue, event.id)
                        // Optionally drop the list page from the back stack.
                        val navOptions = if (event.shouldPopListPage) {
                            // Starts from the shared slide options and adds an inclusive popUpTo
                            // on rewardListFragment, so pressing back from the details page skips
                            // this list.
                            slideRightOptions.toBuilder().apply {
                                setPopUpTo(ViewIds.rewardListFragment, true)
                            }.build()
                        } else {
                            // Keeps the list below the details page in the back stack.
                            slideRightOptions
                        }
                        navController.navigate(direction, navOptions)
                    },
                    onBackPressed = NavigateUpReference(findNavController())
                )
            }
        }
    }
}
