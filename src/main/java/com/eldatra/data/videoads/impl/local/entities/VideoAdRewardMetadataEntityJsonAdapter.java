/*
 * Converts VideoAdRewardMetadataEntity to and from JSON through Moshi. The constructor builds a
 * name table in JSON key order and asks the Moshi instance for one adapter per field type.
 * fromJson matches each key to its table index and keeps the value in a local. Only after the
 * closing brace does it check the two required fields and call the entity constructor. toJson
 * writes the same eleven keys in the same order, handing each value to the matching field adapter,
 * nested benefit objects included.
 */
package com.eldatra.data.videoads.impl.local.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdRewardMetadataEntityJsonAdapter extends JsonAdapter {

    /**
     * The index order here fixes the case numbers in fromJson: 0 is id, 3 is endDay and 10 is
     * centsRequired. Reordering the names without renumbering the cases would send values into the
     * wrong fields.
     */
    public final JsonReader.Options options;
    /**
     * Used only for id, the one string whose null value is rejected; the other strings go through
     * nullableStringAdapter.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<VideoAdUnlockedOfferBenefitEntity> nullableBenefitAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;

    public VideoAdRewardMetadataEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "actionRequirementType", "banner", "endDay", "imageURL", "benefit", "offerDescription", "quantityRequired", "subHeader", "receiptType", "centsRequired");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "actionRequirementType");
        // The third argument is the field name endTime, not the JSON key endDay, which is what the
        // options table matches on.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "endTime");
        this.nullableBenefitAdapter = moshi.adapter(VideoAdUnlockedOfferBenefitEntity.class, emptySet, "benefit");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "actionRequirementQuantityRequired");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String actionRequirementType = null;
        String banner = null;
        String imageURL = null;
        VideoAdUnlockedOfferBenefitEntity benefit = null;
        String offerDescription = null;
        Integer quantityRequired = null;
        String subHeader = null;
        String receiptType = null;
        Integer centsRequired = null;
        // Boxed so that null can mean the key never appeared, which a primitive long could not
        // express.
        Long endTime = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are dropped together with their whole value, nested objects
                // included, so extra fields do not make parsing fail.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // A key that appears twice keeps its last value, because each case simply
                // overwrites the local.
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        // A present but null id fails here, naming both the property and the JSON
                        // key. An absent id is caught after the loop instead.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // Optional fields accept both an explicit JSON null and a missing key, and
                    // either case leaves the local null.
                    actionRequirementType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    banner = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    endTime = this.longAdapter.fromJson(reader);
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "endDay", reader);
                    }
                    break;
                case 4:
                    imageURL = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    benefit = this.nullableBenefitAdapter.fromJson(reader);
                    break;
                case 6:
                    offerDescription = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    quantityRequired = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 8:
                    subHeader = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    receiptType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    centsRequired = this.nullableIntAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // The required fields are checked in the order id, then endDay. For example, {"endDay": 5}
        // fails naming id, while {"id": "a"} fails naming endTime and endDay.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (endTime != null) {
            return new VideoAdRewardMetadataEntity(id, actionRequirementType, banner, endTime, imageURL, benefit, offerDescription, quantityRequired, subHeader, receiptType, centsRequired);
        } else {
            throw Util.missingProperty("endTime", "endDay", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        VideoAdRewardMetadataEntity videoAdRewardMetadataEntity = (VideoAdRewardMetadataEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity is not written as JSON null; it raises the exception below, so callers
        // that want null output must wrap this adapter with nullSafe.
        if (videoAdRewardMetadataEntity != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, videoAdRewardMetadataEntity.id);
            writer.name("actionRequirementType");
            this.nullableStringAdapter.toJson(writer, videoAdRewardMetadataEntity.actionRequirementType);
            writer.name("banner");
            this.nullableStringAdapter.toJson(writer, videoAdRewardMetadataEntity.banner);
            writer.name("endDay");
            // endTime is boxed to pass through the Long adapter and is written under the key
            // endDay, so fromJson can read it back.
            this.longAdapter.toJson(writer, Long.valueOf(videoAdRewardMetadataEntity.endTime));
            writer.name("imageURL");
            this.nullableStringAdapter.toJson(writer, videoAdRewardMetadataEntity.imageURL);
            writer.name("benefit");
            this.nullableBenefitAdapter.toJson(writer, videoAdRewardMetadataEntity.benefit);
            writer.name("offerDescription");
            this.nullableStringAdapter.toJson(writer, videoAdRewardMetadataEntity.offerDescription);
            writer.name("quantityRequired");
            this.nullableIntAdapter.toJson(writer, videoAdRewardMetadataEntity.actionRequirementQuantityRequired);
            writer.name("subHeader");
            this.nullableStringAdapter.toJson(writer, videoAdRewardMetadataEntity.subHeader);
            writer.name("receiptType");
            this.nullableStringAdapter.toJson(writer, videoAdRewardMetadataEntity.actionRequirementReceiptType);
            writer.name("centsRequired");
            this.nullableIntAdapter.toJson(writer, videoAdRewardMetadataEntity.actionRequirementCentsRequired);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Fixed label for debugging output, naming the entity type this adapter handles.
        return "GeneratedJsonAdapter(VideoAdRewardMetadataEntity)";
    }
}
