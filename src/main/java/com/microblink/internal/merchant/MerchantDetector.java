/*
 * Works out which merchant a receipt belongs to by combining several lookups: text candidates sent
 * to Google text search, printed addresses, tax ids, phone numbers, scanned product lists, and a
 * merchant supplied directly by the caller. Each lookup kind records its match in its own
 * coordinator, first with no result and later with the merchant found, and the coordinators all
 * share one validator. An atomic counter tracks lookups in flight: every start pushes RUNNING to
 * the observers, and the counter returning to zero pushes COMPLETED. Callers then read the outcome
 * through hasFoundMerchant and the accessor methods. cancel stops the phone and store lookups and
 * drops all observers.
 */
package com.microblink.internal.merchant;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.microblink.BlinkReceiptSdk;
import com.microblink.Cancelable;
import com.microblink.ScanOptions;
import com.microblink.core.StringType;
import com.microblink.core.Timberland;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.internal.Location;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.candidate.Candidate;
import com.microblink.internal.candidate.CandidateCalculator;
import com.microblink.internal.candidate.CandidateCalculatorImpl;
import com.microblink.internal.candidate.CandidateParser;
import com.microblink.internal.candidate.CandidateParserImpl;
import com.microblink.internal.candidate.CandidateResult;
import com.microblink.internal.phone.PhoneMatch;
import com.microblink.internal.services.abn.ABNLookupRequest;
import com.microblink.internal.services.abn.ABNRepository;
import com.microblink.internal.services.abn.ABNServiceImpl;
import com.microblink.internal.services.google.GoogleLookupResponse;
import com.microblink.internal.services.google.GoogleNearbySearchRepository;
import com.microblink.internal.services.google.GooglePlacesRepository;
import com.microblink.internal.services.google.GooglePlacesRequest;
import com.microblink.internal.services.google.GooglePlacesServiceImpl;
import com.microblink.internal.services.google.GoogleQueryRepository;
import com.microblink.internal.services.google.GoogleQueryRequest;
import com.microblink.internal.services.google.GoogleStoreServiceImpl;
import com.microblink.internal.services.google.LocationResponse;
import com.microblink.internal.services.google.Result;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.internal.services.merchants.MerchantLookupProcess;
import com.microblink.internal.services.productmerchant.ProductMerchant;
import com.microblink.internal.services.productmerchant.ProductMerchantLookupRepository;
import com.microblink.internal.services.productmerchant.ProductMerchantLookupResponse;
import com.microblink.internal.services.productmerchant.ProductMerchantLookupResult;

import java.lang.annotation.Retention;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import static com.microblink.core.internal.CollectionUtils.isNullOrEmpty;
import static com.microblink.core.internal.StringUtils.isNullOrEmpty;
import static com.microblink.core.internal.TypeValueUtils.value;
import static com.microblink.core.internal.services.ServiceUtils.formatLocation;
import static com.microblink.internal.services.google.GoogleServiceUtils.concatAddress;
import static java.lang.annotation.RetentionPolicy.SOURCE;

@Keep
public final class MerchantDetector implements Cancelable {

    /**
     * Set only by detectMerchantFromLinux; no lookup in this class writes it.
     */
    @Nullable
    private MerchantResult apiMerchant;
    /**
     * Written by the product lookup's success listener on a background callback. It becomes null
     * again when a later response has no merchant above the threshold.
     */
    @Nullable
    private MerchantResult productMerchantMatch;

    /**
     * Filled from the phone lookups' key-to-result maps through putAll, so an entry with an
     * existing key replaces the earlier one.
     */
    @NonNull
    private final Map<String, MerchantResult> phoneResultMap = new HashMap<>();

    /**
     * The same instance is shared by all four coordinators and by the place-id lookup, so they all
     * accept results by one rule.
     */
    @NonNull
    private final MerchantResultValidator validator;
    @NonNull
    private final MerchantResultCoordinators<PhoneMatch> phoneCoordinator;
    @NonNull
    private final MerchantResultCoordinators<AddressMatch> addressCoordinator;
    @NonNull
    private final MerchantResultCoordinators<TaxMatch> taxMatchCoordinator;
    @NonNull
    private final MerchantResultCoordinators<Candidate> candidateCoordinator;

