/*
 * Converts DraraRoMetadata to and from a JSON object with Moshi. Reading matches each name against
 * a fixed option table and stores values in nullable locals, skipping unknown names. It then
 * checks that every required field was present, unboxes the floats and calls the constructor once.
 * Writing emits the nine names in the same fixed order. The delegate adapters are looked up once
 * in the constructor and reused on every call.
 */
package com.lanlevan.lanlevan.scan.models;

import com.lanlevan.lanlevan.scan.models.DraraRoMetadata;

import com.eldatra.core.models.FetchRect;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

/**
 * Reads and writes DraraRoMetadata; every field except duration is required and rejected when
 * null or absent.
 */
public final class DraraRoMetadataJsonAdapter extends JsonAdapter<DraraRoMetadata> {

    /**
     * selectName returns a name's position in this list, so the case numbers in fromJson depend on
     * this order. Inserting or reordering a name means renumbering those cases.
     */
    public final JsonReader.Options wrapper = JsonReader.Options.of(
        "modelId",
        "confidence",
        "confidenceThreshold",
        "marginPercentage",
        "widthPercentage",
        "minWidth",
        "maxWidth",
        "duration",
        "upscaledDetectedRect"
    );

    public final JsonAdapter<String> stringJsonAdapter;

    /**
     * Looked up for primitive float and shared by all six required float fields when reading and
     * writing.
     */
    public final JsonAdapter<Float> floatJsonAdapter;

    public final JsonAdapter<FetchRect> rectJsonAdapter;

    /**
     * Separate boxed Float adapter, used only for duration so that a null can be read and written.
     */
    public final JsonAdapter<Float> nullableFloatJsonAdapter;

