package com.lanlevan.lanlevan.scan.fragments

import androidx.navigation.ui.R
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds
import app.events4.PerformNavigationDirectionsEvent
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import org.greenrobot.eventbus.EventBus

/** Opens the scantron screen and removes the intro video from the back stack. */
class ScanIntroVideoNavigationAction(private val fragment: ScanIntroVideoComposeFragment) : () -> Unit {
    override fun invoke() {
        // Navigation goes through an event on the bus rather than a direct NavController call.
        EventBus.getDefault().f(
            PerformNavigationDirectionsEvent(
                NavGraphMainDirections.actions.scantronComposeAction(receipt = fragment.argsDelegate.receipt),
                NavigationHelper.navOptionsBuilder(MainTabNavigator.slideRightOptions)
                    .apply {
                        // Swaps the enter animation from slideRightOptions for the default one.
                        setEnterAnim(R.anim.nav_default_enter_anim)
                        // Inclusive pop removes the intro video itself, so Back from the scantron
                        // does not return to it.
                        setPopUpTo(
                            destinationId = ResourceIds.scanIntroVideoComposeFragment,
                            inclusive = true,
                        )
                    }
                    .build(),
            )
        )
    }
}
