/*
 * Converts ClaimMilestoneResponse to and from JSON with Moshi. fromJson reads one object and
 * matches each name against five options, storing each value in a local that stays null until that
 * property is seen. Unknown names are skipped. Once the object closes, it requires all five
 * properties and builds the response. toJson writes the same five names in the same order, with
 * loyaltyId standing for the club id. Value parsing and writing are delegated to string, DateTime
 * and int adapters taken from the Moshi instance at construction.
 */
package com.lanlevan.lanlevan.clubs.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class ClaimMilestoneResponseJsonAdapter extends JsonAdapter {
    /**
     * Index order is what fromJson dispatches on: 0 loyaltyId into clubId, 1 pointsAwardedDate, 2
     * pointsAwarded, 3 pointReceiptId, 4 stageDescription.
     */
    public final JsonReader.Options options = JsonReader.Options.of("loyaltyId", "pointsAwardedDate", "pointsAwarded", "pointReceiptId",
            "stageDescription");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<DateTime> dateAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public ClaimMilestoneResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        // One string adapter serves the club id, the receipt id and the stage description.
        stringAdapter = moshi.adapter(stringClass, emptySet, "clubId");
        this.dateAdapter = moshi.adapter(DateTime.class, emptySet, "pointsAwardedDate");
        intAdapter = moshi.adapter(int.class, emptySet, "pointsAwarded");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null means not yet seen; pointsAwarded is boxed so that it can carry that state too.
        Integer pointsAwarded = null;
        String clubId = null;
        DateTime pointsAwardedDate = null;
        String pointReceiptId = null;
        String stageDescription = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                // The nested tests dispatch on index 0 to 4; each branch reads one value, rejects
                // an explicit JSON null at once, and goes on to the next name.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    continue;
                                }
                                stageDescription = stringAdapter.fromJson(reader);
                                if (stageDescription == null) {
                                    throw Util.unexpectedNull("stageDescription", "stageDescription", reader);
                                }
                                continue;
                            }
                            pointReceiptId = stringAdapter.fromJson(reader);
                            if (pointReceiptId == null) {
                                throw Util.unexpectedNull("pointReceiptId", "pointReceiptId", reader);
                            }
                            continue;
                        }
                        pointsAwarded = intAdapter.fromJson(reader);
                        if (pointsAwarded == null) {
                            throw Util.unexpectedNull("pointsAwarded", "pointsAwarded", reader);
                        }
                        continue;
                    }
                    pointsAwardedDate = dateAdapter.fromJson(reader);
                    if (pointsAwardedDate == null) {
                        throw Util.unexpectedNull("pointsAwardedDate", "pointsAwardedDate", reader);
                    }
                    continue;
                }
                // Index 0 is the JSON name loyaltyId stored as clubId, so errors report both the
                // property name and the JSON name.
                clubId = stringAdapter.fromJson(reader);
                if (clubId == null) {
                    throw Util.unexpectedNull("clubId", "loyaltyId", reader);
                }
                continue;
            }
            // Unknown name: skip it together with its value.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Checks run in the order clubId, date, points, receipt id, stage description, so for an
        // object missing both pointsAwarded and stageDescription the error names pointsAwarded. A
        // repeated name just overwrites the earlier value.
        if (clubId == null) {
            throw Util.missingProperty("clubId", "loyaltyId", reader);
        }
        if (pointsAwardedDate == null) {
            throw Util.missingProperty("pointsAwardedDate", "pointsAwardedDate", reader);
        }
        if (pointsAwarded == null) {
            throw Util.missingProperty("pointsAwarded", "pointsAwarded", reader);
        }
        // Unboxed only after the null check above, so this cannot throw a NullPointerException.
        int intValue = pointsAwarded;
        if (pointReceiptId == null) {
            throw Util.missingProperty("pointReceiptId", "pointReceiptId", reader);
        }
        if (stageDescription == null) {
            throw Util.missingProperty("stageDescription", "stageDescription", reader);
        }
        return new ClaimMilestoneResponse(clubId, pointsAwardedDate, intValue, pointReceiptId, stageDescription);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o1) throws IOException {
        ClaimMilestoneResponse response = (ClaimMilestoneResponse) o1;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is rejected before anything is written, so no partial object is emitted.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Writes loyaltyId, not clubId, so the output reads back through fromJson.
        writer.name("loyaltyId");
        stringAdapter.toJson(writer, response.clubId);
        writer.name("pointsAwardedDate");
        dateAdapter.toJson(writer, response.pointsAwardedDate);
        writer.name("pointsAwarded");
        JsonAdapter<Integer> intAdapter = this.intAdapter;
        // Writes the awarded points, then the name of the next property.
        jsonwrite.JsonWrites.writeIntAndName(response.pointsAwarded, intAdapter, writer, "pointReceiptId");
        // The name pointReceiptId was already written by the helper call above, so only the value
        // goes here.
        stringAdapter.toJson(writer, response.pointReceiptId);
        writer.name("stageDescription");
        stringAdapter.toJson(writer, response.stageDescription);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ClaimMilestoneResponse)";
    }
}
