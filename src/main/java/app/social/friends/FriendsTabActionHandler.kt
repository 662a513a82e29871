/*
 * Opens a user's profile on the activity tab when given a user id, connection status and name. The
 * file also defines a modifier that reports when its element's visibility in the viewport changes.
 */
package app.social.friends

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.onGloballyPositioned
import app.social.viewmodels.FriendRequestHubViewModel
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import kotlin.jvm.internal.Ref
import app.offers.ui2.OfferLambdaAdapter
import modifiers.trackSize
import visibility.ViewportVisibilityListener

class FriendsTabActionHandler(
    private val viewModel: FriendRequestHubViewModel,
) : Function3<String, FriendsConnectionStatus, String, Unit> {
    override fun invoke(
        userId: String,
        relationship: FriendsConnectionStatus,
        profileName: String,
    ) {
        // Profiles opened from this handler always start on the activity tab.
        val tab = SocialProfileTab.ACTIVITY
        viewModel.socialNavigationManager.openProfile(relationship, tab, userId, profileName)
    }
}

/**
 * Returns a composed modifier, so each element it is applied to gets its own remembered size ref
 * and visibility states.
 */
fun Modifier.viewportVisibility(onVisibilityChanged: (isVisible: Boolean) -> Unit) = composed {
    // Shared between the size callback and the positioning listener.
    val size = remember {
        Ref.LongRef().also {
            // The shared size starts at zero before any size has been recorded.
            it.element = 0L
        }
    }
    // Both states and the size ref are remembered across recompositions.
    val isActuallyVisible = remember { mutableStateOf(false) }
    val visibleFraction = remember { mutableFloatStateOf(0f) }

    // The listener gets the caller's callback along with the remembered fraction and flag, so the
    // visibility it tracks is kept across recompositions.
    trackSize(OfferLambdaAdapter(size, 3))
        .onGloballyPositioned(ViewportVisibilityListener(size, onVisibilityChanged, visibleFraction, isActuallyVisible))
}
