/*
 * Holds the inputs of a place lookup: an API key, place ids and a phone number, all null until
 * set. Each setter returns this so calls can be chained.
 */
package com.microblink.internal.services.google;

import java.util.List;

/**
 * Request POJO for {@link GooglePlacesRepository}.
 */
public class GooglePlacesRequest {

    private String apiKey;
    /**
     * Stored as given, not copied, so later changes made by the caller show through.
     */
    private List<String> placesId;
    private String phoneNumber;

    public GooglePlacesRequest apiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public String apiKey() {
        return apiKey;
    }

    public GooglePlacesRequest phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public String phoneNumber() {
        return phoneNumber;
    }

    public GooglePlacesRequest placesId(List<String> placesId) {
        this.placesId = placesId;
        return this;
    }

    public List<String> placesId() {
        return placesId;
    }

    @Override
    public String toString() {
        // Prints all three fields, with phoneNumber labeled as number.
        return "GooglePlacesRequest{" +
                "apiKey='" + apiKey + '\'' +
                ", placesId=" + placesId +
                ", number='" + phoneNumber + '\'' +
                '}';
    }
}
