/*
 * Parses and prints Joda DateTime values for Gson. Deserializing tries each pattern in dateFormats
 * in order and returns the first success, converted to UTC; if every pattern fails, it throws
 * JsonParseException. Serializing prints the first pattern in UTC, with a zero offset written as
 * "Z". register adds an instance for DateTime.class to a GsonBuilder.
 */
package com.lanlevan.fetchlib.data.deserializer;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GsonJodaDateHandler implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    private final static String RFC_STANDARD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * The English locale keeps names such as "Mon" and "Jan" parseable whatever the device
     * language is.
     */
    private final static Locale FETCH_LOCALE = Locale.ENGLISH;
    // Tried in order when parsing
    private final static DateTimeFormatter dateFormats[] = new DateTimeFormatter[]{
            DateTimeFormat.forPattern(RFC_STANDARD_FORMAT).withLocale(FETCH_LOCALE),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withLocale(FETCH_LOCALE),
            DateTimeFormat.forPattern("EEE MMM dd HH:mm:ss Z yyyy").withLocale(FETCH_LOCALE),
            DateTimeFormat.forPattern("EEE MMM dd HH:mm:ss zzz yyyy").withLocale(FETCH_LOCALE),
            DateTimeFormat.forPattern("MMM dd, yyyy hh:mm:ss a").withLocale(FETCH_LOCALE),
            DateTimeFormat.forPattern("MMM dd, yyyy HH:mm:ss").withLocale(FETCH_LOCALE)
    };

    public GsonJodaDateHandler() {
        super();
    }

    @Override
    public DateTime deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (jsonElement == null) {
            return null;
        }
        String dateString = jsonElement.getAsString();

        // The first successful parse wins. For example, "2021-03-04T05:06:07.890+0100" matches the
        // first pattern and comes back as 04:06:07.890 UTC.
        for (DateTimeFormatter dateParser : dateFormats) {
            try {
                DateTime time = dateParser.parseDateTime(dateString);
                return time.withZone(DateTimeZone.UTC);
            } catch (RuntimeException x) {
                // Not a valid date format
            }
        }
        throw new JsonParseException("Unable to parse " + dateString + " as date");
    }

    @Override
    public JsonElement serialize(DateTime date, Type type, JsonSerializationContext context) {
        if (date == null) {
            return null;
        }
        DateTime utc = date.withZone(DateTimeZone.UTC);
        // The "+0000" suffix becomes "Z"; e.g. 04:06:07.890 UTC is written as
        // "2021-03-04T04:06:07.890Z".
        String fetchDate = DateTimeFormat.forPattern(RFC_STANDARD_FORMAT).print(utc).replace("+0000", "Z");
        return new JsonPrimitive(fetchDate);
    }

    public static GsonBuilder register(GsonBuilder builder) {
        return builder.registerTypeAdapter(DateTime.class, new GsonJodaDateHandler());
    }

}
