/*
 * Converts MilestoneOfferData to and from a JSON object with the keys userId, amountSpent and
 * stages, using Moshi. The constructor asks the Moshi instance for one delegate adapter per field,
 * and fromJson and toJson pass each property through its delegate. Reading accepts the keys in any
 * order and skips unknown keys. All three properties are required and non-null: an explicit null
 * fails as soon as it is read, and an absent key fails after the object ends. Writing always emits
 * the keys in the fixed order userId, amountSpent, stages.
 */
package com.lanlevan.lanlevan.offers.models;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class MilestoneOfferDataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> userIdAdapter;
    public final JsonAdapter<Double> amountSpentAdapter;
    public final JsonAdapter<List<MilestoneStage>> stagesAdapter;

    public MilestoneOfferDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option indices 0, 1 and 2 are the case labels in fromJson's switch, so the order of
        // names here must match those cases.
        this.options = JsonReader.Options.of("userId", "amountSpent", "stages");
        Class stringType = String.class;
        Set annotations = EmptySet.INSTANCE;
        JsonAdapter adapter = moshi.adapter(stringType, annotations, "userId");
        this.userIdAdapter = adapter;

        Class doubleType = Double.TYPE;
        adapter = moshi.adapter(doubleType, annotations, "amountSpent");
        this.amountSpentAdapter = adapter;

        // Types.newParameterizedType builds the List<MilestoneStage> type, so each array element
        // is decoded by whatever adapter Moshi holds for MilestoneStage.
        adapter = moshi.adapter(Types.newParameterizedType(List.class, MilestoneStage.class), annotations, "stages");
        this.stagesAdapter = adapter;
    }

    public String toString() {
        return "GeneratedJsonAdapter(MilestoneOfferData)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals start null, so after the loop a null means the key never appeared; a repeated
        // key overwrites the earlier value.
        String userId = (String)null;
        Double amountSpent = (Double)null;
        List stages = (List)null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                // Both the name and the value of an unknown key are consumed, which leaves the
                // reader positioned at the next property.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = (String)this.userIdAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails here, straight away. An
                    // absent key is caught only after endObject.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader);
                    }
                    break;
                case 1:
                    amountSpent = (Double)this.amountSpentAdapter.fromJson(reader);
                    if (amountSpent == null) {
                        throw Util.unexpectedNull("amountSpent", "amountSpent", reader);
                    }
                    break;
                case 2:
                    stages = (List)this.stagesAdapter.fromJson(reader);
                    if (stages == null) {
                        throw Util.unexpectedNull("stages", "stages", reader);
                    }
            }
        }

        reader.endObject();
        // The checks run in field order, so only the first missing property is reported. For
        // example, {"stages": []} fails on userId even though amountSpent is also missing.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader);
        } else if (amountSpent == null) {
            throw Util.missingProperty("amountSpent", "amountSpent", reader);
        } else {
            // amountSpent is unboxed only after it is known to be non-null, so the unboxing cannot
            // throw.
            double amountSpentValue = amountSpent.doubleValue();
            if (stages == null) {
                throw Util.missingProperty("stages", "stages", reader);
            } else {
                return new MilestoneOfferData(userId, amountSpentValue, stages);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MilestoneOfferData data = (MilestoneOfferData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected before anything is written, so a failed call leaves no
        // half-written object.
        Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("userId");
        this.userIdAdapter.toJson(writer, data.userId);
        writer.name("amountSpent");
        this.amountSpentAdapter.toJson(writer, data.amountSpent);
        writer.name("stages");
        this.stagesAdapter.toJson(writer, data.stages);
        writer.endObject();
    }
}
