/*
 * Handler variant that opens user profiles with FriendsConnectionStatus.NONE instead of FRIENDS;
 * every other navigation hint and every other callback falls back to the base
 * SocialCardClickHandler.
 */
package com.lanlevan.lanlevan.social.viewmodels

import com.eldatra.data.social.api.enums.FriendsConnectionStatus

import com.lanlevan.lanlevan.models.social.NavigationHint

class UserProfileClickHandler(private val viewModel: BaseSocialFeedViewModel) :
    BaseSocialFeedViewModel.SocialCardClickHandler(viewModel) {

    override fun onRequestSent(
        v2ClubId: Int?,
        clubProfileIds: List<String>?,
        primaryID: String?,
        navigationHint: NavigationHint?,
    ) {
        when (navigationHint) {
            NavigationHint.VIEW_USER_PROFILE -> {
                // A null primaryID opens nothing, just as in the base handler.
                primaryID?.let { userId ->
                    viewModel.socialNavigationManager.openFriendsActivity(userId, FriendsConnectionStatus.NONE, null)
                }
            }

            else -> super.onRequestSent(v2ClubId, clubProfileIds, primaryID, navigationHint)
        }
    }
}
