/*
 * Runs a Yelp phone search for a StoreLookupRequest, either with a callback (enqueue) or blocking
 * (execute). Both paths build the remote service and send the formatted phone and the API key, as
 * a bearer value, to a fixed host. Each call is recorded in a shared list so cancel can stop them.
 * Any thrown exception, error response or missing body ends in the shared EMPTY response rather
 * than null or an error.
 */
package com.microblink.internal.services.yelp;

import com.microblink.OnCompleteListener;
import com.microblink.core.Timberland;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.internal.phone.PhoneNumberFormatter;
import com.microblink.internal.services.lookup.StoreLookUpService;
import com.microblink.internal.services.lookup.StoreLookupRequest;

import java.util.ArrayList;
import java.util.List;

import z40.b_2;
import z40.d_2;
import z40.t_2;

public class YelpStoreLookupServiceImpl implements StoreLookUpService<YelpBusinessLookupResponse> {

    /**
     * One instance is returned for every failed lookup, so any change made to it would show up in
     * all later failures.
     */
    private final static YelpBusinessLookupResponse EMPTY = new YelpBusinessLookupResponse();
    private static final String LOOKUP_STORE_API_HOST = "https://api.yelp.com/v3/businesses/search/phone";
    /**
     * Grows by one per enqueue or execute and is never cleared here; cancel hands the whole list
     * to ServiceUtils.cancel.
     */
    private final List<b_2<?>> calls = new ArrayList<>();
    private final PhoneNumberFormatter formatter;

    public YelpStoreLookupServiceImpl() {
        this(new YelpPhoneFormatter());
    }

    private YelpStoreLookupServiceImpl(final PhoneNumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void cancel() {
        ServiceUtils.cancel(calls);
    }

    @Override
    public void enqueue(final StoreLookupRequest request, final OnCompleteListener<YelpBusinessLookupResponse> listener) {
        try {
            final YelpRemoteService service = ServiceGenerator.getInstance().createShortService(YelpRemoteService.class);
            // The formatter returns null for a missing phone, and that null is still passed on as
            // the phone query.
            final b_2<YelpBusinessLookupResponse> call = service.lookUpStore(LOOKUP_STORE_API_HOST, ServiceUtils.bearer(request.apiKey()), formatter.format(request.phoneNumber()));

            // Recorded before sending, so a cancel issued while the request is in flight can still
            // reach it.
            calls.add(call);

            call.d0(new d_2<YelpBusinessLookupResponse>() {
                @Override
                public void onFailure(final b_2<YelpBusinessLookupResponse> call, final Throwable t) {
                    // A cancelled call ends silently, and the listener gets no callback.
                    if (call.isCanceled()) {
                        return;
                    }
                    Timberland.e(t);
                    listener.onComplete(EMPTY);
                }

                @Override
                public void onResponse(final b_2<YelpBusinessLookupResponse> call, final t_2<YelpBusinessLookupResponse> response) {
                    try {
                        if (response.g()) {
                            final YelpBusinessLookupResponse body = response.a();
                            listener.onComplete(body == null ? EMPTY : body);
                        } else {
                            // Otherwise the error message built by ServiceGenerator is logged and
                            // EMPTY is reported, as with a network failure.
                            Timberland.e(ServiceGenerator.getInstance().errorMessage(response.e()));
                            listener.onComplete(EMPTY);
                        }
                    } catch (final Exception e) {
                        Timberland.e(e);
                        listener.onComplete(EMPTY);
                    }
                }
            });
        } catch (final Exception e) {
            // Covers failures while creating the service or call; the listener is then called
            // before enqueue returns.
            Timberland.e(e);
            listener.onComplete(EMPTY);
        }
    }

    @Override
    public YelpBusinessLookupResponse execute(final StoreLookupRequest request) {
        try {
            final YelpRemoteService service = ServiceGenerator.getInstance().createShortService(YelpRemoteService.class);
            final b_2<YelpBusinessLookupResponse> call = service.lookUpStore(LOOKUP_STORE_API_HOST, ServiceUtils.bearer(request.apiKey()), formatter.format(request.phoneNumber()));

            calls.add(call);
            // Blocks the calling thread until the response arrives.
            final t_2<YelpBusinessLookupResponse> response = call.execute();
            if (response.g()) {
                final YelpBusinessLookupResponse body = response.a();
                return body == null ? EMPTY : body;
            } else {
                Timberland.e(ServiceGenerator.getInstance().errorMessage(response.e()));
                return EMPTY;
            }
        } catch (final Exception e) {
            Timberland.e(e);
            return EMPTY;
        }
    }
}
