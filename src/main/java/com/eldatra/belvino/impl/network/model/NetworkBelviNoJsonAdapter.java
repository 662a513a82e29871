/*
 * Converts between JSON objects and NetworkBelviNo with Moshi adapters for String, double and int,
 * obtained once in the constructor. fromJson matches keys against options and stores each value in
 * a local. After endObject it verifies all nine, unboxes the numbers and constructs the object.
 * toJson writes the nine keys in declaration order and uses "retailerID" for retailerId, so
 * fromJson can read its own output.
 */
package com.eldatra.belvino.impl.network.model;

import e0.AdapterWriters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes NetworkBelviNo. All nine fields are required; the numeric fields are
 * gathered as boxed values so null can mean "not seen yet".
 */
public final class NetworkBelviNoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("id", "address", "distance", "state",
            "storeName", "retailerID", "storeLogo", "offerCount", "brandCount");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public NetworkBelviNoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringType = String.class;
        kotlin.collections.EmptySet noAnnotations = kotlin.collections.EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(stringType, noAnnotations, "id");
        // double.class and int.class request Moshi's primitive adapters, and the values they read
        // are held in the boxed locals of fromJson.
        doubleAdapter = moshi.adapter(double.class, noAnnotations, "distance");
        intAdapter = moshi.adapter(int.class, noAnnotations, "offerCount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer brandCount = null;
        Integer offerCount = null;
        Double distance = null;
        String id = null;
        String address = null;
        String state = null;
        String storeName = null;
        String retailerId = null;
        String storeLogo = null;
        while (reader.hasNext()) {
            // An unknown key (-1) is skipped with its value, and a key seen twice keeps its last
            // value. For example, {"id":"a","distance":1.5,"extra":true,...} stores distance as
            // 1.5 and discards extra.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    address = stringAdapter.fromJson(reader);
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader);
                    }
                    break;
                case 2:
                    distance = doubleAdapter.fromJson(reader);
                    if (distance == null) {
                        throw Util.unexpectedNull("distance", "distance", reader);
                    }
                    break;
                case 3:
                    state = stringAdapter.fromJson(reader);
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader);
                    }
                    continue;
                case 4:
                    storeName = stringAdapter.fromJson(reader);
                    if (storeName == null) {
                        throw Util.unexpectedNull("storeName", "storeName", reader);
                    }
                    break;
                case 5:
                    retailerId = stringAdapter.fromJson(reader);
                    if (retailerId == null) {
                        // The error passes the property name retailerId and the JSON key
                        // retailerID, so the message can show both spellings.
                        throw Util.unexpectedNull("retailerId", "retailerID", reader);
                    }
                    break;
                case 6:
                    storeLogo = stringAdapter.fromJson(reader);
                    if (storeLogo == null) {
                        throw Util.unexpectedNull("storeLogo", "storeLogo", reader);
                    }
                    break;
                case 7:
                    offerCount = intAdapter.fromJson(reader);
                    if (offerCount == null) {
                        throw Util.unexpectedNull("offerCount", "offerCount", reader);
                    }
                    break;
                case 8:
                    brandCount = intAdapter.fromJson(reader);
                    if (brandCount == null) {
                        throw Util.unexpectedNull("brandCount", "brandCount", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // After the object closes, fields are checked in declaration order. An object holding only
        // id fails on address first.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (address == null) {
            throw Util.missingProperty("address", "address", reader);
        }
        if (distance == null) {
            throw Util.missingProperty("distance", "distance", reader);
        }
        // Unboxing happens only after the null check. Unboxing a null Double would throw
        // NullPointerException instead of the descriptive missingProperty error. The same holds
        // for the two counts below.
        double distanceValue = distance;
        if (state == null) {
            throw Util.missingProperty("state", "state", reader);
        }
        if (storeName == null) {
            throw Util.missingProperty("storeName", "storeName", reader);
        }
        if (retailerId == null) {
            throw Util.missingProperty("retailerId", "retailerID", reader);
        }
        if (storeLogo == null) {
            throw Util.missingProperty("storeLogo", "storeLogo", reader);
        }
        if (offerCount == null) {
            throw Util.missingProperty("offerCount", "offerCount", reader);
        }
        int offerCountValue = offerCount;
        if (brandCount == null) {
            throw Util.missingProperty("brandCount", "brandCount", reader);
        }
        int brandCountValue = brandCount;
        return new NetworkBelviNo(id, address, distanceValue, state, storeName, retailerId, storeLogo,
                offerCountValue, brandCountValue);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value passes the cast and is then rejected by requireNonNull.
        NetworkBelviNo location = (NetworkBelviNo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(location, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, location.id);
        writer.name("address");
        stringAdapter.toJson(writer, location.address);
        writer.name("distance");
        doubleAdapter.toJson(writer, location.distance);
        writer.name("state");
        stringAdapter.toJson(writer, location.state);
        writer.name("storeName");
        stringAdapter.toJson(writer, location.storeName);
        // Written as "retailerID" so the output matches option 5 and reads back through fromJson.
        writer.name("retailerID");
        stringAdapter.toJson(writer, location.retailerId);
        writer.name("storeLogo");
        stringAdapter.toJson(writer, location.storeLogo);
        writer.name("offerCount");
        // writes the offer count, then the "brandCount" name
        AdapterWriters.writeThenName(location.offerCount, intAdapter, writer, "brandCount");
        // writes the brand count and closes the object
        jf.AdapterFinishers.writeAndEndObject(location.brandCount, intAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkBelviNo)";
    }
}
