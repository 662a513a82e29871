package com.microblink.core.internal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.microblink.core.IntType;

import java.lang.reflect.Type;

/**
 * Gson deserializer that reads an IntType from a JSON object, using defaults for any missing
 * members.
 */
public final class IntValueTypeConverter implements JsonDeserializer<IntType> {

    @Override
    public IntType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        // A missing confidence becomes -1 and a missing value becomes 0, so {"confidence": 90}
        // yields IntType(0, 90.0).
        float confidence = -1;
        if (jsonObject.has("confidence")) {
            confidence = jsonObject.get("confidence").getAsFloat();
        }

        int value = 0;
        if (jsonObject.has("value")) {
            value = jsonObject.get("value").getAsInt();
        }

        return new IntType(value, confidence);
    }
}
