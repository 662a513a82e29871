/*
 * Holds app-specific settings given at construction: version, user-agent prefix, optional
 * affiliation and signature, three environment URLs plus a default, and the activity class to open
 * after logout. It turns them, together with other bindings such as Context, Network and
 * GsonBuilder, into singletons for token storage, URL selection, request building, headers and
 * logout. The chain runs from GsonRequestBuilderFactory to TokenRequestsFactory to
 * TokenRepository, which LogOutHandler then uses. The module has state and no no-argument
 * constructor, so the component must be handed an instance.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.requests.utils.FetchUrlManagerImpl;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class TokenModule {

    private final @NonNull
    String versionName;
    private final @NonNull
    String prefixUserAgent;
    private final @Nullable
    String appAffiliation;
    private final @NonNull
    String prodURL;
    private final @NonNull
    String preProdURL;
    private final @NonNull
    String stagingURL;
    private final @NonNull
    String defaultUrl;
    /**
     * Raw Class passed unchanged to LogOutHandler.
     */
    private final @NonNull
    Class afterLogoutActivity;
    /**
     * May be null. It is only forwarded to HeaderFactory.
     */
    private final @Nullable
    String fetchSig;

    public TokenModule(@NonNull Class afterLogoutActivity, @NonNull String versionName, @NonNull String prefixUserAgent,
                       @Nullable String appAffiliation, @NonNull String prodURL, @NonNull String preProdURL,
                       @NonNull String stagingURL, @NonNull String defaultUrl, @Nullable String fetchSig) {
        this.versionName = versionName;
        this.prefixUserAgent = prefixUserAgent;
        this.appAffiliation = appAffiliation;
        this.prodURL = prodURL;
        this.preProdURL = preProdURL;
        this.stagingURL = stagingURL;
        this.defaultUrl = defaultUrl;
        this.afterLogoutActivity = afterLogoutActivity;
        this.fetchSig = fetchSig;
    }

    @Provides
    @Singleton
    RequestStorageHandler provideRequestStorageHandler(FetchLibDBHelper wrapper) {
        // The second argument is fixed at 25 for every graph and cannot be set through this
        // module's constructor.
        return new RequestStorageHandler(wrapper, 25);
    }

    @Provides
    @Singleton
    TokenRepository providesTokenRepository(Network network, FetchLibDBHelper wrapper, TokenRequestsFactory requestsFactory) {
        return new TokenRepository(network, wrapper, requestsFactory);
    }

    @Provides
    @Singleton
    FetchUrlManager providesFetchUrlManager(Context context) {
        // All four URLs go to the implementation, which makes the choice between them. Context is
        // needed here, so the graph must bind one.
        return new FetchUrlManagerImpl(context, prodURL, preProdURL, stagingURL, defaultUrl);
    }

    @Provides
    @Singleton
    FetchLibDBHelper providesDBHelperWrapper(Context context, GsonBuilder gsonBuilder) {
        // One helper per graph, built from the injected Context and GsonBuilder.
        return new FetchLibDBHelper(context, gsonBuilder);
    }

    @Provides
    @Singleton
    GsonRequestBuilderFactory providesGsonRequestBuilderFactory(GsonBuilder gsonBuilder,
                                                                       FetchUrlManager fetchUrlManager,
                                                                       HeaderFactory headerFactory,
                                                                       @Named("unknownAlertDialogEvent") AlertDialogEvent unknownEvent,
                                                                       @Named("connectivityErrorAlertDialogEvent") AlertDialogEvent connectivityEvent) {
        // The two named events reach the constructor in the opposite order from this method's
        // parameters: connectivity first, unknown second.
        return new GsonRequestBuilderFactory(gsonBuilder, fetchUrlManager, headerFactory, connectivityEvent, unknownEvent);
    }

    @Provides
    @Singleton
    RxRequestBuilderFactory providesRxRequestBuilderFactory(GsonBuilder gsonBuilder,
                                                                       FetchUrlManager fetchUrlManager,
                                                                       HeaderFactory headerFactory,
                                                                       @Named("unknownAlertDialogEvent") AlertDialogEvent unknownEvent,
                                                                       @Named("connectivityErrorAlertDialogEvent") AlertDialogEvent connectivityEvent) {
        // Same wiring as the Gson builder factory, including the connectivity-then-unknown
        // argument order.
        return new RxRequestBuilderFactory(gsonBuilder, fetchUrlManager, headerFactory, connectivityEvent, unknownEvent);
    }

    @Provides
    @Singleton
    TokenRequestsFactory providesTokenRequestsFactory(GsonRequestBuilderFactory requestBuilderFactory) {
        // Shares the singleton GsonRequestBuilderFactory, not the Rx one.
        return new TokenRequestsFactory(requestBuilderFactory);
    }

    @Singleton
    @Provides
    LogOutHandler providesLogoutHandler(Network network, TokenRepository tokenRepository, ActivityLifecycleHandler activityLifecycleHandler) {
        // The only binding that uses afterLogoutActivity.
        return new LogOutHandler(afterLogoutActivity, network, tokenRepository, activityLifecycleHandler);
    }

    @Singleton
    @Provides
    HeaderFactory providesHeaderFactory() {
        // Built only from constructor values, with no graph dependencies. As a singleton, the one
        // instance is shared by the OkHttpClient interceptor and both request builder factories.
        // appAffiliation and fetchSig may be null here.
        return new HeaderFactory(prefixUserAgent, versionName, appAffiliation, fetchSig);
    }

}
