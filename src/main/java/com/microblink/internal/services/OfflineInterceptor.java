/*
 * Short-circuits the OkHttp chain while the SDK is offline, answering with a synthetic response
 * instead of contacting the network.
 */
package com.microblink.internal.services;

import android.support.annotation.NonNull;

import com.microblink.ReceiptSdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OfflineInterceptor
 */
public class OfflineInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        if (ReceiptSdk.offline()) {
            final String resp = ServiceGenerator.gson().toJson(new OfflineResponse());
            // The reply is a 200 OK whose JSON body is the serialized OfflineResponse, so it
            // reaches callers as a successful response.
            return new Response.Builder()
                    .body(ResponseBody.create(MediaType.parse("application/json"), resp))
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .message("OK")
                    .code(200)
                    .build();
        }
        return chain.proceed(chain.request());
    }
}
