/*
 * Retrofit call that fetches the merchant list from a full URL given at call time.
 */
package com.microblink.digital.internal.services;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MerchantRemoteService {

    @GET
    Call<List<MerchantInfo>> merchants(@Url String url);
}
