/*
 * Reads and writes OnProviderStatsWebSocketEvent as a JSON object with four required properties.
 * Reading loops over the names and fills nullable locals through one shared string adapter and one
 * shared int adapter. An explicit null for a known name fails at once. After the object closes,
 * any name that never appeared fails as missing, checked in field order, so the event is only
 * built when all four are present. Writing emits the four names in the same order.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import jsonfields.IntFieldWriter;

import jsonobjects.IntObjectCloser;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * JSON adapter for {@link OnProviderStatsWebSocketEvent}.
 */
public final class OnProviderStatsWebSocketEventJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public OnProviderStatsWebSocketEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indices 0 providerId, 1 providerUsername, 2 points and 3 receiptCount are what the
        // nested branches in fromJson test.
        this.options = JsonReader.Options.of("providerId", "providerUsername", "points", "receiptCount");
        // One adapter per type serves both fields of that type.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "providerId");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "points");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Boxed so that null can mean the name has not been seen yet.
        Integer points = null;
        Integer receiptCount = null;
        String providerId = null;
        String providerUsername = null;

        while (true) {
            if (!reader.hasNext()) {
                reader.endObject();
                // Missing checks run in declaration order. If several properties are absent, the
                // first one, for example providerId, is the one reported.
                if (providerId == null) {
                    throw Util.missingProperty("providerId", "providerId", reader);
                } else if (providerUsername == null) {
                    throw Util.missingProperty("providerUsername", "providerUsername", reader);
                } else if (points == null) {
                    throw Util.missingProperty("points", "points", reader);
                } else {
                    int intValue = points;
                    if (receiptCount != null) {
                        return new OnProviderStatsWebSocketEvent(providerId, providerUsername, intValue, receiptCount.intValue());
                    }
                    throw Util.missingProperty("receiptCount", "receiptCount", reader);
                }
            } else {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Each condition stores the value it reads and tests it for null in
                            // one step. A repeated name simply overwrites the earlier value.
                            if (index == 3 && (receiptCount = this.intAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("receiptCount", "receiptCount", reader);
                            }
                        } else if ((points = this.intAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("points", "points", reader);
                        }
                    } else if ((providerUsername = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("providerUsername", "providerUsername", reader);
                    }
                } else if ((providerId = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("providerId", "providerId", reader);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        OnProviderStatsWebSocketEvent onProviderStatsWebSocketEvent = (OnProviderStatsWebSocketEvent) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The check comes before beginObject, so a null value leaves the writer untouched.
        if (onProviderStatsWebSocketEvent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("providerId");
            this.stringAdapter.toJson(writer, onProviderStatsWebSocketEvent.providerId);
            writer.name("providerUsername");
            this.stringAdapter.toJson(writer, onProviderStatsWebSocketEvent.providerUsername);
            writer.name("points");
            // Writes points and then the name receiptCount. The next call writes receiptCount's
            // value and closes the object, which is why no endObject call appears here.
            IntFieldWriter.writeValueThenName(onProviderStatsWebSocketEvent.points, this.intAdapter, writer, "receiptCount");
            IntObjectCloser.writeValueThenEnd(onProviderStatsWebSocketEvent.receiptCount, this.intAdapter, writer);
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(50);
        builder.append("GeneratedJsonAdapter(");
        builder.append("OnProviderStatsWebSocketEvent");
        builder.append(')');
        return builder.toString();
    }
}
