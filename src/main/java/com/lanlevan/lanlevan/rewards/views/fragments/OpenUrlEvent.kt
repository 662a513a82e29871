/*
 * Posts a ViewUrlEvent for the given URL; the title argument is ignored, and an empty string and
 * false are sent instead.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import app.events4.ViewUrlEvent
import org.greenrobot.eventbus.EventBus

object OpenUrlEvent : Function2<String, String, Unit> {
  override fun invoke(titleUnused: String, url: String) {
    EventBus.getDefault().post(ViewUrlEvent("", url, false))
  }
}
