/*
 * Reads and writes VideoAdEntity as a JSON object through Moshi, delegating each field to an
 * adapter obtained once in the constructor. fromJson collects values into locals as keys arrive,
 * in any order, and skips unknown keys. It rejects explicit nulls for the six required fields (id,
 * url, previewUrl, playerProperties, updated and userWatched) and, after the object closes,
 * demands that those six appeared before calling the constructor. Optional fields that never
 * appear stay null. toJson writes all fourteen keys in a fixed order, and nested types go to
 * whatever adapters the Moshi instance resolves for them.
 */
package com.eldatra.data.videoads.impl.local.entities;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

import jsonfields.BooleanField;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class VideoAdEntityJsonAdapter extends JsonAdapter {
    /**
     * selectName returns indexes 0 to 13 in this order, and they must stay in step with the switch
     * cases in fromJson. Adding a key means adding it here and adding a matching case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "url", "previewUrl", "title", "subtitle", "logo", "playerProperties", "redirect", "updated", "userWatched", "previewButtonText", "reward", "vast", "previewVast");

    /**
     * Both string adapters are requested for the same String type. The required/optional split
     * lives only in the null checks in fromJson.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<PlayerPropertiesEntity> playerPropertiesAdapter;

    public final JsonAdapter<VideoAdRedirectEntity> redirectAdapter;

    public final JsonAdapter<LocalDateTime> localDateTimeAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<VideoAdRewardEntity> rewardAdapter;

    /**
     * Serves both vast and previewVast, since both are List<VideoAdVastEntity>.
     */
    public final JsonAdapter<List<VideoAdVastEntity>> vastListAdapter;

    public VideoAdEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, noAnnotations, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "title");
        this.playerPropertiesAdapter = moshi.adapter(PlayerPropertiesEntity.class, noAnnotations, "playerProperties");
        this.redirectAdapter = moshi.adapter(VideoAdRedirectEntity.class, noAnnotations, "redirect");
        this.localDateTimeAdapter = moshi.adapter(LocalDateTime.class, noAnnotations, "updated");
        this.booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "userWatched");
        this.rewardAdapter = moshi.adapter(VideoAdRewardEntity.class, noAnnotations, "reward");
        // Types.newParameterizedType builds the List<VideoAdVastEntity> type, so Moshi resolves a
        // list adapter for that element type instead of a raw List.
        this.vastListAdapter = moshi.adapter(Types.newParameterizedType(List.class, VideoAdVastEntity.class), noAnnotations, "vast");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null so that, after the loop, null means the key never appeared.
        // userWatched is boxed for the same reason.
        Boolean userWatched = null;
        String id = null;
        String url = null;
        String previewUrl = null;
        String title = null;
        String subtitle = null;
        String logo = null;
        PlayerPropertiesEntity playerProperties = null;
        VideoAdRedirectEntity redirect = null;
        LocalDateTime updated = null;
        String previewButtonText = null;
        VideoAdRewardEntity reward = null;
        List<VideoAdVastEntity> vast = null;
        List<VideoAdVastEntity> previewVast = null;
        // A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // For an unmatched key, both the name and its entire value are skipped, so the
                // reader is left at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required field is reported here as
                    // unexpectedNull, which differs from the missingProperty error raised after
                    // the loop for an absent key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    break;
                case 2:
                    previewUrl = this.stringAdapter.fromJson(reader);
                    if (previewUrl == null) {
                        throw Util.unexpectedNull("previewUrl", "previewUrl", reader);
                    }
                    break;
                case 3:
                    // Optional strings take whatever the adapter returns, null included, with no
                    // check.
                    title = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    subtitle = this.nullableStringAdapter.fromJson(reader);
                    // This continue has the same effect as break, because the switch is the last
                    // statement in the loop body.
                    continue;
                case 5:
                    logo = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    playerProperties = this.playerPropertiesAdapter.fromJson(reader);
                    if (playerProperties == null) {
                        throw Util.unexpectedNull("playerProperties", "playerProperties", reader);
                    }
                    break;
                case 7:
                    // redirect, reward and the two lists are optional: null or absent values are
                    // kept as null.
                    redirect = this.redirectAdapter.fromJson(reader);
                    break;
                case 8:
                    updated = this.localDateTimeAdapter.fromJson(reader);
                    if (updated == null) {
                        throw Util.unexpectedNull("updated", "updated", reader);
                    }
                    break;
                case 9:
                    userWatched = this.booleanAdapter.fromJson(reader);
                    if (userWatched == null) {
                        throw Util.unexpectedNull("userWatched", "userWatched", reader);
                    }
                    break;
                case 10:
                    previewButtonText = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    reward = this.rewardAdapter.fromJson(reader);
                    break;
                case 12:
                    vast = this.vastListAdapter.fromJson(reader);
                    break;
                case 13:
                    previewVast = this.vastListAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Required fields are checked in this order after endObject. If several are missing, the
        // error names the first in this list, for example id before url.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        if (previewUrl == null) {
            throw Util.missingProperty("previewUrl", "previewUrl", reader);
        }
        if (playerProperties == null) {
            throw Util.missingProperty("playerProperties", "playerProperties", reader);
        }
        if (updated == null) {
            throw Util.missingProperty("updated", "updated", reader);
        }
        if (userWatched == null) {
            throw Util.missingProperty("userWatched", "userWatched", reader);
        }
        // userWatched is unboxed here and is already known to be non-null. The optional values
        // pass through as null when absent.
        return new VideoAdEntity(id, url, previewUrl, title, subtitle, logo, playerProperties, redirect, updated, userWatched, previewButtonText, reward, vast, previewVast);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        VideoAdEntity entity = (VideoAdEntity) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity is refused; wrap the adapter with nullSafe() to allow writing null.
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in declaration order, each one even when its value is null. How a null
        // value appears is up to the writer and that field's adapter.
        writer.name("id");
        this.stringAdapter.toJson(writer, entity.id);
        writer.name("url");
        this.stringAdapter.toJson(writer, entity.url);
        writer.name("previewUrl");
        this.stringAdapter.toJson(writer, entity.previewUrl);
        writer.name("title");
        this.nullableStringAdapter.toJson(writer, entity.title);
        writer.name("subtitle");
        this.nullableStringAdapter.toJson(writer, entity.subtitle);
        writer.name("logo");
        this.nullableStringAdapter.toJson(writer, entity.logo);
        writer.name("playerProperties");
        this.playerPropertiesAdapter.toJson(writer, entity.playerProperties);
        writer.name("redirect");
        this.redirectAdapter.toJson(writer, entity.redirect);
        writer.name("updated");
        this.localDateTimeAdapter.toJson(writer, entity.updated);
        writer.name("userWatched");
        // writes the value, then the name of the next property
        BooleanField.writeThenName(entity.userWatched, this.booleanAdapter, writer, "previewButtonText");
        // No writer.name call precedes this value, because the helper above already wrote the
        // previewButtonText name. Adding one would put two names in a row.
        this.nullableStringAdapter.toJson(writer, entity.previewButtonText);
        writer.name("reward");
        this.rewardAdapter.toJson(writer, entity.reward);
        writer.name("vast");
        this.vastListAdapter.toJson(writer, entity.vast);
        writer.name("previewVast");
        this.vastListAdapter.toJson(writer, entity.previewVast);
        // Closes the object opened by beginObject at the top.
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(VideoAdEntity)";
    }
}
