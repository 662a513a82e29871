/*
 * Converts between a JSON object and ClubsMilestoneHeaderInfoData with Moshi. On reading, each
 * property name is matched by index against a fixed options list, and unknown names are skipped.
 * Every one of the seven properties must be present and non-null, or the read fails. One String
 * adapter serves all six string fields, and a separate adapter handles the nested offer data.
 * Writing emits all seven names in declaration order.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.headers;

import com.lanlevan.lanlevan.offers.models.MilestoneOfferData;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class ClubsMilestoneHeaderInfoDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<MilestoneOfferData> milestoneOfferDataAdapter;
    public final JsonReader.Options options;

    public ClubsMilestoneHeaderInfoDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the index that selectName returns, and it must match
        // the switch cases 0 to 6 in fromJson.
        this.options = JsonReader.Options.of("backgroundImageUrl", "logoUrl", "milestoneOfferData", "primaryColor", "secondaryColor", "claimText", "claimPressedText");
        // A single String adapter is reused for all six string properties, not only
        // backgroundImageUrl.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "backgroundImageUrl");
        this.milestoneOfferDataAdapter = moshi.adapter(MilestoneOfferData.class, EmptySet.INSTANCE, "milestoneOfferData");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // null means the property has not been seen yet. The checks after endObject rely on this
        // to detect absent keys.
        String backgroundImageUrl = null;
        String logoUrl = null;
        MilestoneOfferData milestoneOfferData = null;
        String primaryColor = null;
        String secondaryColor = null;
        String claimText = null;
        String claimPressedText = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a name not in options. Skipping both the name and its
                // value lets the server add keys without breaking parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit JSON null fails right away with unexpectedNull, while an absent
                    // key is reported later as a missing property. If a key appears twice, the
                    // later value overwrites the earlier one.
                    backgroundImageUrl = this.nullableStringAdapter.fromJson(reader);
                    if (backgroundImageUrl == null) {
                        throw Util.unexpectedNull("backgroundImageUrl", "backgroundImageUrl", reader);
                    }
                    break;
                case 1:
                    logoUrl = this.nullableStringAdapter.fromJson(reader);
                    if (logoUrl == null) {
                        throw Util.unexpectedNull("logoUrl", "logoUrl", reader);
                    }
                    break;
                case 2:
                    milestoneOfferData = this.milestoneOfferDataAdapter.fromJson(reader);
                    if (milestoneOfferData == null) {
                        throw Util.unexpectedNull("milestoneOfferData", "milestoneOfferData", reader);
                    }
                    break;
                case 3:
                    primaryColor = this.nullableStringAdapter.fromJson(reader);
                    if (primaryColor == null) {
                        throw Util.unexpectedNull("primaryColor", "primaryColor", reader);
                    }
                    break;
                case 4:
                    secondaryColor = this.nullableStringAdapter.fromJson(reader);
                    if (secondaryColor == null) {
                        throw Util.unexpectedNull("secondaryColor", "secondaryColor", reader);
                    }
                    break;
                case 5:
                    claimText = this.nullableStringAdapter.fromJson(reader);
                    if (claimText == null) {
                        throw Util.unexpectedNull("claimText", "claimText", reader);
                    }
                    break;
                case 6:
                    claimPressedText = this.nullableStringAdapter.fromJson(reader);
                    if (claimPressedText == null) {
                        throw Util.unexpectedNull("claimPressedText", "claimPressedText", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The checks run in declaration order, so only the first gap is reported. For example, an
        // object missing both logoUrl and claimText fails with logoUrl.
        if (backgroundImageUrl == null) {
            throw Util.missingProperty("backgroundImageUrl", "backgroundImageUrl", reader);
        } else if (logoUrl == null) {
            throw Util.missingProperty("logoUrl", "logoUrl", reader);
        } else if (milestoneOfferData == null) {
            throw Util.missingProperty("milestoneOfferData", "milestoneOfferData", reader);
        } else if (primaryColor == null) {
            throw Util.missingProperty("primaryColor", "primaryColor", reader);
        } else if (secondaryColor == null) {
            throw Util.missingProperty("secondaryColor", "secondaryColor", reader);
        } else if (claimText == null) {
            throw Util.missingProperty("claimText", "claimText", reader);
        } else if (claimPressedText != null) {
            // Reached only when all seven locals are non-null, so the constructor's own null
            // checks cannot fire here.
            return new ClubsMilestoneHeaderInfoData(backgroundImageUrl, logoUrl, milestoneOfferData, primaryColor, secondaryColor, claimText, claimPressedText);
        } else {
            throw Util.missingProperty("claimPressedText", "claimPressedText", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // Casting a null obj gives null rather than throwing, so requireNonNull is what rejects a
        // null value. Its message points callers to nullSafe.
        ClubsMilestoneHeaderInfoData clubsMilestoneHeaderInfoData = (ClubsMilestoneHeaderInfoData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(clubsMilestoneHeaderInfoData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // No field can be null because the constructor rejects nulls, so each delegate adapter
        // always receives a value.
        writer.name("backgroundImageUrl");
        this.nullableStringAdapter.toJson(writer, clubsMilestoneHeaderInfoData.backgroundImageUrl);
        writer.name("logoUrl");
        this.nullableStringAdapter.toJson(writer, clubsMilestoneHeaderInfoData.logoUrl);
        writer.name("milestoneOfferData");
        this.milestoneOfferDataAdapter.toJson(writer, clubsMilestoneHeaderInfoData.milestoneOfferData);
        writer.name("primaryColor");
        this.nullableStringAdapter.toJson(writer, clubsMilestoneHeaderInfoData.primaryColor);
        writer.name("secondaryColor");
        this.nullableStringAdapter.toJson(writer, clubsMilestoneHeaderInfoData.secondaryColor);
        writer.name("claimText");
        this.nullableStringAdapter.toJson(writer, clubsMilestoneHeaderInfoData.claimText);
        writer.name("claimPressedText");
        this.nullableStringAdapter.toJson(writer, clubsMilestoneHeaderInfoData.claimPressedText);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Identifies this adapter in logs and debugging output.
        return "GeneratedJsonAdapter(ClubsMilestoneHeaderInfoData)";
    }
}
