/*
 * Retrofit call that posts form fields to api/e_receipts, relative to the base URL, and returns
 * the raw reply as a String.
 */
package com.microblink.digital.internal.services;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SummaryRemoteService {

    @FormUrlEncoded
    @POST("api/e_receipts")
    Call<String> summary(@FieldMap Map<String, String> map);
}
