/*
 * Thin entry point for the license check: the public constructor wires in a LicenseeServiceImpl,
 * and checkLicense passes each response the service delivers straight to the caller's listener.
 */
package com.microblink.internal.services.license;

import android.support.annotation.NonNull;

import com.microblink.OnCompleteListener;

public class LicenseeRepository {

    private static final String TAG = "LicenseeRepository";

    private LicenseeService service;

    public LicenseeRepository() {
        this(new LicenseeServiceImpl());
    }

    private LicenseeRepository(@NonNull LicenseeService service) {
        this.service = service;
    }

    public void checkLicense(@NonNull final OnCompleteListener<LicenseServiceResponse> listener) {
        // The wrapping listener adds no processing and relays the response object unchanged.
        service.checkLicense(new OnCompleteListener<LicenseServiceResponse>() {

            @Override
            public void onComplete(@NonNull LicenseServiceResponse response) {
                listener.onComplete(response);
            }
        });
    }
}
