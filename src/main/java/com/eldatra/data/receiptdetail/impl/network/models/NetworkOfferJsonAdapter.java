package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import um0.f0_2;
import um0.j0_2;
import um0.n0_2;
import um0.u_2;
import um0.z_2;

import wm0.b_2;

import wp0.l_2;

/**
 * Moshi adapter for NetworkOffer; String fields share idAdapter (required) or subtitleAdapter
 * (optional) according to whether they may be null.
 */
public final class NetworkOfferJsonAdapter extends u_2 {
   public final z_2.b_2 options;
   public final u_2<String> idAdapter;
   public final u_2<String> subtitleAdapter;
   public final u_2<List<NetworkOfferChip>> chipsAdapter;
   public final u_2<NetworkPointCard> pointsCardAdapter;
   public final u_2<NetworkOfferProgress> progressAdapter;

   public NetworkOfferJsonAdapter(j0_2 moshi) {
      super();
      l_2.i(moshi, "moshi");
      // The order of these names sets the case numbers in the switch in the reader method;
      // reordering them changes which field each value fills.
      String[] fieldNames = new String[]{"offerId", "title", "subtitle", "image", "chips", "pointsCard", "progress", "deeplink"};
      this.options = z_2.b_2.a(fieldNames);
      jp0.z_2 emptySet = jp0.z_2.x;
      // The third argument is the Java property name used in error messages, while the JSON key
      // stays "offerId".
      this.idAdapter = moshi.c(String.class, emptySet, "id");
      this.subtitleAdapter = moshi.c(String.class, emptySet, "subtitle");
      this.chipsAdapter = moshi.c(n0_2.e(List.class, NetworkOfferChip.class), emptySet, "chips");
      this.pointsCardAdapter = moshi.c(NetworkPointCard.class, emptySet, "pointsCard");
      this.progressAdapter = moshi.c(NetworkOfferProgress.class, emptySet, "progress");
   }

   @Override
   public final Object b(z_2 reader) throws IOException {
      l_2.i(reader, "reader");
      reader.b();
      String id = null;
      String title = null;
      String subtitle = null;
      String image = null;
      List<NetworkOfferChip> chips = null;
      NetworkPointCard pointsCard = null;
      NetworkOfferProgress progress = null;
      String deeplink = null;

      while(reader.g()) {
         switch(reader.A(this.options)) {
         case -1:
            // Unknown field: skip its name and value.
            reader.C();
            reader.F();
            break;
         case 0:
            id = this.idAdapter.b(reader);
            if (id == null) {
               // Errors report both the property name "id" and the JSON key "offerId".
               throw b_2.p("id", "offerId", reader);
            }
            break;
         case 1:
            // title is read with the id adapter because both are required Strings.
            title = this.idAdapter.b(reader);
            if (title == null) {
               throw b_2.p("title", "title", reader);
            }
            break;
         case 2:
            subtitle = this.subtitleAdapter.b(reader);
            break;
         case 3:
            image = this.subtitleAdapter.b(reader);
            break;
         case 4:
            chips = this.chipsAdapter.b(reader);
            break;
         case 5:
            pointsCard = this.pointsCardAdapter.b(reader);
            break;
         case 6:
            progress = this.progressAdapter.b(reader);
            break;
         case 7:
            // image and deeplink reuse the optional String adapter, so null is accepted for both.
            deeplink = this.subtitleAdapter.b(reader);
         }
      }

      reader.d();
      // The required-field checks run only after reader.d() has consumed the end of the object.
      if (id == null) {
         throw b_2.i("id", "offerId", reader);
      } else if (title == null) {
         throw b_2.i("title", "title", reader);
      } else {
         return new NetworkOffer(id, title, subtitle, image, chips, pointsCard, progress, deeplink);
      }
   }

   @Override
   public final void f(f0_2 writer, Object value) throws IOException {
      NetworkOffer offer = (NetworkOffer)value;
      l_2.i(writer, "writer");
      Objects.requireNonNull(offer, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      // The key is written as "offerId" to match the reader, so a written object can be read back.
      writer.l("offerId");
      this.idAdapter.f(writer, offer.id);
      writer.l("title");
      this.idAdapter.f(writer, offer.title);
      writer.l("subtitle");
      this.subtitleAdapter.f(writer, offer.subtitle);
      writer.l("image");
      this.subtitleAdapter.f(writer, offer.image);
      writer.l("chips");
      this.chipsAdapter.f(writer, offer.chips);
      writer.l("pointsCard");
      this.pointsCardAdapter.f(writer, offer.pointsCard);
      writer.l("progress");
      this.progressAdapter.f(writer, offer.progress);
      writer.l("deeplink");
      this.subtitleAdapter.f(writer, offer.deeplink);
      writer.e();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("NetworkOffer");
      builder.append(')');
      return builder.toString();
   }
}
