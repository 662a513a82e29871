package com.lanlevan.lanlevan.models;

import java.util.Objects;

import digitalaccount.UpdateType;
import digitalaccount.DigitalAccountType;

import lc0.n_2;

import t90.e0_2;
import t90.i0_2;
import t90.t_2;
import t90.y_2;

import v90.b_2;

/**
 * JSON adapter for DigitalStatusRequest. All three keys are required on read, and each is written
 * on write.
 */
public final class DigitalStatusRequestJsonAdapter extends t_2 {
    public final t_2<DigitalAccountType> digitalAccountTypeAdapter;
    public final y_2.b_2 options;
    public final t_2<UpdateType> updateTypeAdapter;
    public final t_2<String> userIdAdapter;

    public DigitalStatusRequestJsonAdapter(i0_2 moshi) {
        n_2.h(moshi, "moshi");
        // The option order fixes the index values tested below: 0 is account type, 1 is update
        // type and 2 is user id.
        this.options = y_2.b_2.a("digitalAccountType", "updateType", "userId");
        zb0.y_2 noAnnotations = zb0.y_2.w;
        this.digitalAccountTypeAdapter = moshi.c(DigitalAccountType.class, noAnnotations, "digitalAccountType");
        this.updateTypeAdapter = moshi.c(UpdateType.class, noAnnotations, "updateType");
        this.userIdAdapter = moshi.c(String.class, noAnnotations, "userId");
    }

    @Override
    public final Object b(y_2 jsonReader) {
        n_2.h(jsonReader, "reader");
        jsonReader.b();
        DigitalAccountType digitalAccountType = null;
        UpdateType updateType = null;
        String userId = null;
        while (jsonReader.g()) {
            int index = jsonReader.A(this.options);
            // Keys not in the options are skipped, value included, so they have no effect on the
            // result.
            if (index == -1) {
                jsonReader.F();
                jsonReader.H();
            } else if (index == 0) {
                digitalAccountType = this.digitalAccountTypeAdapter.b(jsonReader);
                if (digitalAccountType == null) {
                    // An explicit null for any key fails right away with the JSON path, before the
                    // other fields are read.
                    throw b_2.o("digitalAccountType", "digitalAccountType", jsonReader);
                }
            } else if (index == 1) {
                updateType = this.updateTypeAdapter.b(jsonReader);
                if (updateType == null) {
                    throw b_2.o("updateType", "updateType", jsonReader);
                }
            } else if (index == 2 && (userId = this.userIdAdapter.b(jsonReader)) == null) {
                throw b_2.o("userId", "userId", jsonReader);
            }
        }
        // Missing keys are checked only after the whole object is consumed, in field order, so the
        // first absent one is reported.
        jsonReader.d();
        if (digitalAccountType == null) {
            throw b_2.h("digitalAccountType", "digitalAccountType", jsonReader);
        }
        if (updateType == null) {
            throw b_2.h("updateType", "updateType", jsonReader);
        }
        // userId is required here even though the constructor does not check it for null.
        if (userId != null) {
            return new DigitalStatusRequest(digitalAccountType, updateType, userId);
        }
        throw b_2.h("userId", "userId", jsonReader);
    }

    @Override
    public final void f(e0_2 jsonWriter, Object value) {
        DigitalStatusRequest digitalStatusRequest = (DigitalStatusRequest) value;
        n_2.h(jsonWriter, "writer");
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
