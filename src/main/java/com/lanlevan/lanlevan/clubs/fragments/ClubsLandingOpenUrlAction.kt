/*
 * Opens a URL from club landing, first as an in-app deep link and otherwise as an event for other
 * code to handle.
 */
package com.lanlevan.lanlevan.clubs.fragments

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.R
import app.events4.DoDeepLinkEvent
import app.navigation.MainTabNavigator
import org.greenrobot.eventbus.EventBus

class ClubsLandingOpenUrlAction(private val fragment: ClubsLandingFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        try {
            fragment.findNavController().navigate(Uri.parse(url), MainTabNavigator.defaultNavOptions)
        } catch(e: Exception) {
            EventBus.getDefault().post(DoDeepLinkEvent(
                url,
                R.id.clubsLandingFragment,
                true
            ))
        }
    }
}
