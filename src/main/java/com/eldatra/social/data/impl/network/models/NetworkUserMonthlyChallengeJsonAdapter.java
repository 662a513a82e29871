/*
 * Converts between a JSON object and NetworkUserMonthlyChallenge. fromJson reads the keys in any
 * order, routes each by its index in options to the adapter for its type, and holds the decoded
 * values in nullable locals; after the object closes it checks the seven required fields and
 * builds the challenge, leaving progressChecklist optional. toJson writes all eight keys in
 * declaration order. The five delegate adapters are fetched from Moshi once in the constructor and
 * reused for every call.
 */
package com.eldatra.social.data.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class NetworkUserMonthlyChallengeJsonAdapter extends JsonAdapter {

    /**
     * Array position is the index selectName returns and the switch cases use: challengeId is 0
     * and progressChecklist is 7, so reordering this array requires renumbering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"challengeId", "title", "description", "endDate", "stickerUrl", "progressBar", "completed", "progressChecklist"});
    /**
     * Shared by challengeId, title, description and stickerUrl, which all decode as String.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Supplied by the Moshi instance; the JSON shape of endDate depends on whichever LocalDateTime
     * adapter it has registered.
     */
    public final JsonAdapter<LocalDateTime> localDateTimeAdapter;
    public final JsonAdapter<NetworkProgressBarData> progressBarDataAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<NetworkProgressChecklistData> progressChecklistDataAdapter;

    public NetworkUserMonthlyChallengeJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "challengeId");
        this.localDateTimeAdapter = moshi.adapter(LocalDateTime.class, (Set) EmptySet.INSTANCE, "endDate");
        this.progressBarDataAdapter = moshi.adapter(NetworkProgressBarData.class, (Set) EmptySet.INSTANCE, "progressBar");
        // Boolean.TYPE requests the primitive boolean adapter; the boxed local below still records
        // whether the key was seen.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, (Set) EmptySet.INSTANCE, "completed");
        this.progressChecklistDataAdapter = moshi.adapter(NetworkProgressChecklistData.class, (Set) EmptySet.INSTANCE, "progressChecklist");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Null in any of these locals means the key has not been read yet; required fields are
        // checked against that after the loop.
        Boolean completed = null;
        reader.beginObject();
        NetworkProgressBarData progressBar = null;
        NetworkProgressChecklistData progressChecklist = null;
        String challengeId = null;
        String title = null;
        String description = null;
        LocalDateTime endDate = null;
        String stickerUrl = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their values, so extra fields do not
                // break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value; a JSON null fails immediately
                    // with unexpectedNull naming the field.
                    challengeId = this.stringAdapter.fromJson(reader);
                    if (challengeId == null) {
                        throw Util.unexpectedNull("challengeId", "challengeId", reader);
                    }
                    break;
                case 1:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 2:
                    description = this.stringAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                    break;
                case 3:
                    // endDate and the nested progressBar follow the same null rule through their
                    // own adapters.
                    endDate = this.localDateTimeAdapter.fromJson(reader);
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader);
                    }
                    break;
                case 4:
                    stickerUrl = this.stringAdapter.fromJson(reader);
                    if (stickerUrl == null) {
                        throw Util.unexpectedNull("stickerUrl", "stickerUrl", reader);
                    }
                    break;
                case 5:
                    progressBar = this.progressBarDataAdapter.fromJson(reader);
                    if (progressBar == null) {
                        throw Util.unexpectedNull("progressBar", "progressBar", reader);
                    }
                    break;
                case 6:
                    completed = this.booleanAdapter.fromJson(reader);
                    if (completed == null) {
                        throw Util.unexpectedNull("completed", "completed", reader);
                    }
                    break;
                case 7:
                    // No null check here: a JSON null or an absent key both leave
                    // progressChecklist null, which the constructor accepts.
                    progressChecklist = this.progressChecklistDataAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Missing required keys are reported in declaration order, so an object lacking both title
        // and completed fails on title.
        if (challengeId == null) {
            throw Util.missingProperty("challengeId", "challengeId", reader);
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (endDate == null) {
            throw Util.missingProperty("endDate", "endDate", reader);
        }
        if (stickerUrl == null) {
            throw Util.missingProperty("stickerUrl", "stickerUrl", reader);
        }
        if (progressBar == null) {
            throw Util.missingProperty("progressBar", "progressBar", reader);
        }
        if (completed == null) {
            throw Util.missingProperty("completed", "completed", reader);
        }
        // completed is unboxed only after its null check, so booleanValue cannot throw here.
        return new NetworkUserMonthlyChallenge(challengeId, title, description, endDate, stickerUrl, progressBar, completed.booleanValue(), progressChecklist);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkUserMonthlyChallenge networkUserMonthlyChallenge = (NetworkUserMonthlyChallenge) obj;
        if (networkUserMonthlyChallenge == null) {
            // Writing a null challenge is refused; wrapping this adapter with nullSafe lets null
            // be written instead, as the message says.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("challengeId");
        this.stringAdapter.toJson(writer, networkUserMonthlyChallenge.challengeId);
        writer.name("title");
        this.stringAdapter.toJson(writer, networkUserMonthlyChallenge.title);
        writer.name("description");
        this.stringAdapter.toJson(writer, networkUserMonthlyChallenge.description);
        writer.name("endDate");
        this.localDateTimeAdapter.toJson(writer, networkUserMonthlyChallenge.endDate);
        writer.name("stickerUrl");
        this.stringAdapter.toJson(writer, networkUserMonthlyChallenge.stickerUrl);
        writer.name("progressBar");
        this.progressBarDataAdapter.toJson(writer, networkUserMonthlyChallenge.progressBar);
        writer.name("completed");
        // The primitive flag is boxed to fit the Boolean adapter.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(networkUserMonthlyChallenge.completed));
        writer.name("progressChecklist");
        // progressChecklist is written even when null, handed to its adapter as is.
        this.progressChecklistDataAdapter.toJson(writer, networkUserMonthlyChallenge.progressChecklist);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkUserMonthlyChallenge)";
    }
}
