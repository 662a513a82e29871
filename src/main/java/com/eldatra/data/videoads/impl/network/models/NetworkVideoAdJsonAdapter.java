/*
 * Converts NetworkVideoAd to and from a JSON object with fourteen keys. fromJson reads name/value
 * pairs in any order and uses each key's index in the options table to pick a field-specific Moshi
 * adapter. After endObject, it checks that every required field was seen before calling the
 * constructor. For required fields, an explicit JSON null throws unexpectedNull and an absent key
 * throws missingProperty; optional fields accept null and stay null when absent. toJson writes all
 * fourteen keys in the table's order, reusing the same delegate adapters.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

import jsonwriting.BooleanValueWriter;

import kotlin.collections.EmptySet;

public final class NetworkVideoAdJsonAdapter extends JsonAdapter {

    /**
     * Indexes 0 to 13 follow this list and drive the switch in fromJson; reordering the names
     * without changing the cases would route values into the wrong fields.
     */
    public final JsonReader.Options options;

    /**
     * Used for id, url and previewUrl, whose null results are rejected by checks in fromJson.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Used for title, subtitle, previewButtonText and logo; a null result is stored as it is.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<NetworkPlayerProperties> networkPlayerPropertiesAdapter;

    public final JsonAdapter<NetworkVideoAdRedirect> nullableNetworkVideoAdRedirectAdapter;

    public final JsonAdapter<LocalDateTime> localDateTimeAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<NetworkVideoAdReward> nullableNetworkVideoAdRewardAdapter;

    /**
     * Shared by vast and previewVast, and built from a parameterized List type so that elements
     * decode as NetworkVideoAdVast.
     */
    public final JsonAdapter<List<NetworkVideoAdVast>> nullableListOfNetworkVideoAdVastAdapter;

    public NetworkVideoAdJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "url", "previewUrl", "title", "subtitle", "previewButtonText", "logo", "playerProperties", "redirect", "updated", "userWatched", "reward", "vast", "previewVast");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "title");
        this.networkPlayerPropertiesAdapter = moshi.adapter(NetworkPlayerProperties.class, emptySet, "playerProperties");
        this.nullableNetworkVideoAdRedirectAdapter = moshi.adapter(NetworkVideoAdRedirect.class, emptySet, "redirect");
        this.localDateTimeAdapter = moshi.adapter(LocalDateTime.class, emptySet, "updated");
        // Boolean.TYPE requests the primitive boolean adapter for userWatched.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "userWatched");
        this.nullableNetworkVideoAdRewardAdapter = moshi.adapter(NetworkVideoAdReward.class, emptySet, "reward");
        this.nullableListOfNetworkVideoAdVastAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkVideoAdVast.class), emptySet, "vast");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local starts as null, meaning the key has not been seen; userWatched is boxed so
        // that a missing key can be told apart from false.
        String id = null;
        String url = null;
        String previewUrl = null;
        String title = null;
        String subtitle = null;
        String previewButtonText = null;
        String logo = null;
        NetworkPlayerProperties playerProperties = null;
        NetworkVideoAdRedirect redirect = null;
        LocalDateTime updated = null;
        NetworkVideoAdReward reward = null;
        List<NetworkVideoAdVast> vast = null;
        List<NetworkVideoAdVast> previewVast = null;
        Boolean userWatched = null;
        while (true) {
            if (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped whole, name and value, so extra fields in the
                    // payload do not break parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // Required field: an explicit null fails immediately, and the error names
                        // the JSON key.
                        if (id != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    case 1:
                        url = this.stringAdapter.fromJson(reader);
                        if (url != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                    case 2:
                        previewUrl = this.stringAdapter.fromJson(reader);
                        if (previewUrl != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("previewUrl", "previewUrl", reader);
                        }
                    case 3:
                        // Optional field: a JSON null is stored as null, and a repeated key
                        // replaces the earlier value.
                        title = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        subtitle = this.nullableStringAdapter.fromJson(reader);
                        // continue restarts the loop exactly as break does here, because nothing
                        // follows the switch inside the loop body.
                        continue;
                    case 5:
                        previewButtonText = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 6:
                        logo = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 7:
                        playerProperties = this.networkPlayerPropertiesAdapter.fromJson(reader);
                        if (playerProperties != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("playerProperties", "playerProperties", reader);
                        }
                    case 8:
                        redirect = this.nullableNetworkVideoAdRedirectAdapter.fromJson(reader);
                        break;
                    case 9:
                        updated = this.localDateTimeAdapter.fromJson(reader);
                        if (updated != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("updated", "updated", reader);
                        }
                    case 10:
                        userWatched = this.booleanAdapter.fromJson(reader);
                        if (userWatched != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("userWatched", "userWatched", reader);
                        }
                    case 11:
                        reward = this.nullableNetworkVideoAdRewardAdapter.fromJson(reader);
                        break;
                    case 12:
                        vast = this.nullableListOfNetworkVideoAdVastAdapter.fromJson(reader);
                        break;
                    case 13:
                        previewVast = this.nullableListOfNetworkVideoAdVastAdapter.fromJson(reader);
                        break;
                    default:
                        break;
                }
            } else {
                reader.endObject();
                // Required fields are checked in key order, so a payload missing both url and
                // updated reports url first. The ad is built only when all six are present.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                } else if (url == null) {
                    throw Util.missingProperty("url", "url", reader);
                } else if (previewUrl == null) {
                    throw Util.missingProperty("previewUrl", "previewUrl", reader);
                } else if (playerProperties == null) {
                    throw Util.missingProperty("playerProperties", "playerProperties", reader);
                } else if (updated == null) {
                    throw Util.missingProperty("updated", "updated", reader);
                } else if (userWatched != null) {
                    // userWatched is unboxed here, and optional fields that never appeared are
                    // passed as null.
                    return new NetworkVideoAd(id, url, previewUrl, title, subtitle, previewButtonText, logo, playerProperties, redirect, updated, userWatched.booleanValue(), reward, vast, previewVast);
                } else {
                    throw Util.missingProperty("userWatched", "userWatched", reader);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkVideoAd networkVideoAd = (NetworkVideoAd) obj;
        // A null ad is rejected before anything is written, so no partial object is started.
        Objects.requireNonNull(networkVideoAd, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        String id = networkVideoAd.id;
        JsonAdapter<String> stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, id);
        writer.name("url");
        stringAdapter.toJson(writer, networkVideoAd.url);
        writer.name("previewUrl");
        stringAdapter.toJson(writer, networkVideoAd.previewUrl);
        writer.name("title");
        JsonAdapter<String> nullableStringAdapter = this.nullableStringAdapter;
        nullableStringAdapter.toJson(writer, networkVideoAd.title);
        writer.name("subtitle");
        nullableStringAdapter.toJson(writer, networkVideoAd.subtitle);
        writer.name("previewButtonText");
        nullableStringAdapter.toJson(writer, networkVideoAd.previewButtonText);
        writer.name("logo");
        nullableStringAdapter.toJson(writer, networkVideoAd.logo);
        writer.name("playerProperties");
        this.networkPlayerPropertiesAdapter.toJson(writer, networkVideoAd.playerProperties);
        writer.name("redirect");
        this.nullableNetworkVideoAdRedirectAdapter.toJson(writer, networkVideoAd.redirect);
        writer.name("updated");
        this.localDateTimeAdapter.toJson(writer, networkVideoAd.updated);
        writer.name("userWatched");
        // This call also receives the next key, "reward", which is why no writer.name call for
        // reward appears before the reward value.
        BooleanValueWriter.writeThenName(networkVideoAd.userWatched, this.booleanAdapter, writer, "reward");
        this.nullableNetworkVideoAdRewardAdapter.toJson(writer, networkVideoAd.reward);
        writer.name("vast");
        // The same list adapter writes both VAST lists.
        JsonAdapter<List<NetworkVideoAdVast>> vastAdapter = this.nullableListOfNetworkVideoAdVastAdapter;
        vastAdapter.toJson(writer, networkVideoAd.vast);
        writer.name("previewVast");
        vastAdapter.toJson(writer, networkVideoAd.previewVast);
        // The object is closed after all fourteen keys; every key is handed to the writer even
        // when its value is null.
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkVideoAd)";
    }
}
