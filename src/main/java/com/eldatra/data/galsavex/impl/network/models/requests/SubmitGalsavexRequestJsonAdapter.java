/*
 * Converts SubmitGalsavexRequest to and from a JSON object holding one array. fromJson matches
 * keys against a one-entry name table and hands the matched value to a list adapter obtained from
 * Moshi. It builds the request only after the loop has closed the object. toJson writes that
 * single key back. Extending the raw JsonAdapter type means values are passed as Object and cast
 * to the request type.
 */
package com.eldatra.data.galsavex.impl.network.models.requests;

import com.eldatra.data.galsavex.impl.network.models.NetworkPelmedor;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes SubmitGalsavexRequest; the galsavex key is required, may not be null, and
 * other keys are skipped.
 */
public final class SubmitGalsavexRequestJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<List<NetworkPelmedor>> galsavexAdapter;

    public SubmitGalsavexRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This is the only name, so selectName returns 0 for galsavex and -1 for every other key.
        this.options = JsonReader.Options.of("galsavex");
        // Element conversion is delegated to whatever adapter Moshi resolves for NetworkPelmedor.
        this.galsavexAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkPelmedor.class), EmptySet.INSTANCE, "galsavex");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<NetworkPelmedor> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = this.galsavexAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("galsavex", "galsavex", reader);
            }
        }
        // endObject runs before the presence check, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject();
        if (list != null) {
            return new SubmitGalsavexRequest(list);
        }
        throw Util.missingProperty("galsavex", "galsavex", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SubmitGalsavexRequest submitGalsavexRequest = (SubmitGalsavexRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Passing a null request throws NullPointerException, so callers that want JSON null must
        // wrap this adapter with nullSafe().
        Objects.requireNonNull(submitGalsavexRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("galsavex");
        this.galsavexAdapter.toJson(writer, submitGalsavexRequest.galsavex);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SubmitGalsavexRequest)";
    }
}
