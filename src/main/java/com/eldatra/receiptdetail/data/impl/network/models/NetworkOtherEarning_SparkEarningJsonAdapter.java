/*
 * Converts NetworkOtherEarning.SparkEarning to and from a JSON object of six strings and a nested
 * NetworkSparksCard, which is handled by an adapter obtained from Moshi. description,
 * impressionAnalyticName, onClickAnalyticName and sparksCard are required, and a null read for any
 * of them is rejected. subDescription, imageUrl and deeplink may be null or missing. fromJson
 * collects fields in any order, checks the required ones once the object is closed, and then
 * builds the instance. toJson writes all seven names in a fixed order.
 */
package com.eldatra.receiptdetail.data.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class NetworkOtherEarning_SparkEarningJsonAdapter extends JsonAdapter {
    /**
     * Shared by the three required string fields; fromJson rejects any null it returns.
     */
    public final JsonAdapter<String> descriptionAdapter;
    public final JsonAdapter<NetworkSparksCard> sparksCardAdapter;
    public final JsonReader.Options options;
    /**
     * Shared by the three optional string fields; a null it returns is stored as is.
     */
    public final JsonAdapter<String> subDescriptionAdapter;

    public NetworkOtherEarning_SparkEarningJsonAdapter(Moshi moshi) {
        super();
        // Each name's position in this list is the case number used in fromJson, so reordering the
        // list means the switch must change with it.
        this.options = JsonReader.Options.of("description", "subDescription", "imageUrl", "deeplink", "impressionAnalyticName", "onClickAnalyticName", "sparksCard");
        this.descriptionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
        this.subDescriptionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subDescription");
        this.sparksCardAdapter = moshi.adapter(NetworkSparksCard.class, EmptySet.INSTANCE, "sparksCard");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String description = null;
        String subDescription = null;
        String imageUrl = null;
        String deeplink = null;
        String impressionAnalyticName = null;
        String onClickAnalyticName = null;
        NetworkSparksCard sparksCard = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    description = this.descriptionAdapter.fromJson(reader);
                    if (description == null) {
                        // An explicit JSON null for a required field fails at once, before the
                        // rest of the object is read.
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    continue;
                }
                case 1: {
                    // There is no null check here or for imageUrl and deeplink, so an explicit
                    // JSON null and a missing key both leave the field null.
                    subDescription = this.subDescriptionAdapter.fromJson(reader);
                    continue;
                }
                case 2: {
                    imageUrl = this.subDescriptionAdapter.fromJson(reader);
                    continue;
                }
                case 3: {
                    deeplink = this.subDescriptionAdapter.fromJson(reader);
                    continue;
                }
                case 4: {
                    impressionAnalyticName = this.descriptionAdapter.fromJson(reader);
                    if (impressionAnalyticName == null) {
                        throw Util.unexpectedNull("impressionAnalyticName", "impressionAnalyticName", reader);
                    }
                    continue;
                }
                case 5: {
                    onClickAnalyticName = this.descriptionAdapter.fromJson(reader);
                    if (onClickAnalyticName == null) {
                        throw Util.unexpectedNull("onClickAnalyticName", "onClickAnalyticName", reader);
                    }
                    continue;
                }
                case 6: {
                    sparksCard = this.sparksCardAdapter.fromJson(reader);
                    if (sparksCard == null) {
                        throw Util.unexpectedNull("sparksCard", "sparksCard", reader);
                    }
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        // Required fields missing from the object are reported in this order; for example,
        // {"description":"x"} passes the first check and fails on impressionAnalyticName.
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (impressionAnalyticName == null) {
            throw Util.missingProperty("impressionAnalyticName", "impressionAnalyticName", reader);
        }
        if (onClickAnalyticName == null) {
            throw Util.missingProperty("onClickAnalyticName", "onClickAnalyticName", reader);
        }
        if (sparksCard == null) {
            throw Util.missingProperty("sparksCard", "sparksCard", reader);
        }
        // The arguments follow the constructor's parameter order, which matches the order of the
        // option list.
        return new NetworkOtherEarning.SparkEarning(description, subDescription, imageUrl, deeplink, impressionAnalyticName, onClickAnalyticName, sparksCard);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkOtherEarning.SparkEarning value_ = (NetworkOtherEarning.SparkEarning) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null instance throws here; the message points to nullSafe(), which lets callers write
        // JSON null instead.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("description");
        this.descriptionAdapter.toJson(writer, value_.description);
        writer.name("subDescription");
        // Optional fields are written even when null; how a null is written is left to the
        // subDescription adapter and the writer.
        this.subDescriptionAdapter.toJson(writer, value_.subDescription);
        writer.name("imageUrl");
        this.subDescriptionAdapter.toJson(writer, value_.imageUrl);
        writer.name("deeplink");
        this.subDescriptionAdapter.toJson(writer, value_.deeplink);
        writer.name("impressionAnalyticName");
        this.descriptionAdapter.toJson(writer, value_.impressionAnalyticName);
        writer.name("onClickAnalyticName");
        this.descriptionAdapter.toJson(writer, value_.onClickAnalyticName);
        writer.name("sparksCard");
        this.sparksCardAdapter.toJson(writer, value_.sparksCard);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOtherEarning.SparkEarning)";
    }
}
