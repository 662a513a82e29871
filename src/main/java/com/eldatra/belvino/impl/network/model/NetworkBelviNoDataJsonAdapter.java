/*
 * Converts between JSON objects and NetworkBelviNoData with Moshi. The constructor obtains one
 * String adapter and one List<String> adapter from the Moshi instance. fromJson matches each key
 * against options and buffers values in locals. Only after endObject does it check that all seven
 * arrived, and then it calls the data constructor. toJson writes the same seven keys in a fixed
 * order and uses "offers" for offerIds, so fromJson can read its output back.
 */
package com.eldatra.belvino.impl.network.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes NetworkBelviNoData. Unknown keys are skipped; a present null or any
 * absent field throws, so every field is effectively required.
 */
public final class NetworkBelviNoDataJsonAdapter extends JsonAdapter {
    /**
     * The index order here is the contract with the switch in fromJson: "id" is 0 and "offers" is
     * 6, so inserting or reordering a name shifts every case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "address", "city", "retailerId",
            "storeName", "storeLogo", "offers");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> offersIdsAdapter;

    public NetworkBelviNoDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringType = String.class;
        kotlin.collections.EmptySet noAnnotations = kotlin.collections.EmptySet.INSTANCE;
        // The third argument names the field for Moshi's lookup. The one String adapter obtained
        // here is then reused for all six String fields.
        stringAdapter = moshi.adapter(stringType, noAnnotations, "id");
        offersIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations,
                "offerIds");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String address = null;
        String city = null;
        String retailerId = null;
        String storeName = null;
        String storeLogo = null;
        List<String> offerIds = null;
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for an unknown key, which is skipped
            // together with its value. A repeated known key overwrites the earlier value.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    if (id == null) {
                        // unexpectedNull takes the property name first and the JSON key second. In
                        // this adapter the two differ only for offerIds, whose key is "offers".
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
                    city = stringAdapter.fromJson(reader);
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader);
                    }
                    break;
                case 3:
                    retailerId = stringAdapter.fromJson(reader);
                    if (retailerId == null) {
                        throw Util.unexpectedNull("retailerId", "retailerId", reader);
                    }
                    break;
                case 4:
                    storeName = stringAdapter.fromJson(reader);
                    if (storeName == null) {
                        throw Util.unexpectedNull("storeName", "storeName", reader);
                    }
                    break;
                case 5:
                    storeLogo = stringAdapter.fromJson(reader);
                    if (storeLogo == null) {
                        throw Util.unexpectedNull("storeLogo", "storeLogo", reader);
                    }
                    continue;
                case 6:
                    offerIds = offersIdsAdapter.fromJson(reader);
                    if (offerIds == null) {
                        throw Util.unexpectedNull("offerIds", "offers", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // Missing fields are checked only after endObject, once every key has had a chance to
        // appear. They are tested in declaration order, so an empty object {} reports id.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (address == null) {
            throw Util.missingProperty("address", "address", reader);
        }
        if (city == null) {
            throw Util.missingProperty("city", "city", reader);
        }
        if (retailerId == null) {
            throw Util.missingProperty("retailerId", "retailerId", reader);
        }
        if (storeName == null) {
            throw Util.missingProperty("storeName", "storeName", reader);
        }
        if (storeLogo == null) {
            throw Util.missingProperty("storeLogo", "storeLogo", reader);
        }
        if (offerIds == null) {
            throw Util.missingProperty("offerIds", "offers", reader);
        }
        return new NetworkBelviNoData(id, address, city, retailerId, storeName, storeLogo, offerIds);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null check. A null value passes the cast and is then rejected
        // by requireNonNull, so nullable values need the nullSafe wrapper that the message names.
        NetworkBelviNoData data = (NetworkBelviNoData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, data.id);
        writer.name("address");
        stringAdapter.toJson(writer, data.address);
        writer.name("city");
        stringAdapter.toJson(writer, data.city);
        writer.name("retailerId");
        stringAdapter.toJson(writer, data.retailerId);
        writer.name("storeName");
        stringAdapter.toJson(writer, data.storeName);
        writer.name("storeLogo");
        stringAdapter.toJson(writer, data.storeLogo);
        // The key "offers" mirrors the @Json name and option 6, so the written JSON reads back
        // into offerIds.
        writer.name("offers");
        offersIdsAdapter.toJson(writer, data.offerIds);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkBelviNoData)";
    }
}
