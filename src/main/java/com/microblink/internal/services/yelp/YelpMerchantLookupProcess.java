/*
 * Looks up a merchant by phone through Yelp. Each request first gets the SDK's Yelp API key. A
 * StoreLookupRepository, built from a new YelpStoreLookupServiceImpl and a YelpPhoneResultMapper,
 * then runs the lookup either with a callback or blocking. The repository field is the shared
 * state that cancel acts on.
 */
package com.microblink.internal.services.yelp;

import com.microblink.BlinkReceiptSdk;
import com.microblink.OnNullableCompleteListener;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.YelpPhoneResultMapper;
import com.microblink.internal.services.lookup.StoreLookUpService;
import com.microblink.internal.services.lookup.StoreLookUpServiceFactory;
import com.microblink.internal.services.lookup.StoreLookupRepository;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.internal.services.merchants.MerchantDetectionProcess;

public final class YelpMerchantLookupProcess implements MerchantDetectionProcess {
    /**
     * Replaced by every enqueue or execute, so cancel reaches only the most recent lookup; until
     * the first one it is null and cancel does nothing.
     */
    private StoreLookupRepository repository;

    @Override
    public void cancel() {
        if (repository != null) {
            repository.cancel();
        }
    }

    @Override
    public void enqueue(StoreLookupRequest request, final OnNullableCompleteListener<MerchantDetection> listener) {
        request.apiKey(BlinkReceiptSdk.yelpApiKey());
        final StoreLookUpService<YelpBusinessLookupResponse> service = StoreLookUpServiceFactory.create(1, YelpStoreLookupServiceImpl.class);
        repository = new StoreLookupRepository<>(service, new YelpPhoneResultMapper());
        // Only the mapped detection is forwarded; the request the repository hands back is
        // dropped.
        repository.enqueue(request, (request1, merchantDetection) -> listener.onComplete(merchantDetection));
    }

    @Override
    public MerchantDetection execute(StoreLookupRequest request) {
        request.apiKey(BlinkReceiptSdk.yelpApiKey());
        final StoreLookUpService<YelpBusinessLookupResponse> service = StoreLookUpServiceFactory.create(1, YelpStoreLookupServiceImpl.class);
        repository = new StoreLookupRepository<>(service, new YelpPhoneResultMapper());
        return repository.execute(request);
    }
}
