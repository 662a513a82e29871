/*
 * Immutable pair of an integer user id and a token string that converts to and from a JSON object
 * with the keys "uid" and "access_token". create and toJSONObject form the round trip used when
 * the pair is stored as text. Equality and hashing look only at the token.
 */
package com.microblink;

import android.support.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AccessToken holds the user id and the access token used for authentication.
 */
public final class AccessToken {
    private static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String UID_KEY = "uid";

    private final int uid;
    private final String token;

    /**
     * Creates instance of the {@link AccessToken}
     * @param uid integer user id
     * @param token string access token
     */
    public AccessToken(int uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    /**
     * Reads both keys with getInt and getString, so a missing key or a non-numeric uid throws
     * JSONException rather than producing a partial token.
     */
    static AccessToken create(@NonNull JSONObject jsonObject) throws JSONException {
        final int uid = jsonObject.getInt(UID_KEY);
        final String token = jsonObject.getString(ACCESS_TOKEN_KEY);

        return new AccessToken(uid, token);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AccessToken that = (AccessToken) o;

        // The uid is not compared, so tokens (1, "abc") and (2, "abc") are equal; hashCode agrees
        // with this by hashing the token alone.
        return token != null ? token.equals(that.token) : that.token == null;
    }

    @Override
    public final int hashCode() {
        return token != null ? token.hashCode() : 0;
    }

    final JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonObject.put(AccessToken.ACCESS_TOKEN_KEY, token());
        jsonObject.put(AccessToken.UID_KEY, uid());

        return jsonObject;
    }

    @Override
    public final String toString() {
        return "AccessToken{" +
                "uid=" + uid +
                ", token='" + token + '\'' +
                '}';
    }

    @SuppressWarnings("WeakerAccess")
    public final String token() {
        return token;
    }

    @SuppressWarnings("WeakerAccess")
    public final int uid() {
        return uid;
    }
}
