/*
 * Converts ClubMetadata to and from a JSON object with nine required keys. The constructor builds
 * one name table and three value adapters that both directions share. Reading matches each key
 * against the table, decodes its value with the adapter for its type and rejects a null at once.
 * Once the object ends, it checks that every field was seen before building the result. Writing
 * emits all nine keys in one fixed order.
 */
package com.lanlevan.lanlevan.social.listitems;

import com.eldatra.data.social.api.models.clubs.ClubMetadata;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

/**
 * Extends the raw JsonAdapter type, so fromJson returns Object and toJson takes Object; passing
 * toJson anything but a ClubMetadata throws ClassCastException at the cast.
 */
public final class ClubMetadataJsonAdapter extends JsonAdapter {

    /**
     * Positions in this table are the case numbers in fromJson: clubName is 0, offerCount 1,
     * through memberCountText at 8, so reordering names here means renumbering the switch.
     */
    public final JsonReader.Options options;
    /**
     * One string adapter serves all seven text fields, while the int and boolean adapters below
     * are requested for the primitive types Integer.TYPE and Boolean.TYPE.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    public ClubMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("clubName", "offerCount", "offerBoltUrl", "primaryColor", "accentColor", "memberCheckMarkUrl", "isInClub", "joinText", "memberCountText");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "clubName");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "offerCount");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isInClub");
    }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A JSON value that decodes
     * to null throws at once, while a key that never appears throws only after the whole object
     * has been read.
     */
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        // All nine start null, and null here means the key has not been seen yet, which the checks
        // after the loop rely on.
        Boolean isInClub = null;
        Integer offerCount = null;
        String clubName = null;
        String offerBoltUrl = null;
        String primaryColor = null;
        String accentColor = null;
        String memberCheckMarkUrl = null;
        String joinText = null;
        String memberCountText = null;
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // -1 means the name is not in options, so both the name and its value are consumed
                // before the next selectName.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    clubName = this.stringAdapter.fromJson(reader);
                    // The key was present but decoded to null, so unexpectedNull reports it here
                    // rather than leaving it to the missing-property checks below.
                    if (clubName == null) {
                        throw Util.unexpectedNull("clubName", "clubName", reader);
                    }
                    break;
                case 1:
                    offerCount = this.intAdapter.fromJson(reader);
                    if (offerCount == null) {
                        throw Util.unexpectedNull("offerCount", "offerCount", reader);
                    }
                    break;
                case 2:
                    offerBoltUrl = this.stringAdapter.fromJson(reader);
                    if (offerBoltUrl == null) {
                        throw Util.unexpectedNull("offerBoltUrl", "offerBoltUrl", reader);
                    }
                    break;
                case 3:
                    primaryColor = this.stringAdapter.fromJson(reader);
                    if (primaryColor == null) {
                        throw Util.unexpectedNull("primaryColor", "primaryColor", reader);
                    }
                    break;
                case 4:
                    accentColor = this.stringAdapter.fromJson(reader);
                    if (accentColor == null) {
                        throw Util.unexpectedNull("accentColor", "accentColor", reader);
                    }
                    break;

                case 5:
                    memberCheckMarkUrl = this.stringAdapter.fromJson(reader);
                    if (memberCheckMarkUrl == null) {
                        throw Util.unexpectedNull("memberCheckMarkUrl", "memberCheckMarkUrl", reader);
                    }
                    break;

                case 6:
                    isInClub = this.booleanAdapter.fromJson(reader);
                    if (isInClub == null) {
                        throw Util.unexpectedNull("isInClub", "isInClub", reader);
                    }
                    break;

                case 7:
                    joinText = this.stringAdapter.fromJson(reader);
                    if (joinText == null) {
                        throw Util.unexpectedNull("joinText", "joinText", reader);
                    }
                    break;

                case 8:
                    memberCountText = this.stringAdapter.fromJson(reader);
                    if (memberCountText == null) {
                        throw Util.unexpectedNull("memberCountText", "memberCountText", reader);
                    }
                    break;
            }
        }

        reader.d();
        // Checks run in a fixed order, so only the first absent key is reported; for example
        // {"clubName":"A","extra":1} skips extra and then fails on offerCount, even though later
        // keys are missing too.
        if (clubName == null) {
            throw Util.missingProperty("clubName", "clubName", reader);
        } else if (offerCount == null) {
            throw Util.missingProperty("offerCount", "offerCount", reader);
        } else {
            // Unboxing happens only after the null check above, so it cannot throw
            // NullPointerException; the same holds for isInClub below.
            int offerCountValue = offerCount;
            if (offerBoltUrl == null) {
                throw Util.missingProperty("offerBoltUrl", "offerBoltUrl", reader);
            } else if (primaryColor == null) {
                throw Util.missingProperty("primaryColor", "primaryColor", reader);
            } else if (accentColor == null) {
                throw Util.missingProperty("accentColor", "accentColor", reader);
            } else if (memberCheckMarkUrl == null) {
                throw Util.missingProperty("memberCheckMarkUrl", "memberCheckMarkUrl", reader);
            } else if (isInClub == null) {
                throw Util.missingProperty("isInClub", "isInClub", reader);
            } else {
                boolean isInClubValue = isInClub;
                if (joinText == null) {
                    throw Util.missingProperty("joinText", "joinText", reader);
                } else if (memberCountText == null) {
                    throw Util.missingProperty("memberCountText", "memberCountText", reader);
                } else {
                    // Arguments follow the options order, not the order in which keys appeared in
                    // the input.
                    return new ClubMetadata(clubName, offerCountValue, offerBoltUrl, primaryColor, accentColor, memberCheckMarkUrl, isInClubValue, joinText, memberCountText);
                }
            }
        }
    }

    /**
     * Every property is written unconditionally, so the output always holds all nine keys, which
     * fromJson needs to read it back.
     */
    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        ClubMetadata value_ = (ClubMetadata) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; writing null needs the nullSafe wrapper the message names.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("clubName");
        this.stringAdapter.toJson(writer, value_.clubName);
        writer.name("offerCount");
        this.intAdapter.toJson(writer, value_.offerCount);
        writer.name("offerBoltUrl");
        this.stringAdapter.toJson(writer, value_.offerBoltUrl);
        writer.name("primaryColor");
        this.stringAdapter.toJson(writer, value_.primaryColor);
        writer.name("accentColor");
        this.stringAdapter.toJson(writer, value_.accentColor);
        writer.name("memberCheckMarkUrl");
        this.stringAdapter.toJson(writer, value_.memberCheckMarkUrl);
        writer.name("isInClub");
        this.booleanAdapter.toJson(writer, value_.isInClub);
        writer.name("joinText");
        this.stringAdapter.toJson(writer, value_.joinText);
        writer.name("memberCountText");
        this.stringAdapter.toJson(writer, value_.memberCountText);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ClubMetadata)";
    }
}
