/*
 * Reads and writes NetworkMagazineRedemption as a flat JSON object with ten named fields, using
 * Moshi. The constructor resolves one delegate adapter per field type. fromJson fills local slots
 * as names arrive in any order, then validates the required ones and builds the object. toJson
 * writes all ten names in a fixed order. id, redemptionDate, title, listImage and pointsCost must
 * be present and non-null, while the other five strings may be null or absent.
 */
package com.eldatra.data.rewards.impl.network.models;

import jsonio.IntJsonWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

import dates.RedemptionDate;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMagazineRedemptionJsonAdapter extends JsonAdapter<NetworkMagazineRedemption> {
    /**
     * The positions 0 to 9 in this list are the case labels in fromJson. Reordering or inserting a
     * name here means renumbering those cases to match.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "redemptionDate", "title", "description", "legal", "listImage", "pointsCost", "term", "issues", "price");
    public final JsonAdapter<NetworkImage> listImageAdapter;
    /**
     * Both string adapters come from String.class with no qualifiers. Which strings may be null is
     * decided only by the checks fromJson performs after each read.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> pointsCostAdapter;
    public final JsonAdapter<RedemptionDate> redemptionDateAdapter;
    public final JsonAdapter<String> stringAdapter;

    public NetworkMagazineRedemptionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<? extends Annotation> set = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, set, "id");
        this.redemptionDateAdapter = moshi.adapter(RedemptionDate.class, set, "redemptionDate");
        this.nullableStringAdapter = moshi.adapter(String.class, set, "description");
        this.listImageAdapter = moshi.adapter(NetworkImage.class, set, "listImage");
        // Integer.TYPE requests the primitive int adapter. Its result lands in a boxed Integer
        // slot so that null can mean "not seen yet".
        this.pointsCostAdapter = moshi.adapter(Integer.TYPE, set, "pointsCost");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkMagazineRedemption)";
    }

    @Override
    public final NetworkMagazineRedemption fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        RedemptionDate redemptionDate = null;
        String title = null;
        String description = null;
        String legal = null;
        NetworkImage networkImage = null;
        // This stays boxed until construction, where intValue() unboxes it. The missing check
        // below must therefore run before that call.
        Integer pointsCost = null;
        String term = null;
        String issues = null;
        String price = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // Names outside the options are skipped with their values, so unknown fields do
                // not fail the parse.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A required field read as JSON null throws here immediately, naming the field
                    // and the reader's path. An absent field is instead caught after endObject.
                    id = this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 1:
                    redemptionDate = this.redemptionDateAdapter.fromJson(jsonReader);
                    if (redemptionDate == null) {
                        throw Util.unexpectedNull("redemptionDate", "redemptionDate", jsonReader);
                    }
                    break;
                case 2:
                    title = this.stringAdapter.fromJson(jsonReader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                    break;
                case 3:
                    // Optional strings accept null without a check. In every case a repeated key
                    // simply reassigns, so the last occurrence wins.
                    description = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    legal = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    networkImage = this.listImageAdapter.fromJson(jsonReader);
                    if (networkImage == null) {
                        throw Util.unexpectedNull("listImage", "listImage", jsonReader);
                    }
                    break;
                case 6:
                    pointsCost = this.pointsCostAdapter.fromJson(jsonReader);
                    if (pointsCost == null) {
                        throw Util.unexpectedNull("pointsCost", "pointsCost", jsonReader);
                    }
                    break;
                case 7:
                    term = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    issues = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    price = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Required fields are checked in the order id, redemptionDate, title, listImage,
        // pointsCost, and only the first gap is reported. For {"id":"a","title":"t"}, the error
        // names redemptionDate even though listImage and pointsCost are also missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        } else if (redemptionDate == null) {
            throw Util.missingProperty("redemptionDate", "redemptionDate", jsonReader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        } else if (networkImage == null) {
            throw Util.missingProperty("listImage", "listImage", jsonReader);
        } else if (pointsCost != null) {
            // Optional fields that never appeared are passed as null.
            return new NetworkMagazineRedemption(id, redemptionDate, title, description, legal, networkImage, pointsCost.intValue(), term, issues, price);
        } else {
            throw Util.missingProperty("pointsCost", "pointsCost", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, NetworkMagazineRedemption networkMagazineRedemption) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws instead of writing JSON null. Callers that need null output must use
        // nullSafe().
        if (networkMagazineRedemption != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, networkMagazineRedemption.getId());
            jsonWriter.name("redemptionDate");
            this.redemptionDateAdapter.toJson(jsonWriter, networkMagazineRedemption.getRedemptionDate());
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, networkMagazineRedemption.getTitle());
            jsonWriter.name("description");
            this.nullableStringAdapter.toJson(jsonWriter, networkMagazineRedemption.getDescription());
            jsonWriter.name("legal");
            this.nullableStringAdapter.toJson(jsonWriter, networkMagazineRedemption.getLegal());
            jsonWriter.name("listImage");
            this.listImageAdapter.toJson(jsonWriter, networkMagazineRedemption.getListImage());
            jsonWriter.name("pointsCost");
            // Writes the points cost, then the "term" name
            IntJsonWriter.writeAndName(networkMagazineRedemption.pointsCost, this.pointsCostAdapter, jsonWriter, "term");
            // The helper above has already written the "term" name, so only the value follows
            // here. Adding another name call would put two names in a row.
            this.nullableStringAdapter.toJson(jsonWriter, networkMagazineRedemption.term);
            jsonWriter.name("issues");
            this.nullableStringAdapter.toJson(jsonWriter, networkMagazineRedemption.issues);
            jsonWriter.name("price");
            this.nullableStringAdapter.toJson(jsonWriter, networkMagazineRedemption.price);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
