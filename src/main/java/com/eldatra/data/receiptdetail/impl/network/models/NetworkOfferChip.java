/*
 * Holds one chip of an offer as an immutable value: its text, text colour, chip colour and an
 * optional icon. equals, hashCode and toString work field by field. NetworkOfferChipJsonAdapter
 * requires text, textColor and chipColor, though the constructor itself does not check them.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import d4.b_2;

import e5.d_2;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import y3.a0_2;

@JsonClass(
   generateAdapter = true
)
public final class NetworkOfferChip {
   public final String text;
   public final String textColor;
   public final String chipColor;
   public final String icon;

   public NetworkOfferChip(String text, String textColor, String chipColor, String icon) {
      this.text = text;
      this.textColor = textColor;
      this.chipColor = chipColor;
      this.icon = icon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkOfferChip)) {
         return false;
      } else {
         NetworkOfferChip chip = (NetworkOfferChip)other;
         if (!Intrinsics.areEqual(this.text, chip.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textColor, chip.textColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chipColor, chip.chipColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, chip.icon)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // text is hashed directly, so it must not be null here. icon, the only field tested for null
      // in this method, adds 0 when null.
      int result = this.text.hashCode() * 31;
      result = a0_2.a(this.textColor, result, 31);
      result = a0_2.a(this.chipColor, result, 31);
      String icon = this.icon;
      int iconHash;
      if (icon == null) {
         iconHash = 0;
      } else {
         iconHash = icon.hashCode();
      }

      // icon is the last field, so its hash is added without a further multiply by 31.
      return result + iconHash;
   }

   @Override
   public final String toString() {
      String text = this.text;
      String textColor = this.textColor;
      String chipColor = this.chipColor;
      String icon = this.icon;
      StringBuilder builder = b_2.a("NetworkOfferChip(text=", text, ", textColor=", textColor, ", chipColor=");
      return d_2.a(builder, chipColor, ", icon=", icon, ")");
   }
}
