package com.microblink.internal.services.google;

import com.microblink.Cancelable;
import com.microblink.OnNullableCompleteListener;
import com.microblink.core.Timberland;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.merchant.MerchantDetectionMapper;
import com.microblink.internal.services.lookup.StoreLookupRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Repository for providing network operation for calling nearby search API of Google Maps service.
 */
public class GoogleNearbySearchRepository implements Cancelable {

    private static final String TAG = "GoogleNearbySearchRepository";

    //Executors for executing concurrent nearby point lookups
    private ExecutorService executorService = Executors.newFixedThreadPool(3);

    //Responsible for mapping GoogleAreaSearchLookupResult to MerchantDetection
    private MerchantDetectionMapper<GoogleAreaSearchLookupResult> mapper;

    //List of callable, nearby point store lookup requests
    private List<Callable<NearbySearchResults>> callableService = new ArrayList<>();

    //Cancels asynch requests
    @Override
    public void cancel() {
        // Interrupts running searches; any later invokeAll on this executor is rejected.
        executorService.shutdownNow();
    }

    /**
     * Repository constructor responsible for injecting {@link MerchantDetectionMapper} used for mapping
     * {@link GoogleAreaSearchLookupResult} to {@link MerchantDetection}
     */
    public GoogleNearbySearchRepository(MerchantDetectionMapper<GoogleAreaSearchLookupResult> mapper) {
        this.mapper = mapper;
    }

    //Executes network operation and calls nearby API of Google Maps
    public void enqueue(final OnNullableCompleteListener<MerchantDetection> listener,
                        final StoreLookupRequest... requests) {

        // Stays null when no requests are given, so the listener then receives null rather than a
        // mapped empty result.
        MerchantDetection result = null;

        if (requests.length > 0) {

            GoogleAreaSearchLookupResult googleAreaSearchLookupResult = new GoogleAreaSearchLookupResult();
            for (StoreLookupRequest request : requests) {
                callableService.add(new GoogleNearbySearchCallable(request));
            }

            try {
                //Run all nearby search requests in parallel, blocking until all of them complete
                final List<Future<NearbySearchResults>> future = executorService.invokeAll(callableService);
                // Every task has already finished here, so shutdown only stops new work from being
                // accepted.
                executorService.shutdown();

                final List<NearbySearchResults> nearbySearchResults = new ArrayList<>();
                for (Future<NearbySearchResults> nearbySearchResultsFuture : future) {
                    // get() does not block, since invokeAll returned only after every task
                    // completed; a task that threw surfaces here as an exception.
                    nearbySearchResults.add(nearbySearchResultsFuture.get());
                }

                googleAreaSearchLookupResult.nearbySearchResults(nearbySearchResults);
                result = mapper.transform(googleAreaSearchLookupResult);

            } catch (Exception e) {
                //On failure, map the lookup result as it is
                Timberland.e(e);
                // The result object may not have its nearby results set yet, so the mapper must
                // cope with an empty lookup result.
                result = mapper.transform(googleAreaSearchLookupResult);
            }
        }

        // The listener is called on the thread that called enqueue, after all searches have
        // finished.
        listener.onComplete(result);
    }

    /**
     * Perform area (nearby search in order to be able to find as many as possible businesses
     * around location) lookup operation by calling {@link GoogleNearbyService lookupByLocation}
     * API synchronously, in blocking mode. This fetches as many businesses which are only within
     * {@link StoreLookupRequest#radius request.radius} range.
     *
     * @param requests {@link StoreLookupRequest}
     * @return {@link MerchantDetection} mapped from the collected results
     * @see #enqueue(OnNullableCompleteListener, StoreLookupRequest...)
     */
    public MerchantDetection execute(StoreLookupRequest... requests) {

        // Requests run one after another here, unlike the parallel enqueue path.
        final List<NearbySearchResults> nearbySearchResults = new ArrayList<>();
        final GoogleNearbyService service = new GoogleNearbyServiceImpl();

        for (StoreLookupRequest request : requests) {
            // Never adds null, since the service returns its empty result on failure.
            nearbySearchResults.add(service.execute(request));
        }

        final GoogleAreaSearchLookupResult googleAreaSearchLookupResult =
                new GoogleAreaSearchLookupResult();

        googleAreaSearchLookupResult.nearbySearchResults(nearbySearchResults);

        return mapper.transform(googleAreaSearchLookupResult);
    }
}
