/*
 * Holds an image URL and its alt text, either of which may be null, as a value that can be passed
 * in an Android Parcel and read from JSON through the adapter that the Moshi annotation requests.
 * Equality and hashing both use the two strings. writeToParcel and ImageCreator.createFromParcel
 * must keep the same field order, url then altText, because a Parcel stores values by position
 * only and swapping one side would silently swap the two fields.
 */
package com.lanlevan.lanlevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import strings.StringConcat;

@JsonClass(generateAdapter = true)
public final class FetchGlobalizedImage implements Parcelable {
    /**
     * Android's Parcelable machinery finds this static field by the name CREATOR to rebuild
     * instances, so it must keep that name and stay public static.
     */
    public static final Creator<FetchGlobalizedImage> CREATOR = new ImageCreator();
    public final String altText;

    public final String url;

    public FetchGlobalizedImage(String url, String altText) {
        this.url = url;
        this.altText = altText;
    }

    @Override
    public int describeContents() {
        // Neither field is a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchGlobalizedImage)) {
            return false;
        }
        FetchGlobalizedImage fetchGlobalizedImage = (FetchGlobalizedImage) obj;
        // Both comparisons treat two nulls as equal, so two images with null url and null altText
        // are equal.
        if (!Intrinsics.areEqual(this.url, fetchGlobalizedImage.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altText, fetchGlobalizedImage.altText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int altTextHash = 0;
        // Computes 31 * hash(url) + hash(altText), counting a null string as 0; for url null and
        // altText "a" the result is 0 * 31 + 97 = 97.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        String altText = this.altText;
        if (altText != null) {
            altTextHash = altText.hashCode();
        }
        return hashCode + altTextHash;
    }

    @Override
    public String toString() {
        return StringConcat.concat("FetchGlobalizedImage(url=", this.url, ", altText=", this.altText, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.h(parcel, "out");
        parcel.writeString(this.url);
        parcel.writeString(this.altText);
    }

    public static final class ImageCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.h(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes url and the
            // second becomes altText, matching writeToParcel.
            return new FetchGlobalizedImage(parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new FetchGlobalizedImage[size];
        }
    }
}
