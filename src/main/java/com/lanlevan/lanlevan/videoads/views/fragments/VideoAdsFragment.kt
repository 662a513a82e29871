/*
 * Hosts the video player screen in a ComposeView, passing it the video and media ids from the
 * fragment's navigation arguments and turning the screen's callbacks into navigation. Brand, offer
 * and social-bundle clicks each navigate with popUpTo discover_fragment, not inclusive, so
 * discover stays on the back stack and the screens above it are cleared. Close and back both
 * navigate up.
 */
package com.lanlevan.lanlevan.videoads.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.videoads.hilt.HiltVideoAdsFragment
import app.videoads.hilt.VideoAdsFragmentArgs
import callbacks.VideoPlayerScreen
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import app.ui.effects.SystemBarEffect
import org.greenrobot.eventbus.EventBus
import app.events4.DoDeepLinkEvent
import app.navigation.MainTabNavigator
import theme.AppTheme
import app.ui.util.NavigationHelper

class VideoAdsFragment : HiltVideoAdsFragment() {
    
    /**
     * Holds the fragment's navigation arguments, parsed lazily from its arguments bundle on first
     * access. The videoId and mediaId passed to the screen come from here.
     */
    private val viewModel: VideoAdsFragmentArgs by navArgs()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SystemBarEffect(
                    statusBarColor = AppTheme.current.colors.systemBarBackground,
                    navBarColor = AppTheme.current.colors.systemBarBackground,
                    statusBarLight = false,
                    navBarLight = false
                )
                
                // Each callback looks up the NavController when it fires, not at composition. The
                // deeplink callback first pops this fragment and then posts DoDeepLinkEvent on the
                // default EventBus, leaving it to a subscriber to open the url.
                VideoPlayerScreen(
                    videoId = viewModel.videoId,
                    mediaId = viewModel.mediaId,
                    onBrandClick = { brandId ->
                        this@VideoAdsFragment.findNavController().navigate(
                            NavGraphMainDirections.Actions.discoverBrandDetailAction(brandId),
                            NavigationHelper.navOptions(MainTabNavigator.slideRightOptions).apply {
                                setPopUpTo(R.id.discover_fragment, false)
                            }.build()
                        )
                    },
                    onOfferClick = { offerId ->
                        this@VideoAdsFragment.findNavController().navigate(
                            NavGraphMainDirections.Actions.offerDetailAction(challengeId = offerId),
                            NavigationHelper.navOptions(MainTabNavigator.fadeOptions).apply {
                                // Offers open with the fade transition, unlike the slide-right
                                // transition used for brand and social navigation, but the popUpTo
                                // target is the same for all three.
                                setPopUpTo(R.id.discover_fragment, false)
                            }.build()
                        )
                    },
                    onBundleNavigation = { bundle ->
                        this@VideoAdsFragment.findNavController().navigate(
                            R.id.action_global_socialFragment,
                            bundle,
                            NavigationHelper.navOptions(MainTabNavigator.slideRightOptions).apply {
                                // Passes the screen's bundle unchanged to the global social
                                // action, which is the same destination FetchPlayStateHandler
                                // navigates to.
                                setPopUpTo(R.id.discover_fragment, false)
                            }.build()
                        )
                    },
                    // Both callbacks go up on the view's NavController (navigateUp's Boolean is dropped: the screen takes () -> Unit)
                    onClose = { Navigation.findNavController(this).navigateUp() },
                    onBackPress = { findNavController().navigateUp() },
                    onDeeplink = { url ->
                        this@VideoAdsFragment.findNavController().popBackStack()
                        EventBus.getDefault().post(DoDeepLinkEvent(url, 4))
                    }
                )
            }
        }
    }
}
