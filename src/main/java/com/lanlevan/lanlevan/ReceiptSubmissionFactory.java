/*
 * Builds a ReceiptSubmissionResultsProcessor for a ReceiptSubmissionResponse by fetching eighteen
 * collaborators in sequence and passing them, after the response, to its constructor. Most come
 * from the SwitchingProvider's AppComponent. The analytics listener, the crash-reporting
 * dependencies and the flags provider come from the AppComponent held by the
 * ViewModelComponentImpl. ReceiptAnalytics, CrashReportingDependencies and FlagsProviderImpl are
 * constructed fresh on every call.
 */
package com.lanlevan.lanlevan;

import android.content.Context;
import android.content.SharedPreferences;

import app.listeners.ResultListener;
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse;
import app.analytics.FirebaseCrashlyticsFilter;
import discover.refresh.RefreshCarouselIfNotActiveUseCase;
import discover.refresh.RefreshDiscoverUseCase;
import flags.FlagsProviderImpl;
import focr.DefaultFocrRepository;
import receiptanalytics.ReceiptAnalytics;
import app.diagnostics.CrashReportingDependencies;
import app.diagnostics.ReceiptSubmissionResultsProcessor;
import app.repos.continuations.CalsaVikStore;
import app.repos.continuations.ReceiptRepository;
import app.repos.continuations.ReferralRepository;
import remoteconfig.RemoteConfig;
import semaphores.SemaphoreFlagProvider;
import semaphores.SemaphoreFlagRepository;
import user.UserRepository;
public final class ReceiptSubmissionFactory implements ReceiptSubmissionResultsProcessor.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public ReceiptSubmissionFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final ReceiptSubmissionResultsProcessor create(ReceiptSubmissionResponse response) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        // The receipt repository is fetched before the context check, so its provider runs even
        // when the check below then throws.
        ReceiptRepository receiptRepository = provider.appComponent.receiptRepositoryProvider.get();
        AppComponent app = provider.appComponent;
        Context context = (Context) app.applicationContextModule.a;
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the context is null,
        // which stops creation before the remaining providers are read.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        kotlinx.coroutines.CoroutineScope coroutineScope = app.coroutineScopeProvider.get();
        org.greenrobot.eventbus.EventBus eventBus = app.eventBusProvider.get();
        CalsaVikStore calsaVikStore = app.calsaVikStoreProvider.get();
        UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
        ViewModelComponentImpl viewModelComponent = provider.viewModelComponent;
        // This listener is read from the view-model component's AppComponent and feeds only
        // ReceiptAnalytics; the one passed directly as resultListener is read from
        // provider.appComponent.
        ResultListener analyticsListener = (ResultListener) viewModelComponent.appComponent.resultListenerProvider.get();
        ReceiptAnalytics receiptAnalytics = new ReceiptAnalytics(analyticsListener);
        SharedPreferences preferences = app.sharedPreferencesProvider.get();
        FirebaseCrashlyticsFilter crashlyticsFilter = app.firebaseCrashlyticsFilterProvider.get();
        RemoteConfig remoteConfig = app.remoteConfigProvider.get();
        SemaphoreFlagRepository semaphoreFlagRepository = app.semaphoreFlagRepositoryProvider.get();
        ReferralRepository referralRepository = app.referralRepositoryProvider.get();
        // The focr repository is obtained through a static AppComponent helper rather than a
        // provider field.
        DefaultFocrRepository focrRepository = AppComponent.focrRepository(app);
        ResultListener resultListener = (ResultListener) app.resultListenerProvider.get();
        AppComponent viewModelApp = viewModelComponent.appComponent;
        org.greenrobot.eventbus.EventBus dependenciesEventBus = viewModelApp.eventBusProvider.get();
        FirebaseCrashlyticsFilter dependenciesFilter = viewModelApp.firebaseCrashlyticsFilterProvider.get();
        // Its event bus and crash filter are read from the view-model component's AppComponent,
        // separately from the eventBus and crashlyticsFilter fetched above.
        CrashReportingDependencies crashReportingDependencies =
                new CrashReportingDependencies(dependenciesEventBus, dependenciesFilter);
        SemaphoreFlagProvider flagProvider = viewModelComponent.appComponent.semaphoreFlagProvider();
        // FlagsProviderImpl wraps the semaphore flag provider of the view-model component's
        // AppComponent, while the semaphoreFlagRepository above comes from provider.appComponent.
        FlagsProviderImpl flagsProvider = new FlagsProviderImpl(flagProvider);
        RefreshDiscoverUseCase refreshDiscoverUseCase = app.refreshDiscoverUseCase();
        RefreshCarouselIfNotActiveUseCase refreshCarouselUseCase = app.refreshCarouselIfNotActiveUseCase();
        return new ReceiptSubmissionResultsProcessor(response, receiptRepository, context, coroutineScope, eventBus,
                calsaVikStore, userRepository, receiptAnalytics, preferences, crashlyticsFilter, remoteConfig,
                semaphoreFlagRepository, referralRepository, focrRepository, resultListener,
                crashReportingDependencies, flagsProvider, refreshDiscoverUseCase, refreshCarouselUseCase);
    }
}