    /**
     * Collects possible merchants for a later phone-based check from the candidate and address
     * lookups. Because it is a HashSet, entries that are equal by MerchantResult.equals are kept
     * once.
     */
    @NonNull
    private final Set<MerchantResult> candidateForPhoneLookupSet;

    @NonNull
    private final MerchantLookupProcess storeLookupProcess;

    @NonNull
    private final CandidateCalculatorImpl merchantCandidateCalculator;

    @NonNull
    private final CandidateParser candidateParser;

    @NonNull
    private final ProductMerchantLookupRepository productMerchantLookupRepository;

    /**
     * Compared against the square of a product match's probability, not the probability itself.
     */
    private static final float MERCHANT_CONFIDENCE_THRESHOLD = 0.8f;

    /**
     * Number of lookups started and not yet finished; zero means the detector is idle.
     */
    private final AtomicInteger calls = new AtomicInteger();

    /**
     * A plain ArrayList, changed by observeStateChange, unObserve and cancel, and read by the
     * counter helpers from whatever thread finishes a lookup.
     */
    private final List<DetectorStateObserver> observers = new ArrayList<>();

    public static final int INVALID_BANNER_ID = -1;

    /**
     * Each coordinator gets its own instance, but they all share the one validator passed in. The
     * phone lookup process comes from the caller, while the candidate calculator, candidate parser
     * and product repository are created here.
     */
    public MerchantDetector(@NonNull final MerchantLookupProcess storeLookupProcess,
                            @NonNull MerchantResultValidator validator) {
        this.validator = validator;
        this.phoneCoordinator = new MerchantResultCoordinators<>(validator);
        this.addressCoordinator = new MerchantResultCoordinators<>(validator);
        this.taxMatchCoordinator = new MerchantResultCoordinators<>(validator);
        this.candidateCoordinator = new MerchantResultCoordinators<>(validator);
        this.candidateForPhoneLookupSet = new HashSet<>();
        this.storeLookupProcess = storeLookupProcess;

        this.merchantCandidateCalculator = new CandidateCalculatorImpl(3);
        this.candidateParser = new CandidateParserImpl();
        productMerchantLookupRepository = new ProductMerchantLookupRepository();
    }

    @Retention(SOURCE)
    @IntDef({DETECTOR_LOOKUP_RUNNING, DETECTOR_LOOKUP_COMPLETED})
    public @interface State {
    }

    public static final int DETECTOR_LOOKUP_RUNNING = 0;
    public static final int DETECTOR_LOOKUP_COMPLETED = 1;

    /**
     * Sends COMPLETED only when this decrement leaves the counter at zero. With two lookups
     * running, the first finish brings the count from 2 to 1 and sends nothing, and the second
     * brings it to 0 and notifies.
     */
    private void decrementCallCount() {
        calls.decrementAndGet();
        if (calls.get() == 0 && !isNullOrEmpty(observers)) {
            for (DetectorStateObserver observer : observers) {
                observer.onStateChange(DETECTOR_LOOKUP_COMPLETED);
            }
        }
    }

    /**
     * Sends RUNNING on every increment, not only on the change from 0 to 1, so observers can
     * receive it several times in a row.
     */
    private void incrementCallCount() {
        calls.incrementAndGet();
        if (!isNullOrEmpty(observers)) {
            for (DetectorStateObserver observer : observers) {
                observer.onStateChange(DETECTOR_LOOKUP_RUNNING);
            }
        }
    }

    /**
     * Any exception while clearing is logged and swallowed, so cancel always goes on.
     */
    private void removeAllObservers() {
        try {
            if (!isNullOrEmpty(observers)) {
                observers.clear();
            }
        } catch (Exception ex) {
            Timberland.e(ex);
        }
    }

    @NonNull
    public MerchantResultCoordinators<AddressMatch> addressCoordinator() {
        return addressCoordinator;
    }

    @Nullable
    public MerchantResult apiMerchant() {
        return apiMerchant;
    }

