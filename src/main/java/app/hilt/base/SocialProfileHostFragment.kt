/*
 * Shows the friends connection screen in Compose and turns its three navigation callbacks into
 * Navigation component moves that share the slide-right options. The profile id and name come from
 * the fragment arguments when the content is composed. Profile taps build a default social profile
 * direction from the tapped user's id, status and full name.
 */
package app.hilt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.MainTabNavigator
import app.social.friends.FriendsConnectionScreen
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint

class SocialProfileHostFragment: HiltComponentFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the destruction of the view tree's lifecycle owner, so
      // it is released together with the fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Missing arguments or keys give null here, which the screen receives as is.
        val profileId = arguments?.getString("PROFILE_ID")
        val name = arguments?.getString("PROFILE_NAME")

        FriendsConnectionScreen(
          profileId = profileId,
          profileName = name,
          modifier = null,
          navigateToProfile = { uid, status, fullName ->
            NavigationHelper.navigate(
              this@SocialProfileHostFragment.findNavController(),
              SocialNavDirections.toSocialProfileDefault(uid, status, fullName),
              MainTabNavigator.slideRightOptions
            )
          },
          navigateToFindFriends = ::onFindFriend,
          navigateToInviteFriends = ::onReferAFriend
        )
      }
    }
  }

  private fun onFindFriend() {
    NavigationHelper.navigate(
      findNavController(),
      ActionOnlyNavDirections(ResourceIds.social_hub_to_find_friends_fragment),
      MainTabNavigator.slideRightOptions
    )
  }

  /**
   * The invite flow is always opened with the FRIEND_PROFILE entry point, whichever screen element
   * triggered it.
   */
  private fun onReferAFriend() {
    NavigationHelper.navigate(
      findNavController(),
      SocialNavDirections.toInviteFriends(InviteFriendsEntryPoint.FRIEND_PROFILE),
      MainTabNavigator.slideRightOptions
    )
  }
}
