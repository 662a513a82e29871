/*
 * Wraps a recognized string with a confidence score and carries it across Android components as a
 * Parcelable. Equality and hashing use only the string, so two instances that differ only in
 * confidence are equal.
 */
package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class StringType
        implements Parcelable {

    /**
     * The default of 100 applies with the one-argument constructor; the Parcel constructor
     * overwrites it.
     */
    private float confidence = 100F;

    private final String value;

    public StringType(final String value) {
        this.value = value;
    }

    public StringType(final String value, final float confidence) {
        this.confidence = confidence;
        this.value = value;
    }

    public float confidence() {
        return confidence;
    }

    public String value() {
        return value;
    }

    public boolean has() {
        // True for any non-null, non-empty string, including one made only of spaces.
        return value != null && !value.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Confidence is written before value, and the Parcel constructor reads them in that same
        // order.
        dest.writeFloat(confidence);
        dest.writeString(value);
    }

    public static final Creator<StringType> CREATOR = new Creator<StringType>() {
        @Override
        public StringType createFromParcel(final Parcel source) {
            return new StringType(source);
        }

        @Override
        public StringType[] newArray(final int size) {
            return new StringType[size];
        }
    };

    public StringType(final Parcel in) {
        confidence = in.readFloat();
        value = in.readString();
    }

    @Override
    public String toString() {
        return "StringType{" +
                "confidence=" + confidence +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final StringType that = (StringType) o;

        // Two null values count as equal, and hashCode returns 0 for null, which keeps the two
        // methods consistent.
        return value != null
                ? value.equals(that.value)
                : that.value == null;

    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
