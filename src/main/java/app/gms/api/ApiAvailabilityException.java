/*
 * An exception that carries a map from API keys to their availability and turns it into a message
 * on request. getMessage walks the map once, labelling each entry and choosing between an
 * all-unavailable and a partly-unavailable summary.
 */
package app.gms.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.ApiKey;

import app.boost.ui3.Availability;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ApiAvailabilityException extends Exception {
    public final ArrayMap availabilityMap;

    public ApiAvailabilityException(@NonNull ArrayMap availabilityMap) {
        this.availabilityMap = availabilityMap;
    }

    @Override
    @NonNull
    public final String getMessage() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Starts true and stays true only while every entry is unavailable, so an empty map also
        // gets the None wording.
        boolean noneAvailable = true;
        for (Object key : this.availabilityMap.keySet()) {
            ApiKey<?> apiKey = (ApiKey<?>) key;
            Availability availability = (Availability) this.availabilityMap.get(apiKey);
            // A key mapped to null makes this throw.
            Intrinsics.checkNotNull(availability);
            noneAvailable &= !availability.isAvailable();
            arrayList.add(apiKey.zaa() + ": " + availability);
        }
        StringBuilder sb = new StringBuilder();
        // For example, one available and one unavailable key give the Some wording, followed by
        // both entries joined with "; ".
        if (noneAvailable) {
            sb.append("None of the queried APIs are available. ");
        } else {
            sb.append("Some of the queried APIs are unavailable. ");
        }
        sb.append(TextUtils.join("; ", arrayList));
        return sb.toString();
    }
}
