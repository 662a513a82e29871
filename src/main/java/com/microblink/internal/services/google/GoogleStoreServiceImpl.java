/*
 * Looks up stores through one place text search endpoint in three ways: by a formatted phone
 * number, by a free-text query, and by a street/city/state string. Each can be enqueued with a
 * listener or executed on the calling thread. Every path builds a location/radius query map,
 * creates a GoogleRemoteService through ServiceGenerator and calls the same lookUpStore method, so
 * only the search text differs. Each call is added to the shared calls list before it starts,
 * which is what lets cancel reach requests still in flight. Exceptions, unsuccessful HTTP codes
 * and null bodies all end in the shared EMPTY response.
 */
package com.microblink.internal.services.google;

import com.microblink.OnCompleteListener;
import com.microblink.core.Timberland;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.internal.merchant.AddressSearchRequest;
import com.microblink.internal.phone.PhoneNumberFormatter;
import com.microblink.internal.services.lookup.StoreLookupRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An implementation of {@link GoogleStoreService} backed by the place text search endpoint.
 * <p>Supported lookups:
 * <ul>
 * <li>Lookup store with phone number
 * <li>Find store with a free text query
 * <li>Find store with the store address as a query
 * </ul>
 *
 */
public class GoogleStoreServiceImpl implements GoogleStoreService {

    /**
     * One shared placeholder returned for every failure, error code and null body, so callers get
     * a non-null response on every path that completes.
     */
    private static final GoogleLookupResponse EMPTY = new GoogleLookupResponse();
    /**
     * Passed as the first argument of each lookUpStore call, so all six request paths hit this
     * same endpoint.
     */
    private static final String LOOKUP_STORE_HOST_API = "https://maps.googleapis.com/maps/api/place/textsearch/json";

    /**
     * Grows with every request made by this instance, whether asynchronous or blocking; it is the
     * only state the request methods share.
     */
    private final List<Call<?>> calls = new ArrayList<>();
    /**
     * Used only by the phone-number paths (enqueue and execute) to normalise the number before it
     * becomes the search text.
     */
    private final PhoneNumberFormatter formatter;

    /**
     * Public entry point that wires in GooglePhoneNumberFormatter; the formatter-taking
     * constructor is private.
     */
    public GoogleStoreServiceImpl() {
        this(new GooglePhoneNumberFormatter());
    }

