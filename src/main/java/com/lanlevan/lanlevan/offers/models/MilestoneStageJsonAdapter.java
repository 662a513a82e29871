/*
 * Reads and writes MilestoneStage as a JSON object through Moshi, with one key per field. The
 * constructor fetches a delegate adapter for each field type. One String adapter is shared by the
 * three URL keys, and one Double adapter by the goal and percentage keys. fromJson gathers values
 * into nullable locals in any key order and skips unknown keys. It then requires every field
 * except stageLevel, stageDescription and pointAwardedDate. toJson writes the eleven keys in a
 * fixed order.
 */
package com.lanlevan.lanlevan.offers.models;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import stages.StageStatus;

import org.joda.time.DateTime;

public final class MilestoneStageJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    /**
     * This adapter is requested with the boxed Integer.class, while pointValue uses the primitive
     * Integer.TYPE; fromJson applies no null check to stageLevel.
     */
    public final JsonAdapter<Integer> stageLevelAdapter;
    /**
     * This one adapter is shared by the three icon URL keys, and fromJson null-checks each use on
     * its own.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Float> stageIconSizeAdapter;
    public final JsonAdapter<String> stageDescriptionAdapter;
    /**
     * This one adapter is shared by stageGoal and completionPercentage, and fromJson null-checks
     * each separately.
     */
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<StageStatus> stageStatusAdapter;
    public final JsonAdapter<Integer> pointValueAdapter;
    public final JsonAdapter<DateTime> pointAwardedDateAdapter;

    public MilestoneStageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's index here is its case number in fromJson's switch, from 0 for stageLevel to
        // 10 for pointAwardedDate, so reordering the names breaks the mapping.
        this.options = JsonReader.Options.of("stageLevel", "stageUnlockedIconUrl", "stageEarnedIconUrl", "stageClaimedIconUrl", "stageIconSize", "stageDescription", "stageGoal", "stageStatus", "completionPercentage", "pointValue", "pointAwardedDate");

        JsonAdapter adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "stageLevel");
        this.stageLevelAdapter = adapter;

        adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "stageUnlockedIconUrl");
        this.stringAdapter = adapter;

        adapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "stageIconSize");
        this.stageIconSizeAdapter = adapter;
        adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "stageDescription");
        this.stageDescriptionAdapter = adapter;
        adapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "stageGoal");
        this.doubleAdapter = adapter;
        adapter = moshi.adapter(StageStatus.class, EmptySet.INSTANCE, "stageStatus");
        this.stageStatusAdapter = adapter;
        adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "pointValue");
        this.pointValueAdapter = adapter;
        adapter = moshi.adapter(DateTime.class, EmptySet.INSTANCE, "pointAwardedDate");
        this.pointAwardedDateAdapter = adapter;
    }

    public String toString() {
        return "GeneratedJsonAdapter(MilestoneStage)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null. After the loop, a null required field means its key never
        // appeared, and a repeated key keeps its last value.
        Integer stageLevel = (Integer)null;
        String stageUnlockedIconUrl = (String)null;
        String stageEarnedIconUrl = (String)null;
        Float stageIconSize = (Float)null;
        String stageClaimedIconUrl = (String)null;
        String stageDescription = (String)null;
        StageStatus stageStatus = (StageStatus)null;
        Double stageGoal = (Double)null;
        Double completionPercentage = (Double)null;
        Integer pointValue = (Integer)null;
        DateTime pointAwardedDate = (DateTime)null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // Both the name and the value of an unknown key are consumed, so the reader moves
                // on to the next property.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // There is no null check because stageLevel is optional; a null or absent
                    // level reaches the constructor as null.
                    stageLevel = (Integer)this.stageLevelAdapter.fromJson(reader);
                    break;
                case 1:
                    stageUnlockedIconUrl = (String)this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here as soon as it is read, while an absent key
                    // is reported only after endObject.
                    if (stageUnlockedIconUrl == null) {
                        throw Util.unexpectedNull("stageUnlockedIconUrl", "stageUnlockedIconUrl", reader);
                    }
                    break;
                case 2:
                    stageEarnedIconUrl = (String)this.stringAdapter.fromJson(reader);
                    if (stageEarnedIconUrl == null) {
                        throw Util.unexpectedNull("stageEarnedIconUrl", "stageEarnedIconUrl", reader);
                    }
                    break;
                case 3:
                    stageClaimedIconUrl = (String)this.stringAdapter.fromJson(reader);
                    if (stageClaimedIconUrl == null) {
                        throw Util.unexpectedNull("stageClaimedIconUrl", "stageClaimedIconUrl", reader);
                    }
                    break;
                case 4:
                    stageIconSize = (Float)this.stageIconSizeAdapter.fromJson(reader);
                    if (stageIconSize == null) {
                        throw Util.unexpectedNull("stageIconSize", "stageIconSize", reader);
                    }
                    break;
                case 5:
                    // The description is optional, so it is not null-checked.
                    stageDescription = (String)this.stageDescriptionAdapter.fromJson(reader);
                    break;
                case 6:
                    stageGoal = (Double)this.doubleAdapter.fromJson(reader);
                    if (stageGoal == null) {
                        throw Util.unexpectedNull("stageGoal", "stageGoal", reader);
                    }
                    break;
                case 7:
                    stageStatus = (StageStatus)this.stageStatusAdapter.fromJson(reader);
                    if (stageStatus == null) {
                        throw Util.unexpectedNull("stageStatus", "stageStatus", reader);
                    }
                    break;
                case 8:
                    completionPercentage = (Double)this.doubleAdapter.fromJson(reader);
                    if (completionPercentage == null) {
                        throw Util.unexpectedNull("completionPercentage", "completionPercentage", reader);
                    }
                    break;
                case 9:
                    pointValue = (Integer)this.pointValueAdapter.fromJson(reader);
                    if (pointValue == null) {
                        throw Util.unexpectedNull("pointValue", "pointValue", reader);
                    }
                    break;
                case 10:
                    // pointAwardedDate is optional and is not null-checked; the last case needs no
                    // break.
                    pointAwardedDate = (DateTime)this.pointAwardedDateAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // The required fields are checked in a fixed order, so only the first missing one is
        // reported. For example, an object holding only stageLevel fails on stageUnlockedIconUrl.
        if (stageUnlockedIconUrl == null) {
            throw Util.missingProperty("stageUnlockedIconUrl", "stageUnlockedIconUrl", reader);
        } else if (stageEarnedIconUrl == null) {
            throw Util.missingProperty("stageEarnedIconUrl", "stageEarnedIconUrl", reader);
        } else if (stageClaimedIconUrl == null) {
            throw Util.missingProperty("stageClaimedIconUrl", "stageClaimedIconUrl", reader);
        } else if (stageIconSize == null) {
            throw Util.missingProperty("stageIconSize", "stageIconSize", reader);
        } else {
            // Each boxed value is unboxed only after its null check has passed, so no unboxing can
            // throw.
            float iconSize = stageIconSize;
            if (stageGoal == null) {
                throw Util.missingProperty("stageGoal", "stageGoal", reader);
            } else {
                double goal = stageGoal;
                if (stageStatus == null) {
                    throw Util.missingProperty("stageStatus", "stageStatus", reader);
                } else if (completionPercentage == null) {
                    throw Util.missingProperty("completionPercentage", "completionPercentage", reader);
                } else {
                    double percentage = completionPercentage;
                    if (pointValue == null) {
                        throw Util.missingProperty("pointValue", "pointValue", reader);
                    } else {
                        int points = pointValue;
                        // stageLevel, stageDescription and pointAwardedDate go in exactly as read,
                        // and may be null, which matches the fields the constructor leaves
                        // unchecked.
                        return new MilestoneStage(stageLevel, stageUnlockedIconUrl, stageEarnedIconUrl, stageClaimedIconUrl, iconSize, stageDescription, goal, stageStatus, percentage, points, pointAwardedDate);
                    }
                }
            }

        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MilestoneStage stage = (MilestoneStage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null stage is rejected before beginObject, so a failed call writes nothing.
        Objects.requireNonNull(stage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("stageLevel");
        this.stageLevelAdapter.toJson(writer, stage.stageLevel);
        writer.name("stageUnlockedIconUrl");
        this.stringAdapter.toJson(writer, stage.stageUnlockedIconUrl);
        writer.name("stageEarnedIconUrl");
        this.stringAdapter.toJson(writer, stage.stageEarnedIconUrl);
        writer.name("stageClaimedIconUrl");
        this.stringAdapter.toJson(writer, stage.stageClaimedIconUrl);
        writer.name("stageIconSize");
        // The primitive fields are autoboxed when passed to their delegate adapters, and the
        // shared adapters are reused in the same way as in fromJson.
        this.stageIconSizeAdapter.toJson(writer, stage.stageIconSize);
        writer.name("stageDescription");
        this.stageDescriptionAdapter.toJson(writer, stage.stageDescription);
        writer.name("stageGoal");
        this.doubleAdapter.toJson(writer, stage.stageGoal);
        writer.name("stageStatus");
        this.stageStatusAdapter.toJson(writer, stage.stageStatus);
        writer.name("completionPercentage");
        this.doubleAdapter.toJson(writer, stage.completionPercentage);
        writer.name("pointValue");
        this.pointValueAdapter.toJson(writer, stage.pointValue);
        writer.name("pointAwardedDate");
        this.pointAwardedDateAdapter.toJson(writer, stage.pointAwardedDate);
        writer.endObject();
    }
}
