/*
 * Builds the social feed screen as a scaffold: the top bar shows topText with the back handler,
 * and the body renders uiState with paging, scroll, network-error and item-click callbacks.
 */
package app.social.ui

import androidx.compose.material.Scaffold
import com.lanlevan.lanlevan.social.fragments.PagerRetryAdapter
import com.lanlevan.lanlevan.social.fragments.FeedItemClickHandler
import app.social.friends.ActivityItemClickHandler
import app.social.friends.PlaygroundAnimationAction
import app.social.state.ContentState
import app.celebrations.ui.OnContinueReference
import androidx.compose.runtime.Composable

@Composable
fun SocialFeedContent(onBackPressed: PagerRetryAdapter, topText: String, uiState: ContentState, onFeedScrolled: () -> Unit, generateSocialClickHandler: ActivityItemClickHandler, onLoadNextPage: OnContinueReference, onNetworkErrorClick: PlaygroundAnimationAction, onActivityItemClicked: FeedItemClickHandler) {
    // SocialFeedBody takes these callbacks in a different order from this function's parameters,
    // so keep the positional arguments aligned when changing either signature.
    Scaffold(topBar = {
        SocialFeedTopBar(onBackPressed, topText)
    }, content = {
        SocialFeedBody(uiState, onLoadNextPage, onFeedScrolled, onNetworkErrorClick, generateSocialClickHandler, onActivityItemClicked)
    })
}
