/*
 * Converts PrimaryFooterContent to and from JSON, and lets the class's own default for users apply
 * when that key is absent. fromJson reads the two properties and records in a bit mask whether
 * users was present. If it was, fromJson calls the two-argument constructor. Otherwise it looks up
 * by reflection a constructor that also takes the mask and a marker argument, caches it in
 * constructorRef, and passes null as the marker. toJson always writes both names, and any failure
 * in fromJson, including checked reflection exceptions, is rethrown without wrapping.
 */
package com.eldatra.social.data.api.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryFooterContentJsonAdapter extends JsonAdapter {
    /**
     * Volatile, so a constructor looked up on one thread is visible to others; two threads may
     * both run the lookup, and each stores the same constructor.
     */
    public volatile Constructor<PrimaryFooterContent> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<List<Reaction>> reactionsAdapter;
    public final JsonAdapter<ReactedUsers> usersAdapter;

    public PrimaryFooterContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is reactions and index 1 is users, matching the branches in fromJson.
        JsonReader.Options names = JsonReader.Options.of("reactions", "users");
        this.options = names;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.reactionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Reaction.class), emptySet, "reactions");
        this.usersAdapter = moshi.adapter(ReactedUsers.class, emptySet, "users");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a constructor parameter that was read; the others take their defaults.
            int mask = -1;
            List<Reaction> reactions = null;
            ReactedUsers reactedUsers = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    reactions = this.reactionsAdapter.fromJson(reader);
                } else if (index == 1) {
                    reactedUsers = this.usersAdapter.fromJson(reader);
                    // Clears bit 1 (value 2), the bit for users, the second constructor parameter;
                    // reactions has no bit and is always passed as read.
                    mask &= ~2;
                }
            }
            reader.endObject();
            // -3 is -1 with only bit 1 cleared, so this path runs exactly when users was present;
            // {"users": null} still clears the bit and comes here with a null users.
            if (mask == -3) {
                return new PrimaryFooterContent(reactions, reactedUsers);
            }
            // Reached only when users was absent; the reflective constructor is found once and
            // then reused from constructorRef.
            Constructor<PrimaryFooterContent> declaredConstructor = this.constructorRef;
            if (declaredConstructor == null) {
                // The parameter types must match the class's mask-taking constructor exactly (the
                // two fields, an int mask and Moshi's DEFAULT_CONSTRUCTOR_MARKER type), or
                // getDeclaredConstructor throws NoSuchMethodException.
                declaredConstructor = PrimaryFooterContent.class.getDeclaredConstructor(new Class[]{List.class, ReactedUsers.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
            }
            // The mask arrives here still -1, since users was never seen, so its bit tells the
            // constructor to use the default; the marker slot gets null.
            Object newInstance = declaredConstructor.newInstance(new Object[]{reactions, reactedUsers, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (PrimaryFooterContent) newInstance;
        } catch (Throwable throwable) {
            // Reader IOExceptions and reflection exceptions such as InvocationTargetException
            // leave as they were thrown, without being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        PrimaryFooterContent primaryFooterContent = (PrimaryFooterContent) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(primaryFooterContent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("reactions");
        // Both names are written on every call, in the same order as the Options table.
        this.reactionsAdapter.toJson(writer, primaryFooterContent.getReactions());
        writer.name("users");
        this.usersAdapter.toJson(writer, primaryFooterContent.getUsers());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(PrimaryFooterContent)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through while the
        // compiler sees only an unchecked type; the RuntimeException return type lets callers
        // write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
