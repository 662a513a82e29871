/*
 * Converts CreateDemographicsRequest objects to and from JSON objects with seven named properties,
 * and hands each value to a property adapter obtained from Moshi in the constructor. Reading walks
 * the object once and matches names against a fixed Options table. It records in a bit mask which
 * optional properties appeared, then builds the request through the plain constructor, or, when
 * any optional property was absent, through a cached reflective constructor that receives the
 * mask. Writing emits all seven names in the same order on every call. kountSessionId is the one
 * property that must be present and non-null when reading.
 */
package com.lanlevan.lanlevan.onboarding.models;

import kotlin.collections.EmptySet;

import com.eldatra.user.data.api.models.User;
import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class CreateDemographicsRequestJsonAdapter extends JsonAdapter<CreateDemographicsRequest> {
    public final JsonAdapter<Boolean> marketingOptInAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<LocalDate> birthdayAdapter;
    /**
     * firstName, lastName and state share this one adapter, while kountSessionId gets its own
     * String adapter requested under its own name.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> kountSessionIdAdapter;
    public final JsonAdapter<User.Gender> genderAdapter;
    /**
     * Reflective constructor that is looked up on the first read with a missing optional property
     * and reused after that; being volatile, a value stored by one thread is visible to the
     * others.
     */
    public volatile Constructor<CreateDemographicsRequest> constructorRef;

    public CreateDemographicsRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names sets the indices returned by reader.selectName in the switch below, so
        // reordering them remaps every property.
        JsonReader.Options options2 = JsonReader.Options.of("kountSessionId", "firstName", "lastName",
                "birthday", "gender", "state", "marketingOptIn");
        this.options = options2;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter adapter = moshi.adapter(String.class, emptySet, "kountSessionId");
        this.kountSessionIdAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(String.class, emptySet, "firstName");
        this.stringAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(LocalDate.class, emptySet, "birthday");
        this.birthdayAdapter = adapter3;
        JsonAdapter adapter4 = moshi.adapter(User.Gender.class, emptySet, "gender");
        this.genderAdapter = adapter4;
        JsonAdapter adapter5 = moshi.adapter(Boolean.class, emptySet, "marketingOptIn");
        this.marketingOptInAdapter = adapter5;
    }

    @Override
    public CreateDemographicsRequest fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Each cleared bit marks an optional property that was present in the JSON.
            int $galaxmask = -1;
            reader.beginObject();
            String kountSessionId2 = null;
            String firstName2 = null;
            String lastName2 = null;
            LocalDate birthday2 = null;
            User.Gender gender2 = null;
            String state2 = null;
            Boolean marketingOptIn2 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Names missing from options are skipped together with their values, so
                    // unknown properties are ignored rather than rejected.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        kountSessionId2 = this.kountSessionIdAdapter.fromJson(reader);
                        // An explicit null for kountSessionId fails at once, while the other
                        // properties keep whatever their adapters return, null included. If a name
                        // appears twice, the later value overwrites the earlier one.
                        if (kountSessionId2 == null) {
                            throw Util.unexpectedNull("kountSessionId", "kountSessionId", reader);
                        }

                        break;
                    case 1:
                        firstName2 = this.stringAdapter.fromJson(reader);
                        // Bits 2 through 64 stand for properties 1 through 6; bit 1 is never
                        // cleared because kountSessionId has no default.
                        $galaxmask &= ~2;
                        break;
                    case 2:
                        lastName2 = this.stringAdapter.fromJson(reader);
                        $galaxmask &= ~4;
                        break;
                    case 3:
                        birthday2 = this.birthdayAdapter.fromJson(reader);
                        $galaxmask &= ~8;
                        break;
                    case 4:
                        gender2 = this.genderAdapter.fromJson(reader);
                        $galaxmask &= ~16;
                        break;
                    case 5:
                        state2 = this.stringAdapter.fromJson(reader);
                        $galaxmask &= ~32;
                        break;
                    case 6:
                        marketingOptIn2 = this.marketingOptInAdapter.fromJson(reader);
                        $galaxmask &= ~64;
                        break;
                }
            }
            reader.endObject();
            CreateDemographicsRequest var10000;
            // -127 is -1 with all six optional bits cleared, meaning every optional property
            // appeared, so the direct constructor is enough. If only firstName is missing, the
            // mask is -1 & ~124 = -125 and the reflective path runs instead.
            if ($galaxmask == -127) {
                // A kountSessionId that never appeared is reported as missing, which is distinct
                // from the explicit-null error above.
                if (kountSessionId2 == null) {
                    throw Util.missingProperty("kountSessionId", "kountSessionId", reader);
                }

                var10000 = new CreateDemographicsRequest(kountSessionId2, firstName2, lastName2,
                        birthday2, gender2, state2, marketingOptIn2);
            } else {
                Constructor modeld = this.constructorRef;
                if (modeld == null) {
                    // The signature is the seven property types, then an int mask, then the
                    // default-constructor marker; it has to match a declared constructor of
                    // CreateDemographicsRequest exactly, or getDeclaredConstructor throws
                    // NoSuchMethodException.
                    modeld = CreateDemographicsRequest.class.getDeclaredConstructor(String.class,
                            String.class, String.class, LocalDate.class, User.Gender.class,
                            String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = modeld;
                    Intrinsics.checkNotNullExpressionValue(modeld, "CreateDemographicsReques\u2026his.constructorRef = it }");
                }

                // Nine slots: the seven values, the mask in slot 7 whose still-set bits mark the
                // absent properties, and null for the marker in slot 8.
                Object[] var10 = new Object[9];
                if (kountSessionId2 == null) {
                    throw Util.missingProperty("kountSessionId", "kountSessionId", reader);
                }

                var10[0] = kountSessionId2;
                var10[1] = firstName2;
                var10[2] = lastName2;
                var10[3] = birthday2;
                var10[4] = gender2;
                var10[5] = state2;
                var10[6] = marketingOptIn2;
                var10[7] = Integer.valueOf($galaxmask);
                var10[8] = null;
                Object var11 = modeld.newInstance(var10);
                Intrinsics.checkNotNullExpressionValue(var11, "localConstructor.newInst\u2026torMarker */ null\n      )");
                var10000 = (CreateDemographicsRequest) var11;
            }

            return var10000;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CreateDemographicsRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only non-null requests can be written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // The names follow the same order as the Options table and are written whatever their
        // values, so a null field still produces its name.
        writer.beginObject();
        writer.name("kountSessionId");
        this.kountSessionIdAdapter.toJson(writer, value.getKountSessionId());
        writer.name("firstName");
        this.stringAdapter.toJson(writer, value.getFirstName());
        writer.name("lastName");
        this.stringAdapter.toJson(writer, value.getLastName());
        writer.name("birthday");
        this.birthdayAdapter.toJson(writer, value.getBirthday());
        writer.name("gender");
        this.genderAdapter.toJson(writer, value.getGender());
        writer.name("state");
        this.stringAdapter.toJson(writer, value.getState());
        writer.name("marketingOptIn");
        this.marketingOptInAdapter.toJson(writer, value.getMarketingOptIn());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CreateDemographicsRequest)";
    }

    // Rethrows checked reflection and I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
