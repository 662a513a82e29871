/*
 * Fragment that draws the video ad screen in a ComposeView: it collects navigation state from its
 * view model and builds a VideoStateHandler from it inside HandleNavigationAction. It then draws
 * the player and the video content. Close and redirect callbacks from the player go back to the
 * view model. Two remembered flags are shared by the state handler and the content.
 */
package com.lanlevan.lanlevan.videoads.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import bones2.currentTheme
import callbacks.VideoPlayerScreen
import app.ui.effects.SystemBarEffect
import hilt.BaseVideoFragment
import hilt.VideoFragmentArgs
import lifecycle.collectWithLifecycleDefault
import navigation.HandleNavigationAction
import theme.ShowContentSlot
import videoads.NavigationAction
import viewmodels.PlayVideoViewModel

class FetchPlayVideoFragment : BaseVideoFragment() {
    private val args: VideoFragmentArgs by navArgs()
    private val viewModel: PlayVideoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {

                // NoNavigation is the default value given to the lifecycle-aware collection.
                val uiState by viewModel.uiStateFlow.collectWithLifecycleDefault(NavigationAction.NoNavigation)

                // Both flags go on as MutableState objects, not values, so a write by the handler
                // or the content is seen by the other. The flags are remembered, so they survive
                // recomposition.
                val descriptionIsTruncated = remember { mutableStateOf(false) }
                val announcementIsShown = remember { mutableStateOf(false) }

                // Both bars use the theme's system bar background with light icons.
                SystemBarEffect(
                    navigationBarsColor = currentTheme().colors.systemBarBackground,
                    statusBarsColor = currentTheme().colors.systemBarBackground,
                    darkStatusBarIcons = false,
                    darkNavigationBarIcons = false
                )

                uiState.HandleNavigationAction {
                    VideoStateHandler(
                        this@FetchPlayVideoFragment,
                        uiState,
                        descriptionIsTruncated,
                        announcementIsShown
                    )
                }

                // The video id comes from the navigation arguments. Ad redirects and ordinary
                // redirects both go to the same view model method.
                VideoPlayerScreen(
                    videoId = args.videoId,
                    onCloseButtonClickListener = viewModel::onManualNavigation,
                    clickHandler = VideoClickHandler(this@FetchPlayVideoFragment),
                    redirectListener = viewModel::onRedirectBeforeFinishing,
                    onAdRedirectListener = viewModel::onRedirectBeforeFinishing
                )

                ShowContentSlot(null, null) {
                    VideoContent(
                        fragment = this@FetchPlayVideoFragment,
                        descriptionIsTruncated = descriptionIsTruncated,
                        announcementIsShown = announcementIsShown
                    )
                }
            }
        }
    }
}
