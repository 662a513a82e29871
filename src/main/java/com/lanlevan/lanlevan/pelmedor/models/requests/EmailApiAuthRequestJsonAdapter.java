/*
 * Moshi adapter that converts EmailApiAuthRequest to and from a JSON object with providerUsername,
 * providerToken and providerRefreshToken. Reading requires the first two as non-null strings and
 * accepts a null or absent refresh token. When the refresh-token key is absent, the object is
 * built through a reflected constructor that takes a bit mask of the properties left to default.
 * Writing emits the three properties in a fixed order, and the reflected constructor is looked up
 * once and kept in constructorRef.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class EmailApiAuthRequestJsonAdapter extends JsonAdapter {
    public volatile Constructor<EmailApiAuthRequest> constructorRef;
    /**
     * selectName returns indices in this order: 0 username, 1 token, 2 refresh token.
     */
    public final JsonReader.Options options;
    /**
     * Used for both username and token; a null result is rejected for either one.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Also a String adapter, but a null it returns is kept, because the refresh token may be null.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public EmailApiAuthRequestJsonAdapter(Moshi moshi) {
        JsonReader.Options readerOptions = JsonReader.Options.of("providerUsername", "providerToken", "providerRefreshToken");
        this.options = readerOptions;
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        JsonAdapter usernameAdapter = moshi.adapter(String.class, emptySet, "providerUsername");
        this.stringAdapter = usernameAdapter;
        JsonAdapter refreshTokenAdapter = moshi.adapter(String.class, emptySet, "providerRefreshToken");
        this.nullableStringAdapter = refreshTokenAdapter;
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmailApiAuthRequest)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Each cleared bit marks a property that was read; set bits are left to the constructor's defaults.
            int mask = -1;
            String providerUsername = null;
            String providerToken = null;
            String providerRefreshToken = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // Unknown keys return -1 and are skipped along with their values, so extra fields
                // are ignored. A repeated key overwrites the earlier value.
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    providerUsername = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails here with unexpectedNull;
                    // an absent field fails only after the loop, with missingProperty.
                    if (providerUsername == null) {
                        throw Util.unexpectedNull("providerUsername", "providerUsername", reader);
                    }
                } else if (index == 1) {
                    providerToken = this.stringAdapter.fromJson(reader);
                    if (providerToken == null) {
                        throw Util.unexpectedNull("providerToken", "providerToken", reader);
                    }
                } else if (index == 2) {
                    providerRefreshToken = this.nullableStringAdapter.fromJson(reader);
                    // (int) 4294967291L is -5, which has every bit set except bit 2 (value 4). So
                    // -1 & -5 = -5, and reading the refresh token, even as null, clears its bit.
                    mask &= (int) 4294967291L;
                }
            }
            reader.endObject();
            // A mask of -5 means the refresh token was present, so nothing needs a default and the
            // plain three-argument constructor is used.
            if (mask == ((int) 4294967291L)) {
                // Username is checked before token, so a body missing both reports
                // providerUsername.
                if (providerUsername == null) {
                    throw Util.missingProperty("providerUsername", "providerUsername", reader);
                } else if (providerToken != null) {
                    return new EmailApiAuthRequest(providerUsername, providerToken, providerRefreshToken);
                } else {
                    throw Util.missingProperty("providerToken", "providerToken", reader);
                }
            } else {
                // Reached only when the refresh-token key was absent. The mask is then still -1
                // and is passed as the int argument, so the constructor applies its own default
                // for the refresh token.
                Constructor<EmailApiAuthRequest> constructor = this.constructorRef;
                // After the first successful lookup, later reads reuse the cached constructor.
                // volatile makes the stored reference visible to other threads that read it
                // afterwards.
                if (constructor == null) {
                    constructor = EmailApiAuthRequest.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // The five slots match the reflected signature: three strings, the mask, and the
                // marker argument, which is left null.
                Object[] arguments = new Object[5];
                if (providerUsername != null) {
                    arguments[0] = providerUsername;
                    if (providerToken != null) {
                        arguments[1] = providerToken;
                        arguments[2] = providerRefreshToken;
                        arguments[3] = Integer.valueOf(mask);
                        arguments[4] = null;
                        EmailApiAuthRequest newInstance = constructor.newInstance(arguments);
                        return newInstance;
                    }
                    throw Util.missingProperty("providerToken", "providerToken", reader);
                }
                throw Util.missingProperty("providerUsername", "providerUsername", reader);
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown as the same object, not wrapped. That includes Moshi's
            // JsonDataException from Util and reflection exceptions such as
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        EmailApiAuthRequest emailApiAuthRequest = (EmailApiAuthRequest) value;
        // A null value throws NullPointerException with this message instead of writing JSON null.
        Objects.requireNonNull(emailApiAuthRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("providerUsername");
        this.stringAdapter.toJson(writer, emailApiAuthRequest.getProviderUsername());
        writer.name("providerToken");
        this.stringAdapter.toJson(writer, emailApiAuthRequest.getProviderToken());
        writer.name("providerRefreshToken");
        // The refresh token goes through the nullable adapter and may be null, unlike the two
        // values above.
        this.nullableStringAdapter.toJson(writer, emailApiAuthRequest.getProviderRefreshToken());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
