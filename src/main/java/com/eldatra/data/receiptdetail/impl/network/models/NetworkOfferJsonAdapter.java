/*
 * Converts NetworkOffer to and from a JSON object. The key offerId maps to the id field, and the
 * other seven keys match their field names. id and title must be present and non-null; the
 * optional fields stay null when absent or null. chips, pointsCard and progress go to adapters
 * that Moshi provides, so those adapters decide how the nested objects look. Writing emits all
 * eight keys in declaration order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkOfferJsonAdapter extends JsonAdapter {
   /**
    * Index 0 is offerId, not id; indexes 1 to 7 follow the field order.
    */
   public final JsonReader.Options options;
   /**
    * Shared by id and title, the two required String fields.
    */
   public final JsonAdapter<String> idAdapter;
   /**
    * Shared by subtitle, image and deeplink, which are never null-checked.
    */
   public final JsonAdapter<String> subtitleAdapter;
   public final JsonAdapter<List<NetworkOfferChip>> chipsAdapter;
   public final JsonAdapter<NetworkPointCard> pointsCardAdapter;
   public final JsonAdapter<NetworkOfferProgress> progressAdapter;

   public NetworkOfferJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      String[] fieldNames = new String[]{"offerId", "title", "subtitle", "image", "chips", "pointsCard", "progress", "deeplink"};
      this.options = JsonReader.Options.of(fieldNames);
      kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
      this.idAdapter = moshi.adapter(String.class, emptySet, "id");
      this.subtitleAdapter = moshi.adapter(String.class, emptySet, "subtitle");
      this.chipsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkOfferChip.class), emptySet, "chips");
      this.pointsCardAdapter = moshi.adapter(NetworkPointCard.class, emptySet, "pointsCard");
      this.progressAdapter = moshi.adapter(NetworkOfferProgress.class, emptySet, "progress");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String title = null;
      String subtitle = null;
      String image = null;
      List<NetworkOfferChip> chips = null;
      NetworkPointCard pointsCard = null;
      NetworkOfferProgress progress = null;
      String deeplink = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown field: skip its name and value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.idAdapter.fromJson(reader);
            if (id == null) {
               // The error names both the field id and the JSON key offerId.
               throw Util.unexpectedNull("id", "offerId", reader);
            }
            break;
         case 1:
            title = this.idAdapter.fromJson(reader);
            if (title == null) {
               throw Util.unexpectedNull("title", "title", reader);
            }
            break;
         case 2:
            subtitle = this.subtitleAdapter.fromJson(reader);
            break;
         case 3:
            image = this.subtitleAdapter.fromJson(reader);
            break;
         case 4:
            chips = this.chipsAdapter.fromJson(reader);
            break;
         case 5:
            pointsCard = this.pointsCardAdapter.fromJson(reader);
            break;
         case 6:
            progress = this.progressAdapter.fromJson(reader);
            break;
         case 7:
            // The last case needs no break. selectName returns only -1 or an index from 0 to 7, so
            // no other value reaches the switch.
            deeplink = this.subtitleAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // id is checked before title, so when both keys are missing only id is reported. The
      // optional values pass through as read.
      if (id == null) {
         throw Util.missingProperty("id", "offerId", reader);
      } else if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      } else {
         // The constructor checks id and title again; the tests above have already satisfied those
         // checks.
         return new NetworkOffer(id, title, subtitle, image, chips, pointsCard, progress, deeplink);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      NetworkOffer offer = (NetworkOffer)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(offer, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      // Writes the same offerId key that case 0 reads, so this adapter can read its own output
      // back.
      writer.name("offerId");
      this.idAdapter.toJson(writer, offer.id);
      writer.name("title");
      this.idAdapter.toJson(writer, offer.title);
      writer.name("subtitle");
      this.subtitleAdapter.toJson(writer, offer.subtitle);
      writer.name("image");
      this.subtitleAdapter.toJson(writer, offer.image);
      writer.name("chips");
      this.chipsAdapter.toJson(writer, offer.chips);
      writer.name("pointsCard");
      this.pointsCardAdapter.toJson(writer, offer.pointsCard);
      writer.name("progress");
      this.progressAdapter.toJson(writer, offer.progress);
      writer.name("deeplink");
      this.subtitleAdapter.toJson(writer, offer.deeplink);
      writer.endObject();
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
