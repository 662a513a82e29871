/*
 * Converts DailyRewardWebsocketEvent to and from JSON with Moshi, handing each of the three
 * properties to an adapter looked up once in the constructor. Reading collects the properties into
 * locals and clears one bit of a mask for each property seen. When all three were seen, the public
 * constructor builds the event. Otherwise a reflected constructor that takes the mask is looked up
 * once, cached in a volatile field and invoked, so the class can supply defaults for the absent
 * ones. Writing emits the three names in a fixed order.
 */
package com.lanlevan.lanlevan.dailyreward.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import jsonfields.IntFieldWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

/**
 * JSON adapter for {@link DailyRewardWebsocketEvent}.
 */
public final class DailyRewardWebsocketEventJsonAdapter extends JsonAdapter {

    /**
     * selectName returns 0, 1 or 2 in this order, and these indices match the switch cases in
     * fromJson, so reordering the names means reordering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "gameId", "expirationDate");

    public final JsonAdapter<Integer> idAdapter;
    public final JsonAdapter<String> gameIdAdapter;
    public final JsonAdapter<DateTime> expirationDateAdapter;

    /**
     * Filled lazily the first time a payload lacks a property, and volatile so other threads see
     * it once set. Two threads racing here may each look it up, which only repeats the work.
     */
    public volatile Constructor<DailyRewardWebsocketEvent> cachedConstructor;

    public DailyRewardWebsocketEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.gameIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "gameId");
        this.expirationDateAdapter = moshi.adapter(DateTime.class, EmptySet.INSTANCE, "expirationDate");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            // Every bit starts set. Reading id clears bit 0, gameId bit 1 and expirationDate bit
            // 2.
            int mask0 = -1;
            // A placeholder 0 is passed on when id is absent, and the mask tells the constructor
            // to ignore it.
            Integer id = 0;
            String gameId = null;
            DateTime expirationDate = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        // An explicit JSON null is rejected for id because it ends up as an int,
                        // while gameId and expirationDate accept null.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        mask0 = mask0 & ~0x00000001;
                        break;
                    case 1:
                        gameId = this.gameIdAdapter.fromJson(reader);
                        mask0 = mask0 & ~0x00000002;
                        break;
                    case 2:
                        expirationDate = this.expirationDateAdapter.fromJson(reader);
                        mask0 = mask0 & ~0x00000004;
                        break;
                }
            }
            reader.endObject();

            DailyRewardWebsocketEvent result;
            // 0xFFFFFFF8 is -1 with its low three bits cleared. For example, a payload without
            // expirationDate leaves the mask at 0xFFFFFFFC and takes the reflective path.
            if (mask0 == 0xFFFFFFF8) {
                // Every property was present in the JSON
                result = new DailyRewardWebsocketEvent(id, gameId, expirationDate);
            } else {
                Constructor<DailyRewardWebsocketEvent> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // The parameter list is the three properties, then the int mask, then the
                    // marker type.
                    localConstructor = DailyRewardWebsocketEvent.class.getDeclaredConstructor(int.class, String.class, DateTime.class,
                        int.class, Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    cachedConstructor = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
                }

                // The trailing null fills the marker parameter.
                result = localConstructor.newInstance(id, gameId, expirationDate, mask0, null);
                Intrinsics.checkNotNullExpressionValue(result, "newInstance(...)");
            }

            return result;
        } catch (Throwable thrown) {
            // Lets reflection exceptions and reader errors reach the caller as they were thrown,
            // without wrapping them.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DailyRewardWebsocketEvent dailyRewardWebsocketEvent = (DailyRewardWebsocketEvent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dailyRewardWebsocketEvent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        // Writes the id value and then the next name, gameId, so the following line writes only
        // gameId's value.
        IntFieldWriter.writeValueThenName(dailyRewardWebsocketEvent.id, this.idAdapter, writer, "gameId");

        this.gameIdAdapter.toJson(writer, dailyRewardWebsocketEvent.gameId);

        writer.name("expirationDate");
        this.expirationDateAdapter.toJson(writer, dailyRewardWebsocketEvent.expirationDate);

        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(50);
        builder.append("GeneratedJsonAdapter(").append("DailyRewardWebsocketEvent").append(')');
        return builder.toString();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at run time and the original Throwable
        // propagates unchanged. The declared return type only lets callers put throw in front of
        // the call.
        throw (T) thrown;
    }
}
