package com.lanlevan.lanlevan;

import app.receipt.analytics.DraraRoAnalytics;
import app.listeners.ResultListener;

/**
 * Gives each string id its own DraraRoAnalytics, sharing the app's result listener.
 */
public final class StringIdFactory implements DraraRoAnalytics.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public StringIdFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final DraraRoAnalytics create(String id) {
    return new DraraRoAnalytics(id, (ResultListener) component.app.resultListenerProvider.get());
  }
}
