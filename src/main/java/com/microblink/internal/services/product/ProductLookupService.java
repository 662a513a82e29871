/*
 * Retrofit GET endpoint whose full URL is passed on each call; the query map is marked as already
 * encoded, so Retrofit does not encode it again.
 */
package com.microblink.internal.services.product;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ProductLookupService {
    @GET
    Call<ProductLookupResponse> execute(@Url final String url,
                                        @QueryMap(encoded = true) final Map<String, String> args);
}