    private GoogleStoreServiceImpl(PhoneNumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void cancel() {
        // Hands the whole tracked list to ServiceUtils.cancel. A call cancelled this way reaches
        // onFailure with isCanceled() true, and those callbacks return without notifying the
        // listener.
        ServiceUtils.cancel(calls);
    }

    @Override
    public void enqueue(StoreLookupRequest request, final OnCompleteListener<GoogleLookupResponse> listener) {
        try {
            // The formatted phone number is sent as the text query itself, the same slot
            // enqueueQuery fills with free text.
            final String phoneNumber = formatter.format(request.phoneNumber());
            final String apiKey = request.apiKey();
            // Location and radius become extra query parameters alongside the search text and API
            // key.
            final Map<String, String> queryMap = GoogleServiceUtils.createQueryMap(request.location(), request.radius());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API, phoneNumber, apiKey, queryMap);
            // Tracked before enqueueing so a cancel issued right after this method returns still
            // covers the request.
            calls.add(call);
            call.enqueue(new Callback<GoogleLookupResponse>() {
                @Override
                public void onFailure(Call<GoogleLookupResponse> call, Throwable t) {
                    // A cancelled call ends silently: the listener is never invoked, unlike every
                    // other failure, which delivers EMPTY.
                    if (call.isCanceled()) {
                        return;
                    }
                    Timberland.e(t);
                    listener.onComplete(EMPTY);
                }

                @Override
                public void onResponse(Call<GoogleLookupResponse> call, Response<GoogleLookupResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            GoogleLookupResponse body = response.body();
                            // A successful status with no body still completes with EMPTY rather
                            // than null.
                            listener.onComplete(body == null ? EMPTY : body);
                        } else {
                            // The error body is turned into a message by ServiceGenerator and
                            // handed to Timberland; the listener then gets EMPTY just as for a
                            // transport failure.
                            Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                            listener.onComplete(EMPTY);
                        }
                    } catch (Exception e) {
                        Timberland.e(e);
                        listener.onComplete(EMPTY);
                    }
                }
            });
        } catch (Exception e) {
            Timberland.e(e);
            listener.onComplete(EMPTY);
        }
    }

    @Override
    public void enqueueQuery(GoogleQueryRequest request, final OnCompleteListener<GoogleLookupResponse> listener) {
        try {
            final String query = request.query();
            final Map<String, String> queryMap = GoogleServiceUtils.createQueryMap(request.location(), request.radius());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API, query, request.apiKey(), queryMap);
            calls.add(call);
            call.enqueue(new Callback<GoogleLookupResponse>() {
                @Override
                public void onFailure(Call<GoogleLookupResponse> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    Timberland.e(t);
                    listener.onComplete(EMPTY);
                }

                @Override
                public void onResponse(Call<GoogleLookupResponse> call, Response<GoogleLookupResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            GoogleLookupResponse body = response.body();
                            listener.onComplete(body == null ? EMPTY : body);
                        } else {
                            Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                            listener.onComplete(EMPTY);
                        }
                    } catch (Exception e) {
                        Timberland.e(e);
                        listener.onComplete(EMPTY);
                    }
                }
            });
        } catch (Exception e) {
            Timberland.e(e);
            listener.onComplete(EMPTY);
        }
    }

    @Override
    public void enqueueStoreByAddress(AddressSearchRequest request, final OnCompleteListener<GoogleLookupResponse> listener) {
        try {
            // Street, city and state are joined by GoogleServiceUtils into one string used as the
            // text query.
            final String address = GoogleServiceUtils.concatAddress(request.street(), request.city(), request.state());
            final Map<String, String> queryMap = GoogleServiceUtils.createQueryMap(request.location(), request.radius());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API, address, request.apiKey(), queryMap);
            calls.add(call);
            // Callback handling mirrors enqueue: cancellation is silent, and every other failure
            // or empty body delivers EMPTY.
            call.enqueue(new Callback<GoogleLookupResponse>() {
                @Override
                public void onFailure(Call<GoogleLookupResponse> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    Timberland.e(t);
                    listener.onComplete(EMPTY);
                }

                @Override
                public void onResponse(Call<GoogleLookupResponse> call, Response<GoogleLookupResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            GoogleLookupResponse body = response.body();
                            listener.onComplete(body == null ? EMPTY : body);
                        } else {
                            Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                            listener.onComplete(EMPTY);
                        }
                    } catch (Exception e) {
                        Timberland.e(e);
                        listener.onComplete(EMPTY);
                    }
                }
            });
        } catch (Exception e) {
            Timberland.e(e);
            listener.onComplete(EMPTY);
        }
    }

    @Override
    public GoogleLookupResponse execute(StoreLookupRequest request) {
        try {
            final String apiKey = request.apiKey();
            final String phoneNumber = formatter.format(request.phoneNumber());
            final Map<String, String> queryMap = GoogleServiceUtils.createQueryMap(request.location(), request.radius());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API, phoneNumber, apiKey, queryMap);
            calls.add(call);
            // Blocks until the response arrives. If cancel runs meanwhile, the resulting exception
            // is caught below and EMPTY is returned.
            final Response<GoogleLookupResponse> response = call.execute();
            if (response.isSuccessful()) {
                GoogleLookupResponse body = response.body();
                return body == null ? EMPTY : body;
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                return EMPTY;
            }
        } catch (Exception e) {
            Timberland.e(e);
            return EMPTY;
        }
    }

    @Override
    public GoogleLookupResponse executeLookupStoreByAddress(AddressSearchRequest request) {
        // Starts as EMPTY and is replaced only on a successful response, so the single return
        // below covers error codes and exceptions alike.
        GoogleLookupResponse ret = EMPTY;
        try {
            final String address = GoogleServiceUtils.concatAddress(request.street(), request.city(), request.state());
            final Map<String, String> queryMap = GoogleServiceUtils.createQueryMap(request.location(), request.radius());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API, address, request.apiKey(), queryMap);
            calls.add(call);
            final Response<GoogleLookupResponse> response = call.execute();
            if (response.isSuccessful()) {
                GoogleLookupResponse body = response.body();
                ret = body == null ? EMPTY : body;
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
            }
        } catch (Exception e) {
            Timberland.e(e);
        }
        return ret;
    }

    @Override
    public GoogleLookupResponse executeQuery(GoogleQueryRequest request) {
        try {
            final String apiKey = request.apiKey();
            final String query = request.query();
            final Map<String, String> queryMap = GoogleServiceUtils.createQueryMap(request.location(), request.radius());
            final Call<GoogleLookupResponse> call = ServiceGenerator.getInstance()
                    .createShortService(GoogleRemoteService.class)
                    .lookUpStore(LOOKUP_STORE_HOST_API, query, apiKey, queryMap);
            calls.add(call);
            final Response<GoogleLookupResponse> response = call.execute();
            if (response.isSuccessful()) {
                GoogleLookupResponse body = response.body();
                return body == null ? EMPTY : body;
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
                return EMPTY;
            }
        } catch (Exception e) {
            Timberland.e(e);
            return EMPTY;
        }
    }

}
