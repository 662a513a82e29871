/*
 * Shows the feed for one activity as a Compose view. The view model is built lazily by a Hilt
 * assisted factory from the navigation arguments activityId and title. showActivityFeed receives
 * that model, plus a reaction-list handler and a feed-item click handler that each hold this
 * fragment.
 */
package com.lanlevan.lanlevan.social.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import groupitems.GroupItemsArgs
import app.fragments.GroupItemsFragmentArgs
import app.fragments.GroupItemsFragmentBase
import socialscreens.showActivityFeed
import app.social.viewmodels.GroupItemsViewModel

class GroupItemsFragment : GroupItemsFragmentBase() {

    private val navArgs by navArgs<GroupItemsFragmentArgs>()
    /**
     * Created on first access and scoped to this fragment; navArgs must hold activityId and title
     * by then, and the title becomes fragmentTitle.
     */
    val viewModel by viewModels<GroupItemsViewModel>(
        extrasProducer = {
            // The view model's factory gets its arguments from the navigation args
            defaultViewModelCreationExtras.withCreationCallback<GroupItemsViewModel.Factory> { factory ->
                factory.create(
                    GroupItemsArgs(
                        activityId = navArgs.activityId,
                        fragmentTitle = navArgs.title,
                    )
                )
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {

            // Composition is disposed with the view lifecycle rather than with the fragment
            // itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                showActivityFeed(
                    viewModel = viewModel,
                    onReactionListEntryPoint = ReactionListLauncher(fragment = this@GroupItemsFragment),
                    onFeedItemClickEntryPoint = FeedItemClickHandler(fragment = this@GroupItemsFragment),
                    navigateUp = findNavController()::navigateUp
                )
            }
        }
    }
}
