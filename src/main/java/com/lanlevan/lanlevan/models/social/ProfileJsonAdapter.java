/*
 * Converts Profile objects to and from JSON objects for Moshi, pairing eleven JSON keys with
 * Profile fields through one JsonReader.Options table and a few reused delegate adapters. fromJson
 * reads the object once and fills local variables by option index. It then checks that name and
 * avatarURL arrived and builds the Profile either directly or through Profile's default-argument
 * constructor, chosen by a bit mask. toJson writes the same eleven keys in a fixed order from
 * Profile's getters, and sneakyThrow rethrows any failure unchanged.
 */
package com.lanlevan.lanlevan.models.social;


import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import org.joda.time.DateTime;

public final class ProfileJsonAdapter extends JsonAdapter<Profile> {
    /**
     * Filled by the first read that lacks prScore and reused after that; volatile so a constructor
     * stored by one thread is seen by reads on others.
     */
    public volatile Constructor<Profile> constructorCache;
    /**
     * A key's position here is its case number in fromJson, for example "state" is 3 and "prScore"
     * is 10, so reordering the keys means renumbering the switch.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> nameAdapter;
    /**
     * Also reused for "state"; unlike name and avatarURL, both keys keep an explicit JSON null.
     */
    public final JsonAdapter<String> emailAdapter;
    public final JsonAdapter<DateTime> createdAdapter;
    /**
     * One Integer adapter is reused for numbFriends, numbMutualFriends, lifetimePoints, points and
     * prScore.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<MutualFriendsMetadata> mutualFriendsMetadataAdapter;

    public ProfileJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("name", "avatarURL", "email", "state", "created", "numbFriends", "numbMutualFriends", "mutualFriendsMetadata", "lifetimePoints", "points", "prScore");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        this.createdAdapter = moshi.adapter(DateTime.class, EmptySet.INSTANCE, "created");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "friendsCount");
        this.mutualFriendsMetadataAdapter = moshi.adapter(MutualFriendsMetadata.class, EmptySet.INSTANCE, "mutualFriendsMetadata");
    }

    @Override
    public final Profile fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Default-argument mask that starts with every bit set; a cleared bit marks a
            // parameter that was read, and only bit 10 (value 1024, prScore) is ever cleared here.
            int i = -1;
            String name = null;
            String avatarUrl = null;
            String email = null;
            String state = null;
            DateTime created = null;
            Integer friendsCount = null;
            Integer mutualFriendsCount = null;
            MutualFriendsMetadata mutualFriendsMetadata = null;
            Integer lifetimePoints = null;
            Integer points = null;
            Integer prScore = null;
            while (reader.hasNext()) {
                // selectName returns the key's index in options, or -1 for a key outside it.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // On -1 the name has not been consumed, so the name and then its value are
                        // skipped, and unknown keys pass without error.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        name = this.nameAdapter.fromJson(reader);
                        // A present but null name fails at once; an absent name is caught after
                        // the loop by missingProperty.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        continue;
                    case 1:
                        avatarUrl = this.nameAdapter.fromJson(reader);
                        if (avatarUrl == null) {
                            throw Util.unexpectedNull("avatarURL", "avatarURL", reader);
                        }
                        continue;
                    case 2:
                        email = this.emailAdapter.fromJson(reader);
                        continue;
                    case 3:
                        state = this.emailAdapter.fromJson(reader);
                        continue;
                    case 4:
                        created = this.createdAdapter.fromJson(reader);
                        continue;
                    case 5:
                        friendsCount = this.integerAdapter.fromJson(reader);
                        continue;
                    case 6:
                        mutualFriendsCount = this.integerAdapter.fromJson(reader);
                        continue;
                    case 7:
                        mutualFriendsMetadata = this.mutualFriendsMetadataAdapter.fromJson(reader);
                        continue;
                    case 8:
                        lifetimePoints = this.integerAdapter.fromJson(reader);
                        continue;
                    case 9:
                        points = this.integerAdapter.fromJson(reader);
                        continue;
                    case 10:
                        prScore = this.integerAdapter.fromJson(reader);
                        // -1 & ~1024 gives -1025, which records that prScore was supplied even if
                        // its value was null.
                        i &= -1025;
                        continue;
                }
            }
            reader.endObject();
            // -1025 means prScore was present, so the plain constructor gets every value as read;
            // otherwise i stays -1 and the default-argument constructor lets Profile's own default
            // for prScore apply.
            if (i == -1025) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (avatarUrl != null) {
                    return new Profile(name, avatarUrl, email, state, created, friendsCount, mutualFriendsCount, mutualFriendsMetadata, lifetimePoints, points, prScore);
                }
                throw Util.missingProperty("avatarURL", "avatarURL", reader);
            }
            Constructor<Profile> constructor = this.constructorCache;
            if (constructor == null) {
                // The eleven field types followed by an int mask and the marker type, the shape of
                // a Kotlin default-argument constructor.
                constructor = Profile.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, DateTime.class, Integer.class, Integer.class, MutualFriendsMetadata.class, Integer.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The required-field checks run again here because the branch above was skipped.
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            if (avatarUrl == null) {
                throw Util.missingProperty("avatarURL", "avatarURL", reader);
            }
            // i is boxed for the int mask slot and null fills the marker slot; with i = -1 every
            // default-capable parameter takes its default.
            Object newInstance = constructor.newInstance(name, avatarUrl, email, state, created, friendsCount, mutualFriendsCount, mutualFriendsMetadata, lifetimePoints, points, prScore, i, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (Profile) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Profile value_) throws IOException {
        Profile profile = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Profile fails here with a message pointing callers to nullSafe().
        Objects.requireNonNull(profile, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.nameAdapter.toJson(writer, profile.getName());
        writer.name("avatarURL");
        this.nameAdapter.toJson(writer, profile.getAvatarURL());
        writer.name("email");
        this.emailAdapter.toJson(writer, profile.getEmail());
        writer.name("state");
        this.emailAdapter.toJson(writer, profile.getState());
        writer.name("created");
        this.createdAdapter.toJson(writer, profile.getCreated());
        writer.name("numbFriends");
        this.integerAdapter.toJson(writer, profile.getFriendsCount());
        writer.name("numbMutualFriends");
        this.integerAdapter.toJson(writer, profile.getMutualFriendsCount());
        writer.name("mutualFriendsMetadata");
        this.mutualFriendsMetadataAdapter.toJson(writer, profile.getMutualFriendsMetadata());
        writer.name("lifetimePoints");
        this.integerAdapter.toJson(writer, profile.getLifetimePoints());
        writer.name("points");
        // Getter and key names differ here: getCurrentPointsBalance writes "points" and
        // getPersonalRecord writes "prScore", the keys that cases 9 and 10 read.
        this.integerAdapter.toJson(writer, profile.getCurrentPointsBalance());
        writer.name("prScore");
        this.integerAdapter.toJson(writer, profile.getPersonalRecord());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Profile)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