    /**
     * Only the phone coordinator and the phone store lookup process are cancelled; the address,
     * tax and product lookups carry on. Because the observers are removed, no COMPLETED is sent
     * when those pending callbacks later bring the counter to zero.
     */
    @Override
    public void cancel() {
        try {
            Timberland.d("cancel merchant detector");
            phoneCoordinator.cancel();
            storeLookupProcess.cancel();
            removeAllObservers();
        } catch (Exception ex) {
            Timberland.e(ex);
        }
    }

    /**
     * Returns the live set, not a copy, so changes the caller makes are seen by this detector.
     */
    @NonNull
    public Set<MerchantResult> candidateForPhoneLookup() {
        return candidateForPhoneLookupSet;
    }

    /**
     * Runs on the calling thread and does not touch the call counter. For each accepted candidate
     * that has a name, it sends a text query made of the name, a space and the formatted location,
     * then maps the response against rawResults. The method returns the coordinator's found
     * merchant if any candidate has a result. Otherwise it falls back to a name-only result from
     * the first candidate in acceptedIfNoMatch, or returns null.
     */
    @Nullable
    public MerchantResult detectMerchant(@NonNull CandidateResult candidateResult,
                                         @Nullable String city,
                                         @Nullable String zip,
                                         @Nullable String state,
                                         @Nullable String country,
                                         @Nullable List<String> rawResults) {
        Timberland.d("merchant detector: detect merchant using city zip state country raw results : Started");
        // One repository serves every candidate in this call; each query runs synchronously
        // through executeQuery.
        final GoogleQueryRepository repository = new GoogleQueryRepository(
                new GoogleStoreServiceImpl()
        );
        final List<Candidate> candidates = candidateResult.acceptedCandidates();
        final String address = formatLocation(city, zip, state, country);
        MerchantDetection result;
        for (Candidate candidate : candidates) {
            if (!isNullOrEmpty(candidate.name())) {
                // The candidate is registered before its lookup, so it counts as pending in the
                // coordinator even if the query fails or returns null.
                candidateCoordinator.put(candidate);
                final String query = candidate.name() + " " + address;
                final GoogleQueryRequest request = new GoogleQueryRequest()
                        .query(query)
                        .apiKey(BlinkReceiptSdk.googleApiKey());
                final GoogleLookupResponse response = repository.executeQuery(request);
                if (response != null) {
                    // The mapper receives the exact query string that was sent along with the raw
                    // OCR lines.
                    result = new GoogleCandidateResultMapper(rawResults, query).transform(response);
                    if (result != null) {
                        if (!isNullOrEmpty(result.candidateForPhoneLookup)) {
                            candidateForPhoneLookupSet.addAll(result.candidateForPhoneLookup);
                        }
                        candidateCoordinator.put(candidate, result.merchantResult);
                    }
                }
            }
        }
        // hasResult covers every candidate ever put into the coordinator, including those added by
        // storeMerchantCandidate, not only this call's candidates.
        if (candidateCoordinator.hasResult()) {
            Timberland.d("merchant detector: detect merchant using city zip state country raw results : Completed");
            return candidateCoordinator.foundMerchant();
        }

        // No lookup is made for this fallback: only the name is filled in, and the other
        // MerchantResult fields keep their defaults.
        List<Candidate> acceptedIfNoMatch = candidateResult.acceptedIfNoMatch();
        if (!isNullOrEmpty(acceptedIfNoMatch)) {
            Candidate candidate = acceptedIfNoMatch.get(0);
            if (candidate != null && !isNullOrEmpty(candidate.name())) {
                MerchantResult merchant = new MerchantResult();
                merchant.name = candidate.name();
                Timberland.d("merchant detector: detect merchant using city zip state country raw results : Completed");
                return merchant;
            }
        }
        Timberland.d("merchant detector: detect merchant using city zip state country raw results : Completed");
        return null;
    }

