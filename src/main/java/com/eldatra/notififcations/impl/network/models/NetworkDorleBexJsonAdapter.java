/*
 * Converts NetworkDorleBex to and from a JSON object with Moshi. The constructor builds the key
 * table and looks up one Moshi adapter per value type, and fromJson and toJson share each adapter
 * across all fields of that type. fromJson reads keys in any order into locals, skips unknown
 * keys, and builds the record once the object closes. No key is required, so a missing key leaves
 * null. toJson writes all twelve keys in declaration order.
 */
package com.eldatra.notififcations.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkDorleBexJsonAdapter extends JsonAdapter {

    /**
     * The key names, in order, are what selectName's returned indexes 0 to 11 refer to in
     * fromJson; reordering these names means renumbering the switch cases.
     */
    public final JsonReader.Options options;

    /**
     * One String adapter serves all eight string fields; "email" passed at lookup is only the
     * first field that uses it.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<Boolean> nullableBooleanAdapter;

    public final JsonAdapter<List<String>> nullableListOfStringAdapter;

    /**
     * Shared by appVersionNumber and systemVersionNumber.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;

    public NetworkDorleBexJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("email", "active", "userID", "language", "locale", "userPreferredLanguagesList", "appVersion", "appVersionNumber", "platform", "timeZone", "systemVersionNumber", "locationEnabled");
        Class<String> stringType = String.class;
        // No qualifier annotations are given, so Moshi returns its plain adapters for these types.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "email");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "active");
        // Types.newParameterizedType builds the List<String> type, so Moshi returns a list adapter
        // whose elements go through the String adapter.
        this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "userPreferredLanguagesList");
        this.nullableIntAdapter = moshi.adapter(Integer.class, noAnnotations, "appVersionNumber");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String email = null;
        Boolean active = null;
        String userID = null;
        String language = null;
        String locale = null;
        List<String> userPreferredLanguagesList = null;
        String appVersion = null;
        Integer appVersionNumber = null;
        String platform = null;
        String timeZone = null;
        Integer systemVersionNumber = null;
        String locationEnabled = null;
        // Loops until the object has no more names; a key that appears twice is read twice, and
        // the later value wins because each case only assigns.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a name that is not in options; skipName and skipValue
                // drop both halves so the reader is positioned on the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // Values come straight from the nullable adapters with no null check, so a
                    // JSON null and an absent key both end up as null in the record.
                    email = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    active = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 2:
                    userID = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    language = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    locale = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    userPreferredLanguagesList = this.nullableListOfStringAdapter.fromJson(reader);
                    break;
                case 6:
                    appVersion = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    appVersionNumber = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 8:
                    platform = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    timeZone = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    systemVersionNumber = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 11:
                    locationEnabled = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        // endObject consumes the closing brace before the record is built; the positional
        // arguments must match the constructor's order.
        reader.endObject();
        return new NetworkDorleBex(email, active, userID, language, locale, userPreferredLanguagesList, appVersion, appVersionNumber, platform, timeZone, systemVersionNumber, locationEnabled);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting null succeeds, so a null record gets past the cast; requireNonNull then rejects
        // it with the message that points to nullSafe().
        NetworkDorleBex networkDorleBex = (NetworkDorleBex) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(networkDorleBex, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each key name is written before its value; for null values the nullable adapters write a
        // JSON null, and whether that pair then appears depends on the writer's serializeNulls
        // setting.
        writer.name("email");
        this.nullableStringAdapter.toJson(writer, networkDorleBex.email);
        writer.name("active");
        this.nullableBooleanAdapter.toJson(writer, networkDorleBex.active);
        writer.name("userID");
        this.nullableStringAdapter.toJson(writer, networkDorleBex.userID);
        writer.name("language");
        this.nullableStringAdapter.toJson(writer, networkDorleBex.language);
        writer.name("locale");
        this.nullableStringAdapter.toJson(writer, networkDorleBex.locale);
        writer.name("userPreferredLanguagesList");
        this.nullableListOfStringAdapter.toJson(writer, networkDorleBex.userPreferredLanguagesList);
        writer.name("appVersion");
        this.nullableStringAdapter.toJson(writer, networkDorleBex.appVersion);
        writer.name("appVersionNumber");
        this.nullableIntAdapter.toJson(writer, networkDorleBex.appVersionNumber);
        writer.name("platform");
        this.nullableStringAdapter.toJson(writer, networkDorleBex.platform);
        writer.name("timeZone");
        this.nullableStringAdapter.toJson(writer, networkDorleBex.timeZone);
        writer.name("systemVersionNumber");
        this.nullableIntAdapter.toJson(writer, networkDorleBex.systemVersionNumber);
        writer.name("locationEnabled");
        this.nullableStringAdapter.toJson(writer, networkDorleBex.locationEnabled);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkDorleBex)";
    }
}
