/*
 * Holds one offer record as an immutable value that NetworkOfferJsonAdapter builds from JSON. id
 * and title are required, and both the constructor and copy reject null for them. The other six
 * fields are optional. progress is the sealed NetworkOfferProgress, so it is either a Percentage
 * or a Segmented value. equals, hashCode and toString cover all eight fields in declaration order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import d4.b_2;

import java.util.List;

import s9.n_2;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import y3.a0_2;

@JsonClass(
   generateAdapter = true
)
public final class NetworkOffer {
   public final String id;
   public final String title;
   public final String subtitle;
   public final String image;
   public final List<NetworkOfferChip> chips;
   public final NetworkPointCard pointsCard;
   public final NetworkOfferProgress progress;
   public final String deeplink;

   public NetworkOffer(@Json(name = "offerId") String id, String title, String subtitle, String image, List<NetworkOfferChip> chips, NetworkPointCard pointsCard, NetworkOfferProgress progress, String deeplink) {
      // checkNotNullParameter throws NullPointerException, naming the parameter, so no offer can
      // be built without an id or a title.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.image = image;
      this.chips = chips;
      this.pointsCard = pointsCard;
      this.progress = progress;
      this.deeplink = deeplink;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkOffer)) {
         return false;
      } else {
         NetworkOffer offer = (NetworkOffer)other;
         // Nested chips, pointsCard and progress are compared with their own equals; null equals
         // only null.
         if (!Intrinsics.areEqual(this.id, offer.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, offer.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, offer.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, offer.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chips, offer.chips)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pointsCard, offer.pointsCard)) {
            return false;
         } else if (!Intrinsics.areEqual(this.progress, offer.progress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deeplink, offer.deeplink)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is hashed directly because the constructor guarantees it is not null. Each optional
      // field adds 0 when null, and the result is multiplied by 31 after every field but the last.
      // For example, two fields with hashes 3 and 4 give 3*31+4 = 97.
      int result = this.id.hashCode() * 31;
      result = a0_2.a(this.title, result, 31);
      String subtitle = this.subtitle;
      result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      String image = this.image;
      result = (result + (image == null ? 0 : image.hashCode())) * 31;
      List<NetworkOfferChip> chips = this.chips;
      result = (result + (chips == null ? 0 : chips.hashCode())) * 31;
      NetworkPointCard pointsCard = this.pointsCard;
      result = (result + (pointsCard == null ? 0 : pointsCard.hashCode())) * 31;
      NetworkOfferProgress progress = this.progress;
      result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
      String deeplink = this.deeplink;
      return result + (deeplink != null ? deeplink.hashCode() : 0);
   }

   @Override
   public final String toString() {
      String id = this.id;
      String title = this.title;
      String subtitle = this.subtitle;
      String image = this.image;
      List<NetworkOfferChip> chips = this.chips;
      NetworkPointCard pointsCard = this.pointsCard;
      NetworkOfferProgress progress = this.progress;
      String deeplink = this.deeplink;
      // Nested objects print with their own toString, and null fields print as null.
      StringBuilder builder = b_2.a("NetworkOffer(id=", id, ", title=", title, ", subtitle=");
      n_2.b(builder, subtitle, ", image=", image, ", chips=");
      builder.append(chips);
      builder.append(", pointsCard=");
      builder.append(pointsCard);
      builder.append(", progress=");
      builder.append(progress);
      builder.append(", deeplink=");
      builder.append(deeplink);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Ignores the receiver's fields entirely and applies the same null checks as the constructor.
    */
   public final NetworkOffer copy(@Json(name = "offerId") String id, String title, String subtitle, String image, List<NetworkOfferChip> chips, NetworkPointCard pointsCard, NetworkOfferProgress progress, String deeplink) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      return new NetworkOffer(id, title, subtitle, image, chips, pointsCard, progress, deeplink);
   }
}
