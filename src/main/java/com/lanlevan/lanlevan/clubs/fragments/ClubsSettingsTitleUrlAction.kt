/*
 * Stateless singleton that forwards a title and a URL to event bus subscribers as a ViewUrlEvent,
 * with its flag set to false.
 */
package com.lanlevan.lanlevan.clubs.fragments

import app.events4.ViewUrlEvent
import org.greenrobot.eventbus.EventBus

object ClubsSettingsTitleUrlAction : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        EventBus.getDefault().post(ViewUrlEvent(title, url, false))
    }
}
