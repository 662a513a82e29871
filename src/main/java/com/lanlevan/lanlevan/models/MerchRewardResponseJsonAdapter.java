/*
 * Converts MerchRewardResponse to and from a JSON object whose single property, merchItems, is a
 * list of MerchRewardDetail. Each list element is read or written by the MerchRewardDetail adapter
 * that Moshi resolves for the element type.
 */
package com.lanlevan.lanlevan.models;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class MerchRewardResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<MerchRewardDetail>> merchRewardDetailListAdapter;

    public MerchRewardResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("merchItems");
        // The parameterized List type makes Moshi decode each element as a MerchRewardDetail, not
        // as a generic map.
        this.merchRewardDetailListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MerchRewardDetail.class), EmptySet.INSTANCE, "merchItems");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final String toString() {
        return "GeneratedJsonAdapter(MerchRewardResponse)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List<MerchRewardDetail> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // options holds only merchItems, so index 0 is the only possible match; the
                // assignment inside the condition stores the list, and a JSON null then fails at
                // once.
                if (selectName == 0 && (list = this.merchRewardDetailListAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("merchItems", "merchItems", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // An empty array gives an empty list and succeeds; only an absent key reaches
        // missingProperty.
        if (list != null) {
            return new MerchRewardResponse(list);
        }
        throw Util.missingProperty("merchItems", "merchItems", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MerchRewardResponse merchRewardResponse = (MerchRewardResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null response is rejected here and is not written as JSON null.
        Objects.requireNonNull(merchRewardResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("merchItems");
        this.merchRewardDetailListAdapter.toJson(jsonWriter, merchRewardResponse.merchItems);
        jsonWriter.endObject();
    }
}
