/*
 * Moshi adapter that reads and writes the user-and-club request body as a JSON object with the
 * keys userId and clubId. The constructor prepares the key options and one string adapter that
 * both fields share. fromJson matches each key against the options, collects both values and
 * builds the body only when both are present. toJson writes the two keys in a fixed order.
 */
package com.lanlevan.lanlevan.clubs.requestbody;

import com.lanlevan.lanlevan.clubs.models.ZalreNexBody;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import json.JsonDataException;
import json.JsonWriter;

import jsonutil.Util;

import kotlin.collections.SetsKt;

import runtime.Intrinsics;

public final class ZalreNexBodyJsonAdapter extends JsonAdapter<ZalreNexBody> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public ZalreNexBodyJsonAdapter(Moshi moshi) {
    super();

    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // Key order matters here: selectName returns 0 for userId and 1 for clubId, which matches the
    // switch cases in fromJson.
    JsonReader.Options of = JsonReader.Options.of("userId", "clubId");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"userId\", \"clubId\")");
    this.options = of;

    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "userId");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"userId\")");
    this.stringAdapter = adapter;
  }

  @Override
  public ZalreNexBody fromJson(JsonReader reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String userId = null;
    String clubId = null;
    while (reader.hasNext()) {
        int selection = reader.selectName(this.options);
        switch (selection) {
        // Unknown keys give -1 and are skipped together with their values, so extra fields in the
        // payload are ignored.
        case -1:
            reader.skipName();
            reader.skipValue();
            break;
        case 0:
            // A repeated key overwrites the earlier value, so the last occurrence wins, while an
            // explicit JSON null fails at once.
            userId = this.stringAdapter.fromJson(reader);
            if (userId == null) {
                JsonDataException unexpectedNull = Util.unexpectedNull("userId", "userId", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"userId\",\u2026        \"userId\", reader)");
                throw unexpectedNull;
            }
            break;
        case 1:
            clubId = this.stringAdapter.fromJson(reader);
            if (clubId == null) {
                JsonDataException unexpectedNull = Util.unexpectedNull("clubId", "clubId", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"clubId\",\u2026        \"clubId\", reader)");
                throw unexpectedNull;
            }
        }
    }
    reader.endObject();
    // Missing keys are checked only after the whole object is read; for example {"userId":"a"}
    // passes this check and then fails on clubId below.
    if (userId == null) {
      JsonDataException missingProperty = Util.missingProperty("userId", "userId", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"userId\", \"userId\", reader)");
      throw missingProperty;
    }
    if (clubId == null) {
      JsonDataException missingProperty = Util.missingProperty("clubId", "clubId", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"clubId\", \"clubId\", reader)");
      throw missingProperty;
    }
    return new ZalreNexBody(userId, clubId);
  }

  @Override
  public void toJson(JsonWriter writer, ZalreNexBody zalreNexBody) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null body is rejected rather than written as JSON null; callers who want null output must
    // wrap the adapter, as the message says.
    Objects.requireNonNull(zalreNexBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("userId");
    this.stringAdapter.toJson(writer, zalreNexBody.getUserId());
    writer.name("clubId");
    this.stringAdapter.toJson(writer, zalreNexBody.getClubId());
    writer.endObject();
  }

  @Override public String toString() {
    // Produces the text GeneratedJsonAdapter(ZalreNexBody).
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(").append("ZalreNexBody").append(')');
    String stringBuilder = sb.toString();
    Intrinsics.checkNotNullExpressionValue(stringBuilder, "StringBuilder(capacity).\u2026builderAction).toString()");
    return stringBuilder;
  }
}
