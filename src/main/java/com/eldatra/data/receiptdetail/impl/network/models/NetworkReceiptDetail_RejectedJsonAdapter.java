/*
 * Reads and writes the JSON object for a rejected receipt detail using Moshi. The constructor
 * builds a five-key table and the per-type delegate adapters once. fromJson matches each incoming
 * key to its position in that table and hands the value to the matching delegate. It builds a
 * NetworkReceiptDetail.Rejected only after checking that the two required values, receiptId and
 * receiptStatus, were present. toJson writes the same five keys in the table's order, so reading
 * and writing agree on key names.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import ig.ReceiptStatus;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkReceiptDetail_RejectedJsonAdapter extends JsonAdapter {
    /**
     * Key order matters: selectName returns the index into this list, and the switch cases 0 to 4
     * in fromJson depend on it.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<ReceiptStatus> statusAdapter;
    /**
     * Serves both userViewed and showReceiptImages, since both are nullable Boolean values.
     */
    public final JsonAdapter<Boolean> userViewedAdapter;
    public final JsonAdapter<List<String>> imagesAdapter;

    public NetworkReceiptDetail_RejectedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("receiptId", "receiptStatus", "userViewed", "receiptImages", "showReceiptImages");
        kotlin.collections.EmptySet noAnnotations = kotlin.collections.EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.statusAdapter = moshi.adapter(ReceiptStatus.class, noAnnotations, "status");
        this.userViewedAdapter = moshi.adapter(Boolean.class, noAnnotations, "userViewed");
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "images");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        ReceiptStatus receiptStatus = null;
        Boolean userViewed = null;
        List<String> images = null;
        Boolean showImages = null;
        // Keys may arrive in any order; if a key repeats, the later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key gives -1; its name and whole value, including any nested object
                // or array, are skipped so parsing continues.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    // An explicit JSON null for receiptId fails right away rather than waiting for
                    // the missing-key check below.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "receiptId", reader);
                    }
                    break;
                case 1:
                    receiptStatus = this.statusAdapter.fromJson(reader);
                    if (receiptStatus == null) {
                        throw Util.unexpectedNull("status", "receiptStatus", reader);
                    }
                    break;
                case 2:
                    // userViewed, receiptImages and showReceiptImages accept null and may be
                    // absent; in either case they stay null in the result.
                    userViewed = this.userViewedAdapter.fromJson(reader);
                    break;
                case 3:
                    images = this.imagesAdapter.fromJson(reader);
                    break;
                case 4:
                    showImages = this.userViewedAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // A key that never appeared leaves its variable null and is reported here as missing. An
        // object with only receiptStatus fails on receiptId, because that check runs first.
        if (id == null) {
            throw Util.missingProperty("id", "receiptId", reader);
        }
        if (receiptStatus != null) {
            return new NetworkReceiptDetail.Rejected(id, receiptStatus, userViewed, images, showImages);
        }
        throw Util.missingProperty("status", "receiptStatus", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkReceiptDetail.Rejected rejected = (NetworkReceiptDetail.Rejected) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails fast, with a message pointing to nullSafe() for callers that need
        // null support.
        Objects.requireNonNull(rejected, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("receiptId");
        this.idAdapter.toJson(writer, rejected.id);
        writer.name("receiptStatus");
        this.statusAdapter.toJson(writer, rejected.status);
        writer.name("userViewed");
        this.userViewedAdapter.toJson(writer, rejected.userViewed);
        writer.name("receiptImages");
        this.imagesAdapter.toJson(writer, rejected.images);
        writer.name("showReceiptImages");
        // Optional fields are written even when null; whether the key then appears depends on the
        // writer's serializeNulls setting.
        this.userViewedAdapter.toJson(writer, rejected.showImages);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkReceiptDetail.Rejected)";
    }
}
