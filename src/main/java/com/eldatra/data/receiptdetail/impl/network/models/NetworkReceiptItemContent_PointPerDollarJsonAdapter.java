package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;

import checks.Checks;

import collections.EmptySetValue;

import json.AdapterRegistry;
import json.ValueAdapter;
import json.ValueReader;
import json.ValueWriter;

import jsonutil.JsonErrors;

/**
 * Reads and writes a points-per-dollar item. "description" and "pointsCard" are required and
 * non-null, while "subDescription", "imageUrl" and "deeplink" may be absent or null.
 */
public final class NetworkReceiptItemContent_PointPerDollarJsonAdapter extends ValueAdapter<NetworkReceiptItemContent.PointPerDollar> {

    public final ValueAdapter<String> stringAdapter;

    public final ValueAdapter<String> nullableStringAdapter;

    public final ValueAdapter<NetworkPointCard> pointsCardAdapter;

    public final ValueReader.KeyOptions options;

    public NetworkReceiptItemContent_PointPerDollarJsonAdapter(AdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        // The indexes 0 to 4 checked in read follow this order: description, subDescription,
        // imageUrl, pointsCard, deeplink.
        this.options = ValueReader.KeyOptions.of("description", "subDescription", "imageUrl", "pointsCard", "deeplink");
        this.stringAdapter = moshi.adapter(String.class, EmptySetValue.INSTANCE, "description");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySetValue.INSTANCE, "subDescription");
        this.pointsCardAdapter = moshi.adapter(NetworkPointCard.class, EmptySetValue.INSTANCE, "pointsCard");
    }

    @Override
    public final NetworkReceiptItemContent.PointPerDollar read(ValueReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str2 = null;
        String str3 = null;
        String str4 = null;
        NetworkPointCard networkPointCard = null;
        String str5 = null;
        while (reader.hasNext()) {
            // Each nested test peels off one index in turn. Index 4 is "deeplink", and any index
            // outside 0 to 4 is ignored.
            int i2 = reader.selectKey(this.options);
            if (i2 != -1) {
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                if (i2 == 4)
                                    str5 = this.nullableStringAdapter.read(reader);
                                continue;
                            }
                            networkPointCard = this.pointsCardAdapter.read(reader);
                            // Unlike in the offer adapters, "pointsCard" is mandatory here, so an
                            // explicit null is rejected.
                            if (networkPointCard == null)
                                throw JsonErrors.unexpectedNull("pointsCard", "pointsCard", reader);
                            continue;
                        }
                        str4 = this.nullableStringAdapter.read(reader);
                        continue;
                    }
                    str3 = this.nullableStringAdapter.read(reader);
                    continue;
                }
                str2 = this.stringAdapter.read(reader);
                if (str2 == null)
                    throw JsonErrors.unexpectedNull("description", "description", reader);
                continue;
            }
            // unknown key: skip both the name and its value
            reader.skipKey();
            reader.skipValue();
        }
        reader.endObject();
        // Both required keys must have been seen; otherwise a missing-property error is raised
        // after the object has been fully consumed.
        if (str2 == null)
            throw JsonErrors.missingProperty("description", "description", reader);
        if (networkPointCard == null)
            throw JsonErrors.missingProperty("pointsCard", "pointsCard", reader);
        NetworkReceiptItemContent.PointPerDollar pointPerDollar = new NetworkReceiptItemContent.PointPerDollar(str2, str3, str4, networkPointCard, str5);
        return pointPerDollar;
    }

    @Override
    public final void write(ValueWriter writer, NetworkReceiptItemContent.PointPerDollar value_) throws IOException {
        Checks.checkNotNullParameter(writer, "writer");
        // Writing a null value is rejected; nullable output has to come from a wrapping adapter.
        if (value_ != null) {
            writer.beginObject();
            writer.name("description");
            this.stringAdapter.write(writer, value_.description);
            writer.name("subDescription");
            this.nullableStringAdapter.write(writer, value_.subDescription);
            writer.name("imageUrl");
            this.nullableStringAdapter.write(writer, value_.imageUrl);
            writer.name("pointsCard");
            this.pointsCardAdapter.write(writer, value_.pointsCard);
            writer.name("deeplink");
            this.nullableStringAdapter.write(writer, value_.deeplink);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("GeneratedJsonAdapter(");
        sb2.append("NetworkReceiptItemContent.PointPerDollar");
        sb2.append(')');
        return sb2.toString();
    }
}