    /**
     * Gathers the non-empty Google place ids from the given results and sends them all in a single
     * places request. The places mapper is built with phoneNumber, and the merchant comes back
     * only if the validator accepts it. When no result has a place id, no request is made and the
     * method returns null.
     */
    @Nullable
    public MerchantResult detectMerchant(@NonNull Collection<MerchantResult> merchantResults,
                                         String phoneNumber) {
        Timberland.d("merchant detector: detect merchant using phone number : Started");
        GooglePlacesRepository placesRepository = new GooglePlacesRepository(new GooglePlacesServiceImpl(), new GooglePlacesResultMapper(phoneNumber));
        List<String> placeIds = new ArrayList<>();
        for (MerchantResult result : merchantResults) {
            if (!isNullOrEmpty(result.googlePlaceId)) {
                placeIds.add(result.googlePlaceId);
            }
        }
        if (!isNullOrEmpty(placeIds)) {
            GooglePlacesRequest request = new GooglePlacesRequest()
                    .apiKey(BlinkReceiptSdk.googleApiKey())
                    .placesId(placeIds);
            MerchantDetection result = placesRepository.executeLookupByPlaceId(request);
            if (validator.valid(result.merchantResult)) {
                return result.merchantResult;
            }
        }
        Timberland.d("merchant detector: detect merchant using phone number : Completed");
        return null;
    }

    /**
     * Raises the counter, then looks up the store by address asynchronously. The callback uses
     * only the first search result, and only when that result has a location, a name and an
     * address. It then runs one base nearby search with radius 50, plus store and restaurant
     * searches that copy the base but are ranked by distance with radius 0. If the first result
     * lacks any of those, an empty MerchantResult is stored for the match. The options argument is
     * not read.
     */
    public void detectMerchant(@NonNull ScanOptions options,
                               @NonNull final AddressMatch match,
                               @Nullable final List<String> rawResults,
                               final boolean async) {
        try {
            Timberland.d("merchant detector: store merchant lookup using address : Started");
            incrementCallCount();
            AddressSearchRequest addressSearchRequest = new AddressSearchRequest()
                    .apiKey(BlinkReceiptSdk.googleApiKey())
                    .street(match.street())
                    .city(match.city())
                    .state(match.state())
                    .zip(match.zip());
            GoogleQueryRepository queryService = new GoogleQueryRepository(
                    new GoogleStoreServiceImpl()
            );
            queryService.lookupStoreByAddress(addressSearchRequest, googleSearchResponse -> {
                String address = null, storeName = null;
                Location location = null;
                if (!isNullOrEmpty(googleSearchResponse.results())) {
                    // Only the top search result is used; any later results are ignored.
                    Result result = googleSearchResponse.results().get(0);
                    LocationResponse storeLocation = result.geometry().location();
                    address = result.formattedAddress();
                    storeName = result.name();
                    location = new Location()
                            .latitude(storeLocation.lat())
                            .longitude(storeLocation.lng());

                }
                if (location != null &&
                        !isNullOrEmpty(storeName) &&
                        !isNullOrEmpty(address)) {
                    final GoogleNearbySearchRepository repository = new GoogleNearbySearchRepository(
                            new GoogleAddressResultMapper(
                                    storeName,
                                    address,
                                    concatAddress(match.street(), match.city(), match.state()),
                                    rawResults
                            )
                    );
                    // The match is registered as pending only when a usable location was found.
                    // The fallback branch below stores its empty result without this step.
                    addressCoordinator.put(match);

                    StoreLookupRequest baseRequest = new StoreLookupRequest()
                            .apiKey(BlinkReceiptSdk.googleApiKey())
                            .address(address)
                            .name(storeName)
                            .location(location)
                            .radius(50);

                    StoreLookupRequest storeRequest = new StoreLookupRequest(baseRequest)
                            .rank("distance")
                            .type("store")
                            .radius(0);
                    StoreLookupRequest restaurantRequest = new StoreLookupRequest(baseRequest)
                            .rank("distance")
                            .type("restaurant")
                            .radius(0);
                    // The async and sync branches must both store a result for the match and
                    // decrement once. If the detection passed to the async callback is null,
                    // an empty result is stored and the decrement still happens.
                    if (async) {
                        repository.enqueue(detection -> {
                            if (detection != null) {
                                if (!isNullOrEmpty(detection.candidateForPhoneLookup)) {
                                    candidateForPhoneLookupSet.addAll(detection.candidateForPhoneLookup);
                                }
                                addressCoordinator.put(match, detection.merchantResult);
                            } else {
                                addressCoordinator.put(match, new MerchantResult());
                            }
                            decrementCallCount();
                            Timberland.d("merchant detector: store merchant lookup using address : Completed");
                        }, baseRequest, storeRequest, restaurantRequest);
                    } else {
                        MerchantDetection result = repository.execute(baseRequest, storeRequest, restaurantRequest);
                        if (!isNullOrEmpty(result.candidateForPhoneLookup)) {
                            candidateForPhoneLookupSet.addAll(result.candidateForPhoneLookup);
                        }
                        addressCoordinator.put(match, result.merchantResult);
                        decrementCallCount();
                        Timberland.d("merchant detector: store merchant lookup using address : Completed");
                    }
                } else {
                    addressCoordinator.put(match, new MerchantResult());
                    decrementCallCount();
                    Timberland.d("merchant detector: store merchant lookup using address : Completed");
                }
            });
        } catch (Exception ex) {
            Timberland.e(ex);
            decrementCallCount();
            Timberland.d("merchant detector: store merchant lookup using address : Exception Completed");
        }
    }

