/*
 * Reads and writes NetworkWinningNumber as a JSON object with five members, delegating each one to
 * a Moshi adapter that the constructor obtains once: a primitive int adapter, a String adapter,
 * the NetworkPrize adapter, a List<NetworkEntry> adapter and a boxed Integer adapter. fromJson
 * collects members in any order and ignores unknown ones. It requires only appearanceTiming and
 * value; prize, visibleEntries and matchingNonVisibleEntriesTotalAmount stay null when absent or
 * JSON null. For a non-null value, toJson writes all five members and passes the nullable fields
 * straight to their adapters.
 */
package com.example.zillions.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkWinningNumberJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<NetworkPrize> prizeAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<NetworkEntry>> entriesAdapter;
    public final JsonAdapter<Integer> nullableIntegerAdapter;

    public NetworkWinningNumberJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order here drives the branch chain in fromJson, from 0 for appearanceTiming to 4
        // for matchingNonVisibleEntriesTotalAmount.
        this.options = JsonReader.Options.of("appearanceTiming", "value", "prize", "visibleEntries", "matchingNonVisibleEntriesTotalAmount");
        // Integer.TYPE is the primitive int class and serves the required timing; the boxed
        // Integer.class adapter below serves the nullable total.
        this.integerAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "appearanceTiming");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
        this.prizeAdapter = moshi.adapter(NetworkPrize.class, EmptySet.INSTANCE, "prize");
        // Types.newParameterizedType builds the List<NetworkEntry> type so that Moshi returns a
        // list adapter that decodes each element as a NetworkEntry.
        this.entriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkEntry.class), EmptySet.INSTANCE, "visibleEntries");
        this.nullableIntegerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "matchingNonVisibleEntriesTotalAmount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The timing is boxed here so that null can mean the member has not been seen yet; a
        // primitive could not tell absent from 0.
        Integer num = null;
        String str = null;
        NetworkPrize networkPrize = null;
        List<NetworkEntry> list = null;
        Integer num2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                num = this.integerAdapter.fromJson(reader);
                if (num == null) {
                    throw Util.unexpectedNull("appearanceTiming", "appearanceTiming", reader);
                }
            } else if (index == 1) {
                str = this.stringAdapter.fromJson(reader);
                if (str == null) {
                    // "value__" is the property name reported in the error and "value" is the JSON
                    // name.
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            } else if (index == 2) {
                // No null check follows this read or the two below, so these members accept JSON
                // null or absence and stay null.
                networkPrize = this.prizeAdapter.fromJson(reader);
            } else if (index == 3) {
                list = this.entriesAdapter.fromJson(reader);
            } else if (index == 4) {
                num2 = this.nullableIntegerAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Touches the default instance; the value itself is not used.
        Object defaultNumber = NetworkWinningNumber.EMPTY;
        // These checks run after the whole object is consumed; {"value":"7"} fails here naming
        // appearanceTiming, and {"appearanceTiming":2} fails below naming value.
        if (num == null) {
            throw Util.missingProperty("appearanceTiming", "appearanceTiming", reader);
        } else if (str != null) {
            // num.intValue() unboxes the checked timing for the constructor's int parameter.
            return new NetworkWinningNumber(num.intValue(), str, networkPrize, list, num2);
        } else {
            throw Util.missingProperty("value__", "value", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkWinningNumber networkWinningNumber = (NetworkWinningNumber) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (networkWinningNumber != null) {
            writer.beginObject();
            writer.name("appearanceTiming");
            // The int field is autoboxed for the int adapter before the "value" name is written.
            this.integerAdapter.toJson(writer, networkWinningNumber.appearanceTiming); writer.name("value");
            this.stringAdapter.toJson(writer, networkWinningNumber.value);
            writer.name("prize");
            this.prizeAdapter.toJson(writer, networkWinningNumber.prize);
            writer.name("visibleEntries");
            this.entriesAdapter.toJson(writer, networkWinningNumber.visibleEntries);
            writer.name("matchingNonVisibleEntriesTotalAmount");
            this.nullableIntegerAdapter.toJson(writer, networkWinningNumber.matchingNonVisibleEntriesTotalAmount);
            writer.endObject();
            return;
        }
        // Callers that must write null need the adapter's nullSafe wrapper, as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkWinningNumber)";
    }
}
