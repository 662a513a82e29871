/*
 * Declares a Retrofit GET call that takes its full URL on each call, sends the ABN and key as
 * query parameters and returns the raw body as a string.
 */
package com.microblink.internal.services.abn;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ABNRemoteService {

    @GET
    Call<String> fetchBusiness(
            @Url String url,
            @Query("abn") String abn,
            @Query("guid") String apiKey);
}
