/*
 * Carries place lookup output to a MerchantDetectionMapper: a single lookup response, a list of
 * place-detail responses and a phone number. Each can be set through chained setters that return
 * this.
 */
package com.microblink.internal.services.google;

import java.util.List;

/**
 * POJO holding Google place lookup responses.
 */
public class GooglePlacesResult {
    /**
     * Separate from responses; GooglePlacesRepository sets only responses, so this field stays
     * null for its results.
     */
    private GoogleLookupResponse response;
    private List<GooglePlaceResponse> responses;
    private String phoneNumber;

    public GooglePlacesResult phoneNumber(String number) {
        this.phoneNumber = number;
        return this;
    }

    public String phoneNumber() {
        return phoneNumber;
    }

    public GoogleLookupResponse response() {
        return response;
    }

    public GooglePlacesResult response(GoogleLookupResponse response) {
        this.response = response;
        return this;
    }

    public GooglePlacesResult responses(List<GooglePlaceResponse> responses) {
        this.responses = responses;
        return this;
    }

    public List<GooglePlaceResponse> responses() {
        return responses;
    }

    @Override
    public String toString() {
        // Prints both response fields and the phone number, labeled as number.
        return "GooglePlacesResult{" +
                "responses=" + responses +
                ", response=" + response +
                ", number='" + phoneNumber + '\'' +
                '}';
    }
}
