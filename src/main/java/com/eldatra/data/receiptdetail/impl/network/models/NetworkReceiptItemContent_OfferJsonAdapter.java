/*
 * Converts between JSON objects and NetworkReceiptItemContent.Offer values with Moshi. The
 * constructor builds a key table and looks up one delegate adapter per field type. fromJson walks
 * the object's keys once and sends each known key through its delegate into a local variable. It
 * then checks the two required strings and builds the Offer. toJson writes all eight keys in the
 * same order as the key table, and the adapter holds only final fields set in the constructor.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class NetworkReceiptItemContent_OfferJsonAdapter extends JsonAdapter<NetworkReceiptItemContent.Offer> {
    /**
     * Handles the chips list in both directions. fromJson applies no null check to its result, so
     * a null or missing chips value leaves the Offer's list null.
     */
    public final JsonAdapter<List<NetworkOfferChip>> chipsAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<NetworkOfferProgress> nullableNetworkOfferProgressAdapter;

    /**
     * Used for both offerId and title, the two strings that must be present and non-null.
     */
    public final JsonAdapter<String> offerIdAdapter;

    /**
     * The order of names here fixes the index selectName returns: offerId is 0 and deeplink is 7,
     * matching the cases in fromJson. Reordering one without the other would put values into the
     * wrong fields.
     */
    public final JsonReader.KeyOptions options;

    /**
     * Like chips and progress, pointsCard gets no null check when read, so the Offer may carry a
     * null point card.
     */
    public final JsonAdapter<NetworkPointCard> pointsCardAdapter;

    public NetworkReceiptItemContent_OfferJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.KeyOptions.of("offerId", "title", "subtitle", "image", "chips", "pointsCard", "progress", "deeplink");
        // The Offer field that holds the JSON key offerId is named id. That is why the error calls
        // below report the property as id and the JSON name as offerId.
        this.offerIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subtitle");
        this.chipsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkOfferChip.class), EmptySet.INSTANCE, "chips");
        this.pointsCardAdapter = moshi.adapter(NetworkPointCard.class, EmptySet.INSTANCE, "pointsCard");
        this.nullableNetworkOfferProgressAdapter = moshi.adapter(NetworkOfferProgress.class, EmptySet.INSTANCE, "progress");
    }

    /**
     * Locals start null and are overwritten each time their key is seen, so a repeated key keeps
     * its last value. For the six optional fields, an absent key and an explicit JSON null end up
     * the same. The two required fields throw different exceptions for the two cases.
     */
    @Override
    public final NetworkReceiptItemContent.Offer fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List<NetworkOfferChip> list = null;
        NetworkPointCard networkPointCard = null;
        NetworkOfferProgress networkOfferProgress = null;
        String str5 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown key: skip both the name and its value
                    reader.skipKey();
                    reader.skipValue();
                    continue;
                case 0:
                    str1 = this.offerIdAdapter.fromJson(reader);
                    // An explicit JSON null for offerId fails at once with an error naming
                    // property id and JSON key offerId at the reader's current path.
                    if (str1 == null)
                        throw Util.unexpectedNull("id", "offerId", reader);
                    continue;
                case 1:
                    str2 = this.offerIdAdapter.fromJson(reader);
                    if (str2 == null)
                        throw Util.unexpectedNull("title", "title", reader);
                    continue;
                case 2:
                    str3 = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 3:
                    str4 = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    list = this.chipsAdapter.fromJson(reader);
                    continue;
                case 5:
                    networkPointCard = this.pointsCardAdapter.fromJson(reader);
                    continue;
                case 6:
                    networkOfferProgress = this.nullableNetworkOfferProgressAdapter.fromJson(reader);
                    continue;
                case 7:
                    str5 = this.nullableStringAdapter.fromJson(reader);
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        // A required value still null here means its key never appeared, so it is reported as a
        // missing property, not an unexpected null. Example: {"title":"x"} passes the loop and
        // then throws here for id.
        if (str1 == null)
            throw Util.missingProperty("id", "offerId", reader);
        if (str2 == null)
            throw Util.missingProperty("title", "title", reader);
        NetworkReceiptItemContent.Offer offer = new NetworkReceiptItemContent.Offer(str1, str2, str3, str4, list, networkPointCard, networkOfferProgress, str5);
        return offer;
    }

    /**
     * Every key is written even when its value is null; whether a null pair shows up in the output
     * depends on the writer's serializeNulls setting. Passing a null Offer throws unless the
     * adapter is wrapped with nullSafe.
     */
    @Override
    public final void toJson(JsonWriter writer, NetworkReceiptItemContent.Offer value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("offerId");
            this.offerIdAdapter.toJson(writer, value_.id);
            writer.name("title");
            this.offerIdAdapter.toJson(writer, value_.title);
            writer.name("subtitle");
            this.nullableStringAdapter.toJson(writer, value_.subtitle);
            writer.name("image");
            this.nullableStringAdapter.toJson(writer, value_.image);
            writer.name("chips");
            this.chipsAdapter.toJson(writer, value_.chips);
            writer.name("pointsCard");
            this.pointsCardAdapter.toJson(writer, value_.pointsCard);
            writer.name("progress");
            this.nullableNetworkOfferProgressAdapter.toJson(writer, value_.progress);
            writer.name("deeplink");
            this.nullableStringAdapter.toJson(writer, value_.deeplink);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(NetworkReceiptItemContent.Offer) for printing
     * the adapter.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("GeneratedJsonAdapter(");
        sb2.append("NetworkReceiptItemContent.Offer");
        sb2.append(')');
        return sb2.toString();
    }
}
