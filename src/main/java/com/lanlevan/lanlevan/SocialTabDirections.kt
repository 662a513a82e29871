package com.lanlevan.lanlevan

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab

/**
 * The social hub's navigation actions, as SocialNavDirections builds them: each carries its action
 * id and its arguments under the keys the destinations read.
 */
object SocialTabDirections {
    /**
     * Equality and hashCode come from the constructor values, so two directions with the same
     * appId and source compare equal.
     */
    data class SocialHubToGameDetailFragment(val appId: String, val source: String) : NavDirections {
        override val actionId: Int get() = R.id.social_hub_to_game_detail_fragment
        /**
         * Every read of arguments builds a new Bundle, so changing one returned Bundle doesn't
         * affect later reads.
         */
        override val arguments get() = bundleOf("appId" to appId, "source" to source)
    }

    data class SocialHubToGameListFragment(val source: String) : NavDirections {
        override val actionId: Int get() = R.id.social_hub_to_game_list_fragment
        override val arguments get() = bundleOf("source" to source)
    }

    data class SocialHubToGroupItemsFragment(val activityId: String, val title: String?) : NavDirections {
        override val actionId: Int get() = R.id.social_hub_to_group_items_fragment
        /**
         * A null title is still put under its key, with a null value, instead of being left out.
         */
        override val arguments get() = bundleOf("activityId" to activityId, "title" to title)
    }

    /**
     * Array properties in a data class compare by reference, so two instances holding identical id
     * lists are not equal. Use contentEquals where content matters.
     */
    data class SocialHubToGroupedActivityFeedFragment(
        val userId: String,
        val groupedActivityIds: Array<String>,
        val title: String?,
        val relationshipStatus: FriendsConnectionStatus,
        val navigationSource: GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource,
    ) : NavDirections {
        override val actionId: Int get() = R.id.social_hub_to_grouped_activity_feed_fragment
        /**
         * bundleOf throws IllegalArgumentException when a value's type is not one a Bundle can
         * hold. An argument of an unsupported type fails when arguments is read, not at compile
         * time.
         */
        override val arguments
            get() = bundleOf(
                "userId" to userId,
                "groupedActivityIds" to groupedActivityIds,
                "title" to title,
                "relationshipStatus" to relationshipStatus,
                "navigationSource" to navigationSource,
            )
    }

    data class SocialHubToMultipleNewFriendsListComposeFragment(
        val groupedUserIds: Array<String>,
        val newFriendsCount: Int,
    ) : NavDirections {
        override val actionId: Int get() = R.id.social_hub_to_multiple_new_friends_list_compose_fragment
        override val arguments get() = bundleOf("groupedUserIds" to groupedUserIds, "newFriendsCount" to newFriendsCount)
    }

    data class SocialHubToReactionListComposeFragment(
        val contentId: String,
        val reactionCount: Int,
        val isLorriTecFlow: Boolean,
        val isOfferReactionsFlow: Boolean,
        val launchSource: ReactionListLaunchSource,
    ) : NavDirections {
        override val actionId: Int get() = R.id.social_hub_to_reaction_list_compose_fragment
        /**
         * These two keys are snake_case while the others here are camelCase. A destination finds a
         * value only under the exact string it reads, so keep each key as it stands.
         */
        override val arguments
            get() = bundleOf(
                "content_id" to contentId,
                "reaction_count" to reactionCount,
                "isLorriTecFlow" to isLorriTecFlow,
                "isOfferReactionsFlow" to isOfferReactionsFlow,
                "launchSource" to launchSource,
            )
    }

    data class SocialHubToSocialProfileFragment(
        val relationshipStatus: FriendsConnectionStatus,
        val initialTab: SocialProfileTab,
        val profileId: String,
        val profileName: String?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.social_hub_to_socialProfileFragment
        override val arguments
            get() = bundleOf(
                "relationshipStatus" to relationshipStatus,
                "initialTab" to initialTab,
                "profileId" to profileId,
                "profileName" to profileName,
            )
    }
}
