package com.eldatra.data.user.api.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.joda.time.DateTime;

import kotlin.collections.EmptySet;

import usertypes.TosType;

public final class TermsOfServiceAcceptanceJsonAdapter extends JsonAdapter<TermsOfServiceAcceptance> {
    public final JsonAdapter<DateTime> acceptDateAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<TosType> tosTypeAdapter;
    public final JsonAdapter<String> versionAdapter;

    public TermsOfServiceAcceptanceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is acceptDate, 1 is tosType and 2 is version.
        this.options = JsonReader.Options.of("acceptDate", "tosType", "version");
        EmptySet annotations = EmptySet.INSTANCE;
        this.acceptDateAdapter = moshi.adapter(DateTime.class, annotations, "acceptDate");
        this.tosTypeAdapter = moshi.adapter(TosType.class, annotations, "tosType");
        this.versionAdapter = moshi.adapter(String.class, annotations, "version");
    }

    @Override
    public final TermsOfServiceAcceptance fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Every field is optional: absent keys and JSON nulls both leave null, and nothing throws
        // for missing properties.
        TosType tosType = null;
        DateTime timestamp = null;
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                timestamp = this.acceptDateAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                tosType = this.tosTypeAdapter.fromJson(jsonReader);
            } else if (selectName == 2) {
                str = this.versionAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // A repeated key keeps its last value.
        return new TermsOfServiceAcceptance(timestamp, tosType, str);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TermsOfServiceAcceptance termsOfServiceAcceptance) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(termsOfServiceAcceptance, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("acceptDate");
        // Null fields are passed to the delegate adapters, which decide how to write them.
        this.acceptDateAdapter.toJson(jsonWriter, termsOfServiceAcceptance.acceptDate);
        jsonWriter.name("tosType");
        this.tosTypeAdapter.toJson(jsonWriter, termsOfServiceAcceptance.tosType);
        jsonWriter.name("version");
        this.versionAdapter.toJson(jsonWriter, termsOfServiceAcceptance.version);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TermsOfServiceAcceptance)";
    }
}
