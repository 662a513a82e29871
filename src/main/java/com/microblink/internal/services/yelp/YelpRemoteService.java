package com.microblink.internal.services.yelp;

import e50.f_2;
import e50.i_2;
import e50.t_2;
import e50.y_2;

import z40.b_2;

/**
 * The host is passed per call, the key goes in the Authorization header, and the phone is sent as
 * given without further URL encoding.
 */
public interface YelpRemoteService {

    /**
     * Retrieve yelp store details
     *
     * @param url   Url where store info can be loaded from
     * @param phone Store phone number that is being searched for
     * @return Yelp store lookup response
     */
    @f_2
    b_2<YelpBusinessLookupResponse> lookUpStore(@y_2 String url,
                                                @i_2("Authorization") String apiKey,
                                                @t_2(encoded = true, value = "phone") String phone);
}
