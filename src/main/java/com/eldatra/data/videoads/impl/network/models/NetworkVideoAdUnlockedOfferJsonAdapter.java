/*
 * Reads and writes NetworkVideoAdUnlockedOffer as a JSON object with eleven keys. fromJson stores
 * each known key in a local and skips unknown keys, then requires that id and endDay both appeared
 * before calling the constructor. The other nine keys may be missing or null and are passed on as
 * null. The nested benefit object is handed to the benefit adapter obtained from the same Moshi
 * instance, and toJson writes every key name in the order of the options list.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkVideoAdUnlockedOfferJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> optionalStringAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<NetworkVideoAdUnlockedOfferBenefit> benefitAdapter;
    public final JsonAdapter<Integer> intAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkVideoAdUnlockedOffer)";
    }

    public NetworkVideoAdUnlockedOfferJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // These are JSON names, not field names: index 3 is endDay, 7 is quantityRequired, 9 is
        // receiptType and 10 is centsRequired, and the switch cases in fromJson follow this order.
        this.options = JsonReader.Options.of("id", "actionRequirementType", "banner", "endDay", "imageURL", "benefit", "offerDescription", "quantityRequired", "subHeader", "receiptType", "centsRequired");

        EmptySet noQualifiers = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noQualifiers, "id");
        // Same String type and empty qualifiers as stringAdapter, but fromJson null-checks only
        // the values read through stringAdapter, so this one carries the nullable fields.
        this.optionalStringAdapter = moshi.adapter(String.class, noQualifiers, "actionRequirementType");
        this.longAdapter = moshi.adapter(Long.TYPE, noQualifiers, "endTime");
        this.benefitAdapter = moshi.adapter(NetworkVideoAdUnlockedOfferBenefit.class, noQualifiers, "benefit");
        // Uses boxed Integer.class rather than Integer.TYPE, and fromJson does no null check on
        // what it reads, so quantityRequired and centsRequired may both end up null.
        this.intAdapter = moshi.adapter(Integer.class, noQualifiers, "actionRequirementQuantityRequired");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String actionRequirementType = null;
        String banner = null;
        // Boxed Long, so null can mean the key never appeared; that is checked after the loop.
        Long endTime = null;
        String imageURL = null;
        NetworkVideoAdUnlockedOfferBenefit benefit = null;
        String offerDescription = null;
        Integer quantityRequired = null;
        String subHeader = null;
        String receiptType = null;
        Integer centsRequired = null;


        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, and an explicit null id fails
                    // here with unexpectedNull instead of waiting for the missing-key check.
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    actionRequirementType = this.optionalStringAdapter.fromJson(reader);
                    break;
                case 2:
                    banner = this.optionalStringAdapter.fromJson(reader);
                    break;
                case 3:
                    // The error names both the field, endTime, and the JSON key, endDay, so the
                    // message points at the payload key.
                    endTime = this.longAdapter.fromJson(reader);
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "endDay", reader);
                    }
                    break;
                case 4:
                    imageURL = this.optionalStringAdapter.fromJson(reader);
                    break;
                case 5:
                    // Hands the whole nested object to the benefit adapter; if the benefit key
                    // never appears, benefit stays null.
                    benefit = this.benefitAdapter.fromJson(reader);
                    break;
                case 6:
                    offerDescription = this.optionalStringAdapter.fromJson(reader);
                    break;
                case 7:
                    quantityRequired = this.intAdapter.fromJson(reader);
                    break;
                case 8:
                    subHeader = this.optionalStringAdapter.fromJson(reader);
                    break;
                case 9:
                    receiptType = this.optionalStringAdapter.fromJson(reader);
                    break;
                case 10:
                    centsRequired = this.intAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();


        // missingProperty covers keys that never appeared, because explicit nulls were already
        // rejected inside the loop.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (endTime == null) {
            throw Util.missingProperty("endTime", "endDay", reader);
        }
        // Unboxing endTime cannot meet null here because of the check above.
        return new NetworkVideoAdUnlockedOffer(id, actionRequirementType, banner, endTime.longValue(), imageURL, benefit, offerDescription, quantityRequired, subHeader, receiptType, centsRequired);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkVideoAdUnlockedOffer networkVideoAdUnlockedOffer = (NetworkVideoAdUnlockedOffer) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(networkVideoAdUnlockedOffer, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, networkVideoAdUnlockedOffer.id);
        writer.name("actionRequirementType");
        this.optionalStringAdapter.toJson(writer, networkVideoAdUnlockedOffer.actionRequirementType);
        writer.name("banner");
        this.optionalStringAdapter.toJson(writer, networkVideoAdUnlockedOffer.banner);
        writer.name("endDay");
        // Written under endDay, so a pass through toJson and then fromJson keeps the same key.
        this.longAdapter.toJson(writer, Long.valueOf(networkVideoAdUnlockedOffer.endTime));
        writer.name("imageURL");
        this.optionalStringAdapter.toJson(writer, networkVideoAdUnlockedOffer.imageURL);
        writer.name("benefit");
        this.benefitAdapter.toJson(writer, networkVideoAdUnlockedOffer.benefit);
        writer.name("offerDescription");
        this.optionalStringAdapter.toJson(writer, networkVideoAdUnlockedOffer.offerDescription);
        writer.name("quantityRequired");
        this.intAdapter.toJson(writer, networkVideoAdUnlockedOffer.actionRequirementQuantityRequired);
        writer.name("subHeader");
        this.optionalStringAdapter.toJson(writer, networkVideoAdUnlockedOffer.subHeader);
        writer.name("receiptType");
        this.optionalStringAdapter.toJson(writer, networkVideoAdUnlockedOffer.actionRequirementReceiptType);
        writer.name("centsRequired");
        this.intAdapter.toJson(writer, networkVideoAdUnlockedOffer.actionRequirementCentsRequired);
        writer.endObject();
    }
}
