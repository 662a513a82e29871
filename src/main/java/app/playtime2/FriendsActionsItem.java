/*
 * Routes an HTTP response to a response handler according to whether it succeeded and how its body
 * begins. A failed response passes its error to the handler's a and then calls f0_2.c with false.
 * A successful body starting with "{" goes to d as a JSONObject, one starting with "[" goes to c
 * as a JSONArray, and any other body goes to b as a string, after which f0_2.c is called with
 * true. A null body or unparsable JSON also hands an error to a but then throws
 * HttpStatusException, so f0_2.c is never reached on those paths.
 */
package app.playtime2;

import android.content.Context;

import app.report.CoroutineUtils;
import app.report.ErrorResponse;
import app.report.HttpRequest;
import app.report.HttpResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FriendsActionsItem implements io.privonor.sdk.internal.s_2.a_2 {
    public final io.privonor.sdk.internal.f0_2 tracker;
    public final Context context;
    public final HttpRequest request;

    public FriendsActionsItem(io.privonor.sdk.internal.f0_2 tracker, Context context, HttpRequest request) {
        this.tracker = tracker;
        this.context = context;
        this.request = request;
    }

    public final void a(HttpResponse response, io.privonor.sdk.internal.j_2 userActionsResponseHandler) {
        // Throws NullPointerException here when tracker is null, before any handler method runs.
        tracker.getClass();
        boolean success = response.isSuccessful();
        Context context = this.context;
        HttpRequest request = this.request;
        ErrorResponse error = response.error;
        if (!success) {
            userActionsResponseHandler.a(error);
            io.privonor.sdk.internal.f0_2.c(context, request, false);
        } else {
            String result = response.body;
            if (result == null) {
                // Falls back to status 0 when the response has no error object.
                int code = error != null ? error.code : 0;
                userActionsResponseHandler.a(error);
                throw new HttpStatusException("result == null", code, error);
            }
            try {
                // Only the first character is checked, so a body with leading whitespace such as "
                // {}" falls through to b as a plain string.
                if (result.startsWith("{")) {
                    userActionsResponseHandler.d(new JSONObject(result));
                } else if (result.startsWith("[")) {
                    userActionsResponseHandler.c(new JSONArray(result));
                } else {
                    userActionsResponseHandler.b(result);
                }
            } catch (JSONException e2) {
                // The error message is the fixed prefix followed by the raw body text.
                ErrorResponse error2 = new ErrorResponse(CoroutineUtils.combineStrings("Error parsing JSON response ", result), e2, 805);
                userActionsResponseHandler.a(error2);
                throw new HttpStatusException(805, error2);
            }
            io.privonor.sdk.internal.f0_2.c(context, request, true);
        }
    }
}
