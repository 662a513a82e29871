package com.lanlevan.fetchlib.data.network.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Responsible for performing operations on auth tokens
 */
public class TokenRepository {

    @NonNull
    final FetchLibDBHelper fetchLibDBHelper;
    @NonNull
    final TokenRequestsFactory tokenRequestsFactory;
    @NonNull
    final Network network;

    /**
     * The write lock serializes token replacement and refresh. Read locks guard lazy loading from
     * the database.
     */
    private final ReentrantReadWriteLock lock;

    /**
     * A null value means not yet loaded or no tokens. getTokens retries the database read while it
     * stays null.
     */
    @Nullable
    private AuthTokens authTokens;

    @Inject
    public TokenRepository(@NonNull Network network,
                           @NonNull FetchLibDBHelper fetchLibDBHelper,
                           @NonNull TokenRequestsFactory tokenRequestsFactory) {
        this.fetchLibDBHelper = fetchLibDBHelper;
        this.tokenRequestsFactory = tokenRequestsFactory;
        this.network = network;
        lock = new ReentrantReadWriteLock();
    }

    /**
     * Wraps the LoginWithEmail network call up with a Listener to Set and Store the request response
     *
     * @param email              The email to pass to the network call
     * @param password           The password to pass to the network call
     * @param responseListener   Listeners for the success of the request
     * @return Returns the enqueued request
     */
    public GsonRequest<AuthTokens> createTokensWithEmail(String email, String password, final OnResponseListener<Void> responseListener) {
        GsonRequest<AuthTokens> gsonRequest = tokenRequestsFactory.emailRequest(email, password)
                .withListener(new OnResponseListener<AuthTokens>() {
                    @Override
                    public void onResponse(AuthTokens list) {
                        // Tokens are stored before the caller is notified, so the listener already
                        // sees the new session.
                        setTokens(list);
                        // The caller only learns of success here; the tokens themselves are not
                        // passed to it.
                        if (responseListener != null) responseListener.onResponse(null);
                    }

                    @Override
                    public void onError() {
                        if (responseListener != null) responseListener.onError();
                    }
                }).build();
        return network.performNetworkRequest(gsonRequest);
    }

    /**
     * Wraps the Create Tokens With Facebook network call up with a Listener to Set and Store the request response
     *
     * @param facebookToken      The Facebook Token to pass to the network calls
     * @param responseListener   Listeners for the success of the request
     * @return Returns the enqueued request
     */
    public GsonRequest<AuthTokens> createTokensWithFacebook(String facebookToken, final OnResponseListener<AuthTokens> responseListener) {
        GsonRequest<AuthTokens> gsonRequest = tokenRequestsFactory.createTokensWithFacebook(facebookToken).withListener(new OnResponseListener<AuthTokens>() {
            @Override
            public void onResponse(AuthTokens response) {
                // Tokens are stored before this listener runs, and it also receives the tokens
                // themselves.
                setTokens(response);
                if (responseListener != null) {
                    responseListener.onResponse(response);
                }
            }

            @Override
            public void onError() {
                if (responseListener != null) {
                    responseListener.onError();
                }
            }
        }).build();
        return network.performNetworkRequest(gsonRequest);
    }

    /**
     * Attempts to acquire a new token by calling the Token Refresh Endpoint
     * If the original token is still the most recently stored, it is removed and a new token will be
     * stored.  Otherwise this call does nothing.
     *
     * @param accessToken The original token the failed request was on
     * @throws AuthFailureError if the refresh fails
     */
    public void createTokensWithRefresh(String accessToken) throws AuthFailureError {
        // A null accessToken throws NullPointerException here when tokens exist.
        AuthTokens authTokens = getTokens();
        // Tokens already differ from the failed request's, so another thread has refreshed and
        // nothing is left to do.
        if (authTokens != null && !accessToken.equals(authTokens.getAccessToken())) {
            // Exit early before obtaining lock
            return;
        }

        lock.writeLock().lock();
        try {
            // Tokens are re-read under the write lock because another thread may have refreshed or
            // cleared them while this one waited.
            AuthTokens latestTokens = getTokens();
            if (latestTokens == null) {
                // Clearing tokens on another thread while waiting for lock
                return;
            }

            // If the snapshot was null and tokens later appeared, equals fails and no refresh
            // happens.
            if (latestTokens.equals(authTokens)) {
                // This thread has the most recent tokens and should refresh
                // If a refresh has already succeeded, this thread will coalesce and not perform a second refresh
                AuthTokens newTokens = doRefresh(latestTokens.getRefreshToken());
                // Refresh failure throws AuthFailureError before this line, leaving the old tokens
                // stored.
                setTokens(newTokens);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Attempts to acquire a new token by calling the Token Refresh Endpoint
     * This method should not be called. See createTokensWithRefresh for a threading safe refresh method
     *
     * @param refreshToken the refresh token to use
     * @return The new tokens
     */
    protected AuthTokens doRefresh(String refreshToken) throws AuthFailureError {
        // Guards the rule that only createTokensWithRefresh, while holding the write lock, may
        // call this, so concurrent refreshes coalesce.
        if (!lock.isWriteLocked()) {
            throw new IllegalStateException("tokenLock must be write locked to perform refresh");
        }

        // Generate the request for obtaining a token
        GsonRequest<AuthTokens> gsonRequest = tokenRequestsFactory.refreshRequest(refreshToken).build();
        try {
            // BasicNetwork is not the same network used by the application which
            // have to bypass the network request interceptor.
            NetworkResponse response = new BasicNetwork(new HurlStack()).performRequest(gsonRequest);

            // Parse the result
            Response<AuthTokens> resp = gsonRequest.parseNetworkResponse(response);
            if (resp.result == null) {
                // Any failure, including this one, is wrapped as AuthFailureError below.
                throw new Exception("Expected tokens but received: " + (response == null ? "null" : new String(response.data)));
            }

            return resp.result;
        } catch (Exception e) {
            // Throw an error on bad tokens
            Timber.d("TokenRepository", "Unable to performAction refresh with Exception", e);
            throw new AuthFailureError("Unable to performAction refresh with Exception", e);
        }
    }

    @Nullable
    public String getUserId() {
        final AuthTokens tokens = getTokens();
        if (tokens == null) {
            return null;
        } else {
            return tokens.getUserId();
        }
    }

    /**
     * Gets the Current Tokens
     *
     * @return current tokens or null if no tokens
     */
    @Nullable
    public AuthTokens getTokens() {
        // Write then happens under a read lock, so two readers may both load from the database.
        // Both store the same stored value.
        lock.readLock().lock();
        try {
            if (authTokens == null) {
                // A null from the database leaves the field null, so the next call queries again.
                authTokens = fetchLibDBHelper.getTokens();
            }
            return authTokens;
        } finally {
            lock.readLock().unlock();
        }
    }

    public void removeTokens() {
        // Clearing also goes through the database write, so the stored tokens are removed as well.
        setTokens(null);
    }

    /**
     * Persists New Token and updates memory
     *
     * @param authTokens authTokens to persist
     */
    public void setTokens(@Nullable AuthTokens authTokens) {
        lock.writeLock().lock();
        try {
            // The database is written before memory, so a throwing write leaves the in-memory
            // tokens unchanged.
            fetchLibDBHelper.writeTokens(authTokens);
            this.authTokens = authTokens;
        } finally {
            lock.writeLock().unlock();
        }
    }

}
