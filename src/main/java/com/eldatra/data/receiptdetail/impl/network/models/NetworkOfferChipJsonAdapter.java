/*
 * Converts NetworkOfferChip to and from a JSON object with the keys text, textColor, chipColor and
 * icon. text, textColor and chipColor share one String adapter and must be present and non-null.
 * icon uses a separate String adapter and may be absent or null. Reading fills nullable locals in
 * a loop, checks the required ones and builds the chip. Writing emits all four keys in the same
 * order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkOfferChipJsonAdapter extends JsonAdapter {
   /**
    * selectName returns 0 for text, 1 for textColor, 2 for chipColor, 3 for icon and -1 for any
    * other key.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> textAdapter;
   public final JsonAdapter<String> iconAdapter;

   public NetworkOfferChipJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      String[] fieldNames = new String[]{"text", "textColor", "chipColor", "icon"};
      this.options = JsonReader.Options.of(fieldNames);
      kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
      this.textAdapter = moshi.adapter(String.class, emptySet, "text");
      this.iconAdapter = moshi.adapter(String.class, emptySet, "icon");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String text = null;
      String textColor = null;
      String chipColor = null;
      String icon = null;

      // The nested ifs dispatch on the option index just as a switch would. A repeated key
      // overwrites the earlier value.
      while(reader.hasNext()) {
         int selected = reader.selectName(this.options);
         if (selected != -1) {
            if (selected != 0) {
               if (selected != 1) {
                  if (selected != 2) {
                     if (selected == 3) {
                        icon = this.iconAdapter.fromJson(reader);
                     }
                  } else {
                     chipColor = this.textAdapter.fromJson(reader);
                     if (chipColor == null) {
                        // An explicit JSON null for a required key fails at once, before the rest
                        // of the object is read.
                        throw Util.unexpectedNull("chipColor", "chipColor", reader);
                     }
                  }
               } else {
                  textColor = this.textAdapter.fromJson(reader);
                  if (textColor == null) {
                     throw Util.unexpectedNull("textColor", "textColor", reader);
                  }
               }
            } else {
               text = this.textAdapter.fromJson(reader);
               if (text == null) {
                  throw Util.unexpectedNull("text", "text", reader);
               }
            }
         } else {
            // Unknown field: skip its name and value.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.d();
      // Absent keys are reported in the order text, textColor, chipColor, so only the first
      // missing one appears in the error.
      if (text == null) {
         throw Util.missingProperty("text", "text", reader);
      } else if (textColor == null) {
         throw Util.missingProperty("textColor", "textColor", reader);
      } else if (chipColor == null) {
         throw Util.missingProperty("chipColor", "chipColor", reader);
      } else {
         return new NetworkOfferChip(text, textColor, chipColor, icon);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      NetworkOfferChip chip = (NetworkOfferChip)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null chip is rejected before beginObject, so nothing is written for it.
      Objects.requireNonNull(chip, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("text");
      this.textAdapter.toJson(writer, chip.text);
      writer.name("textColor");
      this.textAdapter.toJson(writer, chip.textColor);
      writer.name("chipColor");
      this.textAdapter.toJson(writer, chip.chipColor);
      writer.name("icon");
      // icon is written even when null, so all four keys are always present in the output.
      this.iconAdapter.toJson(writer, chip.icon);
      writer.endObject();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("NetworkOfferChip");
      builder.append(')');
      return builder.toString();
   }
}
