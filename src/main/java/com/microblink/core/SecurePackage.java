/*
 * Holds a package name and a date, as produced by Security.parsePackage from a decrypted token.
 */
package com.microblink.core;

import java.util.Date;
import java.util.Objects;

public final class SecurePackage {

    public final Date date;

    public final String packageName;

    public SecurePackage(String packageName, Date date) {
        // A null argument throws NullPointerException, so neither field is ever null.
        this.packageName = Objects.requireNonNull(packageName);
        this.date = Objects.requireNonNull(date);
    }

    public Date date() {
        return date;
    }

    public String packageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "SecureToken{" +
                "packageName='" + packageName + '\'' +
                ", date=" + date +
                '}';
    }
}
