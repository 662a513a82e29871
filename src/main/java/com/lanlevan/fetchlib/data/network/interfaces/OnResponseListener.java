/*
 * Base class for Volley callbacks that adds an ordered chain of error handlers. Successful
 * responses go straight to onResponse. onErrorResponse offers each error to the handlers in list
 * order, stops at the first one that returns true, and logs and throws if none does.
 * addDefaultErrorHandlers appends the standard handlers, addHandlerFirst places custom handlers
 * ahead of them, and the nested subclasses supply ready-made callbacks.
 */
package com.lanlevan.fetchlib.data.network.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.data.network.requests.utils.FetchServiceErrorResponseBody;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.events.UnknownNetworkErrorEvent;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public abstract class OnResponseListener<T> implements com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener {
    /**
     * Handlers are tried in order from position 0; the first one that handles the error stops the search.
     */
    private final LinkedList<VolleyErrorHandler> errorHandlers = new LinkedList<>();

    @Override
    public abstract void onResponse(T response);

    @Override
    public final void onErrorResponse(VolleyError error) {

        // With an empty list, or with no catch-all handler in it, any error that no handler
        // accepts ends in the exception below.
        for (VolleyErrorHandler handler : errorHandlers) {
            if (handler.handleError(error)) {
                return;
            }

        }

        String errorMessage = "Unable to find error handler capable of handling " + error;
        if (error.networkResponse != null && error.networkResponse.data != null) {
            errorMessage += " with response " + new String(error.networkResponse.data);
        }
        Timber.wtf(error, errorMessage);
        throw new IllegalStateException(errorMessage);
    }

    /**
     * Appends to the end of the list, so handlers already placed with addHandlerFirst still run
     * first. A null argument skips its handler, and the server-message handler is always added.
     * The catch-all accepts every error, so nothing appended after it ever runs. A second call
     * with the same arguments adds duplicates that the first set always shadows.
     */
    public void addDefaultErrorHandlers(final AlertDialogEvent internetConnectivityAlertDialogEvent, final AlertDialogEvent unknownErrorAlertDialogEvent) {
        if (internetConnectivityAlertDialogEvent != null) {
            errorHandlers.add(new VolleyErrorHandler() {
                @Override
                public boolean handleError(VolleyError error) {
                    // Connection failures, general network failures and timeouts all lead to the
                    // same connectivity dialog event.
                    if (error instanceof NoConnectionError || error instanceof NetworkError || error instanceof TimeoutError) {
                        Timber.d(error, "Network error");
                        EventBus.getDefault().post(internetConnectivityAlertDialogEvent);
                        return true;
                    }
                    return false;
                }
            });
        }

        // shows the server's own message when the error body carries one
        errorHandlers.add(new VolleyErrorHandler() {
            @Override
            public boolean handleError(VolleyError error) {
                // A dialog is shown only when the parsed body is flagged as a custom message; any
                // other error falls through to the next handler.
                FetchServiceErrorResponseBody fetchServiceError = FetchServiceErrorResponseBody.parse(error.networkResponse);
                if (fetchServiceError.isCustomMessage()) {
                    Timber.d(error, "CustomMessage error");
                    EventBus.getDefault().post(new AlertDialogEvent(R.string.server_error_title, fetchServiceError.getMessage(), R.string.server_error_button));
                    return true;
                }
                return false;
            }
        });

        if (unknownErrorAlertDialogEvent != null) {
            // This catch-all returns true for every error, so it ends the search. It posts an
            // UnknownNetworkErrorEvent carrying the error before it posts the dialog event.
            errorHandlers.addLast(new VolleyErrorHandler() {
                @Override
                public boolean handleError(VolleyError error) {
                    EventBus.getDefault().post(new UnknownNetworkErrorEvent(error));
                    EventBus.getDefault().post(unknownErrorAlertDialogEvent);
                    return true;
                }
            });
        }
    }

    /**
     * Each call goes to the front: adding A and then B runs B, then A, then the defaults.
     */
    public OnResponseListener addHandlerFirst(VolleyErrorHandler errorHandler) {
        errorHandlers.addFirst(errorHandler);
        return this;
    }

    /**
     * onErrorResponse never calls this. In this class, InvalidCSResponseHandler.onError(int,
     * String) calls it when no rule matches.
     */
    public abstract void onError();

    public static abstract class OnSuccessListener<T> extends OnResponseListener<T> {
        @Override
        public void onError() {
        }
    }

    /**
     * Matches errors against parallel arrays, where statusCodes[i] pairs with the regular
     * expression messages[i], and reports the matching index i. Without a Gson instance, as with
     * the no-argument constructor, no error ever matches.
     */
    public static abstract class InvalidCSResponseHandler<T> extends OnResponseListener<T> {
        @Nullable
        private final Gson gson;
        @NonNull
        private final int[] statusCodes;
        @NonNull
        private final String[] messages;

        public InvalidCSResponseHandler() {
            this(null, new int[0], new String[0]);
        }

        /**
         * Takes another handler's settings, or empty ones when that handler is null. The arrays
         * are shared with that handler, not cloned.
         */
        public InvalidCSResponseHandler(@Nullable InvalidCSResponseHandler invalidCSResponseHandler) {
            this(
                    invalidCSResponseHandler != null ? invalidCSResponseHandler.getGson() : null,
                    invalidCSResponseHandler == null ? new int[0] : invalidCSResponseHandler.getStatusCodes(),
                    invalidCSResponseHandler == null ? new String[0] : invalidCSResponseHandler.getMessages()
            );
        }

        public InvalidCSResponseHandler(@Nullable Gson gson, @NonNull int[] statusCodes, @NonNull String[] messages) {
            this.gson = gson;
            this.statusCodes = statusCodes;
            this.messages = messages;
            // The check runs after the fields are assigned, but a mismatch still aborts
            // construction, so every instance has arrays of equal length.
            if (statusCodes.length != messages.length) {
                throw new IllegalArgumentException("params must be the same length");
            }
        }

        public final boolean onError(int code, String message) {
            if (gson != null) {
                ConsumerServiceError consumerServiceError;
                try {
                    consumerServiceError = gson.fromJson(message, ConsumerServiceError.class);
                } catch (JsonParseException e) {
                    consumerServiceError = null;
                }
                // The message is replaced by the "message" field of the JSON body and may become
                // null if that field is JSON null or the body cannot be parsed.
                message = consumerServiceError != null ? consumerServiceError.getMessage() : null;

                for (int i = 0; i < statusCodes.length; i++) {
                    // String.matches requires the whole message to match. With statusCodes {409}
                    // and messages {"Card.*"}, code 409 with the message "Card expired" calls
                    // onError(0) and returns true. Code 400, or the message "Bad card", does not
                    // match.
                    if (code == statusCodes[i] && message != null && message.matches(messages[i])) {
                        onError(i);
                        return true;
                    }
                }
            }
            // Reached when there is no Gson instance or no rule matches: the no-argument callback
            // runs, and the method returns false.
            onError();
            return false;
        }

        /**
         * Only reports whether a rule matches the error's own status code and body, and calls no
         * callback. Unlike onError(int, String), it does not catch a JsonParseException from the
         * body, so the exception reaches the caller.
         */
        public final boolean interceptsError(VolleyError volleyError) {
            if (gson != null && volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                // Needs a non-null networkResponse with data; a connection error without a
                // response is not intercepted.
                String message = gson.fromJson(new String(volleyError.networkResponse.data), ConsumerServiceError.class).getMessage();

                for (int i = 0; i < statusCodes.length; i++) {
                    if (volleyError.networkResponse.statusCode == statusCodes[i] && message != null && message.matches(messages[i])) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Receives the index of the matching rule, not the status code.
         */
        public abstract void onError(int viewToShow);

        @Override
        public void onError() {
        }

        @Override
        public void onResponse(T response) {

        }

        private class ConsumerServiceError {
            private String message = "";

            public String getMessage() {
                return message;
            }
        }

        public int[] getStatusCodes() {
            return statusCodes;
        }

        public String[] getMessages() {
            return messages;
        }

        public Gson getGson() {
            return gson;
        }
    }


    /**
     * onComplete runs from onResponse and from onError(). Because onErrorResponse only consults
     * the handlers, a failure reaches onComplete only when something calls onError().
     */
    public static abstract class OnCompleteListener<T> extends OnResponseListener<T> {
        @Override
        public void onResponse(T response) {
            onComplete();
        }

        @Override
        public void onError() {
            onComplete();
        }

        /**
         * this is called regardless of success or failure.
         */
        public abstract void onComplete();
    }
}
