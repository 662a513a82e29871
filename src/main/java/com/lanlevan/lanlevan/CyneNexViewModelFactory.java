/*
 * Produces one CyneNexViewModel per create call; every dependency except the connection use case
 * is drawn from the AppComponent.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import app.infra.CoroutineContextProvider;
import lorvivio.CyneNexViewModel;
import strings.StringRepository;
import user.UserRepository;
/**
 * Builds a CyneNexViewModel from its Args and app-scoped services, plus a connection use
 * case from the view-model component.
 */
public final class CyneNexViewModelFactory implements CyneNexViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public CyneNexViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final CyneNexViewModel create(CyneNexViewModel.Args args) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        // The localization manager provider's result is cast to StringRepository, so that provider
        // must return an object that implements it. The connection use case is obtained from the
        // view-model component through a static helper, and the user repository comes last in the
        // argument order.
        return new CyneNexViewModel(args, app.eventBusProvider.get(),
                (StringRepository) app.localizationManagerProvider.get(),
                ViewModelComponentImpl.connectionUseCase(provider.viewModelComponent),
                (ResultListener) app.resultListenerProvider.get(),
                (CoroutineContextProvider) app.coroutineContextProvider.get(), app.fetchClockProvider.get(),
                app.coroutineScopeProvider.get(), app.remoteConfigProvider.get(), app.buildInfoProvider.get(),
                (UserRepository) app.userRepositoryProvider.get());
    }
}
