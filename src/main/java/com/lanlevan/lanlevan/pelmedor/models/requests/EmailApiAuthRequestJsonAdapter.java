package com.lanlevan.lanlevan.pelmedor.models.requests;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Moshi adapter that reads and writes EmailApiAuthRequest as a JSON object with three string
 * properties.
 */
public final class EmailApiAuthRequestJsonAdapter extends u_2 {
    public volatile Constructor<EmailApiAuthRequest> constructorRef;
    public final z_2.b_2 options;
    public final u_2<String> stringAdapter;
    public final u_2<String> nullableStringAdapter;

    public EmailApiAuthRequestJsonAdapter(j0_2 moshi) {
        // Option order fixes the indexes the read loop switches on: 0 username, 1 token, 2 refresh
        // token.
        z_2.b_2 readerOptions = z_2.b_2.a("providerUsername", "providerToken", "providerRefreshToken");
        this.options = readerOptions;
        cw0.z_2 emptySet = cw0.z_2.w;
        u_2 usernameAdapter = moshi.c(String.class, emptySet, "providerUsername");
        this.stringAdapter = usernameAdapter;
        // The refresh-token adapter is looked up separately because, unlike the other two, a null
        // result from it is accepted.
        u_2 refreshTokenAdapter = moshi.c(String.class, emptySet, "providerRefreshToken");
        this.nullableStringAdapter = refreshTokenAdapter;
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmailApiAuthRequest)";
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        try {
            // Each cleared bit marks a property that was read; set bits are left to the constructor's defaults.
            int mask = -1;
            String providerUsername = null;
            String providerToken = null;
            String providerRefreshToken = null;
            reader.b();
            // Names not in the options return -1 and are skipped together with their values, so
            // unknown JSON keys are ignored.
            while (reader.h()) {
                int index = reader.A(this.options);
                if (index == -1) {
                    reader.E();
                    reader.F();
                } else if (index == 0) {
                    providerUsername = this.stringAdapter.b(reader);
                    if (providerUsername == null) {
                        // An explicit JSON null for a required property fails at once, before any
                        // later keys are read.
                        throw b_2.p("providerUsername", "providerUsername", reader);
                    }
                } else if (index == 1) {
                    providerToken = this.stringAdapter.b(reader);
                    if (providerToken == null) {
                        throw b_2.p("providerToken", "providerToken", reader);
                    }
                } else if (index == 2) {
                    providerRefreshToken = this.nullableStringAdapter.b(reader);
                    // 4294967291L cast to int is -5, all bits set but bit 2 (value 4), which marks
                    // the refresh token as present.
                    mask &= (int) 4294967291L;
                }
            }
            reader.e();
            // When the refresh token was read, every property is known and the plain
            // three-argument constructor is used without reflection.
            if (mask == ((int) 4294967291L)) {
                if (providerUsername == null) {
                    // A key that never appeared leaves its value null, so this reports a missing
                    // property rather than a null one.
                    throw b_2.i("providerUsername", "providerUsername", reader);
                } else if (providerToken != null) {
                    return new EmailApiAuthRequest(providerUsername, providerToken, providerRefreshToken);
                } else {
                    throw b_2.i("providerToken", "providerToken", reader);
                }
            } else {
                // The synthetic constructor is looked up once and cached; the field is volatile so
                // other threads see the cached reference.
                Constructor<EmailApiAuthRequest> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = EmailApiAuthRequest.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, b_2.c);
                    this.constructorRef = constructor;
                }
                Object[] arguments = new Object[5];
                if (providerUsername != null) {
                    arguments[0] = providerUsername;
                    if (providerToken != null) {
                        arguments[1] = providerToken;
                        arguments[2] = providerRefreshToken;
                        // With the mask still -1, every bit is set, so the constructor applies its
                        // default for the refresh token.
                        arguments[3] = Integer.valueOf(mask);
                        arguments[4] = null;
                        EmailApiAuthRequest newInstance = constructor.newInstance(arguments);
                        return newInstance;
                    }
                    throw b_2.i("providerToken", "providerToken", reader);
                }
                throw b_2.i("providerUsername", "providerUsername", reader);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection pass through unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        EmailApiAuthRequest emailApiAuthRequest = (EmailApiAuthRequest) value;
        // This adapter rejects a null request; nullable values need the nullSafe wrapper.
        Objects.requireNonNull(emailApiAuthRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("providerUsername");
        this.stringAdapter.f(writer, emailApiAuthRequest.providerUsername);
        writer.k("providerToken");
        this.stringAdapter.f(writer, emailApiAuthRequest.providerToken);
        writer.k("providerRefreshToken");
        // The refresh token is always written, as JSON null when absent.
        this.nullableStringAdapter.f(writer, emailApiAuthRequest.providerRefreshToken);
        writer.f();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
