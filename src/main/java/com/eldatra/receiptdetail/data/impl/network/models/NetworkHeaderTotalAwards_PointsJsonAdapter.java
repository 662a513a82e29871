/*
 * Reads and writes Points as a JSON object with the single required key totalPoints. fromJson
 * skips any other key together with its value, keeps the last totalPoints it sees, and builds the
 * object only after the closing brace. toJson writes only that key.
 */
package com.eldatra.receiptdetail.data.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkHeaderTotalAwards_PointsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("totalPoints");
    public final JsonAdapter<Integer> intAdapter;

    public NetworkHeaderTotalAwards_PointsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "totalPoints");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer totalPoints = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // A JSON null for totalPoints fails at once with unexpectedNull, not later as a
                // missing property.
                if (index == 0 && (totalPoints = this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("totalPoints", "totalPoints", reader);
                }
            } else {
                reader.skipName();
                // The whole value is skipped, so nested objects or arrays under unknown keys are
                // passed over as well.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"other":true} never sets the local, so the method falls through and throws
        // missingProperty naming totalPoints.
        if (totalPoints != null) {
            return new NetworkHeaderTotalAwards.Points(totalPoints.intValue());
        }
        throw Util.missingProperty("totalPoints", "totalPoints", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkHeaderTotalAwards.Points points = (NetworkHeaderTotalAwards.Points) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; wrap the adapter in nullSafe() where a null Points must be
        // written.
        Objects.requireNonNull(points, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("totalPoints");
        this.intAdapter.toJson(writer, points.totalPoints);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkHeaderTotalAwards.Points)";
    }
}
