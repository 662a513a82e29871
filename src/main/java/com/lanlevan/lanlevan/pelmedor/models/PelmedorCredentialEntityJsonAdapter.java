/*
 * Converts PelmedorCredentialEntity to and from a JSON object of eight keys. Reading collects each
 * recognised value into a local and tracks, in a bit mask, which optional properties were present.
 * When all were present it calls the entity's public constructor; otherwise it invokes a
 * reflectively found constructor that also takes the mask. userId, providerId and providerUsername
 * are required and non-null, the other three strings and lastScanTime accept null, and
 * failureCount may be absent but not null. The reflective constructor is looked up once and cached
 * in constructorRef for later calls.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import json.JsonWriting;

import kotlin.collections.EmptySet;

public final class PelmedorCredentialEntityJsonAdapter extends JsonAdapter<PelmedorCredentialEntity> {
    /**
     * Starts null and is filled on the first read that lacks an optional property; volatile makes
     * the stored reference visible across threads, and two threads arriving together only repeat
     * the same lookup.
     */
    public volatile Constructor<PelmedorCredentialEntity> constructorRef;
    public final JsonAdapter<Integer> failureCountAdapter;
    public final JsonAdapter<Long> lastScanTimeAdapter;
    public final JsonReader.Options options;
    /**
     * Both String adapters come from the same request; required keys are read through
     * userIdAdapter and checked for null, nullable keys through providerUserIdAdapter without a
     * check.
     */
    public final JsonAdapter<String> providerUserIdAdapter;
    public final JsonAdapter<String> userIdAdapter;

    public PelmedorCredentialEntityJsonAdapter(Moshi moshi) {
        // Each key's position is both the index selectName returns and the constructor argument
        // slot it fills. The mask bit for an optional property therefore equals its position:
        // providerUserId at 2 uses value 4, and providerPassword at 4 uses value 16.
        this.options = JsonReader.Options.of("userId", "providerId", "providerUserId", "providerUsername", "providerPassword", "providerAppPassword", "lastScanTime", "failureCount");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.userIdAdapter = moshi.adapter(String.class, emptySet, "userId");
        this.providerUserIdAdapter = moshi.adapter(String.class, emptySet, "providerUserId");
        this.lastScanTimeAdapter = moshi.adapter(Long.class, emptySet, "lastScanTime");
        this.failureCountAdapter = moshi.adapter(Integer.TYPE, emptySet, "failureCount");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final PelmedorCredentialEntity fromJson(JsonReader jsonReader) throws IOException {
        try {
            Constructor<PelmedorCredentialEntity> constructor;
            // Preset to 0 so the reflective path always has a non-null Integer for the int
            // parameter, even when the key is absent.
            Integer failureCount = 0;
            jsonReader.beginObject();
            // The mask starts with every bit set; each optional key that is read clears its bit,
            // and a key given twice leaves the bit cleared while keeping the later value.
            int i = -1;
            String userId = null;
            String providerId = null;
            String providerUserId = null;
            String providerUsername = null;
            String providerPassword = null;
            String providerAppPassword = null;
            Long lastScanTime = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        userId = this.userIdAdapter.fromJson(jsonReader);
                        if (userId == null) {
                            throw Util.unexpectedNull("userId", "userId", jsonReader);
                        }
                        break;
                    case 1:
                        providerId = this.userIdAdapter.fromJson(jsonReader);
                        if (providerId == null) {
                            throw Util.unexpectedNull("providerId", "providerId", jsonReader);
                        }
                        break;
                    case 2:
                        // There is no null check here: an explicit JSON null still clears the bit,
                        // so null counts as given and is passed on rather than replaced by a
                        // default. The same holds for the other nullable keys below.
                        providerUserId = this.providerUserIdAdapter.fromJson(jsonReader);
                        // (-1) ^ 4 equals ~4, so the AND clears only bit 2 and leaves every other
                        // bit of the mask unchanged.
                        i &= (int) ((-1) ^ 4);
                        break;
                    case 3:
                        providerUsername = this.userIdAdapter.fromJson(jsonReader);
                        if (providerUsername == null) {
                            throw Util.unexpectedNull("providerUsername", "providerUsername", jsonReader);
                        }
                        break;
                    case 4:
                        providerPassword = this.providerUserIdAdapter.fromJson(jsonReader);
                        i &= (int) ((-1) ^ 16);
                        break;
                    case 5:
                        providerAppPassword = this.providerUserIdAdapter.fromJson(jsonReader);
                        i &= (int) ((-1) ^ 32);
                        break;
                    case 6:
                        lastScanTime = this.lastScanTimeAdapter.fromJson(jsonReader);
                        i &= (int) ((-1) ^ 64);
                        break;
                    case 7:
                        failureCount = this.failureCountAdapter.fromJson(jsonReader);
                        if (failureCount == null) {
                            throw Util.unexpectedNull("failureCount", "failureCount", jsonReader);
                        }
                        i &= (int) ((-1) ^ 128);
                        break;
                }
            }
            jsonReader.endObject();
            // -245 means every property with a default value was present, so the primary constructor fits.
            if (i == -245) {
                // Required keys are checked after the object closes and in key order, so when
                // userId and providerId are both missing the error names userId.
                if (userId == null) {
                    throw Util.missingProperty("userId", "userId", jsonReader);
                } else if (providerId == null) {
                    throw Util.missingProperty("providerId", "providerId", jsonReader);
                } else if (providerUsername != null) {
                    return new PelmedorCredentialEntity(userId, providerId, providerUserId, providerUsername, providerPassword, providerAppPassword, lastScanTime, failureCount.intValue());
                } else {
                    throw Util.missingProperty("providerUsername", "providerUsername", jsonReader);
                }
            } else {
                // Some properties were missing: use the synthetic constructor that fills in defaults from the mask.
                Constructor<PelmedorCredentialEntity> constructor2 = this.constructorRef;
                if (constructor2 == null) {
                    // The parameter list is six Strings, a Long, the int failureCount, an int for
                    // the mask and Moshi's marker type, matching the ten slots filled below.
                    constructor = PelmedorCredentialEntity.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Long.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                } else {
                    constructor = constructor2;
                }
                Object[] objArr = new Object[10];
                if (userId == null) {
                    throw Util.missingProperty("userId", "userId", jsonReader);
                }
                objArr[0] = userId;
                if (providerId == null) {
                    throw Util.missingProperty("providerId", "providerId", jsonReader);
                }
                objArr[1] = providerId;
                objArr[2] = providerUserId;
                if (providerUsername == null) {
                    throw Util.missingProperty("providerUsername", "providerUsername", jsonReader);
                }
                objArr[3] = providerUsername;
                objArr[4] = providerPassword;
                objArr[5] = providerAppPassword;
                objArr[6] = lastScanTime;
                objArr[7] = failureCount;
                // Slot 8 passes the mask, and slot 9 fills the marker parameter with null.
                objArr[8] = Integer.valueOf((int) i);
                objArr[9] = null;
                PelmedorCredentialEntity newInstance = constructor.newInstance(objArr);
                return newInstance;
            }
        } catch (ReflectiveOperationException e) {
            // Only the reflective lookup and newInstance throw this; the exception is rethrown as
            // is, without wrapping.
            throw sneakyThrow(e);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, PelmedorCredentialEntity pelmedorCredentialEntity) throws IOException {
        PelmedorCredentialEntity pelmedorCredentialEntity2 = pelmedorCredentialEntity;
        Objects.requireNonNull(pelmedorCredentialEntity2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // All eight keys are written in options order, nulls included, with null values of
        // nullable fields handed to the String or Long adapter.
        jsonWriter.name("userId");
        this.userIdAdapter.toJson(jsonWriter, pelmedorCredentialEntity2.userId);
        jsonWriter.name("providerId");
        this.userIdAdapter.toJson(jsonWriter, pelmedorCredentialEntity2.providerId);
        jsonWriter.name("providerUserId");
        this.providerUserIdAdapter.toJson(jsonWriter, pelmedorCredentialEntity2.providerUserId);
        jsonWriter.name("providerUsername");
        this.userIdAdapter.toJson(jsonWriter, pelmedorCredentialEntity2.providerUsername);
        jsonWriter.name("providerPassword");
        this.providerUserIdAdapter.toJson(jsonWriter, pelmedorCredentialEntity2.providerPassword);
        jsonWriter.name("providerAppPassword");
        this.providerUserIdAdapter.toJson(jsonWriter, pelmedorCredentialEntity2.providerAppPassword);
        jsonWriter.name("lastScanTime");
        this.lastScanTimeAdapter.toJson(jsonWriter, pelmedorCredentialEntity2.lastScanTime);
        jsonWriter.name("failureCount");
        // failureCount is a primitive int on the entity and is written through
        // JsonWriting.writeInt with the int adapter, while every other property goes straight to
        // its adapter.
        JsonWriting.writeInt(pelmedorCredentialEntity2.failureCount, this.failureCountAdapter, jsonWriter);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PelmedorCredentialEntity)";
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so callers need not declare a checked exception;
        // the RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the branch end.
        throw (T) throwable;
    }
}
