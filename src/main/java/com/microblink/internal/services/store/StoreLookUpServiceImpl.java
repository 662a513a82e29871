/*
 * Looks up a store by phone number or by store number and reports the outcome through a Listener.
 * Each method builds a StoreService with ServiceGenerator, enqueues the matching GET, and passes
 * the listener either the parsed StoreLookUpResponse or the shared EMPTY response. HTTP errors,
 * transport failures and exceptions while building the call are logged and reported as EMPTY
 * rather than thrown.
 */
package com.microblink.internal.services.store;

import android.support.annotation.NonNull;

import com.microblink.internal.Logger;
import com.microblink.internal.ServiceUtils;
import com.microblink.internal.services.ServiceGenerator;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StoreLookUpServiceImpl implements StoreLookUpService {

    private static final String TAG = "StoreLookUpServiceImpl";

    /**
     * A single shared placeholder handed to the listener on every failure path. The listener gets
     * the same empty instance whatever went wrong, so it can't tell the causes apart.
     */
    static StoreLookUpResponse EMPTY = new StoreLookUpResponse();

    /**
     * The listener may be called synchronously from the catch below if the service or call can't
     * be built. Otherwise it is called later from a Retrofit callback once the request ends.
     */
    @Override
    public void lookupStoreByPhoneNumber(int bannerId, String phoneNumber, @NonNull final Listener listener) {
        try {
            final StoreService service =
                    ServiceGenerator.createService(StoreService.class);
            service.lookUpStoreByPhoneNumber(
                    phoneNumber,
                    bannerId)
                    .enqueue(new Callback<StoreLookUpResponse>() {

                        @Override
                        public void onResponse(@NonNull final Call<StoreLookUpResponse> call,
                                               @NonNull final Response<StoreLookUpResponse> r) {
                            // A non-2xx reply goes through logError, so the listener still gets
                            // EMPTY. An exception thrown by the listener here is caught and
                            // logged, so it does not escape the callback.
                            try {
                                listener.onStoreLookUpComplete(
                                        r.isSuccessful() ? r.body() : logError(r.errorBody())
                                );
                            } catch (final Exception x) {
                                Logger.e(x, x.toString());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull final Call<StoreLookUpResponse> call,
                                              @NonNull final Throwable t) {
                            Logger.e(TAG, t.toString());
                            listener.onStoreLookUpComplete(
                                    EMPTY
                            );
                        }

                        // Logs the decoded error body under TAG and returns EMPTY, so it can stand
                        // in for the body inside the ternary above.
                        private StoreLookUpResponse logError(final ResponseBody body) {
                            Logger.e(TAG, ServiceUtils.errorMessage(body));
                            return EMPTY;
                        }
                    });
        } catch (final Exception x) {
            Logger.e(TAG, x.toString());
            listener.onStoreLookUpComplete(
                    EMPTY
            );
        }
    }

    /**
     * Follows lookupStoreByPhoneNumber step for step. It differs only in the StoreService method
     * it calls and in sending the store number as the query value.
     */
    @Override
    public void lookupStoreByStoreNumber(int bannerId, String storeNumber, @NonNull final Listener listener) {
        try {
            final StoreService service =
                    ServiceGenerator.createService(StoreService.class);
            service.lookupStoreByStoreNumber(
                    storeNumber,
                    bannerId)
                    .enqueue(new Callback<StoreLookUpResponse>() {

                        @Override
                        public void onResponse(@NonNull final Call<StoreLookUpResponse> call,
                                               @NonNull final Response<StoreLookUpResponse> r) {
                            try {
                                listener.onStoreLookUpComplete(
                                        r.isSuccessful() ? r.body() : logError(r.errorBody())
                                );
                            } catch (final Exception x) {
                                Logger.e(x, x.toString());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull final Call<StoreLookUpResponse> call,
                                              @NonNull final Throwable t) {
                            Logger.e(TAG, t.toString());
                            listener.onStoreLookUpComplete(
                                    EMPTY
                            );
                        }

                        private StoreLookUpResponse logError(final ResponseBody body) {
                            Logger.e(TAG, ServiceUtils.errorMessage(body));
                            return EMPTY;
                        }
                    });
        } catch (final Exception x) {
            Logger.e(TAG, x.toString());
            listener.onStoreLookUpComplete(
                    EMPTY
            );
        }
    }

}
