/*
 * Converts ActiveCampaign to and from a JSON object with the keys startDate, endDate,
 * backgroundImageUrl and topAnimationId. Reading walks the object's names and matches each against
 * a fixed options list. It stores each decoded value in a local and builds the campaign once the
 * loop ends, while writing emits the four keys in that same order. Only two delegate adapters are
 * kept: one for DateTimeValue, used for both dates, and one for String, used for both text fields.
 * The two dates are required and may not be null, while the two strings may be absent or null.
 */
package com.lanlevan.lanlevan.dailyreward.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import datetime.DateTimeValue;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class ActiveCampaignJsonAdapter extends JsonAdapter<ActiveCampaign> {
    public final JsonAdapter<String> backgroundImageUrlAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<DateTimeValue> startDateAdapter;

    public ActiveCampaignJsonAdapter(Moshi moshi) {
        // The position of each name here is the index returned while reading, so reordering this
        // list means changing the branches in fromJson too.
        this.options = JsonReader.Options.of("startDate", "endDate", "backgroundImageUrl", "topAnimationId");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.startDateAdapter = moshi.adapter(DateTimeValue.class, emptySet, "startDate");
        this.backgroundImageUrlAdapter = moshi.adapter(String.class, emptySet, "backgroundImageUrl");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final ActiveCampaign fromJson(JsonReader reader) throws IOException {
        reader.b();
        DateTimeValue startDate = null;
        DateTimeValue endDate = null;
        String backgroundImageUrl = null;
        String topAnimationId = null;
        while (reader.f()) {
            int index = reader.z(this.options);
            // An index of -1 is the branch for a name outside the options list; such a name sets
            // no field.
            if (index == -1) {
                reader.C();
                reader.F();
            } else if (index == 0) {
                startDate = this.startDateAdapter.fromJson(reader);
                // A date read as null throws the exception from Util.p instead of being stored; a
                // repeated key simply overwrites the earlier value.
                if (startDate == null) {
                    throw Util.p("startDate", "startDate", reader);
                }
            } else if (index == 1) {
                endDate = this.startDateAdapter.fromJson(reader);
                if (endDate == null) {
                    throw Util.p("endDate", "endDate", reader);
                }
            } else if (index == 2) {
                // The string fields take whatever the adapter returns, null included, with no
                // check.
                backgroundImageUrl = this.backgroundImageUrlAdapter.fromJson(reader);
            } else if (index == 3) {
                topAnimationId = this.backgroundImageUrlAdapter.fromJson(reader);
            }
        }
        reader.d();
        // A date that never appeared is still null here; startDate is checked before endDate, so
        // when both are missing the error names startDate.
        if (startDate == null) {
            throw Util.i("startDate", "startDate", reader);
        } else if (endDate != null) {
            return new ActiveCampaign(startDate, endDate, backgroundImageUrl, topAnimationId);
        } else {
            throw Util.i("endDate", "endDate", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, ActiveCampaign activeCampaign) throws IOException {
        ActiveCampaign activeCampaign2 = activeCampaign;
        // A null campaign throws NullPointerException here before anything is written.
        Objects.requireNonNull(activeCampaign2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.b();
        jsonWriter.k("startDate");
        this.startDateAdapter.toJson(jsonWriter, activeCampaign2.startDate);
        jsonWriter.k("endDate");
        this.startDateAdapter.toJson(jsonWriter, activeCampaign2.endDate);
        jsonWriter.k("backgroundImageUrl");
        this.backgroundImageUrlAdapter.toJson(jsonWriter, activeCampaign2.backgroundImageUrl);
        jsonWriter.k("topAnimationId");
        this.backgroundImageUrlAdapter.toJson(jsonWriter, activeCampaign2.topAnimationId);
        jsonWriter.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ActiveCampaign)";
    }
}
