package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import um0.f0_2;
import um0.j0_2;
import um0.u_2;
import um0.z_2;

import wm0.b_2;

import wp0.l_2;

/**
 * Moshi adapter for NetworkOfferChip; the three required strings share textAdapter, and icon has
 * its own adapter.
 */
public final class NetworkOfferChipJsonAdapter extends u_2 {
   public final z_2.b_2 options;
   public final u_2<String> textAdapter;
   public final u_2<String> iconAdapter;

   public NetworkOfferChipJsonAdapter(j0_2 moshi) {
      super();
      l_2.i(moshi, "moshi");
      String[] fieldNames = new String[]{"text", "textColor", "chipColor", "icon"};
      this.options = z_2.b_2.a(fieldNames);
      jp0.z_2 emptySet = jp0.z_2.x;
      this.textAdapter = moshi.c(String.class, emptySet, "text");
      this.iconAdapter = moshi.c(String.class, emptySet, "icon");
   }

   @Override
   public final Object b(z_2 reader) throws IOException {
      l_2.i(reader, "reader");
      reader.b();
      String text = null;
      String textColor = null;
      String chipColor = null;
      String icon = null;

      // Fields are matched by their index in options, in the order text, textColor, chipColor,
      // icon.
      while(reader.g()) {
         int selected = reader.A(this.options);
         if (selected != -1) {
            if (selected != 0) {
               if (selected != 1) {
                  if (selected != 2) {
                     if (selected == 3) {
                        icon = this.iconAdapter.b(reader);
                     }
                  } else {
                     // An explicit null for a required key fails right away, naming that key.
                     chipColor = this.textAdapter.b(reader);
                     if (chipColor == null) {
                        throw b_2.p("chipColor", "chipColor", reader);
                     }
                  }
               } else {
                  textColor = this.textAdapter.b(reader);
                  if (textColor == null) {
                     throw b_2.p("textColor", "textColor", reader);
                  }
               }
            } else {
               text = this.textAdapter.b(reader);
               if (text == null) {
                  throw b_2.p("text", "text", reader);
               }
            }
         } else {
            // Unknown field: skip its name and value.
            reader.C();
            reader.F();
         }
      }

      // After the object closes, any required key that never appeared causes a failure for the
      // first such field.
      reader.d();
      if (text == null) {
         throw b_2.i("text", "text", reader);
      } else if (textColor == null) {
         throw b_2.i("textColor", "textColor", reader);
      } else if (chipColor == null) {
         throw b_2.i("chipColor", "chipColor", reader);
      } else {
         return new NetworkOfferChip(text, textColor, chipColor, icon);
      }
   }

   @Override
   public final void f(f0_2 writer, Object value) throws IOException {
      NetworkOfferChip chip = (NetworkOfferChip)value;
      l_2.i(writer, "writer");
      // Writing null needs a nullSafe wrapper, as noted in the exception message.
      Objects.requireNonNull(chip, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.l("text");
      this.textAdapter.f(writer, chip.text);
      writer.l("textColor");
      this.textAdapter.f(writer, chip.textColor);
      writer.l("chipColor");
      this.textAdapter.f(writer, chip.chipColor);
      writer.l("icon");
      // icon is written even when null, so the output always has all four keys.
      this.iconAdapter.f(writer, chip.icon);
      writer.e();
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
