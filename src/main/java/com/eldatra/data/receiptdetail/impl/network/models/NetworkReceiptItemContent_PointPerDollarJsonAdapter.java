/*
 * Reads and writes NetworkReceiptItemContent.PointPerDollar as a JSON object through Moshi. The
 * constructor builds the key table and three delegate adapters. fromJson sends each key by its
 * table index through a chain of if tests. It requires description and pointsCard and lets the
 * three other strings through without a null check. toJson emits the five keys in table order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class NetworkReceiptItemContent_PointPerDollarJsonAdapter extends JsonAdapter<NetworkReceiptItemContent.PointPerDollar> {

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<NetworkPointCard> pointsCardAdapter;

    public final JsonReader.KeyOptions options;

    public NetworkReceiptItemContent_PointPerDollarJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is description and index 4 is deeplink. The nested if chain in fromJson tests
        // these numbers, so the two must change together.
        this.options = JsonReader.KeyOptions.of("description", "subDescription", "imageUrl", "pointsCard", "deeplink");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subDescription");
        this.pointsCardAdapter = moshi.adapter(NetworkPointCard.class, EmptySet.INSTANCE, "pointsCard");
    }

    /**
     * The nested tests act as a switch: 0 to 4 each assign one local and continue, and only -1
     * reaches the skip at the bottom of the loop. A repeated key overwrites its earlier value.
     */
    @Override
    public final NetworkReceiptItemContent.PointPerDollar fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str2 = null;
        String str3 = null;
        String str4 = null;
        NetworkPointCard networkPointCard = null;
        String str5 = null;
        while (reader.hasNext()) {
            int i2 = reader.selectName(this.options);
            if (i2 != -1) {
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                if (i2 == 4)
                                    str5 = this.nullableStringAdapter.fromJson(reader);
                                continue;
                            }
                            networkPointCard = this.pointsCardAdapter.fromJson(reader);
                            // Unlike the three optional strings, pointsCard may not be an explicit
                            // JSON null.
                            if (networkPointCard == null)
                                throw Util.unexpectedNull("pointsCard", "pointsCard", reader);
                            continue;
                        }
                        str4 = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    str3 = this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                str2 = this.stringAdapter.fromJson(reader);
                if (str2 == null)
                    throw Util.unexpectedNull("description", "description", reader);
                continue;
            }
            // unknown key: skip both the name and its value
            reader.skipKey();
            reader.skipValue();
        }
        reader.endObject();
        // Missing required keys are found only after the object closes. Example:
        // {"description":"d"} reads fully and then fails on pointsCard.
        if (str2 == null)
            throw Util.missingProperty("description", "description", reader);
        if (networkPointCard == null)
            throw Util.missingProperty("pointsCard", "pointsCard", reader);
        NetworkReceiptItemContent.PointPerDollar pointPerDollar = new NetworkReceiptItemContent.PointPerDollar(str2, str3, str4, networkPointCard, str5);
        return pointPerDollar;
    }

    /**
     * Null optional strings go through the nullable adapter, so their pairs may be dropped by a
     * writer with serializeNulls off. A null PointPerDollar throws unless the adapter is wrapped
     * with nullSafe.
     */
    @Override
    public final void toJson(JsonWriter writer, NetworkReceiptItemContent.PointPerDollar value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("description");
            this.stringAdapter.toJson(writer, value_.description);
            writer.name("subDescription");
            this.nullableStringAdapter.toJson(writer, value_.subDescription);
            writer.name("imageUrl");
            this.nullableStringAdapter.toJson(writer, value_.imageUrl);
            writer.name("pointsCard");
            this.pointsCardAdapter.toJson(writer, value_.pointsCard);
            writer.name("deeplink");
            this.nullableStringAdapter.toJson(writer, value_.deeplink);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Returns a fixed label naming the target type.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("GeneratedJsonAdapter(");
        sb2.append("NetworkReceiptItemContent.PointPerDollar");
        sb2.append(')');
        return sb2.toString();
    }
}
