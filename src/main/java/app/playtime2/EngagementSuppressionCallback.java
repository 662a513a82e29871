/*
 * Handles the reply to a request for the engagement suppression list. A JSON object reply has its
 * EngagementSuppressed array read into a set of package names, which is passed to
 * RewardDatabase.markPartnerAppsNotified. Error, raw string and JSON array replies are only
 * logged.
 */
package app.playtime2;

import android.content.Context;

import app.report.ErrorResponse;
import io.privonor.sdk.internal.j_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EngagementSuppressionCallback extends j_2 {


    /**
     * Context used for the database update; the constructor's first context goes to the superclass
     * instead.
     */
    public final Context context;

    public EngagementSuppressionCallback(Context ctx, Context context) {
        super(ctx);
        this.context = context;
    }

    @Override
    public final void a(final ErrorResponse errorResponse) {
        // The HTTP code is put into the message of a FriendsSectionItem built with the response,
        // and that item is logged as the cause.
        Logger.warnWithCause("PrivonorBackend",
                "Network error while retrieving PIR Engagement Suppression list",
                new FriendsSectionItem("A server error occurred (HTTP "
                        + errorResponse.errorCode + ")", errorResponse));
    }

    @Override
    public final void b(final String response) {
        Logger.warnMessage("PrivonorBackend", "Received a raw string response \""
                + response + "\" where a JSON object was expected");
    }

    @Override
    public final void c(final JSONArray response) {
        Logger.warnMessage("PrivonorBackend", "Received a JSON array response \""
                + response + "\" where a JSON object was expected");
    }

    @Override
    public final void d(final JSONObject response) {
        try {
            Logger.debug("PrivonorBackend", "JSONObject " + response);
            // Parsing never throws here, because it falls back to an empty set. The catch covers
            // the database call, which runs even when the set is empty.
            Set<String> engagementSupressionList = parseEngagementSuppressionResponse(response);
            RewardDatabase.markPartnerAppsNotified(context, engagementSupressionList);
        } catch (final Exception e) {
            Logger.warnWithCause("PrivonorBackend", "Exception while parsing PIR Engagement Suppression list Response.", e);
        }
    }

    private Set<String> parseEngagementSuppressionResponse(final JSONObject response) {
        Set<String> engagementSupressionPackages;
        try {
            // A missing key and a non-array value both give null from optJSONArray, and so an
            // empty set. Duplicates collapse, so ["a","b","a"] gives {a, b}. If any element fails
            // getString, the whole list is replaced by an empty set.
            final JSONArray engagementSuppressionResponse = response.optJSONArray("EngagementSuppressed");
            if (engagementSuppressionResponse != null) {
                engagementSupressionPackages = new HashSet<>();
                int appsCount = engagementSuppressionResponse.length();

                for (int i = 0; i < appsCount; i++) {
                    String engagementSuppressionPackage = engagementSuppressionResponse.getString(i);
                    engagementSupressionPackages.add(engagementSuppressionPackage);
                }
            } else {
                engagementSupressionPackages = Collections.emptySet();
            }
        } catch (Exception e) {
            Logger.warnWithCause("Playtime", "Exception in parsing old Advance Rewarded Packages", e);
            engagementSupressionPackages = Collections.emptySet();
        }
        return engagementSupressionPackages;
    }
}
