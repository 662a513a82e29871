/*
 * Converts NetworkHeader to and from JSON with Moshi, using the wire names headerStyle,
 * totalPoints and totalPrice. fromJson matches keys through options into nullable locals and
 * rejects an explicit null for any required field as it is read. After the object ends it checks
 * that each required field was present and then calls the constructor. storeImageUrl alone may be
 * absent or null. toJson writes all six keys in a fixed order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import intwriting.IntValueWriter;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkHeaderJsonAdapter extends JsonAdapter {

    /**
     * The order sets the indexes that the switch in fromJson uses, and the entries are wire names,
     * not field names; for example "totalPrice" is 5 and fills total.
     */
    public final JsonReader.Options options = JsonReader.Options.of("headerStyle", "totalPoints", "storeName", "storeImageUrl", "checkoutDate", "totalPrice");

    public final JsonAdapter<LocalDateTime> checkoutDateAdapter;

    public final JsonAdapter<Integer> pointsAdapter;

    public final JsonAdapter<NetworkHeader.HeaderStyle> styleAdapter;

    public final JsonAdapter<String> storeImageUrlAdapter;

    public final JsonAdapter<String> storeNameAdapter;

    public final JsonAdapter<Float> totalAdapter;

    public NetworkHeaderJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The third argument is the field name that Moshi puts in error messages from that
        // adapter.
        this.styleAdapter = moshi.adapter(NetworkHeader.HeaderStyle.class, EmptySet.INSTANCE, "style");
        this.pointsAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "points");
        this.storeNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "storeName");
        this.storeImageUrlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "storeImageUrl");
        this.checkoutDateAdapter = moshi.adapter(LocalDateTime.class, EmptySet.INSTANCE, "checkoutDate");
        this.totalAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "total");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Locals start as null to mark keys not yet seen. The boxed Float and Integer let an
        // absent number be told apart from zero.
        Float total = null;
        String storeImageUrl = null;

        String storeName = null;
        LocalDateTime checkoutDate = null;
        NetworkHeader.HeaderStyle style = null;
        Integer points = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped along with their values, and a repeated known key
                // overwrites the earlier value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    style = this.styleAdapter.fromJson(reader);
                    if (style == null) {
                        // Errors name both the field and its JSON key, for example style and
                        // headerStyle, so messages point at the wire name.
                        throw Util.unexpectedNull("style", "headerStyle", reader);
                    }
                    break;
                case 1:
                    points = this.pointsAdapter.fromJson(reader);
                    if (points == null) {
                        throw Util.unexpectedNull("points", "totalPoints", reader);
                    }
                    break;
                case 2:
                    storeName = this.storeNameAdapter.fromJson(reader);
                    if (storeName == null) {
                        throw Util.unexpectedNull("storeName", "storeName", reader);
                    }
                    break;
                case 3:
                    // There is no null check, so an explicit null and an absent key both leave
                    // storeImageUrl null.
                    storeImageUrl = this.storeImageUrlAdapter.fromJson(reader);
                    break;
                case 4:
                    checkoutDate = this.checkoutDateAdapter.fromJson(reader);
                    if (checkoutDate == null) {
                        throw Util.unexpectedNull("checkoutDate", "checkoutDate", reader);
                    }
                    break;
                case 5:
                    total = this.totalAdapter.fromJson(reader);
                    if (total == null) {
                        throw Util.unexpectedNull("total", "totalPrice", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in the order headerStyle, totalPoints, storeName,
        // checkoutDate, totalPrice, so only the first missing one is reported.
        if (style == null) {
            throw Util.missingProperty("style", "headerStyle", reader);
        }
        if (points == null) {
            throw Util.missingProperty("points", "totalPoints", reader);
        }
        int pointsValue = points.intValue();
        if (storeName == null) {
            throw Util.missingProperty("storeName", "storeName", reader);
        }
        if (checkoutDate == null) {
            throw Util.missingProperty("checkoutDate", "checkoutDate", reader);
        }
        // The totalPrice check is folded into the return. The header is built only when total was
        // read; otherwise the throw below runs.
        if (total != null) {
            return new NetworkHeader(style, pointsValue, storeName, storeImageUrl, checkoutDate, total.floatValue());
        }
        throw Util.missingProperty("total", "totalPrice", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkHeader networkHeader = (NetworkHeader) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null header with NullPointerException. Wrap the adapter with nullSafe() for
        // nullable values.
        Objects.requireNonNull(networkHeader, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("headerStyle");
        this.styleAdapter.toJson(writer, networkHeader.style);
        writer.name("totalPoints");
        // writeThenName is also handed the next key, "storeName", so the following line writes the
        // store name value without its own writer.name call.
        IntValueWriter.writeThenName(networkHeader.points, this.pointsAdapter, writer, "storeName");
        this.storeNameAdapter.toJson(writer, networkHeader.storeName);
        writer.name("storeImageUrl");
        this.storeImageUrlAdapter.toJson(writer, networkHeader.storeImageUrl);
        writer.name("checkoutDate");
        this.checkoutDateAdapter.toJson(writer, networkHeader.checkoutDate);
        writer.name("totalPrice");
        // Unlike points, total is boxed with Float.valueOf and written directly through
        // totalAdapter.
        this.totalAdapter.toJson(writer, Float.valueOf(networkHeader.total));
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(NetworkHeader)";
    }
}