    public DraraRoMetadataJsonAdapter(Moshi moshi) {
        super();
        // An empty annotation set asks Moshi for the plain adapter of each type; no qualifier
        // annotations apply.
        stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "modelId");
        floatJsonAdapter = moshi.adapter(float.class, EmptySet.INSTANCE, "confidence");
        nullableFloatJsonAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "duration");
        rectJsonAdapter = moshi.adapter(FetchRect.class, EmptySet.INSTANCE, "upscaledDetectedRect");
    }

    @Override
    public DraraRoMetadata fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each local stays null until its name is seen, so null after the loop means the property
        // was absent.
        Float duration = null;
        FetchRect upscaledDetectedRect = null;
        String modelId = null;
        Float confidence = null;
        Float confidenceThreshold = null;
        Float marginPercentage = null;
        Float widthPercentage = null;
        Float minWidth = null;
        Float maxWidth = null;
        while (reader.hasNext()) {
            // Returns 0 to 8 for a known name and -1 for any other name.
            int ordinal = reader.selectName(this.wrapper);
            switch (ordinal) {
                // Unknown properties are skipped, name and value together, so the reader is left
                // at the next pair; extra JSON fields never cause an error.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // An explicit JSON null for a required field fails here with unexpectedNull, a
                    // different error from an absent field. A repeated name simply overwrites the
                    // earlier value.
                    modelId = this.stringJsonAdapter.fromJson(reader);
                    if (modelId == null) {
                        throw Util.unexpectedNull("modelId", "modelId", reader);
                    }
                    break;
                }
                case 1: {
                    confidence = this.floatJsonAdapter.fromJson(reader);
                    if (confidence == null) {
                        throw Util.unexpectedNull("confidence", "confidence", reader);
                    }
                    break;
                }
                case 2: {
                    confidenceThreshold = this.floatJsonAdapter.fromJson(reader);
                    if (confidenceThreshold == null) {
                        throw Util.unexpectedNull("confidenceThreshold", "confidenceThreshold", reader);
                    }
                    break;
                }
                case 3: {
                    marginPercentage = this.floatJsonAdapter.fromJson(reader);
                    if (marginPercentage == null) {
                        throw Util.unexpectedNull("marginPercentage", "marginPercentage", reader);
                    }
                    break;
                }
                case 4: {
                    widthPercentage = this.floatJsonAdapter.fromJson(reader);
                    if (widthPercentage == null) {
                        throw Util.unexpectedNull("widthPercentage", "widthPercentage", reader);
                    }
                    break;
                }
                case 5: {
                    minWidth = this.floatJsonAdapter.fromJson(reader);
                    if (minWidth == null) {
                        throw Util.unexpectedNull("minWidth", "minWidth", reader);
                    }
                    break;
                }
                case 6: {
                    maxWidth = this.floatJsonAdapter.fromJson(reader);
                    if (maxWidth == null) {
                        throw Util.unexpectedNull("maxWidth", "maxWidth", reader);
                    }
                    break;
                }
                case 7: {
                    // No null check: an explicit null and an absent duration both leave it null.
                    duration = this.nullableFloatJsonAdapter.fromJson(reader);
                    break;
                }
                case 8: {
                    upscaledDetectedRect = this.rectJsonAdapter.fromJson(reader);
                    if (upscaledDetectedRect == null) {
                        throw Util.unexpectedNull("upscaledDetectedRect", "upscaledDetectedRect", reader);
                    }
                    break;
                }
                // With nine names, selectName yields only -1 to 8, so this branch does nothing.
                default: {
                    break;
                }
            }
        }
        // The whole object is consumed first; only then are required fields checked, in field
        // order, so the first absent one in that order is reported.
        reader.endObject();
        if (modelId == null) {
            throw Util.missingProperty("modelId", "modelId", reader);
        }
        if (confidence == null) {
            throw Util.missingProperty("confidence", "confidence", reader);
        }
        // Unboxing is safe here only because the null check just above has thrown for a missing
        // value.
        float floatValue = confidence.floatValue();
        if (confidenceThreshold == null) {
            throw Util.missingProperty("confidenceThreshold", "confidenceThreshold", reader);
        }
        float floatValue2 = confidenceThreshold.floatValue();
        if (marginPercentage == null) {
            throw Util.missingProperty("marginPercentage", "marginPercentage", reader);
        }
        float floatValue3 = marginPercentage.floatValue();
        if (widthPercentage == null) {
            throw Util.missingProperty("widthPercentage", "widthPercentage", reader);
        }
        float floatValue4 = widthPercentage.floatValue();
        if (minWidth == null) {
            throw Util.missingProperty("minWidth", "minWidth", reader);
        }
        float floatValue5 = minWidth.floatValue();
        if (maxWidth == null) {
            throw Util.missingProperty("maxWidth", "maxWidth", reader);
        }
        float floatValue6 = maxWidth.floatValue();
        if (upscaledDetectedRect == null) {
            throw Util.missingProperty("upscaledDetectedRect", "upscaledDetectedRect", reader);
        }
        return new DraraRoMetadata(modelId, floatValue, floatValue2, floatValue3, floatValue4, floatValue5, floatValue6, duration, upscaledDetectedRect);
    }


    @Override
    public void toJson(JsonWriter writer, DraraRoMetadata value) throws IOException {
        // A null value is rejected outright; a caller that must write null wraps this adapter with
        // nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("modelId");
        this.stringJsonAdapter.toJson(writer, value.modelId);
        writer.name("confidence");
        this.floatJsonAdapter.toJson(writer, value.confidence);
        writer.name("confidenceThreshold");
        this.floatJsonAdapter.toJson(writer, value.confidenceThreshold);
        writer.name("marginPercentage");
        this.floatJsonAdapter.toJson(writer, value.marginPercentage);
        writer.name("widthPercentage");
        this.floatJsonAdapter.toJson(writer, value.widthPercentage);
        writer.name("minWidth");
        this.floatJsonAdapter.toJson(writer, value.minWidth);
        writer.name("maxWidth");
        this.floatJsonAdapter.toJson(writer, value.maxWidth);
        writer.name("duration");
        // duration goes through the boxed adapter and may be null; every other field is non-null
        // by construction.
        this.nullableFloatJsonAdapter.toJson(writer, value.duration);
        writer.name("upscaledDetectedRect");
        this.rectJsonAdapter.toJson(writer, value.upscaledDetectedRect);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DraraRoMetadata)";
    }

}
