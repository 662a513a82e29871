/*
 * Converts values for storage: Joda DateTime to and from ISO text that keeps the zone offset, or
 * to and from epoch milliseconds, and string lists, sets and maps to and from JSON with Moshi.
 * Every method maps null input to null output. The JSON methods share the public moshiBuilder and
 * build a new Moshi from it on every call, so any adapter added to that builder later changes all
 * conversions after it.
 */
package app.db.typeconv;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import org.joda.time.DateTime;


public final class ConvertersKt {
    @NotNull
    public static final Moshi.Builder moshiBuilder = new Moshi.Builder();

    public static final String formatZone(DateTime value) {
        if (value != null) {
            // Joda's toString writes ISO 8601 with the zone offset, and parseZone reads that form
            // back with the offset kept.
            return value.toString();
        }
        return null;
    }

    public static final DateTime fromEpochMillis(Long millis) {
        if (millis != null) {
            long longValue = millis.longValue();
            // The instant is kept but the zone becomes the JVM default, so a round trip through
            // toEpochMillis and fromEpochMillis keeps the time but not the offset; 0 gives the
            // epoch instant.
            return new DateTime(longValue);
        }
        return null;
    }

    public static final List<String> fromJsonList(String json) {
        try {
            if (json == null) {
                return null;
            }
            ParameterizedType type = Types.newParameterizedType(List.class, String.class);
            Moshi.Builder builder = moshiBuilder;
            JsonAdapter adapter = builder.build().adapter(type, Util.NO_ANNOTATIONS, null);
            return (List) adapter.fromJson(json);
        } catch (Throwable th) {
            // Parse failures, including IOException, leave here unchecked through sneakyThrow, so
            // callers can see them although this method declares none; fromJsonMap and fromJsonSet
            // declare IOException instead.
            throw sneakyThrow(th);
        }
    }

    public static final Map<String, String> fromJsonMap(String json) throws IOException {
        if (json == null) {
            return null;
        }
        ParameterizedType type = Types.newParameterizedType(Map.class, String.class, String.class);
        Moshi.Builder builder = moshiBuilder;
        JsonAdapter adapter = builder.build().adapter(type, Util.NO_ANNOTATIONS, null);
        return (Map) adapter.fromJson(json);
    }

    public static final Set<String> fromJsonSet(String json) throws IOException {
        if (json == null) {
            return null;
        }
        ParameterizedType type = Types.newParameterizedType(Set.class, String.class);
        Moshi.Builder builder = moshiBuilder;
        JsonAdapter adapter = builder.build().adapter(type, Util.NO_ANNOTATIONS, null);
        // Repeated strings in the JSON array collapse into one set element.
        return (Set) adapter.fromJson(json);
    }

    public static final DateTime parseZone(String value) {
        if (value != null) {
            return DateTime.parse(value);
        }
        return null;
    }

    public static final Long toEpochMillis(DateTime timestamp) {
        if (timestamp != null) {
            return Long.valueOf(timestamp.getMillis());
        }
        return null;
    }

    public static final String toJsonList(List<String> list) {
        if (list == null) {
            return null;
        }
        ParameterizedType type = Types.newParameterizedType(List.class, String.class);
        Moshi.Builder builder = moshiBuilder;
        JsonAdapter adapter = builder.build().adapter(type, Util.NO_ANNOTATIONS, null);
        return adapter.toJson(list);
    }

    public static final String toJsonSet(Set<String> set) {
        if (set == null) {
            return null;
        }
        ParameterizedType type = Types.newParameterizedType(Set.class, String.class);
        Moshi.Builder builder = moshiBuilder;
        JsonAdapter adapter = builder.build().adapter(type, Util.NO_ANNOTATIONS, null);
        return adapter.toJson(set);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original Throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
