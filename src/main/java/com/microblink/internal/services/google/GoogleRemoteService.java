package com.microblink.internal.services.google;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

import retrofit2.Call;

/**
 * Google's Place remote API definition.
 */
public interface GoogleRemoteService {

    /**
     * Lookup store information by a text query.
     *
     * @param query     The search query.
     * @param APIKey    The API developers token.
     * @param hostUrl   The URL to Google's service
     * @param arguments The map of service parameters
     * @return {@link GoogleLookupResponse} once query is complete.
     */
    @GET Call<GoogleLookupResponse> lookUpStore(
            @Url String hostUrl,
            @Query("query") String query,
            @Query("key") String APIKey,
            @QueryMap Map<String, String> arguments);

    /**
     * Look up Places, Stores, Businesses within a radius of the passed in location point.
     *
     * @param hostApi   Host part url of Google's service.
     * @param apiKey    SDK api key of Google Map.
     * @param radius    The radius of the search circle.
     * @param location  The center point of the circle.
     * @param arguments The addition API params
     * @return The collection of available places around the specified location.
     */
    @GET Call<NearbySearchResults> lookupByLocation(
            @Url String hostApi,
            @Query("key") String apiKey,
            @Query("location") String location,
            @Query("radius") Integer radius,
            @QueryMap Map<String, String> arguments);

    /**
     * Returns place, business, store detail by place ID.
     *
     * @param hostUrl API endpoint of Google's API to be called.
     * @param APIKey  SDK api key of Google Map.
     * @param placeId Place id of the search query.
     * @return Place details of the search query.
     */
    @GET Call<GooglePlaceResponse> lookupByPlaceId(
            @Url String hostUrl,
            @Query("key") String APIKey,
            @Query("placeid") String placeId);
}
