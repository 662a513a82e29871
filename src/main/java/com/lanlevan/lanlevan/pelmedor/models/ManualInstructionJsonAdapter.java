/*
 * Reads and writes ManualInstruction as a JSON object with the keys instruction and url, both
 * required and non-null. fromJson loops over the object's names and keeps each recognised value in
 * a local. It constructs the instance only after the object ends, so key order in the input does
 * not matter. A single String adapter serves both keys, and toJson writes instruction, then url.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class ManualInstructionJsonAdapter extends JsonAdapter<ManualInstruction> {
    public final JsonAdapter<String> instructionAdapter;
    public final JsonReader.Options options;

    public ManualInstructionJsonAdapter(Moshi moshi) {
        // Index 0 is instruction and 1 is url; selectName returns these positions, so the list
        // order and the branches below must agree.
        this.options = JsonReader.Options.of("instruction", "url");
        this.instructionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "instruction");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final ManualInstruction fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String url = null;
        String instruction = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    instruction = this.instructionAdapter.fromJson(jsonReader);
                    // An explicit JSON null for either key fails at once with unexpectedNull
                    // naming the key; a key given twice keeps the later value.
                    if (instruction == null) {
                        throw Util.unexpectedNull("instruction", "instruction", jsonReader);
                    }
                } else if (index == 1) {
                    url = this.instructionAdapter.fromJson(jsonReader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", jsonReader);
                    }
                }
            } else {
                // Unknown keys are skipped, name and value alike, so extra fields in the input are
                // tolerated.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Absence is checked after the object is closed, instruction first, so when both keys are
        // missing the error names instruction.
        if (instruction == null) {
            throw Util.missingProperty("instruction", "instruction", jsonReader);
        } else if (url != null) {
            return new ManualInstruction(instruction, url);
        } else {
            throw Util.missingProperty("url", "url", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, ManualInstruction manualInstruction) throws IOException {
        ManualInstruction manualInstruction2 = manualInstruction;
        // Throws NullPointerException for a null instance before writing anything.
        Objects.requireNonNull(manualInstruction2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("instruction");
        this.instructionAdapter.toJson(jsonWriter, manualInstruction2.instruction);
        jsonWriter.name("url");
        this.instructionAdapter.toJson(jsonWriter, manualInstruction2.url);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ManualInstruction)";
    }
}
