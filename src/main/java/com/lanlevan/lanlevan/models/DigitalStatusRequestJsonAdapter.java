/*
 * Reads and writes DigitalStatusRequest as a JSON object with keys digitalAccountType, updateType
 * and userId, each handled by its own adapter taken from Moshi in the constructor. b accepts the
 * keys in any order and skips unknown names. It builds the request only when all three are present
 * and non-null. f writes the three in fixed order.
 */
package com.lanlevan.lanlevan.models;

import java.util.Objects;

import digitalaccount.UpdateType;
import digitalaccount.DigitalAccountType;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class DigitalStatusRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<DigitalAccountType> digitalAccountTypeAdapter;
    public final EmptySet.b_2 options;
    public final JsonAdapter<UpdateType> updateTypeAdapter;
    public final JsonAdapter<String> userIdAdapter;

    public DigitalStatusRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of this list fixes selectName's indexes: 0 is digitalAccountType, 1 is
        // updateType and 2 is userId.
        this.options = EmptySet.b_2.a("digitalAccountType", "updateType", "userId");
        zb0.y_2 noAnnotations = zb0.y_2.w;
        this.digitalAccountTypeAdapter = moshi.adapter(DigitalAccountType.class, noAnnotations, "digitalAccountType");
        this.updateTypeAdapter = moshi.adapter(UpdateType.class, noAnnotations, "updateType");
        this.userIdAdapter = moshi.adapter(String.class, noAnnotations, "userId");
    }

    @Override
    public final Object b(EmptySet jsonReader) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.b();
        DigitalAccountType digitalAccountType = null;
        UpdateType updateType = null;
        String userId = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // An unrecognised name is skipped with its value, so extra fields in the payload are
            // tolerated. A repeated known key keeps its last value.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // An explicit null for any of the three keys throws at once with what Util.o
                // returns, before the rest of the object is read.
                digitalAccountType = this.digitalAccountTypeAdapter.b(jsonReader);
                if (digitalAccountType == null) {
                    throw Util.o("digitalAccountType", "digitalAccountType", jsonReader);
                }
            } else if (index == 1) {
                updateType = this.updateTypeAdapter.b(jsonReader);
                if (updateType == null) {
                    throw Util.o("updateType", "updateType", jsonReader);
                }
            } else if (index == 2 && (userId = this.userIdAdapter.b(jsonReader)) == null) {
                throw Util.o("userId", "userId", jsonReader);
            }
        }
        jsonReader.d();
        // Missing keys are checked after the loop in field order, so when several are absent only
        // the first of digitalAccountType, updateType and userId is reported. A request is never
        // read with a null userId.
        if (digitalAccountType == null) {
            throw Util.h("digitalAccountType", "digitalAccountType", jsonReader);
        }
        if (updateType == null) {
            throw Util.h("updateType", "updateType", jsonReader);
        }
        if (userId != null) {
            return new DigitalStatusRequest(digitalAccountType, updateType, userId);
        }
        throw Util.h("userId", "userId", jsonReader);
    }

    @Override
    public final void f(JsonWriter jsonWriter, Object value) {
        DigitalStatusRequest digitalStatusRequest = (DigitalStatusRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws NullPointerException with this message instead of writing JSON null.
        Objects.requireNonNull(digitalStatusRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.j("digitalAccountType");
        this.digitalAccountTypeAdapter.f(jsonWriter, digitalStatusRequest.digitalAccountType);
        jsonWriter.j("updateType");
        this.updateTypeAdapter.f(jsonWriter, digitalStatusRequest.updateType);
        jsonWriter.j("userId");
        this.userIdAdapter.f(jsonWriter, digitalStatusRequest.userId);
        jsonWriter.g();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DigitalStatusRequest)";
    }
}
