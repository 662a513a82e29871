package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.evdeVo.views.IxroVikType;
import evdevo.IxroVikViewModel;
import evdevo.usecases.OffersInitialDataDependencies;
import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import localization.FetchLocalizationManager;
import app.user.repository.DefaultUserRepository;

/**
 * This factory builds a IxroVikViewModel from the feature component it holds. It creates
 * a new view model on each call and shares nothing between calls.
 */
public final class IxroVikFactoryImpl implements IxroVikViewModel.IxroVikFactory {
    public final DiscoverViewModel.FeatureComponent component;

    public IxroVikFactoryImpl(DiscoverViewModel.FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public final IxroVikViewModel create(IxroVikType promptType) {
        // Both appComponent and module.component are read from here. The two AppComponent
        // references are used separately, so each provider comes from the instance it is read
        // from.
        DiscoverViewModel.FeatureComponent featureComponent = this.component;
        AppComponent appComponent = featureComponent.appComponent;
        DiscoverViewModel discoverViewModel = featureComponent.module;
        // The OffersInitialDataDependencies below take their bindings from this component, not
        // from appComponent.
        AppComponent moduleComponent = discoverViewModel.component;
        // Arguments are fetched in this order on purpose; providers are resolved left to right.
        return new IxroVikViewModel(
                promptType,
                (CoroutineContextProvider) appComponent.analyticsLogger.get(),
                DiscoverViewModel.createAnalyticQueueProvider(discoverViewModel),
                (DefaultUserRepository) appComponent.lazyRemoteBinding.get(),
                (FetchLocalizationManager) appComponent.resourceProvider.get(),
                discoverViewModel.savedStateHandle,
                (ResultListener) appComponent.defaultViewModelProviderFactory.get(),
                appComponent.redemptionManagerProvider.get(),
                new OffersInitialDataDependencies(
                        (DefaultUserRepository) moduleComponent.lazyRemoteBinding.get(),
                        moduleComponent.offerDataProvider.get()),
                appComponent.spendRepositoryProvider.get());
    }
}
