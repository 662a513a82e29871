/*
 * Posts a ViewUrlEvent with the given title and URL on the default EventBus for subscribers to
 * handle.
 */
package com.lanlevan.lanlevan.clubs.fragments

import app.events4.ViewUrlEvent
import org.greenrobot.eventbus.EventBus

object OpenLinkAction : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        EventBus.getDefault().post(ViewUrlEvent(title, url, false))
    }
}
