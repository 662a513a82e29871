/*
 * Forwards a ready-made ViewUrlEvent unchanged to the default EventBus.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import app.events4.ViewUrlEvent
import org.greenrobot.eventbus.EventBus

object PublishEvent : Function1<ViewUrlEvent, Unit> {
  override fun invoke(event: ViewUrlEvent) {
    EventBus.getDefault().post(event)
  }
}
