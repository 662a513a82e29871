/*
 * Holds the two receipt item lists, expanded and non-expanded, as an immutable value that
 * NetworkItemsJsonAdapter builds from JSON. Each list holds Item records.
 * NetworkItems_ItemJsonAdapter turns each JSON object into an Item, which may carry a list of
 * expanded content. equals, hashCode and toString all work by field value, so two instances with
 * equal lists compare and hash alike.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import androidx.appcompat.widget.n_2;

import d0.h_2;

import d4.b_2;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.c_2;

import kotlin.jvm.internal.Intrinsics;

import y3.a0_2;

@JsonClass(
   generateAdapter = true
)
public final class NetworkItems {
   /**
    * Either list may be null: the adapter requires neither key, and equals, hashCode and toString
    * all accept null lists.
    */
   public final List<Item> expandedReceiptItems;
   public final List<Item> nonExpandedReceiptItems;

   public NetworkItems(@Json(name = "expandedReceiptItems") List<Item> expandedReceiptItems, @Json(name = "nonExpandedReceiptItems") List<Item> nonExpandedReceiptItems) {
      this.expandedReceiptItems = expandedReceiptItems;
      this.nonExpandedReceiptItems = nonExpandedReceiptItems;
   }

   /**
    * Builds a new instance from the arguments alone and leaves the receiver unchanged, so every
    * field must be passed.
    */
   public final NetworkItems copy(@Json(name = "expandedReceiptItems") List<Item> expandedReceiptItems, @Json(name = "nonExpandedReceiptItems") List<Item> nonExpandedReceiptItems) {
      return new NetworkItems(expandedReceiptItems, nonExpandedReceiptItems);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkItems)) {
         return false;
      } else {
         NetworkItems items = (NetworkItems)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise uses List.equals, which
         // compares elements pairwise in order.
         if (!Intrinsics.areEqual(this.expandedReceiptItems, items.expandedReceiptItems)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nonExpandedReceiptItems, items.nonExpandedReceiptItems)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      List<Item> items = this.expandedReceiptItems;
      int secondHash = 0;
      int firstHash;
      if (items == null) {
         firstHash = 0;
      } else {
         firstHash = items.hashCode();
      }

      items = this.nonExpandedReceiptItems;
      if (items != null) {
         secondHash = items.hashCode();
      }

      // A null list counts as 0, and the first hash is multiplied by 31. For example, list hashes
      // 5 and 7 give 5*31+7 = 162, and two null lists give 0.
      return firstHash * 31 + secondHash;
   }

   @Override
   public final String toString() {
      List<Item> withContent = this.expandedReceiptItems;
      List<Item> defaultItems = this.nonExpandedReceiptItems;
      // The printed labels differ from the field names: withContent shows expandedReceiptItems and
      // default shows nonExpandedReceiptItems.
      return "NetworkItems(withContent=" + withContent + ", default=" + defaultItems + ")";
   }

   @JsonClass(
      generateAdapter = true
   )
   public static final class Item {
      /**
       * The adapter requires index, description, price and quantity; imageUrl, subDescription and
       * expandedData may be null.
       */
      public final String index;
      public final String imageUrl;
      public final String description;
      public final String subDescription;
      public final float price;
      public final int quantity;
      public final List<NetworkReceiptItemContent> expandedData;

      public Item(String index, String imageUrl, String description, String subDescription, float price, int quantity, List<? extends NetworkReceiptItemContent> expandedData) {
         this.index = index;
         this.imageUrl = imageUrl;
         this.description = description;
         this.subDescription = subDescription;
         this.price = price;
         this.quantity = quantity;
         // The unchecked cast only narrows the wildcard type; the list passed in is stored as is.
         this.expandedData = (List<NetworkReceiptItemContent>) expandedData;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Item)) {
            return false;
         } else {
            Item item = (Item)other;
            if (!Intrinsics.areEqual(this.index, item.index)) {
               return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, item.imageUrl)) {
               return false;
            } else if (!Intrinsics.areEqual(this.description, item.description)) {
               return false;
            } else if (!Intrinsics.areEqual(this.subDescription, item.subDescription)) {
               return false;
            } else if (Float.compare(this.price, item.price) != 0) {
               return false;
            } else if (this.quantity != item.quantity) {
               return false;
            } else if (!Intrinsics.areEqual(this.expandedData, item.expandedData)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         // index is hashed directly, so it must not be null here. The inline steps add 0 for a
         // null imageUrl, subDescription or expandedData, and expandedData, the last field, is
         // added without a further multiply by 31.
         int result = this.index.hashCode() * 31;
         String imageUrl = this.imageUrl;
         result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
         result = a0_2.a(this.description, result, 31);
         String subDescription = this.subDescription;
         result = (result + (subDescription == null ? 0 : subDescription.hashCode())) * 31;
         result = n_2.a(this.price, result, 31);
         result = c_2.a(this.quantity, result, 31);
         List<NetworkReceiptItemContent> expandedData = this.expandedData;
         return result + (expandedData != null ? expandedData.hashCode() : 0);
      }

      @Override
      public final String toString() {
         String index = this.index;
         String imageUrl = this.imageUrl;
         String description = this.description;
         String subDescription = this.subDescription;
         float price = this.price;
         int quantity = this.quantity;
         List<NetworkReceiptItemContent> expandedData = this.expandedData;
         StringBuilder builder = b_2.a("Item(index=", index, ", imageUrl=", imageUrl, ", description=");
         s9.n_2.b(builder, description, ", subDescription=", subDescription, ", price=");
         // StringBuilder.append(float) uses Float.toString, so a price of 3f prints as 3.0.
         builder.append(price);
         builder.append(", quantity=");
         builder.append(quantity);
         builder.append(", expandedData=");
         return h_2.a(builder, expandedData, ")");
      }
   }
}
