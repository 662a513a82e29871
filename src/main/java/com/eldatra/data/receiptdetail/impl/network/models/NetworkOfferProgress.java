/*
 * Models an offer's progress as a sealed JSON type with two shapes: Percentage, a float with a bar
 * label, and Segmented, a value counted against valueRequired with a bar label. With the generator
 * sealed:type, moshi-sealed reads a type key and picks the subclass whose TypeLabel matches,
 * PERCENTAGE or SEGMENTED. Each subclass has its own generated adapter for its remaining fields.
 * Both subclasses are immutable values with field-wise equals, hashCode and toString.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import androidx.appcompat.widget.o_2;

import dev.zacsweers.moshix.sealed.annotations.TypeLabel;

import k1.v2_2;

import com.squareup.moshi.JsonClass;

import unnamed.c_2;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true,
   generator = "sealed:type"
)
public interface NetworkOfferProgress {
   /**
    * Selected when the type label is PERCENTAGE.
    */
   @TypeLabel(
      label = "PERCENTAGE"
   )
   @JsonClass(
      generateAdapter = true
   )
   public static final class Percentage implements NetworkOfferProgress {
      public final float percentage;
      public final String progressBarText;

      public Percentage(float percentage, String progressBarText) {
         this.percentage = percentage;
         this.progressBarText = progressBarText;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Percentage)) {
            return false;
         } else {
            Percentage percentage = (Percentage)other;
            // Float.compare, unlike ==, makes NaN equal to NaN and 0.0f unequal to -0.0f.
            if (Float.compare(this.percentage, percentage.percentage) != 0) {
               return false;
            } else if (!Intrinsics.areEqual(this.progressBarText, percentage.progressBarText)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         int percentageHash = Float.hashCode(this.percentage);
         // progressBarText is hashed directly, so it must not be null. A percentage hash h and a
         // text hash t give h*31+t.
         return percentageHash * 31 + this.progressBarText.hashCode();
      }

      @Override
      public final String toString() {
         return "Percentage(percentage=" + this.percentage + ", progressBarText=" + this.progressBarText + ")";
      }
   }

   /**
    * Selected when the type label is SEGMENTED.
    */
   @TypeLabel(
      label = "SEGMENTED"
   )
   @JsonClass(
      generateAdapter = true
   )
   public static final class Segmented implements NetworkOfferProgress {
      /**
       * No relation between value and valueRequired is enforced; both are stored as given.
       */
      public final int value;
      public final int valueRequired;
      public final String progressBarText;

      public Segmented(int value, int valueRequired, String progressBarText) {
         this.value = value;
         this.valueRequired = valueRequired;
         this.progressBarText = progressBarText;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Segmented)) {
            return false;
         } else {
            Segmented segmented = (Segmented)other;
            if (this.value != segmented.value) {
               return false;
            } else if (this.valueRequired != segmented.valueRequired) {
               return false;
            } else if (!Intrinsics.areEqual(this.progressBarText, segmented.progressBarText)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         // Starts from the hash of value and ends by adding the hash of progressBarText directly,
         // so progressBarText must not be null.
         int result = Integer.hashCode(this.value);
         result = c_2.a(this.valueRequired, result * 31, 31);
         return result + this.progressBarText.hashCode();
      }

      @Override
      public final String toString() {
         int value = this.value;
         int valueRequired = this.valueRequired;
         String progressBarText = this.progressBarText;
         StringBuilder builder = v2_2.a("Segmented(value=", value, ", valueRequired=", valueRequired, ", progressBarText=");
         return o_2.c(builder, progressBarText, ")");
      }
   }
}
