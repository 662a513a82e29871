/*
 * Sends a Volley request whose optional body is serialized to JSON with Gson and whose response
 * body is parsed into a target class, optionally with a client-set cache lifetime. The nested
 * Builder sets up URL, headers, auth and body; start() attaches a listener that settles a
 * SingleSubject with a success or error Response, then hands the request to Network. When a
 * TokenRepository is given, the retry policy refreshes tokens once on an AuthFailureError and
 * stores them back on the request, so getHeaders on the next attempt sends the new access token.
 * Success, error and the pre-refresh failure each post a RequestData event on EventBus, unless
 * networkTimeMs is zero.
 */
package com.lanlevan.fetchlib.data.network.requests;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.crashlytics.android.Crashlytics;
import com.lanlevan.fetchlib.ExceptionUtils;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.VolleyErrorHandler;
import com.lanlevan.fetchlib.data.network.requests.utils.ExponentialBackoffRetryPolicy;
import com.lanlevan.fetchlib.data.network.requests.utils.FetchServiceErrorResponseBody;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.events.UserForcedLogOutEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SingleGsonRequest<T> extends Request<T> {
    @NonNull
    private final Class<T> clazz;
    private final Gson gson;
    @Nullable
    private final Map<String, String> headers;
    @Nullable
    private final Long ttl;
    @Nullable
    private AuthTokens tokens;
    @Nullable
    private final Object body;
    @Nullable
    private final Response.Listener<T> listener;
    private final HeaderFactory headerFactory;

    // need this for doing notifications
    private long timeSent;
    private long timeReceived;

    private SingleGsonRequest(int method, String url, @Nullable Class<T> clazz, @Nullable Object body, @Nullable Map<String, String> headers, @Nullable Long ttl, @Nullable OnResponseListener<T> listener, @NonNull Gson gson, @Nullable TokenRepository tokenRepository, @NonNull HeaderFactory headerFactory, @NonNull final boolean shouldDoDefaultRetry) {
        super(method, url, listener);

        this.headerFactory = headerFactory;
        this.gson = gson;
        // The Void fallback keeps clazz non-null, which toString and getClazz depend on.
        this.clazz = clazz != null ? clazz : (Class<T>) Void.class;
        this.headers = headers;
        this.ttl = ttl;
        this.listener = listener;
        this.body = body;

        ExponentialBackoffRetryPolicy retry;
        // With a repository, the current tokens are captured so getHeaders can add the bearer
        // header from the first attempt; without one, a plain backoff policy is built with 2.
        if (tokenRepository != null) {
            retry = new AuthEnabledRetryPolicy(this, tokenRepository, shouldDoDefaultRetry);
            this.tokens = tokenRepository.getTokens();
        } else {
            retry = new ExponentialBackoffRetryPolicy(2);
        }
        // The auth policy keeps a reference to this request, so it can read and replace the tokens
        // later.
        super.setRetryPolicy(retry);
    }

    /**
     * Called by the retry policy after a refresh; the next getHeaders call merges the new access
     * token.
     */
    public void setTokens(AuthTokens tokens) {
        this.tokens = tokens;
    }

    @Nullable
    public AuthTokens getTokens() {
        return tokens;
    }

    /**
     * Runs on every getHeaders call, so each attempt, retries included, passes the shared headers
     * map through addRequestId again.
     */
    private void newRequestId()
    {
        this.headerFactory.addRequestId(this.headers);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headerMap;

        // The stored map is used and mutated in place, so auth and id values stay in it across
        // attempts and are overwritten on each call.
        if (headers != null) {
            headerMap = headers;
        } else {
            headerMap = super.getHeaders();
        }

        if(tokens != null) {
            // Re-merged on each call, which is how a retried attempt picks up refreshed tokens.
            headerMap.putAll(headerFactory.getAuthenticatedHeader(tokens.getAccessToken()));
        }

        newRequestId();

        return headerMap;
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public byte[] getBody() {
        if (body == null) {
            return null;
        }
        // getBytes() with no charset encodes with the platform default; notifyRequestComplete
        // calls this again, serializing the body a second time.
        return gson.toJson(body).getBytes();
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        // Arrival time is captured before parsing so RequestData reports it even for large bodies.
        timeReceived = System.currentTimeMillis();
        try {
            String json = bodyToString(response);

            // A malformed body throws JsonSyntaxException, which the catch below turns into a
            // ParseError, and then no success notification is posted.
            T jsonResponse = gson.fromJson(json, clazz);

            Cache.Entry cacheEntry;

            notifyRequestComplete(this, response, json);

            cacheEntry = HttpHeaderParser.parseCacheHeaders(response);

            // From the Builder, ttl is boxed from a long, so it is never null there and this block
            // runs even without cacheFor, with ttl 0.
            if (ttl != null) {
                long now = System.currentTimeMillis();
                if (cacheEntry == null) {
                    cacheEntry = new Cache.Entry();
                }
                // Fill in the data, etag, server date and headers if missing
                if (cacheEntry.data == null) {
                    cacheEntry.data = response.data;
                }
                if (cacheEntry.etag == null) {
                    cacheEntry.etag = response.headers.get("ETag");
                }
                if (cacheEntry.serverDate == 0) {
                    cacheEntry.serverDate = now;
                }
                if (cacheEntry.responseHeaders == null) {
                    cacheEntry.responseHeaders = response.headers;
                }

                // Server expiry is kept only when both ttl and softTtl are nonzero; otherwise both
                // become now + ttl, e.g. now 1000 and cacheFor(5, MINUTES) give 1000 + 300000 =
                // 301000.
                if( cacheEntry.ttl == 0 || cacheEntry.softTtl == 0) {
                    cacheEntry.ttl = now + ttl;
                    cacheEntry.softTtl = now + ttl;
                }
            }

            // cacheEntry may still be null here when ttl is null and the headers give no caching
            // data.
            return Response.success(jsonResponse, cacheEntry);

        } catch (JsonSyntaxException e) {
            Timber.e(e, "Failure while parsing response body.");
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        Timber.v(toString() + " returned parsed response: " + response);
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * With a network response, the raw bytes are decoded with the default charset and its status
     * and time are reported; without one, the printed exception is the body and time and status
     * are reported as -1.
     */
    @Override
    public void deliverError(VolleyError error) {
        String bodyString;
        NetworkResponse response = null;
        if (error.networkResponse != null) {
            bodyString = new String(error.networkResponse.data);
            response = error.networkResponse;
        } else {
            bodyString = ExceptionUtils.printException(error);
        }
        notifyRequestComplete(this, response, bodyString);
        // The superclass passes the error on to the error listener given to the constructor.
        super.deliverError(error);
    }

    @Override
    public String toString() {
        // Methods not matched below, such as PATCH, print as UNKNOWN with their int code.
        String method = "UNKNOWN(" + getMethod() + ")";
        switch (getMethod()) {
            case Method.GET:
                method = "GET";
                break;
            case Method.POST:
                method = "POST";
                break;
            case Method.PUT:
                method = "PUT";
                break;
            case Method.DELETE:
                method = "DELETE";
                break;
        }
        return "Requesting " + clazz.getSimpleName() +
                " from " + method + ":" + getUrl() +
                ":" + (headers == null ? "NULL PARAMS" : headers) +
                ":" + (body == null ? "NULL PARAMS" : body);
    }

    @NonNull
    public Class<T> getClazz() {
        return clazz;
    }

    public void setTimeSent(long timeSent) {
        this.timeSent = timeSent;
    }

    @Nullable
    protected Response.Listener<T> getListener() {
        return listener;
    }

    /**
     * Decodes with the charset from the response headers; if that charset is unsupported, it falls
     * back to the platform default.
     */
    static String bodyToString(NetworkResponse response) {
        try {
            return new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            Timber.w("Unable to create string with charset from headers, defaulting");
            return new String(response.data);
        }
    }

    static void notifyRequestComplete(SingleGsonRequest request, NetworkResponse response, String responseBody) {
        // Exclude result from volley
        if (response != null && response.networkTimeMs == 0) {
            // A null response is not excluded and is reported with -1 for network time and status
            // code.
            return;
        }
        // Posted on the default EventBus, so subscribers receive every reported exchange from all
        // requests.
        EventBus.getDefault().post(new RequestData(
                request.getMethod(),
                request.getUrl(),
                request.headers,
                request.timeSent,
                request.timeReceived,
                request.getBody(),
                response != null ? response.networkTimeMs : -1,
                response != null ? response.statusCode : -1,
                responseBody
        ));
    }

    /**
     * Collects request settings through chained calls; start() must come last, because it creates
     * the Gson instance and the request from the values set so far.
     */
    public static class Builder<T> {
        @NonNull
        private final GsonBuilder gsonBuilder;

        @NonNull
        private final FetchUrlManager fetchUrlManager;

        @NonNull
        private final HeaderFactory headerFactory;

        private String url;

        private Map<String, String> headers;

        private Class<T> clazz;

        @Nullable
        private TokenRepository tokenRepository;

        private int method;

        private Object body;

        @Nullable private final AlertDialogEvent internetConnectivityAlertDialogEvent;

        @Nullable private final AlertDialogEvent unknownErrorAlertDialogEvent;

        private OnResponseListener<T> listener;

        private long ttl;

        private boolean shouldDoDefaultRetry = true;

        private SingleSubject<com.lanlevan.fetchlib.data.network.interfaces.Response<T>> subject;

        public Builder(@NonNull GsonBuilder gsonBuilder, @NonNull FetchUrlManager fetchUrlManager, @NonNull HeaderFactory headerFactory, @Nullable AlertDialogEvent internetConnectivityAlertDialogEvent, @Nullable AlertDialogEvent unknownErrorAlertDialogEvent, @NonNull SingleSubject<com.lanlevan.fetchlib.data.network.interfaces.Response<T>> subject) {
            this.gsonBuilder = gsonBuilder;
            this.fetchUrlManager = fetchUrlManager;
            this.headerFactory = headerFactory;
            // This map becomes the request's headers map and is mutated by withBasicAuthentication
            // here and by getHeaders later.
            this.headers = headerFactory.getDefaultHeaders();
            this.internetConnectivityAlertDialogEvent = internetConnectivityAlertDialogEvent;
            this.unknownErrorAlertDialogEvent = unknownErrorAlertDialogEvent;
            this.subject = subject;
        }

        public Builder<T> withMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder<T> withUrl(String path) {
            // A leading slash is ensured, e.g. "v1/items" becomes the current URL plus
            // "/v1/items"; the base URL is read now, not when the request starts.
            if (!path.startsWith("/")) {
                path = "/" + path;
            }
            this.url = fetchUrlManager.getCurrentURL() + path;
            return this;
        }

        /**
         * Turns on AuthEnabledRetryPolicy and the bearer header in the constructor.
         */
        public Builder<T> withBearerAuthentication(@NonNull TokenRepository tokenRepository) {
            this.tokenRepository = tokenRepository;
            return this;
        }

        /**
         * Registers on the supplied GsonBuilder itself, so the adapter stays registered on that
         * object after this request.
         */
        public Builder<T> withDeserializer(Class type, JsonDeserializer deserializer) {
            gsonBuilder.registerTypeAdapter(type, deserializer);
            return this;
        }

        public Builder<T> withBasicAuthentication() {
            headers.putAll(headerFactory.getBasicAuthHeader());
            return this;
        }

        public Builder<T> withClass(Class<T> clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder<T> withBody(Object model) {
            body = model;
            return this;
        }

        public Builder<T> cacheFor(int count, TimeUnit timeUnit) {
            // Stored in milliseconds, e.g. cacheFor(5, TimeUnit.MINUTES) gives 300000.
            this.ttl = TimeUnit.MILLISECONDS.convert(count, timeUnit);
            return this;
        }

        public Builder<T> shouldDoDefaultRetry(boolean shouldDoDefaultRetry) {
            this.shouldDoDefaultRetry = shouldDoDefaultRetry;
            return this;
        }

        /**
         * Only start() calls this; a null listener leaves the builder unchanged.
         */
        private Builder<T> withListener(@Nullable final OnResponseListener<T> listener) {
            if (listener == null) {
                return this;
            }

            // add defaults
            listener.addDefaultErrorHandlers(internetConnectivityAlertDialogEvent, unknownErrorAlertDialogEvent);

            // Added ahead of the default handlers: an InvalidCSResponseHandler receives the status
            // code and raw body, and its result is returned, but only when a network response
            // exists; any other listener has onError() called and false returned.
            listener.addHandlerFirst(listener instanceof OnResponseListener.InvalidCSResponseHandler ? new VolleyErrorHandler() {
                @Override
                public boolean handleError(VolleyError error) {
                    if (error == null) {
                        return false;
                    }
                    if (error.networkResponse == null) {
                        return false;
                    }
                    return ((OnResponseListener.InvalidCSResponseHandler) listener).onError(error.networkResponse.statusCode, new String(error.networkResponse.data));
                }
            } : new VolleyErrorHandler() {
                @Override
                public boolean handleError(VolleyError error) {
                    listener.onError();
                    return false;
                }
            });
            this.listener = listener;
            return this;
        }

        /**
         * The subject is settled with onSuccess in both cases, so errors arrive as an error
         * Response value rather than as a Single error.
         */
        public Single<com.lanlevan.fetchlib.data.network.interfaces.Response<T>> start(Network network) {
            withListener(new OnResponseListener<T>() {
                @Override
                public void onResponse(T model) {
                    subject.onSuccess(com.lanlevan.fetchlib.data.network.interfaces.Response.ResponseFactory.success(model));
                }

                @Override
                public void onError() {
                    subject.onSuccess(com.lanlevan.fetchlib.data.network.interfaces.Response.ResponseFactory.error());
                }
            });

            // Gson is created here, so withDeserializer calls after start() do not affect this
            // request.
            network.performNetworkRequest(
                    new SingleGsonRequest<>(
                            method, url, clazz, body, headers, ttl, listener,
                            gsonBuilder.create(), tokenRepository, headerFactory,
                            shouldDoDefaultRetry
                    ), false
            );
            // Returned before the network call finishes; subscribers get the value when the
            // listener fires.
            return subject;
        }
    }

    /**
     * Extension of default retry policy to also do necessary work for Auth processing
     */
    private static class AuthEnabledRetryPolicy extends ExponentialBackoffRetryPolicy {
        /**
         * Allows one token refresh per request; a second AuthFailureError ends retries.
         */
        private boolean hasPerformedRefresh = false;
        @NonNull
        private final SingleGsonRequest request;
        @NonNull
        private final TokenRepository tokenRepository;
        @NonNull
        private final boolean shouldDoDefaultRetry;

        AuthEnabledRetryPolicy(@NonNull SingleGsonRequest request, @NonNull TokenRepository tokenRepository, boolean shouldDoDefaultRetry) {
            // Uses the same backoff argument, 2, as the plain policy chosen when no repository is
            // given.
            super(2);
            this.request = request;
            this.tokenRepository = tokenRepository;
            this.shouldDoDefaultRetry = shouldDoDefaultRetry;
        }

        AuthEnabledRetryPolicy(@NonNull SingleGsonRequest request, @NonNull TokenRepository tokenRepository) {
            this(request, tokenRepository, true);
        }

        /**
         * Under Volley's RetryPolicy contract, a throw stops retrying and delivers the error, and
         * a normal return lets another attempt run.
         */
        @Override
        public void retry(VolleyError error) throws VolleyError {
            if (!(error instanceof AuthFailureError)) {
                if (shouldDoDefaultRetry) {
                    super.retry(error);
                } else {
                    // With default retry off, non-auth failures end at once without backoff.
                    throw error;
                }
                return;
            }

            // The order matters: the listener interception and custom-message checks throw before
            // checkAuthError uses up the single refresh.
            checkInvalidCSError(error);
            checkCustomMessageError(error);
            checkAuthError(error);
        }

        private void checkInvalidCSError(VolleyError error) throws VolleyError {
            if (request.getListener() instanceof OnResponseListener.InvalidCSResponseHandler) {
                if (((OnResponseListener.InvalidCSResponseHandler) request.getListener()).interceptsError(error)) {
                    // The listener claimed this error, so it is delivered rather than retried.
                    throw error;
                }
            }
        }

        private void checkCustomMessageError(VolleyError error) throws VolleyError {
            FetchServiceErrorResponseBody responseBody = FetchServiceErrorResponseBody.parse(error.networkResponse);
            if(responseBody.isCustomMessage()) {
                // A custom message from the service is passed on to the caller instead of
                // triggering a refresh.
                throw error;
            }
        }

        private void checkAuthError(VolleyError error) throws VolleyError {
            if (hasPerformedRefresh) {
                AuthFailureError authFailureError = new AuthFailureError("Second attempt at refresh, throwing", error);
                throw authFailureError;
            }
            // Set before the refresh attempt, so a failed refresh also counts as the one allowed
            // attempt.
            hasPerformedRefresh = true;

            // The failed authenticated exchange is reported now, because a successful retry
            // replaces it with its own report.
            notifyRequestComplete(request, error.networkResponse, bodyToString(error.networkResponse));

            try {
                // Any exception here, whatever its type, takes the logout path below.
                tokenRepository.createTokensWithRefresh(request.getTokens().getAccessToken());
                request.setTokens(tokenRepository.getTokens());
            } catch (Exception e) {
                AuthFailureError authFailureError = new AuthFailureError("Unable to perform refresh", e);

                // Forced logout is announced, and the request is cancelled so Volley delivers
                // nothing further for it; the thrown error then ends retries.
                EventBus.getDefault().post(new UserForcedLogOutEvent(authFailureError));
                request.cancel();
                Crashlytics.log("Unable to perform refresh");
                throw authFailureError;
            }
        }
    }
}
