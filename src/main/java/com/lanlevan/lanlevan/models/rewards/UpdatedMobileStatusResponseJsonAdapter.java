/*
 * Converts UpdatedMobileStatusResponse to and from a JSON object with the keys "id" and
 * "mobileStatus". The "mobileStatus" value is read into and written from the redemptionSection
 * field. fromJson requires a non-null id and leaves redemptionSection null when its key is absent
 * or null. toJson always writes both keys.
 */
package com.lanlevan.lanlevan.models.rewards;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import redemption.RedemptionSection;

/**
 * Holds one delegate adapter per field, both fetched from the given Moshi in the constructor; the
 * options table fixes the key order used by selectName, so index 0 is "id" and index 1 is
 * "mobileStatus".
 */
public final class UpdatedMobileStatusResponseJsonAdapter extends JsonAdapter<UpdatedMobileStatusResponse> {
    public final JsonReader.Options options = JsonReader.Options.of("id", "mobileStatus");
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<RedemptionSection> redemptionSectionAdapter;

    public UpdatedMobileStatusResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Both delegates are requested with an empty annotation set, so they are the plain
        // adapters Moshi has registered for String and RedemptionSection.
        idAdapter = moshi.adapter(stringClass, noAnnotations, "id");
        this.redemptionSectionAdapter = moshi.adapter(RedemptionSection.class, noAnnotations, "redemptionSection");
    }

    /**
     * Reads the object key by key and builds the response only after endObject. Keys not in
     * options are skipped together with their values. When a key repeats, the last value wins. An
     * absent "id" fails with missingProperty, and an explicit null "id" fails at once with
     * unexpectedNull.
     */
    @Override
    public final UpdatedMobileStatusResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        RedemptionSection redemptionSection = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    // selectName only returns -1, 0 or 1 for a two-entry table, so this continue
                    // is not reached in practice.
                    if (index != 1) continue;
                    redemptionSection = redemptionSectionAdapter.fromJson(reader);
                    continue;
                }
                id = idAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        return new UpdatedMobileStatusResponse(id, redemptionSection);
    }

    /**
     * A null response is rejected before anything is written. A null redemptionSection is left to
     * its delegate adapter under the "mobileStatus" key.
     */
    @Override
    public final void toJson(JsonWriter writer, UpdatedMobileStatusResponse pUpdatedMobileStatusResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(pUpdatedMobileStatusResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, pUpdatedMobileStatusResponse.id);
        writer.name("mobileStatus");
        redemptionSectionAdapter.toJson(writer, pUpdatedMobileStatusResponse.redemptionSection);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UpdatedMobileStatusResponse)";
    }
}
