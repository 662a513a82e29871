/*
 * Retrofit interface for a GET to a URL supplied on each call, with the ip argument sent as the
 * key query parameter.
 */
package com.microblink.internal.services.ip;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LocationService {

    @GET
    Call<LocationResult> locationLookup(@Url String url, @Query("key") String ip);
}
