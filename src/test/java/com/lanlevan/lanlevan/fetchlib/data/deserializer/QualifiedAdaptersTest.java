package com.lanlevan.lanlevan.fetchlib.data.deserializer;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanlevan.lanlevan.dailyreward.models.TileSponsorInfo;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The JSON qualifiers the models rest on: which adapter a qualified field reads through, and its rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the unit alone, without the app's start
public class QualifiedAdaptersTest {

    /**
     * Each qualifier resolves only through an adapter added here; without it Moshi has no adapter
     * for the qualified type.
     */
    private final Moshi moshi = new Moshi.Builder()
            .add(new NullableIntAdapter())
            .add(new FloatToIntAdapter())
            .add(new StringToBooleanAdapter())
            .add(new ColorAdapter())
            .build();

    @Test
    public void nullAndFractionalNumbersBecomeInts() throws Exception {
        JsonAdapter<Integer> defaultInt = moshi.adapter(int.class, JsonDefaultInt.class);
        // JSON null reads as 0 under JsonDefaultInt.
        assertEquals(Integer.valueOf(0), defaultInt.fromJson("null"));
        assertEquals(Integer.valueOf(7), defaultInt.fromJson("7"));
        JsonAdapter<Integer> floatToInt = moshi.adapter(int.class, JsonFloatToInt.class);
        // 2.9 is truncated to 2, not rounded to 3.
        assertEquals(Integer.valueOf(2), floatToInt.fromJson("2.9"));
        assertEquals(Integer.valueOf(0), floatToInt.fromJson("null"));
    }

    @Test
    public void onlyTheTextTrueReadsAsTrue() throws Exception {
        JsonAdapter<Boolean> flag = moshi.adapter(boolean.class, JsonStringToBoolean.class);
        // The match ignores case, so "TRUE" is true; any other text, and null, is false.
        assertTrue(flag.fromJson("\"TRUE\""));
        assertFalse(flag.fromJson("\"yes\""));
        assertFalse(flag.fromJson("null"));
        // true is written as the string "true", not as a JSON boolean.
        assertEquals("\"true\"", flag.toJson(true));
    }

    @Test
    public void sponsorBannerColourIsReadAsHexAndWrittenBack() throws Exception {
        JsonAdapter<TileSponsorInfo> adapter = moshi.adapter(TileSponsorInfo.class);
        TileSponsorInfo info = adapter.fromJson("{\"imageUrl\":\"https://img.test/a.png\","
                + "\"gradientColors\":[\"#000000\"],\"bannerBackgroundColor\":\"#112233\"}");
        // An absent offerId reads as null.
        assertNull(info.getOfferId());
        // #112233 gets full alpha: 0xFF112233.
        assertEquals(0xFF112233, info.getBannerBackgroundColor());
        TileSponsorInfo again = adapter.fromJson(adapter.toJson(info));
        // The colour written back must read to an equal object.
        assertEquals(info, again);
    }
}
