/*
 * Creates a CollectionDetailViewModel for CollectionArgs by combining app-scoped providers,
 * helpers from the ViewModelComponentImpl and a few objects built inline.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import app.brand.impression.BrandEvents;
import collection.CollectionArgs;
import collection.CollectionDetailViewModel;
import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;
import offer.analytics.OfferEventFactory;
import app.offers.list.OfferListReactionUpdater;
import user.UserRepository;
public final class CollectionDetailViewModelFactory implements CollectionDetailViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public CollectionDetailViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final CollectionDetailViewModel create(CollectionArgs args) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        ViewModelComponentImpl viewModelComponent = provider.viewModelComponent;
        // BrandEvents, OfferEventFactory and OfferListReactionUpdater are constructed anew for
        // each view model. Offer state, offer actions and the collection repositories come from
        // the view-model component's methods, and everything else from AppComponent providers. The
        // casts narrow provider results to the constructor's parameter types and throw
        // ClassCastException if a provider returns another type.
        return new CollectionDetailViewModel(args, (CoroutineContextProvider) app.coroutineContextProvider.get(),
                new BrandEvents(), (ResultListener) app.resultListenerProvider.get(),
                (FetchLocalizationManager) app.localizationManagerProvider.get(), new OfferEventFactory(),
                app.defaultSocialRepositoryProvider.get(), app.offerRepository(),
                (UserRepository) app.userRepositoryProvider.get(), viewModelComponent.offerStateManager(),
                viewModelComponent.offerActionHandler(), new OfferListReactionUpdater(), app.offerListPresenter(),
                viewModelComponent.collectionsOfferRepository(), viewModelComponent.collectionMetadataRepository(),
                app.fulfillmentApiProvider.get(), app.semaphoreFlagRepositoryProvider.get(),
                app.semaphoreFlagProvider(), app.remoteConfigProvider.get());
    }
}
