/*
 * Creates a FriendRequestViewModel for a UserProfileResponse. It first resolves each collaborator
 * into a local variable and then passes them all in constructor order. The only object built here
 * is NudgeShareStateUseCase, made from a second localization manager and the user store, both read
 * through component.viewModelGraph.app.
 */
package com.lanlevan.lanlevan;

import account.UserStore;
import analytics.AnalyticsLogger;
import analytics.EventTracker;
import org.greenrobot.eventbus.EventBus;
import com.eldatra.data.social.api.models.profile.UserProfileResponse;
import app.social.viewmodels.FriendRequestViewModel;
import app.listeners.ResultListener;
import localization.LocalizationManager;
import social.FriendsFeed;
import app.social.NudgeShareStateUseCase;

public final class UserProfileFactory implements FriendRequestViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public UserProfileFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final FriendRequestViewModel create(UserProfileResponse response) {
    // Locals before the existing comment below are declared in the same order they are later
    // passed, so the final constructor call reads as a plain list.
    ResultListener resultListener = (ResultListener) component.app.resultListenerProvider.get();
    AnalyticsLogger analyticsLogger = (AnalyticsLogger) component.app.analyticsLoggerProvider.get();
    EventBus eventBus = component.app.eventBusProvider.get();
    LocalizationManager localizationManager = (LocalizationManager) component.app.localizationManagerProvider.get();
    EventTracker eventTracker = component.app.eventTrackerProvider.get();
    FriendsFeed friendsFeed = ViewModelGraph.friendsFeed(component.viewModelGraph);
    // the user store is fetched before the localization manager, though it is passed second
    UserStore userStore = (UserStore) component.viewModelGraph.app.userRepositoryProvider.get();
    // Kept apart from localizationManager above because it is read through the view-model graph's
    // app reference rather than component.app.
    LocalizationManager nudgeLocalizationManager = (LocalizationManager) component.viewModelGraph.app.localizationManagerProvider.get();
    // Takes the localization manager first and the user store second.
    NudgeShareStateUseCase nudgeShareState = new NudgeShareStateUseCase(nudgeLocalizationManager, userStore);
    // Eight arguments, with the response first and the nudge use case last; positions must match
    // the view-model constructor.
    return new FriendRequestViewModel(response, resultListener, analyticsLogger, eventBus, localizationManager, eventTracker, friendsFeed, nudgeShareState);
  }
}
