/*
 * Adapts java.util.Date to Gson by converting to and from Joda DateTime and delegating all parsing
 * and printing to a GsonJodaDateHandler. Date values therefore accept the same input formats and
 * produce the same UTC output string. register installs a new instance for Date.class and returns
 * the builder for chaining.
 */
package com.lanlevan.fetchlib.data.deserializer;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;

@Deprecated
public class GsonDateHandler implements JsonDeserializer<Date>, JsonSerializer<Date> {

    private final GsonJodaDateHandler dateHandler = new GsonJodaDateHandler();

    public GsonDateHandler() {
        super();
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (jsonElement == null) {
            return null;
        }
        // toDate keeps only the instant, so the Date is the same moment whatever the device zone.
        return dateHandler.deserialize(jsonElement, type, context).toDate();
    }

    @Override
    public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
        if (date == null) {
            return null;
        }
        // new DateTime(date) starts in the default zone; the delegate converts to UTC before
        // printing, so the output does not depend on that zone.
        return dateHandler.serialize(new DateTime(date), type, context);
    }

    public static GsonBuilder register(GsonBuilder builder) {
        return builder.registerTypeAdapter(Date.class, new GsonDateHandler());
    }

}
