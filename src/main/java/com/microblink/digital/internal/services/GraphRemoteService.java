/*
 * Retrofit declarations for the Graph endpoints in use. Paths are relative to the base URL set in
 * GraphServiceGenerator.
 */
package com.microblink.digital.internal.services;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** REST API for accessing Graph endpoints. */
public interface GraphRemoteService {

    @GET("v1.0/me")
    Call<GraphUser> me(@Header("Authorization") String authToken);

    @GET("v1.0/me/messages")
    Call<GraphMessages> messages(@Header("Authorization") String authToken, @Query("$search") String search);

    /**
     * With no path, the absolute next-page link given at call time is the whole request URL.
     */
    @GET
    Call<GraphMessages> nextPage(@Url String nextLink, @Header("Authorization") String authToken);
}
