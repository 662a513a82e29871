/*
 * Builds a navigation request from the social hub to the sync contacts screen and posts it on the
 * default EventBus rather than navigating directly, so whichever subscriber handles
 * PerformNavigationDirectionsEvent carries it out.
 */
package com.lanlevan.lanlevan.social.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import com.lanlevan.lanlevan.AnimationResources
import com.lanlevan.lanlevan.ResourceIds
import app.events4.PerformNavigationDirectionsEvent
import org.greenrobot.eventbus.EventBus

object NavigateToSyncContacts : () -> Unit {
    override fun invoke() {
        val action = ActionOnlyNavDirections(ResourceIds.social_hub_to_sync_contacts_fragment)
        // Popping to the social hub non-inclusively keeps the hub on the back stack and drops
        // anything above it, so back from sync contacts lands on the hub.
        val options = NavOptions.Builder()
            .setPopUpTo(ResourceIds.social_hub_fragment, false)
            .setEnterAnim(AnimationResources.slide_in_right)
            .setExitAnim(AnimationResources.slide_out_left)
            .setPopEnterAnim(AnimationResources.slide_in_left)
            .setPopExitAnim(AnimationResources.slide_out_right)
            .build()

        EventBus.getDefault().post(
            PerformNavigationDirectionsEvent(
                action,
                options
            )
        )
    }
}
