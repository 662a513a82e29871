/*
 * Builds a GroupItemsViewModel for GroupItemsArgs, combining AppComponent providers with the
 * friends use case, offer state manager and feed use case supplied by the ViewModelComponentImpl.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import groupitems.GroupItemsArgs;
import app.social.viewmodels.GroupItemsViewModel;
import app.infra.CoroutineContextProvider;
import user.UserRepository;
public final class GroupItemsViewModelFactory implements GroupItemsViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public GroupItemsViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final GroupItemsViewModel create(GroupItemsArgs args) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        ViewModelComponentImpl viewModelComponent = provider.viewModelComponent;
        // The social event tracker comes from a static AppComponent helper rather than a provider
        // field. The friends and feed use cases are both obtained through static
        // ViewModelComponentImpl helpers from the same view-model component.
        return new GroupItemsViewModel(args, app.socialRepositoryProvider.get(),
                (CoroutineContextProvider) app.coroutineContextProvider.get(), AppComponent.socialEventTracker(app),
                app.feedRepositoryProvider.get(), ViewModelComponentImpl.friendsUseCase(viewModelComponent),
                viewModelComponent.offerStateManager(), (UserRepository) app.userRepositoryProvider.get(),
                (ResultListener) app.resultListenerProvider.get(), ViewModelComponentImpl.feedUseCase(viewModelComponent));
    }
}
