/*
 * Wraps a possibly null string with a float confidence and makes it Parcelable. Equality and
 * hashing look only at the string, so values with different confidences count as equal.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

/**
 *  Allows you to extract strings, i.e. merchant names, phones
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class StringType implements Parcelable {

    // The one-argument constructor sets this to -1, which marks a value built without a
    // confidence.
    private float confidence;

    private String value;

    public float confidence() {
        return confidence;
    }

    @Nullable
    public String value() {
        return value;
    }

    /**
     * @param value string value
     */
    public StringType(@Nullable String value) {
        confidence = -1.f;
        this.value = value;
    }

    /**
     * @param value      string value
     * @param confidence float
     */
    public StringType(@Nullable String value, float confidence) {
        this.confidence = confidence;
        this.value = value;
    }

    /**
     * @param in {@link Parcel}
     */
    protected StringType(Parcel in) {
        // Reads in the order writeToParcel writes, confidence first and then the possibly null
        // string; changing one order without the other misreads the parcel.
        confidence = in.readFloat();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(confidence);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StringType> CREATOR = new StringTypeCreator();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StringType that = (StringType) o;

        // Two null values are equal, and confidence is ignored, so ("A", 0.9) equals ("A", 0.2).
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // Hashes the value alone, with 0 for null, so it agrees with equals.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "StringType{" +
                "confidence=" + confidence +
                ", value='" + value + '\'' +
                '}';
    }
}
