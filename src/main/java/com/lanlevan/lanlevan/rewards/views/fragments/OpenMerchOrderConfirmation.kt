/*
 * Requests navigation to the merch order confirmation screen by posting an event on the default
 * EventBus instead of calling a NavController directly, so a subscriber to that event performs the
 * navigation.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import com.lanlevan.lanlevan.ResourceIds
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import app.events4.PerformNavigationDirectionsEvent
import org.greenrobot.eventbus.EventBus

object OpenMerchOrderConfirmation : Function0<Unit> {
  override fun invoke() {
    val deep_link = ActionOnlyNavDirections(ResourceIds.action_global_merchOrderConfirmation)
    val slideLeftPopUpBuilder = NavigationHelper.navOptionsBuilder(MainTabNavigator.slideRightOptions)
    // Drops the PII consent screen from the back stack
    slideLeftPopUpBuilder.setPopUpTo(ResourceIds.merchLorlaTecFragment, true)
    // The result keeps the slide-right options and adds an inclusive pop-up to
    // merchLorlaTecFragment.
    val slideLeftPopUpOptions = slideLeftPopUpBuilder.build()
    // Nothing navigates until a subscriber receives this event.
    EventBus.getDefault().post(PerformNavigationDirectionsEvent(deep_link, slideLeftPopUpOptions))
  }
}
