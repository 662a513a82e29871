/*
 * Converts PointsAndSparks to and from a JSON object with the keys totalPoints, totalSparks and
 * pointsEarnedFromSparks. fromJson reads the keys in any order into local holders and checks the
 * two required ints only after the object closes. toJson writes all three keys in a fixed order.
 * The positions 0, 1 and 2 in the Options table are the indexes that selectName returns, so the
 * branch numbers in fromJson must follow that order.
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

public final class NetworkHeaderTotalAwards_PointsAndSparksJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("totalPoints", "totalSparks", "pointsEarnedFromSparks");
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;

    public NetworkHeaderTotalAwards_PointsAndSparksJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        // Integer.TYPE asks Moshi for the primitive int adapter, which both required counts share.
        // The optional count uses the boxed Integer adapter, which accepts JSON null.
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "totalPoints");
        this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "pointsEarnedFromSparks");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer totalPoints = null;
        Integer totalSparks = null;
        Integer pointsEarnedFromSparks = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // There is no null check here: a count that is absent or null leaves
                            // the local as null, and the object is still built.
                            pointsEarnedFromSparks = this.nullableIntAdapter.fromJson(reader);
                        }
                    } else if ((totalSparks = this.intAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("totalSparks", "totalSparks", reader);
                    }
                } else if ((totalPoints = this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("totalPoints", "totalPoints", reader);
                }
            } else {
                // Index -1 means the key is not in the table. The key and its whole value are
                // skipped, so an extra field such as "bonus":1 is ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // totalPoints is checked first, so when both required keys are missing the error names
        // totalPoints. Example: {"totalPoints":5} gets past this check and then fails with
        // missingProperty for totalSparks.
        if (totalPoints == null) {
            throw Util.missingProperty("totalPoints", "totalPoints", reader);
        } else if (totalSparks != null) {
            return new NetworkHeaderTotalAwards.PointsAndSparks(totalPoints.intValue(), totalSparks.intValue(), pointsEarnedFromSparks);
        } else {
            throw Util.missingProperty("totalSparks", "totalSparks", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkHeaderTotalAwards.PointsAndSparks pointsAndSparks = (NetworkHeaderTotalAwards.PointsAndSparks) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null value, with a hint to wrap the adapter in nullSafe() where null must be
        // written.
        Objects.requireNonNull(pointsAndSparks, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("totalPoints");
        this.intAdapter.toJson(writer, pointsAndSparks.totalPoints);
        writer.name("totalSparks");
        this.intAdapter.toJson(writer, pointsAndSparks.totalSparks);
        writer.name("pointsEarnedFromSparks");
        // A null count goes through the nullable adapter as JSON null. Whether the key is kept
        // depends on the writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, pointsAndSparks.pointsEarnedFromSparks);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkHeaderTotalAwards.PointsAndSparks)";
    }
}
