/*
 * Adapts Joda LocalDateTime to Gson through a GsonJodaDateHandler. Parsed values are taken in UTC
 * and then stripped of their zone. Values to be written are read as UTC wall-clock times, so a
 * round trip keeps the same fields. The delegate sets the accepted input formats and the
 * "Z"-suffixed output.
 */
package com.lanlevan.fetchlib.data.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class GsonJodaLocalDateTimeHandler implements JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    private final GsonJodaDateHandler dateHandler = new GsonJodaDateHandler();

    public GsonJodaLocalDateTimeHandler() {
        super();
    }

    @Override
    public LocalDateTime deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (jsonElement == null) {
            return null;
        }
        // The delegate has already converted to UTC, so "2021-03-04T05:06:07.890+0100" gives local
        // fields 04:06:07.890, not 05:06.
        return dateHandler.deserialize(jsonElement, type, context).toLocalDateTime();
    }

    @Override
    public JsonElement serialize(LocalDateTime date, Type type, JsonSerializationContext context) {
        if (date == null) {
            return null;
        }

        // Reading the fields as UTC makes serialize the inverse of deserialize; using the default
        // zone would shift the output by the device offset.
        DateTime datetime = date.toDateTime(DateTimeZone.UTC);
        return dateHandler.serialize(datetime, type, context);
    }

}
