/*
 * Converts CompletionInfoEntity to and from a JSON object with the keys "nextZillions",
 * "winningEntry" and "winningUser". Unlike the Entry and Prize adapters, fromJson requires no key:
 * each value starts as null and is replaced only when its key appears. The entity is then built
 * from whatever was read, so {} gives an entity with all three fields null. The nested objects go
 * to the adapters Moshi resolves for NextZillionsEntity and WinningUserEntity, and toJson writes
 * all three keys in a fixed order.
 */
package com.example.zillions.impl.local.entities;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionInfoEntityJsonAdapter extends JsonAdapter {

    public final JsonAdapter<NextZillionsEntity> nextZillionsEntityAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<WinningUserEntity> winningUserEntityAdapter;

    public final JsonReader.Options options;

    public CompletionInfoEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Position in options decides the branch in fromJson: 0 is nextZillions, 1 is winningEntry
        // and 2 is winningUser.
        this.options = JsonReader.Options.of("nextZillions", "winningEntry", "winningUser");
        this.nextZillionsEntityAdapter = moshi.adapter(NextZillionsEntity.class, EmptySet.INSTANCE, "nextZillions");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "winningEntry");
        this.winningUserEntityAdapter = moshi.adapter(WinningUserEntity.class, EmptySet.INSTANCE, "winningUser");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        NextZillionsEntity nextZillionsEntity = null;
        String str = null;
        WinningUserEntity winningUserEntity = null;
        // The loop runs until the object's closing brace. endObject is called only after every
        // name has been read or skipped.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // There is no null check here, so a JSON null and a missing key both
                            // leave the field null.
                            winningUserEntity = this.winningUserEntityAdapter.fromJson(reader);
                        }
                    } else {
                        str = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    nextZillionsEntity = this.nextZillionsEntityAdapter.fromJson(reader);
                }
            } else {
                // An unknown name is not consumed by selectName, so the name and its full value
                // are skipped to keep the reader aligned.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The entity is built without any check, because the constructor accepts null in every
        // field.
        return new CompletionInfoEntity(nextZillionsEntity, str, winningUserEntity);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CompletionInfoEntity completionInfoEntity = (CompletionInfoEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (completionInfoEntity != null) {
            writer.beginObject();
            writer.name("nextZillions");
            this.nextZillionsEntityAdapter.toJson(writer, completionInfoEntity.nextZillions);
            writer.name("winningEntry");
            this.stringAdapter.toJson(writer, completionInfoEntity.winningEntry);
            writer.name("winningUser");
            this.winningUserEntityAdapter.toJson(writer, completionInfoEntity.winningUser);
            writer.endObject();
            return;
        }
        // Only the top-level value must be non-null; null nested fields are passed to their own
        // adapters to write.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CompletionInfoEntity)";
    }
}
