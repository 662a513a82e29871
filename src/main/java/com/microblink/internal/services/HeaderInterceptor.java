/*
 * Adds authentication and content headers to each outgoing OkHttp request when an access token
 * exists, and otherwise forwards the request unchanged.
 */
package com.microblink.internal.services;

import android.support.annotation.NonNull;

import com.microblink.AccessToken;
import com.microblink.AccessTokenManager;
import com.microblink.internal.Logger;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp Interceptor used for all requests.  Adds custom headers such as access token
 * authentication headers.
 */
public class HeaderInterceptor implements Interceptor {

    private static final String TAG = "HeaderInterceptor";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // verify Authentication token
        Request request = chain.request();
        final AccessToken accessToken = AccessTokenManager.getInstance().currentAccessToken();
        // With no current token, the request goes out without any of the four headers.
        if (accessToken != null) {
            // Headers.Builder.add appends rather than replaces, so a request already carrying one
            // of these names ends up with two values for it.
            final Headers.Builder builder = request.headers().newBuilder();
            builder.add("Api-Token", accessToken.token());
            builder.add("uid", Integer.toString(accessToken.uid()));
            builder.add("Content-Type", "application/json");
            builder.add("Accept", "application/vnd.receipts+json;version=1");
            // If rebuilding fails, the error is logged and the original request proceeds.
            try {
                final Request.Builder requester = request.newBuilder();
                request = requester.headers(builder.build()).build();
            } catch (Exception e) {
                Logger.e(TAG, e, e.toString());
            }
        }
        return chain.proceed(request);
    }
}
