/*
 * Immutable holder of a required access token plus an optional email and name. It also has a
 * helper that derives a hex SHA-256 digest of the email.
 */
package com.microblink.digital;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.internal.StringUtils;

import java.util.Objects;

import okio.ByteString;

@Keep
public final class TokenCredentials {

    /**
     * transient leaves these fields out of Java serialization and out of Gson's default field
     * handling.
     */
    private final transient String email;
    private final transient String name;
    private final transient String accessToken;

    public TokenCredentials(@Nullable final String email, @Nullable final String name, @NonNull final String accessToken) {
        this.email = email;
        this.name = name;
        // Only the token is required, so a null token fails here with NullPointerException rather
        // than later during a request.
        this.accessToken = Objects.requireNonNull(accessToken);
    }

    /**
     * Creates a SHA-256 of the {@link #email()}.
     *
     * @return SHA-256 of {@link #email()}. If {@link #email()} is null or empty, returns null.
     */
    @Nullable
    public String emailSha256() {
        // Okio hashes the UTF-8 bytes of the email and renders the digest as 64 lowercase hex
        // characters. A null email and an empty email both give null, so callers can't tell the
        // two apart.
        return StringUtils.isNullOrEmpty(email) ? null : ByteString.encodeUtf8(email()).sha256().hex();
    }

    @NonNull
    public String accessToken() {
        return accessToken;
    }

    @Nullable
    public String email() {
        return email;
    }

    @Nullable
    public String name() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "TokenCredentials{" +
                "email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
