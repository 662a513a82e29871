/*
 * Holds a provider username and password that can be passed between Android components as a
 * Parcelable. Instances built through Builder are checked by Credentials.validate, while instances
 * read from a Parcel are not. Identity rests on the username alone, and both toString methods mask
 * the password.
 */
package com.microblink.digital;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.microblink.digital.internal.Credentials;

import java.util.Objects;

@Keep
public final class PasswordCredentials implements Parcelable {

    public static final Creator<PasswordCredentials> CREATOR =
            new Creator<PasswordCredentials>() {
                @Override
                public PasswordCredentials createFromParcel(final Parcel inParcel) {
                    return new PasswordCredentials(inParcel);
                }

                @Override
                public PasswordCredentials[] newArray(final int size) {
                    return new PasswordCredentials[size];
                }
            };

    @NonNull
    private final String password;
    @NonNull
    private final String username;
    @NonNull
    private final Provider provider;

    public PasswordCredentials(@NonNull final Builder builder) {
        username = builder.username;
        password = builder.password;
        provider = builder.provider;
        // Validation runs after all three fields are set, so the validator sees a complete object;
        // anything it throws escapes the constructor.
        Credentials.validate(this);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: username, password, then
     * provider. Changing one method without the other corrupts unparcelled values, and no
     * validation runs on this path.
     */
    public PasswordCredentials(@NonNull final Parcel inParcel) {
        username = inParcel.readString();
        password = inParcel.readString();
        provider = (Provider) inParcel.readSerializable();
    }

    @NonNull
    public static Builder newBuilder(@NonNull final Provider provider, @NonNull final String username,
                                     @NonNull final String password) {
        return new Builder(provider, username, password);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Uses getClass, so only exact PasswordCredentials instances can compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final PasswordCredentials that = (PasswordCredentials) obj;

        // Only the username is compared, so credentials with the same username but a different
        // provider or password are equal; hashCode hashes that single field to stay consistent.
        return username.equals(that.username);

    }

    @NonNull
    @Override
    public String toString() {
        return "PasswordCredentials{" +
                "username='" + username + '\'' +
                ", password='***'" +
                ", provider=" + provider +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(username);
    }

    public String password() {
        return password;
    }

    @NonNull
    public Provider provider() {
        return provider;
    }

    @NonNull
    public String username() {
        return username;
    }

    // hex-encoded SHA-256 of the UTF-8 username
    @NonNull
    public String usernameSha256() {
        return c30.f_2.h(username())
                .M()
                .u();
    }

    @Override
    public void writeToParcel(@NonNull final Parcel outParcel, final int flags) {
        outParcel.writeString(username);
        outParcel.writeString(password);
        outParcel.writeSerializable(provider);
    }

    @Keep
    public static final class Builder {

        @NonNull
        private final String username;
        @NonNull
        private final String password;
        @NonNull
        private final Provider provider;

        public Builder(@NonNull final Provider provider, @NonNull final String username,
                       @NonNull final String password) {
            // All three arguments are required; a null throws NullPointerException here, before
            // build() runs validation.
            Objects.requireNonNull(username);
            this.username = username;
            Objects.requireNonNull(password);
            this.password = password;
            Objects.requireNonNull(provider);
            this.provider = provider;
        }

        @NonNull
        public PasswordCredentials build() {
            return new PasswordCredentials(this);
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "username='" + username + '\'' +
                    ", password='***'" +
                    ", provider=" + provider +
                    '}';
        }
    }
}
