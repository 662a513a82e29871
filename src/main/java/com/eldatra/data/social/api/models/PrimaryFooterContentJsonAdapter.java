/*
 * Reads and writes PrimaryFooterContent as a JSON object with keys reactions and users, using
 * Moshi adapters for List<Reaction> and ReactedUsers. fromJson records in an int bit mask whether
 * users was present. If it was, the two-argument constructor is called directly. If not, a
 * constructor that also takes the mask and a marker argument is looked up by reflection, cached
 * and called, so the class can supply its own value for the missing argument. toJson reads both
 * values through the class's getters.
 */
package com.eldatra.data.social.api.models;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

public final class PrimaryFooterContentJsonAdapter extends JsonAdapter<PrimaryFooterContent> {
    /**
     * Holds the reflective constructor after the first lookup; it is volatile so other threads see
     * the stored reference, and two threads racing may both look it up, which only repeats the
     * same work.
     */
    public volatile Constructor<PrimaryFooterContent> constructorCache;
    public final JsonReader.Options options;
    public final JsonAdapter<List<Reaction>> reactionsAdapter;
    public final JsonAdapter<ReactedUsers> usersAdapter;

    public PrimaryFooterContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("reactions", "users");
        ParameterizedType reactionsType = Types.newParameterizedType(List.class, Reaction.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.reactionsAdapter = moshi.adapter(reactionsType, emptySet, "reactions");
        this.usersAdapter = moshi.adapter(ReactedUsers.class, emptySet, "users");
    }

    @Override // moshi.JsonAdapter
    public PrimaryFooterContent fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set; a set bit marks an argument that was not read from JSON.
            int mask = -1;
            List<Reaction> list = null;
            ReactedUsers reactedUsers = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            reactedUsers = this.usersAdapter.fromJson(reader);
                            // Clears bit 1 (value 2): -1 & -3 leaves -3, meaning users was
                            // supplied.
                            mask &= -3;
                        }
                    } else {
                        list = this.reactionsAdapter.fromJson(reader);
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Reactions never clears a bit, so -3 occurs exactly when the users adapter returned,
            // whatever value it produced.
            if (mask == -3) {
                return new PrimaryFooterContent(list, reactedUsers);
            }
            Constructor<PrimaryFooterContent> constructor = this.constructorCache;
            if (constructor == null) {
                constructor = PrimaryFooterContent.class.getDeclaredConstructor(List.class, ReactedUsers.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Passes the mask, still -1 here, and null for the marker parameter, matching the
            // parameter list looked up above.
            PrimaryFooterContent newInstance = constructor.newInstance(list, reactedUsers, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return newInstance;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler this path
            // ends, and reflection failures propagate unchanged.
            throw rethrow(thrown);
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, PrimaryFooterContent primaryFooterContent) throws IOException {
        PrimaryFooterContent primaryFooterContent2 = primaryFooterContent;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(primaryFooterContent2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("reactions");
        this.reactionsAdapter.toJson(writer, primaryFooterContent2.getReactions());
        writer.name("users");
        this.usersAdapter.toJson(writer, primaryFooterContent2.getUsers());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PrimaryFooterContent)";
    }

    // Throws the given throwable unchanged, including checked reflection exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails at runtime and the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}
