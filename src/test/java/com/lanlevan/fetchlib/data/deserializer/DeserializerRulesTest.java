package com.lanlevan.fetchlib.data.deserializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.lanlevan.lanlevan.fetchlib.data.deserializer.NumberTypeAdapter;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/** The date and number rules that the JSON layers rest on. */
public class DeserializerRulesTest {

    private final GsonJodaDateHandler dates = new GsonJodaDateHandler();

    private DateTime parse(String text) {
        return dates.deserialize(new JsonPrimitive(text), DateTime.class, null);
    }

    @Test
    public void datesInAnyKnownFormatComeBackInUtc() {
        DateTime expected = new DateTime(2024, 3, 5, 14, 30, 0, DateTimeZone.UTC);
        assertEquals(expected, parse("2024-03-05T16:30:00.000+0200"));
        assertEquals(expected, parse("2024-03-05T14:30:00+0000"));
        assertEquals(expected.withZone(DateTimeZone.UTC), parse("Mar 05, 2024 14:30:00"));
        assertEquals(DateTimeZone.UTC, parse("Tue Mar 05 09:30:00 -0500 2024").getZone());
    }

    @Test
    public void aTwelveHourDateWithPmParsesToTheAfternoon() {
        // the 12-hour text with its marker: 02:30 PM is 14:30 of the same day
        assertEquals(parse("Mar 05, 2024 14:30:00"), parse("Mar 05, 2024 02:30:00 PM"));
    }

    @Test
    public void unknownDateTextIsRejected() {
        assertThrows(JsonParseException.class, () -> parse("05/03/2024"));
    }

    @Test
    public void wholeNumbersNarrowToIntOrLong() {
        NumberTypeAdapter numbers = new NumberTypeAdapter();
        assertEquals(3, numbers.fromJson(3.0));
        assertEquals(5_000_000_000L, numbers.fromJson(5.0E9));
        assertEquals(3.5, numbers.fromJson(3.5));
        assertEquals("text", numbers.fromJson("text"));
    }
}
