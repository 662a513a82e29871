/*
 * Creates a GroupedActivityFeedViewModel from four caller values (a user id, a connection status,
 * an id array and a navigation source), plus app-scoped services and two use cases from the
 * view-model component.
 */
package com.lanlevan.lanlevan;

import app.user.repository.DefaultUserRepository;
import app.listeners.ResultListener;
import com.eldatra.data.social.api.enums.FriendsConnectionStatus;
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel;
import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;

public final class GroupedActivityFeedViewModelFactory implements GroupedActivityFeedViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public GroupedActivityFeedViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final GroupedActivityFeedViewModel create(String userId, FriendsConnectionStatus status, String[] ids,
            GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource source) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        ViewModelComponentImpl viewModelComponent = provider.viewModelComponent;
        // The caller values come first in the constructor. The connection and friends use cases
        // are obtained through static ViewModelComponentImpl helpers. The user repository
        // provider's result is cast to DefaultUserRepository, so that provider must return that
        // class or a subclass. The ids array is passed on as given.
        return new GroupedActivityFeedViewModel(userId, status, ids, source, app.eventBusProvider.get(),
                (CoroutineContextProvider) app.coroutineContextProvider.get(), app.socialManagerProvider.get(),
                app.socialRepositoryProvider.get(), ViewModelComponentImpl.connectionUseCase(viewModelComponent),
                ViewModelComponentImpl.friendsUseCase(viewModelComponent),
                (DefaultUserRepository) app.userRepositoryProvider.get(),
                (FetchLocalizationManager) app.localizationManagerProvider.get(),
                (ResultListener) app.resultListenerProvider.get(), app.feedRepositoryProvider.get());
    }
}
