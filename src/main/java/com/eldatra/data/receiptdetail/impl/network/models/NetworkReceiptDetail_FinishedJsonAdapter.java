/*
 * Reads and writes a Finished receipt detail as a JSON object, mapping each of its twelve keys to
 * a constructor argument. The constructor fetches one delegate adapter per value type from the
 * Moshi instance. fromJson dispatches on each key's index in options, so the order of names there
 * must match the case numbers. The required keys receiptId, receiptStatus, receiptDetailsHeader
 * and correctionEndNoticeText fail on an explicit null when read and on absence after the object
 * closes; the other keys leave their value null when missing.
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

public final class NetworkReceiptDetail_FinishedJsonAdapter extends JsonAdapter {
    /**
     * Key names are indexed 0 to 11. selectName returns the index of a matched key and the switch
     * uses those indices, so inserting a name here shifts the meaning of every later case.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ReceiptStatus> statusAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<String>> listOfStringAdapter;
    public final JsonAdapter<NetworkHeader> headerAdapter;
    public final JsonAdapter<List<NetworkSpecialtyCard>> specialtyCardsAdapter;
    public final JsonAdapter<List<NetworkOtherEarning>> otherEarningsAdapter;
    public final JsonAdapter<NetworkItems> itemsAdapter;

    public NetworkReceiptDetail_FinishedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"receiptId", "receiptStatus", "userViewed", "receiptImages", "showReceiptImages", "receiptDetailsHeader", "specialtyCards", "otherEarnings", "receiptItemsContainer", "correctionEndNoticeText", "eligibleForCorrection", "showSnapAnother"});
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // One adapter per Java type, shared by every field of that type. The string adapter serves
        // both id and correctionHint, and the Boolean adapter serves all four flags even though it
        // is looked up under the userViewed name.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.statusAdapter = moshi.adapter(ReceiptStatus.class, noAnnotations, "status");
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "userViewed");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "images");
        this.headerAdapter = moshi.adapter(NetworkHeader.class, noAnnotations, "header");
        this.specialtyCardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkSpecialtyCard.class), noAnnotations, "specialtyCards");
        this.otherEarningsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkOtherEarning.class), noAnnotations, "otherEarnings");
        this.itemsAdapter = moshi.adapter(NetworkItems.class, noAnnotations, "items");
    }

    /**
     * Fills locals while scanning keys in whatever order they arrive. A key that repeats
     * overwrites its earlier value.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> images = null;
        NetworkHeader header = null;
        List<NetworkSpecialtyCard> specialtyCards = null;
        List<NetworkOtherEarning> otherEarnings = null;
        NetworkItems items = null;
        String correctionHint = null;
        Boolean userViewed = null;
        String id = null;
        ReceiptStatus status = null;
        Boolean showImages = null;
        Boolean eligibleForCorrection = null;
        Boolean showSnapAnother = null;
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // Unknown key: skipName and then skipValue discard the name and its whole value,
                // nested content included.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // An explicit null for a required key fails here; a key that never appears is
                    // caught after the loop instead.
                    String idValue = this.stringAdapter.fromJson(reader);
                    if(idValue == null) {
                        throw Util.unexpectedNull("id", "receiptId", reader);
                    }
                    id = idValue;
                    break;
                }
                case 1: {
                    status = this.statusAdapter.fromJson(reader);
                    if(status == null) {
                        throw Util.unexpectedNull("status", "receiptStatus", reader);
                    }
                    break;
                }
                // Nullable fields store whatever the delegate returns, null included.
                case 2: {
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
                case 5: {
                    NetworkHeader headerValue = this.headerAdapter.fromJson(reader);
                    if(headerValue == null) {
                        // The error names the property header_, not header.
                        throw Util.unexpectedNull("header_", "receiptDetailsHeader", reader);
                    }
                    header = headerValue;
                    break;
                }
                case 6: {
                    specialtyCards = this.specialtyCardsAdapter.fromJson(reader);
                    break;
                }
                case 7: {
                    otherEarnings = this.otherEarningsAdapter.fromJson(reader);
                    break;
                }
                case 8: {
                    items = this.itemsAdapter.fromJson(reader);
                    break;
                }
                case 9: {
                    String correctionHintValue = this.stringAdapter.fromJson(reader);
                    if(correctionHintValue == null) {
                        throw Util.unexpectedNull("correctionHint", "correctionEndNoticeText", reader);
                    }
                    correctionHint = correctionHintValue;
                    break;
                }
                case 10: {
                    eligibleForCorrection = this.booleanAdapter.fromJson(reader);
                    break;
                }
                case 11: {
                    showSnapAnother = this.booleanAdapter.fromJson(reader);
                    break;
                }
                default: {
                }
            }
        }
        // Closes the object first, then checks that each required key appeared; the first missing
        // one in the order id, status, header, correctionHint is the one reported.
        reader.endObject();
        if(id == null) {
            throw Util.missingProperty("id", "receiptId", reader);
        }
        if(status == null) {
            throw Util.missingProperty("status", "receiptStatus", reader);
        }
        if(header == null) {
            throw Util.missingProperty("header_", "receiptDetailsHeader", reader);
        }
        if(correctionHint == null) {
            throw Util.missingProperty("correctionHint", "correctionEndNoticeText", reader);
        }
        // All four required locals are non-null at this point, so the constructor's own null
        // checks cannot fail here.
        return new NetworkReceiptDetail.Finished(id, status, userViewed, images, showImages, header, specialtyCards, otherEarnings, items, correctionHint, eligibleForCorrection, showSnapAnother);
    }

    /**
     * Writes all twelve keys in a fixed order, whatever order they were read in. Nullable fields
     * go to their delegates unchanged, so whether a null entry appears in the output depends on
     * the writer's serializeNulls setting.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkReceiptDetail.Finished finished = (NetworkReceiptDetail.Finished)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null value with a message pointing to nullSafe(); the cast above lets null
        // through, so this check is what catches it.
        Objects.requireNonNull(finished, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("receiptId");
        this.stringAdapter.toJson(writer, finished.receiptId);
        writer.name("receiptStatus");
        this.statusAdapter.toJson(writer, finished.status);
        writer.name("userViewed");
        this.booleanAdapter.toJson(writer, finished.userViewed);
        writer.name("receiptImages");
        this.listOfStringAdapter.toJson(writer, finished.images);
        writer.name("showReceiptImages");
        this.booleanAdapter.toJson(writer, finished.showImages);
        writer.name("receiptDetailsHeader");
        this.headerAdapter.toJson(writer, finished.header);
        writer.name("specialtyCards");
        this.specialtyCardsAdapter.toJson(writer, finished.specialtyCards);
        writer.name("otherEarnings");
        this.otherEarningsAdapter.toJson(writer, finished.otherEarnings);
        writer.name("receiptItemsContainer");
        this.itemsAdapter.toJson(writer, finished.items);
        writer.name("correctionEndNoticeText");
        this.stringAdapter.toJson(writer, finished.correctionHint);
        writer.name("eligibleForCorrection");
        this.booleanAdapter.toJson(writer, finished.eligibleForCorrection);
        writer.name("showSnapAnother");
        this.booleanAdapter.toJson(writer, finished.showSnapAnother);
        writer.endObject();
    }

    /**
     * A fixed label for debugging that names the target type, not any state.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkReceiptDetail.Finished)";
    }
}
