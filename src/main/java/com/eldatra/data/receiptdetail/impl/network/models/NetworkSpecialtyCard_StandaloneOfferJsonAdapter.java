/*
 * Converts NetworkSpecialtyCard.StandaloneOffer to and from a JSON object with Moshi. It uses the
 * same key set and parsing rules as the receipt item Offer adapter. One pass over the keys fills
 * eight locals, offerId and title must be present and non-null, and the other six fields may be
 * null or absent. toJson emits the eight keys in key-table order.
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

public final class NetworkSpecialtyCard_StandaloneOfferJsonAdapter extends JsonAdapter<NetworkSpecialtyCard.StandaloneOffer> {

    /**
     * Resolved for List<NetworkOfferChip> through Types.newParameterizedType, so the element type
     * reaches Moshi despite erasure. A null list passes through without a check.
     */
    public final JsonAdapter<List<NetworkOfferChip>> chipsAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<NetworkOfferProgress> nullableNetworkOfferProgressAdapter;

    /**
     * Reads and writes both offerId and title, the two required strings.
     */
    public final JsonAdapter<String> offerIdAdapter;

    public final JsonReader.KeyOptions options;

    public final JsonAdapter<NetworkPointCard> pointsCardAdapter;

    public NetworkSpecialtyCard_StandaloneOfferJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0 to 7 in this list are the case labels in fromJson.
        this.options = JsonReader.KeyOptions.of("offerId", "title", "subtitle", "image", "chips", "pointsCard", "progress", "deeplink");
        // The property name here is offerId, matching the StandaloneOffer field, so errors name
        // offerId as both the property and the JSON key.
        this.offerIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "offerId");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "subtitle");
        this.chipsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkOfferChip.class), EmptySet.INSTANCE, "chips");
        this.pointsCardAdapter = moshi.adapter(NetworkPointCard.class, EmptySet.INSTANCE, "pointsCard");
        this.nullableNetworkOfferProgressAdapter = moshi.adapter(NetworkOfferProgress.class, EmptySet.INSTANCE, "progress");
    }

    /**
     * A repeated key overwrites the earlier local, so the last value wins. An optional field read
     * as JSON null stays null, just as if it were absent.
     */
    @Override
    public final NetworkSpecialtyCard.StandaloneOffer fromJson(JsonReader reader) throws IOException {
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
            int i = reader.selectName(this.options);
            switch (i) {
                default:
                    continue;
                case -1:
                    // unknown key: skip both the name and its value
                    reader.skipKey();
                    reader.skipValue();
                    continue;
                case 0:
                    str1 = this.offerIdAdapter.fromJson(reader);
                    // An explicit null for offerId throws at once with the reader's path, before
                    // any later keys are read.
                    if (str1 == null)
                        throw Util.unexpectedNull("offerId", "offerId", reader);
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
                    // pointsCard and progress have no null check, so either may be missing or null
                    // in the result.
                    networkPointCard = this.pointsCardAdapter.fromJson(reader);
                    continue;
                case 6:
                    networkOfferProgress = this.nullableNetworkOfferProgressAdapter.fromJson(reader);
                    continue;
                case 7:
                    str5 = this.nullableStringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // Whether offerId or title is absent is known only after endObject. Example:
        // {"offerId":"a"} throws a missing-property error for title.
        if (str1 == null)
            throw Util.missingProperty("offerId", "offerId", reader);
        if (str2 == null)
            throw Util.missingProperty("title", "title", reader);
        NetworkSpecialtyCard.StandaloneOffer standaloneOffer = new NetworkSpecialtyCard.StandaloneOffer(str1, str2, str3, str4, list, networkPointCard, networkOfferProgress, str5);
        return standaloneOffer;
    }

    /**
     * Null optional fields are written through their adapters, and the writer's serializeNulls
     * decides whether those pairs appear. A null card throws unless the adapter is wrapped with
     * nullSafe.
     */
    @Override
    public final void toJson(JsonWriter writer, NetworkSpecialtyCard.StandaloneOffer value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("offerId");
            this.offerIdAdapter.toJson(writer, value_.offerId);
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
     * Returns a fixed label naming the target type.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("GeneratedJsonAdapter(");
        sb2.append("NetworkSpecialtyCard.StandaloneOffer");
        sb2.append(')');
        return sb2.toString();
    }
}
