/*
 * Immutable pairing of a package name with a date. ProductIntelligenceKeyParserImpl builds it from
 * a key string, and ProductIntelligenceValidatorImpl checks it, treating the date as an expiry.
 * Both fields are final and declared non-null.
 */
package com.microblink.internal.intelligence;

import android.support.annotation.NonNull;

import java.util.Date;

public class ProductIntelligence {

    private final
    @NonNull
    String packageName;

    private final
    @NonNull
    Date date;

    public ProductIntelligence(@NonNull String packageName, @NonNull Date date) {
        this.packageName = packageName;
        this.date = date;
    }

    public @NonNull Date date() {
        return date;
    }

    public @NonNull String packageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "ProductIntelligence{" +
                "packageName='" + packageName + '\'' +
                ", date=" + date +
                '}';
    }
}
