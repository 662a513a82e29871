/*
 * Retrofit declaration of a JSON POST to /api/licensees that sends a License body with a
 * vendor-specific versioned Accept header and returns a LicenseServiceResponse.
 */
package com.microblink.internal.services.license;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LicenseService {

    @Headers({
            "Accept: application/vnd.windfall+json;version=1",
            "Content-Type: application/json"
    })
    @POST("/api/licensees")
    Call<LicenseServiceResponse> create(@Body License payload);
}
