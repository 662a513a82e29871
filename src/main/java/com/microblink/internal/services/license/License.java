/*
 * Gson request body for license registration that wraps a single Licensee under the "licensee" key
 * and delegates value equality to it.
 */
package com.microblink.internal.services.license;

import com.google.gson.annotations.SerializedName;

public class License {

    @SerializedName("licensee")
    private Licensee licensee;

    public License(Licensee licensee) {
        this.licensee = licensee;
    }

    /**
     * Any exception while gathering licensee data, including the SDK settings and the device
     * snapshot, is swallowed and null is returned, so callers get either a complete License or
     * null.
     */
    public static License create() {
        License license = null;
        try {
            license = new License(Licensee.create());
        } catch (Exception ignored) { }
        return license;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        License license = ((License) o);

        return licensee != null ? licensee.equals(license.licensee) : license.licensee == null;
    }

    @Override
    public int hashCode() {
        return licensee != null ? licensee.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "License{" +
                "licensee=" + licensee +
                '}';
    }
}