    /**
     * Registers the tax match, raises the counter and looks the tax id up through the ABN
     * repository, either through a callback or synchronously. In both modes a missing detection
     * stores null for the match instead of an empty result. The options argument is not read.
     */
    public void detectMerchant(@NonNull ScanOptions options,
                               @NonNull final TaxMatch match,
                               @Nullable final List<String> rawResults,
                               final boolean async) {
        try {
            Timberland.d("merchant detector: store merchant lookup using tax match : Started");
            // The match is put before the counter is raised, so a failure while building the
            // request still leaves it registered as pending.
            taxMatchCoordinator.put(match);
            final ABNLookupRequest request = new ABNLookupRequest(
                    match.taxId(),
                    "YOUR_ABN_LOOKUP_GUID");
            ABNRepository abnRepository = new ABNRepository(new ABNServiceImpl(), new ABNResultMapper(rawResults));
            incrementCallCount();
            if (async) {
                abnRepository.lookupService(request, result -> {
                    MerchantResult merchantResult = result != null ? result.merchantResult : null;
                    taxMatchCoordinator.put(match, merchantResult);
                    decrementCallCount();
                    Timberland.d("merchant detector: store merchant lookup using tax match : Completed");
                });
            } else {
                MerchantDetection detection = abnRepository.executeLookupService(request);
                decrementCallCount();
                taxMatchCoordinator.put(match, detection != null ? detection.merchantResult : null);
                Timberland.d("merchant detector: store merchant lookup using tax match : Completed");
            }
        } catch (Exception ex) {
            Timberland.e(ex);
            decrementCallCount();
            Timberland.d("merchant detector: store merchant lookup using tax match : Exception Completed");
        }
    }

    /**
     * Looks a phone number up through the injected store lookup process, passing city, state and
     * raw OCR lines along. The async callback merges the process's key map into phoneResultMap and
     * stores the result as given. The sync path replaces a null detection with an empty
     * MerchantResult and merges the map only when it is non-empty. The options argument is not
     * read.
     */
    public void detectMerchant(@NonNull ScanOptions options,
                               @NonNull final PhoneMatch match,
                               @Nullable final ArrayList<String> rawResults,
                               @Nullable final String city,
                               @Nullable final String state,
                               boolean async) {
        try {
            Timberland.d("merchant detector: store merchant lookup using phone match : Started");
            final StoreLookupRequest request = new StoreLookupRequest()
                    .phoneNumber(match.phoneNumber())
                    .city(city)
                    .state(state)
                    .rawResults(rawResults);
            // Registering before the increment means that if the request throws, the match stays
            // pending while the counter is rebalanced in the catch.
            phoneCoordinator.put(match);
            incrementCallCount();
            if (async) {
                storeLookupProcess.execute(request, (lookupRequest, result, map) -> {
                    phoneResultMap.putAll(map);
                    phoneCoordinator.put(match, result);
                    decrementCallCount();
                    Timberland.d("merchant detector: store merchant lookup using phone match : Completed");
                });
            } else {
                MerchantDetection result = storeLookupProcess.execute(request);
                MerchantResult merchantResult = result != null ? result.merchantResult : new MerchantResult();
                if (result != null && !isNullOrEmpty(result.phoneLookupMap)) {
                    phoneResultMap.putAll(result.phoneLookupMap);
                }
                phoneCoordinator.put(match, merchantResult);
                decrementCallCount();
                Timberland.d("merchant detector: store merchant lookup using phone match : Completed");
            }
        } catch (Exception ex) {
            Timberland.e(ex);
            decrementCallCount();
            Timberland.d("merchant detector: store merchant lookup using phone match : Exception Completed");
        }
    }

