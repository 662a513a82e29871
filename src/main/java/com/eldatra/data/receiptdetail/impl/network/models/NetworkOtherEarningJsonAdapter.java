/*
 * Reads and writes NetworkOtherEarning as a JSON object whose seven keys share the field names.
 * fromJson walks the object once and dispatches each key, by its index in options, to one of three
 * delegate adapters. Only after the object closes does it check that description and pointsCard
 * were present. toJson writes all seven keys in a fixed order, and the delegates are built once in
 * the constructor and reused on every call.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkOtherEarningJsonAdapter extends JsonAdapter {
    /**
     * Used only for description, the one string that must not be null; every other string field
     * goes through subDescriptionAdapter.
     */
    public final JsonAdapter<String> descriptionAdapter;
    public final JsonAdapter<NetworkPointCard> pointsCardAdapter;
    /**
     * The position of a name in this list is its case label in fromJson, from 0 for description
     * through 6 for onClickAnalyticName.
     */
    public final JsonReader.Options options = JsonReader.Options.of("description", "subDescription", "imageUrl", "pointsCard", "deeplink", "impressionAnalyticName", "onClickAnalyticName");
    public final JsonAdapter<String> subDescriptionAdapter;

    public NetworkOtherEarningJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> cls = String.class;
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        this.descriptionAdapter = moshi.adapter(cls, emptySet, "description");
        this.subDescriptionAdapter = moshi.adapter(String.class, emptySet, "subDescription");
        this.pointsCardAdapter = moshi.adapter(NetworkPointCard.class, emptySet, "pointsCard");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String description = null;
        String subDescription = null;
        String imageUrl = null;
        NetworkPointCard pointsCard = null;
        String deeplink = null;
        String impressionAnalyticName = null;
        String onClickAnalyticName = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys not in options are skipped together with their value, so extra fields in
                // the JSON do not break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // description and pointsCard reject an explicit JSON null at once; the other
                    // fields accept null and keep it.
                    description = this.descriptionAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 1:
                    // A repeated key overwrites the earlier value, and an optional key that never
                    // appears leaves null.
                    subDescription = this.subDescriptionAdapter.fromJson(reader);
                    break;
                case 2:
                    imageUrl = this.subDescriptionAdapter.fromJson(reader);
                    break;
                case 3:
                    // The nested object is parsed by the adapter Moshi supplies for
                    // NetworkPointCard, which enforces that type's own required keys.
                    pointsCard = this.pointsCardAdapter.fromJson(reader);
                    if (pointsCard == null) {
                        throw Util.unexpectedNull("pointsCard", "pointsCard", reader);
                    }
                    break;
                case 4:
                    deeplink = this.subDescriptionAdapter.fromJson(reader);
                    break;
                case 5:
                    impressionAnalyticName = this.subDescriptionAdapter.fromJson(reader);
                    break;
                case 6:
                    onClickAnalyticName = this.subDescriptionAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // description is checked before pointsCard, so an object lacking both reports description
        // as missing. Example: {"description":"Scan","pointsCard":{...}} yields an entry with that
        // description, the parsed card and the other five fields null.
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        } else if (pointsCard != null) {
            return new NetworkOtherEarning(description, subDescription, imageUrl, pointsCard, deeplink, impressionAnalyticName, onClickAnalyticName);
        } else {
            throw Util.missingProperty("pointsCard", "pointsCard", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkOtherEarning networkOtherEarning = (NetworkOtherEarning) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null NetworkOtherEarning is rejected rather than written as JSON null.
        Objects.requireNonNull(networkOtherEarning, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("description");
        // Every key is written even when its value is null; how a null string is emitted is left
        // to the string adapter and the writer.
        this.descriptionAdapter.toJson(writer, networkOtherEarning.description);
        writer.name("subDescription");
        this.subDescriptionAdapter.toJson(writer, networkOtherEarning.subDescription);
        writer.name("imageUrl");
        this.subDescriptionAdapter.toJson(writer, networkOtherEarning.imageUrl);
        writer.name("pointsCard");
        this.pointsCardAdapter.toJson(writer, networkOtherEarning.pointsCard);
        writer.name("deeplink");
        this.subDescriptionAdapter.toJson(writer, networkOtherEarning.deeplink);
        writer.name("impressionAnalyticName");
        this.subDescriptionAdapter.toJson(writer, networkOtherEarning.impressionAnalyticName);
        writer.name("onClickAnalyticName");
        this.subDescriptionAdapter.toJson(writer, networkOtherEarning.onClickAnalyticName);
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOtherEarning)";
    }
}
