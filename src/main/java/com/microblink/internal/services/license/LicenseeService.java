/*
 * Contract for an asynchronous license check that reports a LicenseServiceResponse to the given
 * listener.
 */
package com.microblink.internal.services.license;

import android.support.annotation.NonNull;

import com.microblink.OnCompleteListener;

public interface LicenseeService {

    void checkLicense(@NonNull OnCompleteListener<LicenseServiceResponse> listener);
}
