/*
 * Retrofit endpoint that GETs text from a per-call URL, sending abn and guid as query parameters.
 */
package com.microblink.internal.services.abn;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ABNService
{
    @GET
    Call<String> fetchBusiness( @Url String url, @Query( "abn" ) String abn, @Query( "guid" ) String guid );
}
