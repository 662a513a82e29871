/*
 * Converts NetworkUserMonthlyChallenge to and from a JSON object with eight keys. The constructor
 * resolves one Moshi adapter per distinct field type, and the nested progressBar and
 * progressChecklist objects go to the adapters Moshi supplies for those classes. fromJson reads
 * keys in any order into nullable locals and rejects an explicit null for any key except
 * progressChecklist. After the object closes, it rejects any of the other seven keys that never
 * appeared. toJson writes all eight keys in a fixed order.
 */
package com.eldatra.data.social.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class NetworkUserMonthlyChallengeJsonAdapter
        extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<LocalDateTime> localDateTimeAdapter;
    public final JsonAdapter<NetworkProgressBarData> progressBarDataAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<NetworkProgressChecklistData>
            progressChecklistDataAdapter;

    public NetworkUserMonthlyChallengeJsonAdapter(Moshi moshi) {
        // Each name's position here is the case number in fromJson's switch, from 0 for
        // challengeId to 7 for progressChecklist. Reordering this list without changing the switch
        // would route values into the wrong fields.
        this.options =
                JsonReader.Options.of(
                        "challengeId",
                        "title",
                        "description",
                        "endDate",
                        "stickerUrl",
                        "progressBar",
                        "completed",
                        "progressChecklist");
        // No qualifier annotations are requested, so Moshi returns its plain adapter for each
        // type.
        EmptySet annotations = EmptySet.INSTANCE;
        // This one string adapter is reused for challengeId, title, description and stickerUrl.
        this.stringAdapter =
                moshi.adapter(String.class, annotations, "challengeId");
        // Moshi's built-in adapters do not cover LocalDateTime, so the Moshi instance passed in
        // must provide one.
        this.localDateTimeAdapter =
                moshi.adapter(
                        LocalDateTime.class,
                        annotations,
                        "endDate");
        this.progressBarDataAdapter =
                moshi.adapter(
                        NetworkProgressBarData.class,
                        annotations,
                        "progressBar");
        // Boolean.TYPE requests the primitive boolean adapter. Its result arrives boxed, and the
        // local bool in fromJson uses null to mean the key has not been seen yet.
        this.booleanAdapter =
                moshi.adapter(Boolean.TYPE, annotations, "completed");
        this.progressChecklistDataAdapter =
                moshi.adapter(
                        NetworkProgressChecklistData.class,
                        annotations,
                        "progressChecklist");
    }

    @Override
    public final Object fromJson(JsonReader reader)
            throws IOException {
        reader.beginObject();
        // completed is read into this boxed Boolean rather than a boolean so that an absent key
        // can be told apart from false.
        Boolean bool = null;
        String challengeId = null;
        String title = null;
        String description = null;
        LocalDateTime endDate = null;
        String stickerUrl = null;
        NetworkProgressBarData progressBar = null;
        NetworkProgressChecklistData progressChecklist = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // For an unknown key, both the name and the value are skipped so the next
                // iteration starts at the following key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Each known key overwrites its local, so a repeated key keeps its last value.
                    // An explicit null fails at once with unexpectedNull naming the key.
                    challengeId = this.stringAdapter.fromJson(reader);
                    if (challengeId == null) {
                        throw Util.unexpectedNull(
                                "challengeId",
                                "challengeId",
                                reader);
                    }
                    break;
                case 1:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull(
                                "title", "title", reader);
                    }
                    break;
                case 2:
                    description = this.stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull(
                                "description", "description", reader);
                    }
                    break;
                case 3:
                    endDate = this.localDateTimeAdapter.fromJson(reader);
                    if (endDate == null) {
                        throw Util.unexpectedNull(
                                "endDate", "endDate", reader);
                    }
                    break;
                case 4:
                    stickerUrl = this.stringAdapter.fromJson(reader);
                    if (stickerUrl == null) {
                        throw Util.unexpectedNull(
                                "stickerUrl", "stickerUrl", reader);
                    }
                    break;
                case 5:
                    progressBar = this.progressBarDataAdapter.fromJson(reader);
                    if (progressBar == null) {
                        throw Util.unexpectedNull(
                                "progressBar", "progressBar", reader);
                    }
                    break;
                case 6:
                    bool = this.booleanAdapter.fromJson(reader);
                    if (bool == null) {
                        throw Util.unexpectedNull(
                                "completed", "completed", reader);
                    }
                    break;
                case 7:
                    // progressChecklist has no null check here or below. A JSON null and a missing
                    // key both leave it null, which the model allows.
                    progressChecklist = this.progressChecklistDataAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in declaration order, and the first absent one is reported.
        // For example, an object with only title and completed fails on challengeId.
        if (challengeId == null) {
            throw Util.missingProperty(
                    "challengeId", "challengeId", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty(
                    "description", "description", reader);
        }
        if (endDate == null) {
            throw Util.missingProperty("endDate", "endDate", reader);
        }
        if (stickerUrl == null) {
            throw Util.missingProperty(
                    "stickerUrl", "stickerUrl", reader);
        }
        if (progressBar == null) {
            throw Util.missingProperty(
                    "progressBar", "progressBar", reader);
        }
        if (bool == null) {
            throw Util.missingProperty(
                    "completed", "completed", reader);
        }
        // bool is non-null by this point, so unboxing it with booleanValue cannot throw.
        return new NetworkUserMonthlyChallenge(
                challengeId,
                title,
                description,
                endDate,
                stickerUrl,
                progressBar,
                bool.booleanValue(),
                progressChecklist);
    }

    @Override
    public final void toJson(
            JsonWriter writer, Object o)
            throws IOException {
        // The cast comes before the null check, so a null o passes the cast and is then rejected
        // by requireNonNull. Wrapping the adapter with nullSafe handles null before this method
        // runs.
        NetworkUserMonthlyChallenge value_ = (NetworkUserMonthlyChallenge) o;
        Objects.requireNonNull(
                value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("challengeId");
        this.stringAdapter.toJson(
                writer, value_.challengeId);
        writer.name("title");
        this.stringAdapter.toJson(writer, value_.title);
        writer.name("description");
        this.stringAdapter.toJson(
                writer, value_.description);
        writer.name("endDate");
        this.localDateTimeAdapter.toJson(
                writer, value_.endDate);
        writer.name("stickerUrl");
        this.stringAdapter.toJson(
                writer, value_.stickerUrl);
        writer.name("progressBar");
        this.progressBarDataAdapter.toJson(
                writer, value_.progressBar);
        writer.name("completed");
        this.booleanAdapter.toJson(
                writer, value_.completed);
        // The key is emitted unconditionally, and what is written for a null progressChecklist is
        // decided by the nested adapter.
        writer.name("progressChecklist");
        this.progressChecklistDataAdapter.toJson(
                writer, value_.progressChecklist);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkUserMonthlyChallenge)";
    }
}
