/*
 * Looks up an ABN through a Retrofit call to an endpoint that returns JSON wrapped in a callback
 * function, strips that wrapper and parses the JSON with Gson into an ABNResponse. The
 * asynchronous and blocking paths build the same request and parse the same way. Each failure is
 * logged and reported as one shared empty response rather than thrown. Every created call is kept
 * in a list so that cancel() can stop them all.
 */
package com.microblink.internal.services.abn;

import com.microblink.OnCompleteListener;
import com.microblink.core.Timberland;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements an ABN lookup service.
 */
public final class ABNServiceImpl implements ABNLookupService {

    /**
     * Single shared instance handed out for every failure, so callers receive it, not null,
     * whenever a lookup fails.
     */
    private static final ABNResponse EMPTY = new ABNResponse();
    /**
     * The callback query parameter makes the server wrap the JSON in a function call, which is why
     * both paths cut out the text between the parentheses before parsing.
     */
    private static final String ABN_HOST_API =
            "https://abn.business.gov.au" + "/json/AbnDetails.aspx?callback=callback";

    /**
     * Calls are added here but never removed, so the list grows with each lookup and cancel()
     * reaches finished calls too.
     */
    private final List<Call<?>> calls = new ArrayList<>();

    @Override
    public void cancel() {
        ServiceUtils.cancel(calls);
    }

    @Override
    public void enqueue(final String apiKey, final String abn,
                        final OnCompleteListener<ABNResponse> completeListener) {
        try {
            final Call<String> remote = ServiceGenerator.getInstance()
                    .createService(ABNRemoteService.class).fetchBusiness(ABN_HOST_API, abn, apiKey);
            this.calls.add(remote);

            remote.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        try {
                            final String responseString = response.body();
                            ABNResponse result = null;
                            if (!StringUtils.isNullOrEmpty(responseString)) {
                                try {
                                    // For a body shaped like callback({...}), first points just
                                    // past the opening parenthesis and last at the final closing
                                    // one, leaving {...}; with no closing parenthesis last is -1,
                                    // substring throws, and the result stays null.
                                    final int first = responseString.indexOf("(") + 1;
                                    final int last = responseString.lastIndexOf(")");
                                    result = SerializationUtils.gson.fromJson(
                                            responseString.substring(first, last), ABNResponse.class);
                                } catch (Exception e) {
                                    Timberland.e(e);
                                }
                            }
                            // A null or unparsable body still completes the listener, with EMPTY
                            // in place of null.
                            completeListener.onComplete(result == null ? EMPTY : result);
                        } catch (Exception e) {
                            // If the listener itself throws, the error is only logged; it is not
                            // called a second time.
                            Timberland.e(e);
                        }
                    } else {
                        Timberland.e(ServiceUtils.errorMessage(response.errorBody()));
                        completeListener.onComplete(EMPTY);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable throwable) {
                    // A cancelled call returns without notifying the listener, so after cancel()
                    // pending listeners get no result at all.
                    if (call.isCanceled()) {
                        return;
                    }

                    Timberland.e(throwable);
                    completeListener.onComplete(EMPTY);
                }
            });
        } catch (Exception e) {
            // Failure to build or enqueue the call reports EMPTY right away on the calling thread,
            // not on a callback thread.
            Timberland.e(e);
            completeListener.onComplete(EMPTY);
        }
    }

    @Override
    public ABNResponse execute(final String apiKey, final String abn) {
        // Same request and parsing as enqueue, but blocking; any thrown error, including the
        // network failure from execute, ends at the final return of EMPTY.
        try {
            final Call<String> call = ServiceGenerator.getInstance().createService(
                    ABNRemoteService.class).fetchBusiness(ABN_HOST_API, abn, apiKey);
            this.calls.add(call);

            final Response<String> retrofitResponse = call.execute();
            if (retrofitResponse.isSuccessful()) {
                final String responseString = retrofitResponse.body();
                ABNResponse result = null;
                if (!StringUtils.isNullOrEmpty(responseString)) {
                    try {
                        final int first = responseString.indexOf("(") + 1;
                        final int last = responseString.lastIndexOf(")");
                        result = SerializationUtils.gson.fromJson(
                                responseString.substring(first, last), ABNResponse.class);
                    } catch (Exception e) {
                        Timberland.e(e);
                    }
                }
                return result != null ? result : EMPTY;
            } else {
                Timberland.e(ServiceUtils.errorMessage(retrofitResponse.errorBody()));
                return EMPTY;
            }
        } catch (Exception e) {
            Timberland.e(e);
        }

        return EMPTY;
    }
}
