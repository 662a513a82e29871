package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Encapsulation of float value which can have confidence level attached to it
 */
public class FloatType implements Parcelable {

    private float value;
    //can have -1 value as not set
    private float confidence = -1f;

    public FloatType(final float value, final float confidence) {
        this.value = value;
        this.confidence = confidence;
    }

    public FloatType(final float value) {
        this.value = value;
    }

    /**
     * Value of property represented in this type
     *
     * @return value
     */
    public float value() {
        return value;
    }

    /**
     * String for value
     *
     * @return value as string
     */
    public String valueToString() {
        return String.valueOf(value);
    }

    /**
     * Confidence for property
     *
     * @return confidence level of OCR or -1 if not set
     */
    public float confidence() {
        return confidence;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;

        final FloatType floatType = (FloatType) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return (Float.compare(floatType.confidence, confidence) == 0
                && Float.compare(floatType.value, value) == 0);
    }

    @Override
    public int hashCode() {
        // +0.0 hashes to 0, but -0.0 != +0.0 is false, so -0.0 also hashes to 0 while equals keeps
        // them apart; equal objects still share a hash.
        int result = confidence != +0.0f ? Float.floatToIntBits(confidence) : 0;
        result = 31 * result + (value != +0.0f ? Float.floatToIntBits(value) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FloatType{" +
                "confidence=" + confidence +
                ", value=" + value +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: confidence, then value.
        dest.writeFloat(this.confidence);
        dest.writeFloat(this.value);
    }

    protected FloatType(Parcel in) {
        this.confidence = in.readFloat();
        this.value = in.readFloat();
    }

    public static final Parcelable.Creator<FloatType> CREATOR = new Parcelable.Creator<FloatType>() {
        @Override
        public FloatType createFromParcel(Parcel source) {
            return new FloatType(source);
        }

        @Override
        public FloatType[] newArray(int size) {
            return new FloatType[size];
        }
    };
}
