package com.lanlevan.lanlevan.clubs.fragments

import app.events4.ViewUrlEvent
import p91.b_2

object OpenLinkAction : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        // Posts a view-url event carrying the title and url; the false flag is passed as is on
        // every call.
        b_2.b().f(ViewUrlEvent(title, url, false))
    }
}
