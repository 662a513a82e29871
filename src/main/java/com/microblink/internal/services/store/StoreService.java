/*
 * Declares the Retrofit GETs on the store lookup endpoint. The leading slash makes Retrofit
 * resolve the path from the host root, dropping any path in the base URL.
 */
package com.microblink.internal.services.store;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StoreService {

    @GET("/api/stores/lookup")
    Call<StoreLookUpResponse> lookUpStore(@QueryMap Map<String, String> args);

    /**
     * Sends the phone number and banner id under the bracketed query keys
     * store[store_phone_number] and store[banner_id].
     */
    @GET("/api/stores/lookup")
    Call<StoreLookUpResponse> lookUpStoreByPhoneNumber(@Query("store[store_phone_number]") String phoneNumber,
                                                       @Query("store[banner_id]") int bannerId);

    @GET("/api/stores/lookup")
    Call<StoreLookUpResponse> lookupStoreByStoreNumber(@Query("store[store_number]") String storeNumber,
                                                           @Query("store[banner_id]") int bannerId);
}
