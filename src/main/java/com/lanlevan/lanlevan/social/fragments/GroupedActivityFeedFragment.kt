/*
 * Shows a feed of grouped social activities, built on a shared base fragment configured by the
 * flags passed to its constructor. The view model is created through an assisted Hilt factory fed
 * from the navigation arguments. Once the view exists, a scroll listener posts a tracking event
 * each time scrolling settles. On every resume the toolbar title is set from the arguments.
 */
package com.lanlevan.lanlevan.social.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import com.lanlevan.lanlevan.R
import org.greenrobot.eventbus.EventBus
import app.fragments.GroupedActivityFeedFragmentArgs
import app.fragments.GroupedActivityFeedFragmentBase
import app.diagnostics.AppUiHelper

class GroupedActivityFeedFragment :
    GroupedActivityFeedFragmentBase(
        disablesToolbar = true,
        disablesMainToolbarNav = true,
        usesNestedNavGraph = false,
        shouldCacheViewTree = true,
        dropPrimaryFetchAppBar = true,
        usesNavComponentBottomNav = false,
        backgroundColorRes =
            ColorResources.nd_background_input,
        canScrollToolbar = false
    ) {

    // The navigation arguments are handed to the assisted view model factory.
    override val feedViewModel: GroupedActivityFeedViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<GroupedActivityFeedViewModel.Factory> { factory ->
                factory.create(args.userId, args.relationshipStatus, args.groupedActivityIds, args.navigationSource)
            }
        }
    )

    /**
     * navArgs reads the fragment arguments lazily, so the factory call above can use it when the
     * view model is first accessed.
     */
    val args by navArgs<GroupedActivityFeedFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the base class has no recycler view yet, no listener is added and no scroll events
        // are tracked.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 0 is the idle scroll state
                if (newState == 0) {
                    // Scrolling fires this once per gesture, when it comes to rest, not for every
                    // scrolled pixel.
                    EventBus.getDefault().post(feedViewModel.eventTracker.createEvent("grouped_activity_scrolled"))
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A null or empty title falls back to the localized friends title, with no logo.
        if (args.title.isNullOrEmpty()) {
            setToolbarTitle(feedViewModel.localizationManager.getString("lbl_social_grouped_activity_page_friends_title"))
        } else {
            // A given title gets a leading space and is shown with the point_chip logo.
            setToolbarTitle(" ${args.title}")
            getAppBar()?.toolbar?.setLogo(R.drawable.point_chip)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The main navigation is enabled before the base class inflates the view.
        AppUiHelper.setMainNavEnabled(requireActivity(), true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
