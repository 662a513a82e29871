/*
 * Reads and writes a Flagged receipt detail as a JSON object with five keys. It uses the same
 * key-index dispatch as the Finished adapter, but only receiptId and receiptStatus are required.
 * fromJson loops until the object has no more names, closes it, checks the two required values and
 * builds the result; toJson writes the five keys back in a fixed order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import com.lanlevan.lanlevan.models.receipt.ReceiptStatus;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkReceiptDetail_FlaggedJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 4 here correspond to the switch cases in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ReceiptStatus> statusAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<String>> listOfStringAdapter;

    public NetworkReceiptDetail_FlaggedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"receiptId", "receiptStatus", "userViewed", "receiptImages", "showReceiptImages"});
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.statusAdapter = moshi.adapter(ReceiptStatus.class, noAnnotations, "status");
        // The single Boolean adapter serves both userViewed and showImages.
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "userViewed");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "images");
    }

    /**
     * The exit test sits at the top of the endless loop, so the missing-property checks run only
     * after every name has been consumed. Unknown keys are skipped, and a key that appears twice
     * keeps its last value.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> images = null;
        String id = null;
        Boolean showImages = null;
        ReceiptStatus status = null;
        Boolean userViewed = null;
        while(true) {
            if(!reader.hasNext()) {
                reader.endObject();
                if(id == null) {
                    throw Util.missingProperty("id", "receiptId", reader);
                }
                if(status == null) {
                    throw Util.missingProperty("status", "receiptStatus", reader);
                }
                return new NetworkReceiptDetail.Flagged(id, status, userViewed, images, showImages);
            }
            switch(reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // Assigns before checking, unlike status; an explicit null still throws at
                    // once, so a null id never reaches the constructor.
                    id = this.stringAdapter.fromJson(reader);
                    if(id == null) {
                        throw Util.unexpectedNull("id", "receiptId", reader);
                    }
                    break;
                }
                case 1: {
                    ReceiptStatus statusValue = this.statusAdapter.fromJson(reader);
                    if(statusValue == null) {
                        throw Util.unexpectedNull("status", "receiptStatus", reader);
                    }
                    status = statusValue;
                    break;
                }
                case 2: {
                    // userViewed, images and showImages accept null and stay null when their keys
                    // are absent.
                    userViewed = this.booleanAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    images = this.listOfStringAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    showImages = this.booleanAdapter.fromJson(reader);
                    break;
                }
                default: {
                }
            }
        }
    }

    /**
     * Writes receiptId, receiptStatus, userViewed, receiptImages and showReceiptImages in that
     * order. The status key is the same one the sealed parent uses as its subtype label.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkReceiptDetail.Flagged flagged = (NetworkReceiptDetail.Flagged)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Throws for a null value; the cast above lets null through, so this is the only guard.
        Objects.requireNonNull(flagged, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("receiptId");
        this.stringAdapter.toJson(writer, flagged.receiptId);
        writer.name("receiptStatus");
        this.statusAdapter.toJson(writer, flagged.status);
        writer.name("userViewed");
        this.booleanAdapter.toJson(writer, flagged.userViewed);
        writer.name("receiptImages");
        this.listOfStringAdapter.toJson(writer, flagged.images);
        writer.name("showReceiptImages");
        this.booleanAdapter.toJson(writer, flagged.showImages);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkReceiptDetail.Flagged)";
    }
}
