/*
 * Retrofit GET endpoints whose full URL is supplied on every call: a text query search, a nearby
 * search around a location within a radius, and a lookup by place id, each sending an API key as a
 * query parameter.
 */
package com.microblink.internal.services.google;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GoogleService
{
    @GET
    Call<GoogleLookupResponse> lookUpStore( @Url String url, @Query( "query" ) String query, @Query( "key" ) String key, @QueryMap Map<String, String> types );

    /**
     * Each entry of the types map is sent as one more query parameter alongside key, location and
     * radius.
     */
    @GET
    Call<NearbySearchResults> lookupByLocation( @Url String url, @Query( "key" ) String key, @Query( "location" ) String location, @Query( "radius" ) Integer radius, @QueryMap Map<String, String> types );

    @GET
    Call<GooglePlaceResponse> lookupByPlaceId( @Url String url, @Query( "key" ) String key, @Query( "placeid" ) String placeId );
}
