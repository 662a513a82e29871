/*
 * Builds POST request builders for the token endpoints: email login, external token exchange and
 * refresh. Each one starts from a shared base builder from GsonRequestBuilderFactory, typed to
 * AuthTokens with basic authentication, then adds a path. Callers such as TokenRepository attach a
 * listener and call build.
 */
package com.lanlevan.fetchlib.data.network.token;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Factory which generates {@link GsonRequest.Builder< AuthTokens >} for different auth methods
 */
public class TokenRequestsFactory {

    @NonNull
    final GsonRequestBuilderFactory requestFactory;

    @Inject
    public TokenRequestsFactory(@NonNull GsonRequestBuilderFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    public GsonRequest.Builder<AuthTokens> emailRequest(String email, String password) {
        // Capacity 2 fits the two fields, and the map is passed on as the request body.
        Map<String, String> params = new HashMap<>(2);
        params.put("email", email);
        params.put("password", password);

        return buildBaseGsonRequestBuilder()
                .withUrl("/api/auth/token")
                .withBody(params);
    }

    public GsonRequest.Builder<AuthTokens> createTokensWithFacebook(String facebookToken) {
        // The token is appended to the path as it is, with no encoding.
        return buildBaseGsonRequestBuilder()
                .withUrl("/api/auth/token/facebook/" + facebookToken);
    }

    public GsonRequest.Builder<AuthTokens> refreshRequest(String refreshToken) {
        // The refresh token travels in the path, not in the body.
        return buildBaseGsonRequestBuilder()
                .withUrl("/api/auth/token/refresh/" + refreshToken);
    }

    private GsonRequest.Builder<AuthTokens> buildBaseGsonRequestBuilder() {
        // Every builder here starts from this one, so a change to the method or the auth header
        // applies to all three endpoints.
        return requestFactory.newRequest(AuthTokens.class)
                .withMethod(Request.Method.POST)
                .withBasicAuthentication(); // use basic header for operations on token
    }

}
