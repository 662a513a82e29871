/*
 * Converts NetworkClubMilestoneData to and from JSON with Moshi. fromJson reads the four keys by
 * their position in options and rejects an explicit null for any of the three required fields as
 * it is read. After the object ends it reports any required field that is missing.
 * receiptProgressLabel may be absent or null. toJson writes all four keys in a fixed order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import floatwriting.FloatValueWriter;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkClubMilestoneDataJsonAdapter extends JsonAdapter {

    public final JsonAdapter<Float> completionPercentageAdapter;

    /**
     * Used for both milestoneLabel and progressLabel, when reading and when writing, since both
     * are non-null strings.
     */
    public final JsonAdapter<String> milestoneLabelAdapter;

    public final JsonAdapter<String> receiptProgressLabelAdapter;

    /**
     * The index that selectName returns is the position here, which the nested ifs in fromJson
     * test, for example "completionPercentage" is 2.
     */
    public final JsonReader.Options options = JsonReader.Options.of("milestoneLabel", "progressLabel", "completionPercentage", "receiptProgressLabel");

    public NetworkClubMilestoneDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.milestoneLabelAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "milestoneLabel");
        this.completionPercentageAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "completionPercentage");
        this.receiptProgressLabelAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "receiptProgressLabel");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String milestoneLabel = null;
        String progressLabel = null;
        Float completionPercentage = null;
        String receiptProgressLabel = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested ifs branch on the index like a switch. -1 skips an unknown key and its
            // value, 0 to 3 read the matching field, and a repeated key overwrites the earlier
            // value.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // There is no null check, so an explicit null leaves
                                // receiptProgressLabel null, the same as an absent key.
                                receiptProgressLabel = this.receiptProgressLabelAdapter.fromJson(reader);
                            }
                        } else {
                            completionPercentage = this.completionPercentageAdapter.fromJson(reader);
                            if (completionPercentage == null) {
                                throw Util.unexpectedNull("completionPercentage", "completionPercentage", reader);
                            }
                        }
                    } else {
                        progressLabel = this.milestoneLabelAdapter.fromJson(reader);
                        if (progressLabel == null) {
                            throw Util.unexpectedNull("progressLabel", "progressLabel", reader);
                        }
                    }
                } else {
                    milestoneLabel = this.milestoneLabelAdapter.fromJson(reader);
                    if (milestoneLabel == null) {
                        throw Util.unexpectedNull("milestoneLabel", "milestoneLabel", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in the order milestoneLabel, progressLabel,
        // completionPercentage, so only the first absent one surfaces.
        if (milestoneLabel == null) {
            throw Util.missingProperty("milestoneLabel", "milestoneLabel", reader);
        }
        if (progressLabel == null) {
            throw Util.missingProperty("progressLabel", "progressLabel", reader);
        }
        // The last required check is folded into the return. When completionPercentage was read
        // the object is built; otherwise the throw below runs.
        if (completionPercentage != null) {
            return new NetworkClubMilestoneData(milestoneLabel, progressLabel, completionPercentage.floatValue(), receiptProgressLabel);
        }
        throw Util.missingProperty("completionPercentage", "completionPercentage", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkClubMilestoneData networkClubMilestoneData = (NetworkClubMilestoneData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null value with NullPointerException. Wrap the adapter with nullSafe() to
        // write nulls.
        Objects.requireNonNull(networkClubMilestoneData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("milestoneLabel");
        this.milestoneLabelAdapter.toJson(writer, networkClubMilestoneData.milestoneLabel);
        writer.name("progressLabel");
        this.milestoneLabelAdapter.toJson(writer, networkClubMilestoneData.progressLabel);
        writer.name("completionPercentage");
        // writeThenName also takes the following key, "receiptProgressLabel", so the next line
        // writes that value without its own writer.name call.
        FloatValueWriter.writeThenName(networkClubMilestoneData.completionPercentage, this.completionPercentageAdapter, writer, "receiptProgressLabel");
        this.receiptProgressLabelAdapter.toJson(writer, networkClubMilestoneData.receiptProgressLabel);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(NetworkClubMilestoneData)";
    }
}
