package com.microblink.internal.services.google;

import com.microblink.core.internal.CollectionUtils;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.MerchantDetectionMapper;
import com.microblink.internal.merchant.MerchantResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up place details for place ids and maps them to a {@link MerchantDetection}.
 */
public class GooglePlacesRepository {

    // Google's remote service for place detail lookups.
    private GooglePlacesService service;

    // maps the collected place responses to a merchant detection.
    private MerchantDetectionMapper<GooglePlacesResult> mapper;

    public GooglePlacesRepository(GooglePlacesService service,
                                  MerchantDetectionMapper<GooglePlacesResult> mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    /**
     * Performs a place detail lookup for every placeId.
     * <p><p/>
     * Given a place id the service will produce GooglePlaceResponse
     *
     * @param request GooglePlacesRequest holding the place ids and api key
     * @return mapped detection, or null if there are no place ids.
     * @see GooglePlaceResponse
     */
    public MerchantDetection executeLookupByPlaceId(GooglePlacesRequest request) {
        // Every id is looked up one after another and blocks on the network, so run this off the
        // main thread.
        final List<String> places = request.placesId();

        // we dont want to process null object and empty
        if (!CollectionUtils.isNullOrEmpty(places)) {
            List<GooglePlaceResponse> responses = new ArrayList<>();
            for (String placeId : places) {
                final GooglePlaceResponse response =
                        service.execute(placeId, request.apiKey());
                // The service returns an empty response on failure, so the list holds one entry
                // per id even when lookups fail.
                responses.add(response);
            }
            return mapper.transform(new GooglePlacesResult().responses(responses));
        }
        // Null, not an empty mapped detection, when there are no ids.
        return null;
    }

    /**
     * Callback for a merchant result from a place lookup.
     */
    public interface Listener {
        void onResponse(MerchantResult result);
    }
}
