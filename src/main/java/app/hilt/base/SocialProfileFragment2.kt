/*
 * Wraps a Compose friends screen in a fragment and maps its navigation callbacks onto the
 * Navigation component. onCreateView builds a ComposeView that reads the profile id and name from
 * the arguments and passes them to FriendsScreen with three callbacks. Each callback calls
 * NavigationHelper.navigate with this fragment's NavController and the shared slide-right options.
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
import app.social.friends.FriendsScreen
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint

class SocialProfileFragment2 : HiltInjectedFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // The composition is disposed when the view tree's lifecycle owner is destroyed, so it ends
      // with the fragment's view and not on window detach.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Both values are null when there are no arguments or the key is absent, and they are
        // passed on unchecked.
        val profileId = arguments?.getString("PROFILE_ID")
        val name = arguments?.getString("PROFILE_NAME")

        FriendsScreen(
          profileId = profileId,
          profileName = name,
          modifier = null,
          navigateToProfile = { uid, status, fullName ->
            NavigationHelper.navigate(
              this@SocialProfileFragment2.findNavController(),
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

  /**
   * Uses a plain action id with no arguments, unlike the profile and invite routes, which go
   * through SocialNavDirections.
   */
  private fun onFindFriend() {
    NavigationHelper.navigate(
      findNavController(),
      ActionOnlyNavDirections(ResourceIds.social_hub_to_find_friends_fragment),
      MainTabNavigator.slideRightOptions
    )
  }

  private fun onReferAFriend() {
    NavigationHelper.navigate(
      findNavController(),
      SocialNavDirections.toInviteFriends(InviteFriendsEntryPoint.FRIEND_PROFILE),
      MainTabNavigator.slideRightOptions
    )
  }
}
