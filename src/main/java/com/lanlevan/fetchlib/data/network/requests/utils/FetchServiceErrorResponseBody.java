package com.lanlevan.fetchlib.data.network.requests.utils;

import android.util.Log;

import com.android.volley.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the body of an error response from a Fetch Service
 *
 */
public class FetchServiceErrorResponseBody {

    private static final String LOGTAG = "ConsumerServiceError";

    /**
     * Empty when the body could not be parsed, so callers need no null check.
     */
    private final String message;
    private final boolean isCustomMessage;

    FetchServiceErrorResponseBody(String message, boolean isCustomMessage) {
        this.message = message;
        this.isCustomMessage = isCustomMessage;
    }

    public boolean isCustomMessage() {
        return isCustomMessage;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Proxy for a body with no error. Rather than return null objects.
     *
     * @return proxy for a error response body with no error.
     */
    static FetchServiceErrorResponseBody nullProxy() {
        // An empty message with isCustomMessage false means the caller should fall back to its own
        // generic text.
        return new FetchServiceErrorResponseBody("", false);
    }

    public static FetchServiceErrorResponseBody parse(NetworkResponse networkResponse) {
        if (networkResponse != null && networkResponse.data != null) {
            // Decoded with the platform default charset, since no charset from the response
            // headers is applied.
            return parse(new String(networkResponse.data));
        } else {
            return nullProxy();
        }
    }

    /**
     * Unmarshals a JSON error response body. Not using GSON because the error response can
     * vary in structure so its largely useless anyways.
     *
     * @param errorResponseBody the raw JSON error response body
     * @return an object representing the error response body
     */
    public static FetchServiceErrorResponseBody parse(String errorResponseBody) {
        FetchServiceErrorResponseBody errorResponse;
        try {
            JSONObject jsonBody = new JSONObject(errorResponseBody);

            // Two body shapes are accepted: "error"/"message" and "errorCode"/"displayMessage". A
            // body with neither code key fails in getString and falls through to the null proxy.
            String errorKey = jsonBody.has("error") ? "error" : "errorCode";
            String codeValue = jsonBody.getString(errorKey);
            // Either code spelling marks the message as meant to be shown to the user as is.
            boolean isCustomMessage = codeValue.equals("CUSTOM_MESSAGE") || codeValue.equals("CustomMessageError");

            String messageKey = jsonBody.has("message") ? "message" : "displayMessage";
            String message = jsonBody.getString(messageKey);

            errorResponse = new FetchServiceErrorResponseBody(message, isCustomMessage);
        } catch (JSONException e) {
            Log.e(LOGTAG, e.getMessage());
            errorResponse = nullProxy();
        }
        return errorResponse;
    }

}
