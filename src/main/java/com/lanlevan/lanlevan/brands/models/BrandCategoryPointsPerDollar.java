/*
 * Immutable value holding a category's id, its points-per-dollar count, an image URL and a display
 * name. It is read from JSON by the generated Moshi adapter and passed between Android components
 * as a Parcelable. equals and hashCode both use exactly these four fields. writeToParcel and
 * Creator.createFromParcel must keep one field order, and EMPTY supplies a shared placeholder
 * instance.
 */
package com.lanlevan.lanlevan.brands.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class BrandCategoryPointsPerDollar implements Parcelable {
   public static final Companion Companion = new Companion();
   public static final Parcelable.Creator<BrandCategoryPointsPerDollar> CREATOR = new Creator();
   /**
    * Placeholder with empty strings and zero points; equals treats any instance holding the same
    * four values as equal to it.
    */
   public static final BrandCategoryPointsPerDollar EMPTY = new BrandCategoryPointsPerDollar("", 0, "", "");
   public final String categoryId;
   public final int pointsPerDollar;
   public final String categoryImageUrl;
   public final String categoryDisplayName;

   public BrandCategoryPointsPerDollar(@Json(name = "id") String categoryId, int pointsPerDollar, String categoryImageUrl,
         String categoryDisplayName) {
      this.categoryId = categoryId;
      this.pointsPerDollar = pointsPerDollar;
      this.categoryImageUrl = categoryImageUrl;
      this.categoryDisplayName = categoryDisplayName;
   }

   @Override
   public final int hashCode() {
      // Fields are mixed in declaration order as ((h(id)*31 + points)*31 + h(url))*31 + h(name),
      // and int overflow wraps silently; e.g. points 5 with every string hash 0 gives
      // ((0+5)*31+0)*31+0 = 4805.
      int result = categoryId.hashCode() * 31;
      result = (Integer.hashCode(pointsPerDollar) + result) * 31;
      result = (categoryImageUrl.hashCode() + result) * 31;
      return categoryDisplayName.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "BrandCategoryPointsPerDollar(categoryId=" + categoryId + ", pointsPerDollar=" + pointsPerDollar
            + ", categoryImageUrl=" + categoryImageUrl + ", categoryDisplayName=" + categoryDisplayName + ")";
   }

   /**
    * Every value must be supplied; the result is a new instance and this one stays unchanged.
    */
   public final BrandCategoryPointsPerDollar copy(@Json(name = "id") String categoryId, int pointsPerDollar,
         String categoryImageUrl, String categoryDisplayName) {
      return new BrandCategoryPointsPerDollar(categoryId, pointsPerDollar, categoryImageUrl, categoryDisplayName);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof BrandCategoryPointsPerDollar)) {
         return false;
      }
      BrandCategoryPointsPerDollar other = (BrandCategoryPointsPerDollar) o;
      if (!Intrinsics.areEqual(categoryId, other.categoryId)) {
         return false;
      }
      if (pointsPerDollar != other.pointsPerDollar) {
         return false;
      }
      if (!Intrinsics.areEqual(categoryImageUrl, other.categoryImageUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(categoryDisplayName, other.categoryDisplayName)) {
         return false;
      }
      return true;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The write order string, int, string, string must match the read order in
      // Creator.createFromParcel, or values would land in the wrong fields.
      out.writeString(categoryId);
      out.writeInt(pointsPerDollar);
      out.writeString(categoryImageUrl);
      out.writeString(categoryDisplayName);
   }

   public static final class Companion {
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // Reads back in the order writeToParcel wrote: id, points, image URL, display name.
         return new BrandCategoryPointsPerDollar(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new BrandCategoryPointsPerDollar[size];
      }
   }
}
