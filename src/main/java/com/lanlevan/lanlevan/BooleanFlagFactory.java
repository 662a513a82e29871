/*
 * Builds a FriendRequestHubViewModel for a boolean supplied by the caller. Every other constructor
 * argument comes from app-level providers reached through the stored SwitchingProvider, except the
 * friends feed, which comes from the view-model graph.
 */
package com.lanlevan.lanlevan;

import account.UserStore;
import analytics.AnalyticsLogger;
import app.social.viewmodels.FriendRequestHubViewModel;
import app.listeners.ResultListener;
import localization.LocalizationManager;

public final class BooleanFlagFactory implements FriendRequestHubViewModel.Factory {
  /**
   * Gives access to both graphs; it is read on each create call, so dependencies are resolved when
   * a view model is made, not when the factory is built.
   */
  public final ViewModelGraph.SwitchingProvider component;

  public BooleanFlagFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final FriendRequestHubViewModel create(boolean flag) {
    // The argument order must match the view-model constructor; each cast throws
    // ClassCastException at run time if its provider yields an object of another type.
    return new FriendRequestHubViewModel(flag, (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), component.app.eventBusProvider.get(), component.app.friendRequestRepositoryProvider.get(), (UserStore) component.app.userRepositoryProvider.get(), ViewModelGraph.friendsFeed(component.viewModelGraph), component.app.socialRepositoryProvider.get(), (LocalizationManager) component.app.localizationManagerProvider.get(), component.app.coroutineContextProvider.get(), (ResultListener) component.app.resultListenerProvider.get());
  }
}
