/*
 * A MerchantDetectionProcess that runs a store lookup through a StoreLookupRepository built over a
 * BlinkStoreLookupService and a PhoneResultMapper seeded with the request's raw results. Both the
 * asynchronous enqueue and the blocking execute build a fresh repository for each request and
 * store it in a field, which cancel then uses.
 */
package com.microblink.internal.services.merchant;

import android.support.annotation.NonNull;

import com.microblink.OnCompleteListener;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.phone.PhoneResultMapper;
import com.microblink.internal.services.lookup.BlinkStoreLookupService;
import com.microblink.internal.services.lookup.StoreLookUpServiceFactory;
import com.microblink.internal.services.lookup.StoreLookupRepository;
import com.microblink.internal.services.lookup.StoreLookupRequest;

public class BlinkMerchantLookupProcess implements MerchantDetectionProcess {

    /**
     * Holds only the most recent repository, so cancel reaches just the latest call; before any
     * call it is null and cancel does nothing.
     */
    private StoreLookupRepository repository;

    @Override
    public void cancel() {
        if (repository != null) {
            repository.cancel();
        }
    }

    @Override
    public void enqueue(@NonNull StoreLookupRequest request, @NonNull final OnCompleteListener<MerchantDetection> listener) {
        repository = new StoreLookupRepository<>(
                StoreLookUpServiceFactory.create(2, BlinkStoreLookupService.class), new PhoneResultMapper(request.rawResults()));
        // The request argument of the repository listener is dropped; only the detection is
        // forwarded to the caller's listener.
        repository.enqueue(request, new StoreLookupRepository.Listener<MerchantDetection>() {
            @Override
            public void onComplete(@NonNull StoreLookupRequest request, MerchantDetection detection) {
                listener.onComplete(detection);
            }
        });
    }

    @Override
    public MerchantDetection execute(@NonNull StoreLookupRequest request) {
        repository = new StoreLookupRepository<>(
                StoreLookUpServiceFactory.create(2, BlinkStoreLookupService.class), new PhoneResultMapper(request.rawResults()));
        return repository.execute(request);
    }
}
