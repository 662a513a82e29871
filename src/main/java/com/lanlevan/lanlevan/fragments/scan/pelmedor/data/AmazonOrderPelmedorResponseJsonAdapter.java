/*
 * Reads and writes AmazonOrderPelmedorResponse as a flat JSON object, with one delegate adapter
 * per property. fromJson scans the keys, skips unknown ones and keeps each matched value in a
 * local. After the object closes, it checks that statusCode and body were seen and calls the
 * public constructor directly, since no property has a default. toJson writes the three keys in
 * declaration order.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * This adapter maps the JSON keys "statusCode", "body" and "receiptId" onto
 * AmazonOrderPelmedorResponse. statusCode and body are required, and receiptId may be absent or
 * null.
 */
public final class AmazonOrderPelmedorResponseJsonAdapter extends JsonAdapter<AmazonOrderPelmedorResponse> {
    public final JsonAdapter<String> bodyAdapter;
    /**
     * selectName indices 0, 1 and 2 map to statusCode, body and receiptId in the if chain of
     * fromJson, so this order must not change.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> receiptIdAdapter;
    public final JsonAdapter<Integer> statusCodeAdapter;

    public AmazonOrderPelmedorResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("statusCode", "body", "receiptId");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"s…de\", \"body\", \"receiptId\")");
        this.options = options;
        // Integer.TYPE requests the adapter for primitive int rather than for the boxed Integer.
        JsonAdapter<Integer> statusCodeAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "statusCode");
        Intrinsics.checkNotNullExpressionValue(statusCodeAdapter, "moshi.adapter(Int::class…et(),\n      \"statusCode\")");
        this.statusCodeAdapter = statusCodeAdapter;
        JsonAdapter<String> bodyAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "body");
        Intrinsics.checkNotNullExpressionValue(bodyAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"body\")");
        this.bodyAdapter = bodyAdapter;
        JsonAdapter<String> receiptIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "receiptId");
        Intrinsics.checkNotNullExpressionValue(receiptIdAdapter, "moshi.adapter(String::cl… emptySet(), \"receiptId\")");
        this.receiptIdAdapter = receiptIdAdapter;
    }

    @Override
    public AmazonOrderPelmedorResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // statusCode is boxed so that null can stand for a key not yet seen; a repeated key
        // overwrites the earlier value.
        Integer statusCode = null;
        String body = null;
        String receiptId = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 means a key outside options; the nested ifs then test indices 0, 1 and 2 from the
            // outside in.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            // receiptId has no null check, so a JSON null and a missing key both
                            // leave it null.
                            receiptId = this.receiptIdAdapter.fromJson(jsonReader);
                        }
                    } else {
                        body = this.bodyAdapter.fromJson(jsonReader);
                        // A literal null body fails here with unexpectedNull, which names the JSON
                        // path, rather than being treated as absent.
                        if (body == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("body", "body", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"bod…ody\",\n            reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    Integer value = this.statusCodeAdapter.fromJson(jsonReader);
                    if (value != null) {
                        // value is already non-null here; it is unboxed and boxed again only to
                        // record that statusCode was seen.
                        statusCode = Integer.valueOf(value.intValue());
                    } else {
                        JsonDataException unexpectedNull = Util.unexpectedNull("statusCode", "statusCode", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"sta…    \"statusCode\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // statusCode is checked before body, so an object missing both reports statusCode.
        if (statusCode == null) {
            JsonDataException missingProperty = Util.missingProperty("statusCode", "statusCode", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"st…e\", \"statusCode\", reader)");
            throw missingProperty;
        } else if (body != null) {
            return new AmazonOrderPelmedorResponse(statusCode.intValue(), body, receiptId);
        } else {
            JsonDataException missingProperty = Util.missingProperty("body", "body", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"body\", \"body\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AmazonOrderPelmedorResponse amazonOrderPelmedorResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(amazonOrderPelmedorResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("statusCode");
        // The int getter value is boxed to fit the adapter's Integer type.
        this.statusCodeAdapter.toJson(jsonWriter, Integer.valueOf(amazonOrderPelmedorResponse.getStatusCode()));
        jsonWriter.name("body");
        this.bodyAdapter.toJson(jsonWriter, amazonOrderPelmedorResponse.getBody());
        jsonWriter.name("receiptId");
        // A null receiptId is passed on as is; whether it appears in the output depends on the
        // writer's serializeNulls setting.
        this.receiptIdAdapter.toJson(jsonWriter, amazonOrderPelmedorResponse.getReceiptId());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
        // parenthesis.
        return new StringBuilder(49).append("GeneratedJsonAdapter(").append("AmazonOrderPelmedorResponse").append(')').toString();
    }
}
