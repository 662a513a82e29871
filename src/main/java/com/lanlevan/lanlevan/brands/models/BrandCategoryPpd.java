/*
 * Immutable value holding a category id, an integer points-per-dollar figure, an image URL and a
 * display name. Moshi maps it from JSON, and Android passes it between components as a Parcelable.
 * The JSON key "id" feeds categoryId, as the @Json annotation on the constructor parameter states.
 * writeToParcel and ParcelCreator.createFromParcel share one field order, so a new field has to be
 * added to both at the same position.
 */
package com.lanlevan.lanlevan.brands.models;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.StringHash;

import textbuild.BuilderStart;

import textfinish.BuilderEnd;

import paramchecks.ParamChecks;

import unnamed.IntHash;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BrandCategoryPpd implements Parcelable {
    public static final Parcelable.Creator<BrandCategoryPpd> CREATOR = new ParcelCreator();
    /**
     * Shared instance built from empty strings and zero points; since every field is final, one
     * instance can be reused by all callers.
     */
    public static final BrandCategoryPpd EMPTY = new BrandCategoryPpd("", 0, "", "");

    public final String categoryId;
    public final int pointsPerDollar;
    public final String categoryImageUrl;
    public final String categoryDisplayName;

    public BrandCategoryPpd(@Json(name = "id") String categoryId, int pointsPerDollar, String categoryImageUrl, String categoryDisplayName) {
        ParamChecks.checkThreeNotNull(categoryId, "categoryId", categoryImageUrl, "categoryImageUrl", categoryDisplayName, "categoryDisplayName");
        this.categoryId = categoryId;
        this.pointsPerDollar = pointsPerDollar;
        this.categoryImageUrl = categoryImageUrl;
        this.categoryDisplayName = categoryDisplayName;
    }

    /**
     * Builds a fresh instance from the given values. Each string argument is checked first, and a
     * null one throws before the constructor runs, leaving this object untouched.
     */
    public final BrandCategoryPpd copy(@Json(name = "id") String categoryId, int pointsPerDollar, String categoryImageUrl, String categoryDisplayName) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryImageUrl, "categoryImageUrl");
        Intrinsics.checkNotNullParameter(categoryDisplayName, "categoryDisplayName");
        return new BrandCategoryPpd(categoryId, pointsPerDollar, categoryImageUrl, categoryDisplayName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandCategoryPpd)) {
            return false;
        }
        BrandCategoryPpd brandCategoryPpd = (BrandCategoryPpd) obj;
        // Strings compare with Intrinsics.areEqual, which tolerates null, and the points compare
        // with ==; all four must match.
        return Intrinsics.areEqual(this.categoryId, brandCategoryPpd.categoryId) && this.pointsPerDollar == brandCategoryPpd.pointsPerDollar && Intrinsics.areEqual(this.categoryImageUrl, brandCategoryPpd.categoryImageUrl) && Intrinsics.areEqual(this.categoryDisplayName, brandCategoryPpd.categoryDisplayName);
    }

    @Override
    public final int hashCode() {
        // Feeds all four fields into the hashing helpers, starting from categoryId's hash times 31
        // and adding the display name's hash at the end.
        return this.categoryDisplayName.hashCode() + StringHash.combine(this.categoryImageUrl, IntHash.combine(this.pointsPerDollar, this.categoryId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String categoryId = this.categoryId;
        int pointsPerDollar = this.pointsPerDollar;
        String categoryImageUrl = this.categoryImageUrl;
        String categoryDisplayName = this.categoryDisplayName;
        StringBuilder builder = BuilderStart.startWith("BrandCategoryPpd(categoryId=", categoryId, ", pointsPerDollar=", pointsPerDollar, ", categoryImageUrl=");
        return BuilderEnd.appendAndFinish(builder, categoryImageUrl, ", categoryDisplayName=", categoryDisplayName, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.categoryId);
        parcel.writeInt(this.pointsPerDollar);
        parcel.writeString(this.categoryImageUrl);
        parcel.writeString(this.categoryDisplayName);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readString calls and the
            // readInt consume the parcel in exactly the order writeToParcel wrote them.
            return new BrandCategoryPpd(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BrandCategoryPpd[size];
        }
    }
}
