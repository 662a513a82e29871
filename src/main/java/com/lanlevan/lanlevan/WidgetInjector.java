/*
 * Injects app-component dependencies into the offer widget service and into the messaging
 * listener. For the service it gathers the application context, localization manager, offer
 * repository, remote config and semaphore repository, and builds a new OfferWidgetFactory from
 * them. For the listener it sets a single field.
 */
package com.lanlevan.lanlevan;

import android.content.Context;

import com.lanlevan.lanlevan.utils.FirebaseMessagingServiceListener;
import com.lanlevan.lanlevan.widgets.views.OfferWidgetService;
import app.diagnostics.FirebaseListenerRegistry;
import remoteconfig.RemoteConfig;
import localization.FetchLocalizationManager;
import app.offers.data.OfferRepository;
import semaphores.SemaphoreRepository;
import widgets.injection.OfferWidgetFactory;
import widgets.injection.OfferWidgetServiceInjector;

public final class WidgetInjector implements FirebaseListenerRegistry, OfferWidgetServiceInjector, e21.a_2 {
  public final AppComponent appComponent;

  public WidgetInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void injectOfferWidgetService(OfferWidgetService service) {
    AppComponent component = appComponent;
    Context context = (Context) component.applicationContextModule.applicationContext;
    // Null check on the provided application context.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    FetchLocalizationManager localizationManager = (FetchLocalizationManager) component.dispatcherHolder.get();
    OfferRepository offerRepository = component.getOfferRepository();
    // The remote config is taken from dispatcherProvider without a cast, so that provider's
    // declared type must already be RemoteConfig.
    RemoteConfig remoteConfig = component.dispatcherProvider.get();
    SemaphoreRepository semaphoreRepository = component.semaphoreRepositoryProvider.get();
    service.offerWidgetFactory = new OfferWidgetFactory(context, localizationManager, offerRepository, remoteConfig, semaphoreRepository);
  }

  @Override
  public final void registerListener(FirebaseMessagingServiceListener listener) {
    // The field named launchTimingsCollector is filled from the account manager provider on each
    // registration.
    listener.launchTimingsCollector = appComponent.accountManagerProvider.get();
  }
}
