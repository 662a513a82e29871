/*
 * Converts between a JSON object and TermsAndConditionsEntity. fromJson walks the object's keys
 * once, matching each against the three names in options and decoding every matched value with one
 * shared list-of-strings adapter; only after the object closes does it check that all three were
 * seen and build the entity. toJson writes the three keys back in a fixed order. Both directions
 * depend on options and listOfStringAdapter, which are set once in the constructor.
 */
package com.eldatra.shop.data.impl.local.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class TermsAndConditionsEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> listOfStringAdapter;

    public TermsAndConditionsEntityJsonAdapter(Moshi moshi) {
        // The array order fixes the indices selectName returns: 0 for exclusions, 1 for points, 2
        // for conditions.
        this.options = JsonReader.Options.of(new String[]{"exclusions", "points", "conditions"});
        // One adapter serves all three fields because they share the List<String> type; the empty
        // set means no qualifier annotations.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), (Set) EmptySet.INSTANCE, "exclusions");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        int index;
        reader.beginObject();
        List<String> exclusions = null;
        List<String> points = null;
        List<String> conditions = null;
        while (reader.hasNext()) {
            index = reader.selectName(this.options);
            // A key that appears twice is decoded twice, and the later value replaces the earlier.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            List<String> value = this.listOfStringAdapter.fromJson(reader);
                            // An explicit JSON null fails at once with unexpectedNull, so a field
                            // can never end up null; an absent key is caught separately after the
                            // loop.
                            if (value == null) {
                                throw Util.unexpectedNull("conditions", "conditions", reader);
                            }
                            conditions = value;
                        }
                    } else {
                        List<String> value = this.listOfStringAdapter.fromJson(reader);
                        if (value == null) {
                            throw Util.unexpectedNull("points", "points", reader);
                        }
                        points = value;
                    }
                } else {
                    List<String> value = this.listOfStringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("exclusions", "exclusions", reader);
                    }
                    exclusions = value;
                }
            } else {
                // Index -1 is an unknown key; its name and whole value are skipped so the loop
                // resumes at the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in field order, so an object lacking both points and conditions
        // reports points.
        if (exclusions == null) {
            throw Util.missingProperty("exclusions", "exclusions", reader);
        }
        if (points == null) {
            throw Util.missingProperty("points", "points", reader);
        }
        if (conditions != null) {
            return new TermsAndConditionsEntity(exclusions, points, conditions);
        }
        throw Util.missingProperty("conditions", "conditions", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TermsAndConditionsEntity termsAndConditionsEntity = (TermsAndConditionsEntity) obj;
        if (termsAndConditionsEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("exclusions");
        this.listOfStringAdapter.toJson(writer, termsAndConditionsEntity.exclusions);
        writer.name("points");
        this.listOfStringAdapter.toJson(writer, termsAndConditionsEntity.points);
        writer.name("conditions");
        this.listOfStringAdapter.toJson(writer, termsAndConditionsEntity.conditions);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TermsAndConditionsEntity)";
    }
}
