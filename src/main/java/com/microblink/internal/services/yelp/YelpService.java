/*
 * Declares one Yelp business lookup GET against a caller-given URL. yelpKey is sent as the whole
 * Authorization header, and phone is added as given because encoded=true skips Retrofit's
 * escaping.
 */
package com.microblink.internal.services.yelp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface YelpService {

    @GET
    Call<YelpBusinessLookupResponse> lookUpStore(@Url String endpoint,
                                                 @Header("Authorization") String yelpKey,
                                                 @Query(value = "phone", encoded = true) String phone
    );
}
