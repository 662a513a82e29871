/*
 * Holds the setup credentials along with the debug and clear-cache flags; it is built through
 * Builder and passed around as a Parcelable. The fragment puts it into its arguments and the view
 * model keeps it in saved state, so the order written by writeToParcel has to match the order the
 * Parcel constructor reads.
 */
package com.microblink.digital;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Objects;

@Keep
public final class ProviderSetupOptions implements Parcelable {

    private final boolean debug;
    private final boolean clearCache;
    private final PasswordCredentials credentials;

    /**
     * Equality looks only at the credentials, so two options with the same credentials but
     * different flags are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProviderSetupOptions options = (ProviderSetupOptions) o;
        return credentials.equals(options.credentials);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as a single byte, 1 for true and 0 for false, followed by the
        // credentials, and the Parcel constructor reads them back in that order.
        dest.writeByte((byte) (debug ? 1 : 0));
        dest.writeByte((byte) (clearCache ? 1 : 0));
        dest.writeParcelable(credentials, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any nonzero byte reads back as true.
     */
    public ProviderSetupOptions(Parcel in) {
        debug = in.readByte() != 0;
        clearCache = in.readByte() != 0;
        credentials = in.readParcelable(PasswordCredentials.class.getClassLoader());
    }

    private ProviderSetupOptions(@NonNull Builder builder) {
        this.debug = builder.debug;
        this.clearCache = builder.clearCache;
        this.credentials = builder.credentials;
    }

    @NonNull
    public static ProviderSetupOptions.Builder newBuilder(@NonNull PasswordCredentials credentials) {
        return new ProviderSetupOptions.Builder(credentials);
    }

    /**
     * @return whether the web view cache will be cleared
     */
    public boolean clearCache() {
        return clearCache;
    }

    /**
     * @return password credentials
     */
    @NonNull
    public PasswordCredentials credentials() {
        return credentials;
    }

    /**
     * @return whether the web view stays visible instead of the progress view, useful for debugging
     */
    public boolean debug() {
        return debug;
    }

    @Override
    public int hashCode() {
        // Hashes only the credentials, which matches equals.
        return Objects.hash(credentials);
    }

    @Keep
    public static final class Builder {

        private boolean debug;
        private boolean clearCache;
        private final PasswordCredentials credentials;

        /**
         * Both flags start false, and null credentials throw here rather than at build time.
         */
        public Builder(@NonNull PasswordCredentials credentials) {
            this.debug = false;
            this.clearCache = false;
            this.credentials = Objects.requireNonNull(credentials);
        }

        @NonNull
        public ProviderSetupOptions build() {
            return new ProviderSetupOptions(this);
        }

        /**
         * Whether the web view cache will be cleared.
         *
         * @param clearCache true to clear the cache
         */
        @NonNull
        public Builder clearCache(boolean clearCache) {
            this.clearCache = clearCache;
            return this;
        }

        /**
         * Whether to show the email web view. Useful for debugging.
         */
        @NonNull
        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        @NonNull
        @Override
        public String toString() {
            return "Builder{" +
                    "debug=" + debug +
                    ", clearCache=" + clearCache +
                    ", credentials=" + credentials +
                    '}';
        }

    }

    /**
     * Used by Parcel and Bundle to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<ProviderSetupOptions> CREATOR = new Parcelable.Creator<ProviderSetupOptions>() {
        public ProviderSetupOptions createFromParcel(Parcel in) {
            return new ProviderSetupOptions(in);
        }

        public ProviderSetupOptions[] newArray(int size) {
            return new ProviderSetupOptions[size];
        }
    };
}
