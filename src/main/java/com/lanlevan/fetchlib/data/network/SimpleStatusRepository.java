/*
 * Requests the app's status from the server as an AppStatus and names the platform, app and
 * version in the query string. The request is built through GsonRequestBuilderFactory and sent
 * with Network.performNetworkRequest. It may be cached for a period that subclasses can change by
 * overriding getCacheTime and getCacheUnit.
 */
package com.lanlevan.fetchlib.data.network;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class SimpleStatusRepository {
    private final Network network;
    private final GsonRequestBuilderFactory gsonRequestBuilderFactory;
    private final String version;
    private final String application;

    @Inject
    public SimpleStatusRepository(Network network,
                                  GsonRequestBuilderFactory gsonRequestBuilderFactory,
                                  @Named("APP_VERSION") String version,
                                  @Named("APP_NAME") String application) {
        this.network = network;
        this.gsonRequestBuilderFactory = gsonRequestBuilderFactory;
        this.version = version;
        this.application = application;
    }

    public GsonRequest<AppStatus> getStatus(OnResponseListener<AppStatus> responseListener) {
        // With application "shop" and version "2.1", the URL becomes
        // /api/status/app?platform=android&consumerApp=shop&version=2.1. The returned request is
        // the same object that was queued.
        return network.performNetworkRequest(gsonRequestBuilderFactory.newRequest(AppStatus.class)
                .withMethod(Request.Method.GET)
                .withUrl("/api/status/app?platform=android&consumerApp=" + application + "&version=" + version)
                .cacheFor(getCacheTime(), getCacheUnit())
                .withListener(responseListener)
                .build());
    }

    protected TimeUnit getCacheUnit() {
        return TimeUnit.MINUTES;
    }

    /**
     * Together with getCacheUnit, this gives a ten-minute cache by default.
     */
    protected int getCacheTime() {
        return 10;
    }
}
