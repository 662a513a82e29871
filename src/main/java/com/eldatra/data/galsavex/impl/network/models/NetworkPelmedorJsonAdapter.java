/*
 * Converts between JSON objects and NetworkPelmedor through Moshi. The constructor builds the name
 * options and one adapter per value type once. fromJson walks the object's names and sends each
 * one to the case numbered by that name's position in options; only after the object ends does it
 * check that every required value was seen and construct the model. toJson writes the same nine
 * names in the same order. The options list, the case numbers and the toJson order must change
 * together, because a shifted name would feed its value into the wrong field.
 */
package com.eldatra.data.galsavex.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import pelmedor.PelmedorProviderType;
import pelmedor.PelmedorStatus;

import java.io.IOException;
import java.util.Objects;

import jsonwrite.IntWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for NetworkPelmedor. It maps the JSON key "date" to the description field and
 * rejects missing or null required fields.
 */
public final class NetworkPelmedorJsonAdapter extends JsonAdapter<NetworkPelmedor> {
    /**
     * Kept apart from stringAdapter because logoUrl is the only string whose null result fromJson
     * accepts and toJson passes through as is.
     */
    public final JsonAdapter<String> logoUrlAdapter;
    /**
     * Positions here are the case numbers in fromJson: 0 is "id" and 8 is "status", with "date" at
     * 6 feeding description.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<PelmedorProviderType> providerTypeAdapter;
    /**
     * Requested for Integer.TYPE, the primitive int class, and used both to read and to write
     * sortKey.
     */
    public final JsonAdapter<Integer> sortKeyAdapter;
    public final JsonAdapter<PelmedorStatus> statusAdapter;
    /**
     * Shared by id, providerId, storeName, title and description; fromJson null-checks its result
     * separately for each of those fields.
     */
    public final JsonAdapter<String> stringAdapter;

    public NetworkPelmedorJsonAdapter(Moshi moshi) {
        Intrinsics.i(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "providerId", "providerType", "storeName", "title", "logoUrl", "date", "sortKey", "status");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.providerTypeAdapter = moshi.adapter(PelmedorProviderType.class, EmptySet.INSTANCE, "providerType");
        this.logoUrlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "logoUrl");
        this.sortKeyAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "sortKey");
        this.statusAdapter = moshi.adapter(PelmedorStatus.class, EmptySet.INSTANCE, "status");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkPelmedor)";
    }

    @Override
    public final NetworkPelmedor fromJson(JsonReader reader) throws IOException {
        Intrinsics.i(reader, "reader");
        reader.b();
        String id = null;
        String providerId = null;
        PelmedorProviderType providerType = null;
        String storeName = null;
        String title = null;
        String logoUrl = null;
        String description = null;
        PelmedorStatus status = null;
        // Boxed so that null can mean no sortKey has been read yet, which a plain int could not
        // express.
        Integer sortKey = null;
        while (reader.f()) {
            switch (reader.z(this.options)) {
                // The only branch that assigns no local, so nothing it consumes can reach the
                // built object.
                case -1:
                    reader.C();
                    reader.F();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // A key that is present but yields null is rejected here, as soon as it is
                    // read. If the same key appears again, the later value overwrites the earlier
                    // one.
                    if (id == null) {
                        throw Util.p("id", "id", reader);
                    }
                    break;
                case 1:
                    providerId = this.stringAdapter.fromJson(reader);
                    if (providerId == null) {
                        throw Util.p("providerId", "providerId", reader);
                    }
                    break;
                case 2:
                    providerType = this.providerTypeAdapter.fromJson(reader);
                    if (providerType == null) {
                        throw Util.p("providerType", "providerType", reader);
                    }
                    break;
                case 3:
                    storeName = this.stringAdapter.fromJson(reader);
                    if (storeName == null) {
                        throw Util.p("storeName", "storeName", reader);
                    }
                    break;
                case 4:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.p("title", "title", reader);
                    }
                    break;
                case 5:
                    // No null check here: a null or absent logoUrl reaches the constructor as
                    // null, which NetworkPelmedor accepts.
                    logoUrl = this.logoUrlAdapter.fromJson(reader);
                    break;
                case 6:
                    description = this.stringAdapter.fromJson(reader);
                    if (description == null) {
                        // The first argument is the field name and the second the JSON name
                        // "date", the same field-then-key pattern the other calls follow.
                        throw Util.p("description", "date", reader);
                    }
                    break;
                case 7:
                    sortKey = this.sortKeyAdapter.fromJson(reader);
                    if (sortKey == null) {
                        throw Util.p("sortKey", "sortKey", reader);
                    }
                    break;
                case 8:
                    status = this.statusAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.p("status", "status", reader);
                    }
                    break;
            }
        }
        reader.d();
        // These checks catch keys that never appeared. Any key that appeared with null already
        // threw inside the loop, so a null here means that case never ran. The checks run in field
        // order, so the first missing field in that order is the one reported; for example, an
        // object holding only "title" fails on id.
        if (id == null) {
            throw Util.i("id", "id", reader);
        }
        if (providerId == null) {
            throw Util.i("providerId", "providerId", reader);
        }
        if (providerType == null) {
            throw Util.i("providerType", "providerType", reader);
        }
        if (storeName == null) {
            throw Util.i("storeName", "storeName", reader);
        }
        if (title == null) {
            throw Util.i("title", "title", reader);
        }
        if (description == null) {
            throw Util.i("description", "date", reader);
        }
        if (sortKey == null) {
            throw Util.i("sortKey", "sortKey", reader);
        }
        // Unboxing happens only after the null check above, so it cannot throw.
        int intValue = sortKey.intValue();
        // The check on status is inverted: it constructs the model when status is present and
        // throws only when it is still null.
        if (status != null) {
            return new NetworkPelmedor(id, providerId, providerType, storeName, title, logoUrl, description, intValue, status);
        }
        throw Util.i("status", "status", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, NetworkPelmedor networkPelmedor) throws IOException {
        NetworkPelmedor value = networkPelmedor;
        Intrinsics.i(writer, "writer");
        // Rejects a null model before any call on writer, so nothing is written for it.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Names are written in the same order as options, with description under "date", so
        // fromJson maps each value back to the field it came from when it reads this output.
        writer.k("id");
        this.stringAdapter.toJson(writer, value.id);
        writer.k("providerId");
        this.stringAdapter.toJson(writer, value.providerId);
        writer.k("providerType");
        this.providerTypeAdapter.toJson(writer, value.providerType);
        writer.k("storeName");
        this.stringAdapter.toJson(writer, value.storeName);
        writer.k("title");
        this.stringAdapter.toJson(writer, value.title);
        writer.k("logoUrl");
        // logoUrl may be null here, which is why it goes through its own adapter rather than
        // stringAdapter.
        this.logoUrlAdapter.toJson(writer, value.logoUrl);
        writer.k("date");
        this.stringAdapter.toJson(writer, value.description);
        writer.k("sortKey");
        // writes the sort key, then the "status" name
        IntWriter.write(value.sortKey, this.sortKeyAdapter, writer, "status");
        // Must stay directly after the call above, since any write between them would separate the
        // status name from its value.
        this.statusAdapter.toJson(writer, value.status);
        writer.e();
    }
}
