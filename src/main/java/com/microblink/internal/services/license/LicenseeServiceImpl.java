/*
 * Registers this device's license by POSTing License.create() through a no-retry Retrofit service.
 * On a successful reply with a non-empty token, it stores the id and token as the current access
 * token and then hands the body to the listener. A non-2xx response, a null or unsuccessful body,
 * an empty token, or an exception while building or handling the request each report the shared
 * EMPTY response instead.
 */
package com.microblink.internal.services.license;

import android.support.annotation.NonNull;

import com.microblink.AccessToken;
import com.microblink.AccessTokenManager;
import com.microblink.OnCompleteListener;
import com.microblink.internal.Logger;
import com.microblink.internal.ServiceUtils;
import com.microblink.internal.Utility;
import com.microblink.internal.services.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LicenseeServiceImpl implements LicenseeService {

    private static final String TAG = "LicenseeServiceImpl";

    /**
     * Shared fallback response handed to the listener in place of null on every rejected outcome.
     */
    static final LicenseServiceResponse EMPTY = new LicenseServiceResponse();

    @Override
    public final void checkLicense(@NonNull final OnCompleteListener<LicenseServiceResponse> listener) {
        try {
            // Builds the payload, creates the service and enqueues the call in one chain; an
            // exception at any of these steps falls to the outer catch and reports EMPTY.
            ServiceGenerator.createNoRetryService(LicenseService.class).create(License.create()).enqueue(new Callback<LicenseServiceResponse>() {

                @Override
                public void onFailure(@NonNull Call<LicenseServiceResponse> call, @NonNull Throwable t) {
                    try {
                        // A canceled call arrives here too and is ignored.
                        if (call.isCanceled()) {
                            return;
                        }
                        Logger.e(TAG, t.toString());
                    } catch (Exception e) {
                        Logger.e(TAG, e.toString());
                        listener.onComplete(EMPTY);
                    }
                }

                @Override
                public void onResponse(@NonNull Call<LicenseServiceResponse> call, @NonNull Response<LicenseServiceResponse> response) {
                    try {
                        // Checks run in order: HTTP status, then body presence and its success
                        // flag, then the token. Each failure logs its own message and returns
                        // after a single EMPTY callback.
                        if (!response.isSuccessful()) {
                            Logger.e(TAG, ServiceUtils.errorMessage(response.errorBody()));
                            listener.onComplete(EMPTY);
                            return;
                        }
                        LicenseServiceResponse body = response.body();
                        if (body == null || !body.success()) {
                            Logger.e(TAG, "license response failure!");
                            listener.onComplete(EMPTY);
                            return;
                        }

                        String token = body.token();
                        if (Utility.isNullOrEmpty(token)) {
                            Logger.e(TAG, "license api token failure!");
                            listener.onComplete(EMPTY);
                            return;
                        }

                        // The access token is stored before the listener runs, so code reacting to
                        // the callback already sees the new token through AccessTokenManager.
                        AccessTokenManager.getInstance().currentAccessToken(new AccessToken(body.id(), token));

                        listener.onComplete(body);
                    } catch (Exception e) {
                        Logger.e(TAG, e.toString());
                        listener.onComplete(EMPTY);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
            listener.onComplete(EMPTY);
        }
    }
}
