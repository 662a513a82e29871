/*
 * One step of merchant detection: a cancelable lookup that turns a StoreLookupRequest into a
 * MerchantDetection, either through a completion listener or by returning it directly.
 */
package com.microblink.internal.services.merchant;

import android.support.annotation.NonNull;

import com.microblink.Cancelable;
import com.microblink.OnCompleteListener;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.services.lookup.StoreLookupRequest;

public interface MerchantDetectionProcess extends Cancelable {

    void enqueue(@NonNull StoreLookupRequest request, @NonNull OnCompleteListener<MerchantDetection> listener);

    MerchantDetection execute(@NonNull StoreLookupRequest request);
}
