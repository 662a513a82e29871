/*
 * Converts a single Offer card between JSON and NetworkExpandedCardContent.Offer using Moshi. Only
 * "offerId" and "title" are required. The other six properties may be missing or null and then
 * stay null in the built Offer. Member adapters are resolved once in the constructor and reused by
 * fromJson and toJson, which write the eight keys in options order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkExpandedCardContent_OfferJsonAdapter extends JsonAdapter {
    /**
     * The position of each name is the case number used by the switch in fromJson, so this order
     * and the cases must change together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("offerId", "title", "subtitle", "image", "chips", "pointsCard", "progress", "deeplink");
    /**
     * Only offerId and title use stringAdapter, with the caller rejecting null. subtitle, image
     * and deeplink share nullableStringAdapter, which has the same String type.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<List<NetworkOfferChip>> nullableChipListAdapter;
    public final JsonAdapter<NetworkPointCard> nullablePointCardAdapter;
    public final JsonAdapter<NetworkOfferProgress> nullableProgressAdapter;

    public NetworkExpandedCardContent_OfferJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringType, noAnnotations, "id");
        this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "subtitle");
        // The parameterized type List<NetworkOfferChip> makes Moshi build a list adapter that
        // decodes each element as a NetworkOfferChip.
        this.nullableChipListAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkOfferChip.class), noAnnotations, "chips");
        this.nullablePointCardAdapter = moshi.adapter(NetworkPointCard.class, noAnnotations, "pointsCard");
        this.nullableProgressAdapter = moshi.adapter(NetworkOfferProgress.class, noAnnotations, "progress");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String title = null;
        String subtitle = null;
        String image = null;
        List<NetworkOfferChip> list = null;
        NetworkPointCard networkPointCard = null;
        NetworkOfferProgress networkOfferProgress = null;
        String deeplink = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped, name and value both, so extra server properties are
                // ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        // An explicit null for offerId fails at once, and the error names both
                        // "id" and "offerId".
                        throw Util.unexpectedNull("id", "offerId", reader);
                    }
                    break;
                case 1:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 2:
                    // The optional properties take whatever the nullable adapters return, and a
                    // later duplicate key overwrites an earlier one.
                    subtitle = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    image = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    list = this.nullableChipListAdapter.fromJson(reader);
                    break;
                case 5:
                    networkPointCard = this.nullablePointCardAdapter.fromJson(reader);
                    break;
                case 6:
                    networkOfferProgress = this.nullableProgressAdapter.fromJson(reader);
                    break;
                case 7:
                    deeplink = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // id is checked before title, so when both are missing the error reports offerId.
        if (id == null) {
            throw Util.missingProperty("id", "offerId", reader);
        }
        if (title != null) {
            return new NetworkExpandedCardContent.Offer(id, title, subtitle, image, list, networkPointCard, networkOfferProgress, deeplink);
        }
        throw Util.missingProperty("title", "title", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkExpandedCardContent.Offer offer = (NetworkExpandedCardContent.Offer) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Offer throws a NullPointerException rather than writing JSON null.
        if (offer == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All eight keys are written every time, and nullable properties go through the nullable
        // adapters even when they hold null.
        writer.beginObject();
        writer.name("offerId");
        this.stringAdapter.toJson(writer, offer.id);
        writer.name("title");
        this.stringAdapter.toJson(writer, offer.title);
        writer.name("subtitle");
        this.nullableStringAdapter.toJson(writer, offer.subtitle);
        writer.name("image");
        this.nullableStringAdapter.toJson(writer, offer.image);
        writer.name("chips");
        this.nullableChipListAdapter.toJson(writer, offer.chips);
        writer.name("pointsCard");
        this.nullablePointCardAdapter.toJson(writer, offer.pointsCard);
        writer.name("progress");
        this.nullableProgressAdapter.toJson(writer, offer.progress);
        writer.name("deeplink");
        this.nullableStringAdapter.toJson(writer, offer.deeplink);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkExpandedCardContent.Offer)";
    }
}
