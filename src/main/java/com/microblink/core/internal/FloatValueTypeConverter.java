/*
 * Builds a FloatType from a JSON object with optional "value" and "confidence" members. A missing
 * member falls back to a default rather than failing.
 */
package com.microblink.core.internal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.microblink.core.FloatType;

import java.lang.reflect.Type;

public final class FloatValueTypeConverter implements JsonDeserializer<FloatType> {

    @Override
    public FloatType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Input that is not a JSON object makes getAsJsonObject throw.
        JsonObject jsonObject = json.getAsJsonObject();

        // -1 marks an absent confidence. For example, {"value": 3.5} yields FloatType(3.5, -1).
        float confidence = -1;
        if (jsonObject.has("confidence")) {
            confidence = jsonObject.get("confidence").getAsFloat();
        }

        float value = 0.0f;
        if (jsonObject.has("value")) {
            value = jsonObject.get("value").getAsFloat();
        }

        return new FloatType(value, confidence);
    }
}
