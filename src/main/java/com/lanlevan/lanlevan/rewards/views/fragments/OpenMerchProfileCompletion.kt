/*
 * Posts the same order confirmation navigation event as OpenMerchOrderConfirmation, but its
 * options pop up to, and include, merchProfileCompletionFragment; BottomSheetNavHostContent hands
 * this object to the demographics graph as its completion callback.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import com.lanlevan.lanlevan.ResourceIds
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import app.events4.PerformNavigationDirectionsEvent
import org.greenrobot.eventbus.EventBus

object OpenMerchProfileCompletion : Function0<Unit> {
  override fun invoke() {
    val deep_link = ActionOnlyNavDirections(ResourceIds.action_global_merchOrderConfirmation)
    val slideLeftPopUpBuilder = NavigationHelper.navOptionsBuilder(MainTabNavigator.slideRightOptions)
    // Drops the profile completion screen from the back stack
    slideLeftPopUpBuilder.setPopUpTo(ResourceIds.merchProfileCompletionFragment, true)
    val slideLeftPopUpOptions = slideLeftPopUpBuilder.build()
    EventBus.getDefault().post(PerformNavigationDirectionsEvent(deep_link, slideLeftPopUpOptions))
  }
}