    /**
     * Runs the product lookup with the shared IO executor from ExecutorSupplier.
     */
    public void detectMerchant(@Nullable List<OcrProduct> ocrProducts) {
        detectMerchant(ExecutorSupplier.getInstance().io(), ocrProducts);
    }

    /**
     * Does nothing, and leaves the counter unchanged, when the product list is null or empty.
     * Otherwise the counter stays raised until the Task's success or failure listener runs.
     */
    public void detectMerchant(@Nullable Executor executor, @Nullable List<OcrProduct> ocrProducts) {
        if (!isNullOrEmpty(ocrProducts)) {
            Timberland.d("merchant detector: detect merchant using ocr products");
            incrementCallCount();
            productMerchantLookupRepository.productMerchantLookup(ocrProducts)
                    .addOnSuccessListener(new OnSuccessListener<ProductMerchantLookupResponse>() {
                        @Override
                        public void onSuccess(ProductMerchantLookupResponse response) {
                            ProductMerchantLookupResult results = response != null ? response.results() : null;
                            if (results != null) {
                                MerchantResult bestResult = null;
                                float bestHeuristic = 0.0F;
                                List<ProductMerchant> merchantList = results.productMerchant();
                                for (ProductMerchant match : merchantList) {
                                    // Squaring makes the cut stricter: a probability of 0.9 gives
                                    // 0.81 and passes 0.8, while 0.89 gives 0.7921 and is
                                    // rejected. So about 0.895 is the lowest probability that
                                    // passes. Because the comparison is strictly greater, the
                                    // first of several equal best scores is kept.
                                    float heuristic = match.probability() * match.probability();
                                    if (heuristic >= MERCHANT_CONFIDENCE_THRESHOLD && heuristic > bestHeuristic) {
                                        bestResult = new MerchantResult();
                                        bestResult.bannerId = match.bannerId();
                                        bestResult.name = match.bannerName();
                                        // confidence stores the raw probability, not the squared
                                        // score used to rank the matches.
                                        bestResult.confidence = match.probability();
                                        bestHeuristic = heuristic;
                                    }
                                }
                                // Assigned even when no match passed, which clears a product
                                // merchant found earlier.
                                productMerchantMatch = bestResult;
                            }
                            // Runs whether or not the response had results, so the counter always
                            // falls back after a success.
                            decrementCallCount();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Timberland.e(e);
                            decrementCallCount();
                        }
                    });
        }
    }

    /**
     * Builds apiMerchant from fields supplied by the caller, without any lookup. The locale is
     * upper-cased with Locale.US and stored as the source, or null when empty. When name is empty
     * the method does nothing, and any earlier apiMerchant is kept.
     */
    public void detectMerchantFromLinux(String name, String locale, String country, String fullAddress) {
        if (!isNullOrEmpty(name)) {
            apiMerchant = new MerchantResult();
            apiMerchant.name = name;
            apiMerchant.source = !isNullOrEmpty(locale) ? locale.toUpperCase(Locale.US) : null;
            apiMerchant.country = country;
            apiMerchant.street = fullAddress;
        }
    }

    /**
     * Considers only the four coordinators; the product-lookup match and apiMerchant do not count
     * here.
     */
    public boolean hasFoundMerchant() {
        return phoneCoordinator.hasResult()
                || addressCoordinator.hasResult()
                || taxMatchCoordinator.hasResult()
                || candidateCoordinator.hasResult();
    }

    /**
     * True when no lookup is running, including before any lookup has started.
     */
    public boolean isLookupComplete() {
        return calls.get() == 0;
    }

