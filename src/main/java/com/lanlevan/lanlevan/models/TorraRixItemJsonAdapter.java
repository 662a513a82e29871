/*
 * Converts TorraRixItem to and from a JSON object with seven keys. fromJson requires "id", while
 * each of the other six keys clears its own bit in a mask when present. If all six were present,
 * the public constructor is used. Otherwise a reflective defaults constructor, cached in a
 * volatile field, receives the mask so that absent fields take their defaults. toJson writes the
 * keys in the same order as the options table.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.videoads.api.models.VideoAdVast;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

/**
 * Reads and writes TorraRixItem; "position" and "positionFromEnd" share one nullable Integer
 * adapter.
 */
public final class TorraRixItemJsonAdapter extends JsonAdapter<TorraRixItem> {
    public volatile Constructor<TorraRixItem> cachedConstructor;
    public final JsonAdapter<String> deepLinkUrlAdapter;
    public final JsonAdapter<ZonedDateTime> endDateAdapter;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<FetchGlobalizedImage> imageInfoAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> positionAdapter;
    public final JsonAdapter<List<VideoAdVast>> vastAdapter;

    public TorraRixItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "imageInfo", "deepLinkUrl", "position", "positionFromEnd", "vast", "endDate");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, emptySet, "id");
        this.imageInfoAdapter = moshi.adapter(FetchGlobalizedImage.class, emptySet, "imageInfo");
        this.deepLinkUrlAdapter = moshi.adapter(String.class, emptySet, "deepLinkUrl");
        this.positionAdapter = moshi.adapter(Integer.class, emptySet, "position");
        this.vastAdapter = moshi.adapter(Types.newParameterizedType(List.class, VideoAdVast.class), emptySet, "vast");
        this.endDateAdapter = moshi.adapter(ZonedDateTime.class, emptySet, "endDate");
    }

    @Override // moshi.JsonAdapter
    public TorraRixItem fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bits 1 to 6 stand for imageInfo through endDate, in options order. Bit 0 is never
            // cleared because id is checked separately.
            int i = -1;
            String id = null;
            FetchGlobalizedImage imageInfo = null;
            String deepLinkUrl = null;
            Integer position = null;
            Integer positionFromEnd = null;
            List<VideoAdVast> vast = null;
            ZonedDateTime endDate = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        if (id == null) {
                            // An explicit JSON null for id fails here. A missing id fails later
                            // with missingProperty.
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        imageInfo = this.imageInfoAdapter.fromJson(reader);
                        // The bit is cleared even when the value read is JSON null, so an explicit
                        // null replaces the field's default.
                        i &= -3;
                        break;
                    case 2:
                        deepLinkUrl = this.deepLinkUrlAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        position = this.positionAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        // Reuses the position adapter, since both keys hold a nullable Integer.
                        positionFromEnd = this.positionAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        vast = this.vastAdapter.fromJson(reader);
                        i &= -33;
                        break;
                    case 6:
                        endDate = this.endDateAdapter.fromJson(reader);
                        i &= -65;
                        break;
                }
            }
            reader.endObject();
            // -127 is -1 with bits 1 to 6 cleared (-1 - 126). Example: only "id" and "imageInfo"
            // present gives -1 & -3 = -3, so the reflective constructor is told that the other
            // five fields still need defaults.
            if (i == -127) {
                if (id != null) {
                    return new TorraRixItem(id, imageInfo, deepLinkUrl, position, positionFromEnd, vast, endDate);
                }
                throw Util.missingProperty("id", "id", reader);
            }
            Constructor<TorraRixItem> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The parameter list must match TorraRixItem's defaults constructor exactly: the
                // seven fields, the int mask, then the marker type. If it does not,
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = TorraRixItem.class.getDeclaredConstructor(String.class, FetchGlobalizedImage.class, String.class, Integer.class, Integer.class, List.class, ZonedDateTime.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // The array holds the seven field values, the mask at index 7 and a null marker at
            // index 8.
            Object[] args = new Object[9];
            // id is checked before the reflective call, so a missing id reports missingProperty
            // instead of reaching the constructor.
            if (id != null) {
                args[0] = id;
                args[1] = imageInfo;
                args[2] = deepLinkUrl;
                args[3] = position;
                args[4] = positionFromEnd;
                args[5] = vast;
                args[6] = endDate;
                args[7] = Integer.valueOf(i);
                args[8] = null;
                TorraRixItem newInstance = constructor.newInstance(args);
                return newInstance;
            }
            throw Util.missingProperty("id", "id", reader);
        } catch (Throwable throwable) {
            // NoSuchMethodException, InvocationTargetException and IOException pass through
            // unchanged and are not wrapped.
            throw rethrow(throwable);
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, TorraRixItem torraRixItem) throws IOException {
        // A null item is rejected. Callers that need null output must wrap this adapter with
        // nullSafe().
        Objects.requireNonNull(torraRixItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, torraRixItem.id);
        writer.name("imageInfo");
        this.imageInfoAdapter.toJson(writer, torraRixItem.imageInfo);
        writer.name("deepLinkUrl");
        this.deepLinkUrlAdapter.toJson(writer, torraRixItem.deepLinkUrl);
        writer.name("position");
        // Both position keys go through the same adapter, so changing its qualifier or type
        // affects both.
        this.positionAdapter.toJson(writer, torraRixItem.position);
        writer.name("positionFromEnd");
        this.positionAdapter.toJson(writer, torraRixItem.positionFromEnd);
        writer.name("vast");
        this.vastAdapter.toJson(writer, torraRixItem.vast);
        writer.name("endDate");
        this.endDateAdapter.toJson(writer, torraRixItem.endDate);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TorraRixItem)";
    }

    // Passes reflection and I/O failures on unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is rethrown as is, with no wrapping.
        throw (T) thrown;
    }
}
