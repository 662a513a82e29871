package com.lanlevan.lanlevan.scan.fragments

import androidx.navigation.NavOptions
import androidx.navigation.ui.R
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import app.events4.PerformNavigationDirectionsEvent
import app.navigation.MainTabNavigator
import org.greenrobot.eventbus.EventBus

/** Opens the scantron screen and removes the intro video from the back stack. */
class ScanIntroVideoNavigationAction(private val fragment: ScanIntroVideoComposeFragment) : () -> Unit {
    override fun invoke() {
        // Navigation goes through an event on the bus rather than a direct NavController call.
        EventBus.getDefault().post(
            PerformNavigationDirectionsEvent(
                NavGraphMainDirections.scantronComposeAction(receipt = fragment.argsDelegate.receipt),
                // slideRightOptions' exit and pop animations, with the default enter animation in place of its own.
                NavOptions.Builder()
                    .setEnterAnim(R.anim.nav_default_enter_anim)
                    .setExitAnim(MainTabNavigator.slideRightOptions.exitAnim)
                    .setPopEnterAnim(MainTabNavigator.slideRightOptions.popEnterAnim)
                    .setPopExitAnim(MainTabNavigator.slideRightOptions.popExitAnim)
                    // Inclusive pop removes the intro video itself, so Back from the scantron
                    // does not return to it.
                    .setPopUpTo(ResourceIds.scanIntroVideoComposeFragment, true)
                    .build(),
            )
        )
    }
}