    /**
     * The current state is sent to the new observer at once, so it does not have to wait for the
     * next change.
     */
    public void observeStateChange(@NonNull DetectorStateObserver observer) {
        observers.add(observer);
        observer.onStateChange(calls.get() == 0 ? DETECTOR_LOOKUP_COMPLETED : DETECTOR_LOOKUP_RUNNING);
    }

    /**
     * Exposes the same calculator that storeMerchantCandidate feeds, so candidates it accepts are
     * queried through the callback given there.
     */
    @NonNull
    public CandidateCalculator ocrMerchantCandidateResultHandler() {
        return merchantCandidateCalculator;
    }

    @NonNull
    public MerchantResultCoordinators<PhoneMatch> phoneCoordinator() {
        return phoneCoordinator;
    }

    /**
     * Returns the live map, not a copy.
     */
    @NonNull
    public Map<String, MerchantResult> phoneResults() {
        return phoneResultMap;
    }

    /**
     * Null until a product lookup succeeds with a match above the threshold.
     */
    public @Nullable
    MerchantResult productLookupMerchant() {
        return productMerchantMatch;
    }

    /**
     * Parses the text into candidates and passes each one to the calculator with a callback. The
     * callback sends a Google text query of the name plus the formatted location and records the
     * mapped merchant in candidateCoordinator. The counter is raised for the parse and update
     * calls and lowered right after the loop, so it does not stay raised for callbacks the
     * calculator runs later.
     */
    public void storeMerchantCandidate(@Nullable String candidateText,
                                       @Nullable StringType city,
                                       @Nullable StringType zip,
                                       @Nullable StringType state,
                                       @Nullable String country,
                                       @Nullable List<String> localeCandidates) {
        Timberland.d("merchant detector: store merchant lookup using city zip state country raw results : Started");
        try {
            incrementCallCount();
            List<Candidate> candidates = candidateParser.parse(candidateText);
            for (Candidate candidate : candidates) {
                merchantCandidateCalculator.update(candidate, c -> {
                    GoogleQueryRepository repository = new GoogleQueryRepository(
                            new GoogleStoreServiceImpl()
                    );
                    // value unwraps each StringType into the plain string passed to
                    // formatLocation.
                    String add = formatLocation(value(city), value(zip), value(state), country);
                    String query = c.name() + " " + add;
                    MerchantDetectionMapper<GoogleLookupResponse> mapper =
                            new GoogleCandidateResultMapper(localeCandidates, query);
                    final GoogleQueryRequest request = new GoogleQueryRequest()
                            .query(query)
                            .apiKey(BlinkReceiptSdk.googleApiKey());
                    GoogleLookupResponse response = repository.executeQuery(request);
                    if (response != null) {
                        MerchantDetection result = mapper.transform(response);
                        if (result != null) {
                            if (!isNullOrEmpty(result.candidateForPhoneLookup)) {
                                candidateForPhoneLookupSet.addAll(result.candidateForPhoneLookup);
                            }
                            // This put uses the candidate passed to the callback (c), which may
                            // differ from the parsed candidate given to update.
                            candidateCoordinator.put(c, result.merchantResult);
                        }
                    }
                });
            }
            decrementCallCount();
            Timberland.d("merchant detector: store merchant lookup using city zip state country raw results : Completed");
        } catch (Exception ex) {
            Timberland.e(ex);
            decrementCallCount();
            Timberland.d("merchant detector: store merchant lookup using city zip state country raw results : Exception Completed");
        }
    }

    /**
     * Returns the live coordinator that the tax lookups write to.
     */
    @NonNull
    public MerchantResultCoordinators<TaxMatch> taxResultCoordinator() {
        return taxMatchCoordinator;
    }

    /**
     * Removes the first observer equal to the one given; any other registered copies of it stay.
     */
    public void unObserve(@NonNull DetectorStateObserver observer) {
        observers.remove(observer);
    }

    /**
     * Receives RUNNING or COMPLETED on whichever thread changed the counter, such as a lookup
     * callback thread.
     */
    public interface DetectorStateObserver {
        void onStateChange(@State int state);
    }
}
