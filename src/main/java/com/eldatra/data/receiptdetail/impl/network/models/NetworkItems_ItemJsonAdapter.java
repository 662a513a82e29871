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
 * Moshi adapter for NetworkItems.Item; fields that share a Java type reuse one adapter, so
 * description uses indexAdapter and subDescription uses imageUrlAdapter.
 */
public final class NetworkItems_ItemJsonAdapter extends u_2 {
   public final z_2.b_2 options;
   public final u_2<String> indexAdapter;
   public final u_2<String> imageUrlAdapter;
   public final u_2<Float> priceAdapter;
   public final u_2<Integer> quantityAdapter;
   public final u_2<List<NetworkReceiptItemContent>> expandedDataAdapter;

   public NetworkItems_ItemJsonAdapter(j0_2 moshi) {
      super();
      l_2.i(moshi, "moshi");
      String[] fieldNames = new String[]{"index", "imageUrl", "description", "subDescription", "price", "quantity", "expandedData"};
      this.options = z_2.b_2.a(fieldNames);
      jp0.z_2 emptySet = jp0.z_2.x;
      this.indexAdapter = moshi.c(String.class, emptySet, "index");
      this.imageUrlAdapter = moshi.c(String.class, emptySet, "imageUrl");
      // Primitive types here mean an absent or null JSON value can never be passed to the
      // constructor silently.
      this.priceAdapter = moshi.c(Float.TYPE, emptySet, "price");
      this.quantityAdapter = moshi.c(Integer.TYPE, emptySet, "quantity");
      this.expandedDataAdapter = moshi.c(n0_2.e(List.class, NetworkReceiptItemContent.class), emptySet, "expandedData");
   }

   @Override
   public final Object b(z_2 reader) throws IOException {
      l_2.i(reader, "reader");
      reader.b();
      Float price = null;
      Integer quantity = null;
      String index = null;
      String imageUrl = null;
      String description = null;
      String subDescription = null;
      List<NetworkReceiptItemContent> expandedData = null;

      while(reader.g()) {
         switch(reader.A(this.options)) {
         case -1:
            // Unknown field: skip its name and value.
            reader.C();
            reader.F();
            break;
         case 0:
            index = this.indexAdapter.b(reader);
            // An explicit JSON null for a required field fails at once, naming the field, instead
            // of waiting for the end of the object.
            if (index == null) {
               throw b_2.p("index", "index", reader);
            }
            break;
         case 1:
            imageUrl = this.imageUrlAdapter.b(reader);
            break;
         case 2:
            // description is read through indexAdapter, which is only the shared String adapter,
            // and it is required just like index.
            description = this.indexAdapter.b(reader);
            if (description == null) {
               throw b_2.p("description", "description", reader);
            }
            break;
         case 3:
            subDescription = this.imageUrlAdapter.b(reader);
            break;
         case 4:
            price = this.priceAdapter.b(reader);
            if (price == null) {
               throw b_2.p("price", "price", reader);
            }
            break;
         case 5:
            quantity = this.quantityAdapter.b(reader);
            if (quantity == null) {
               throw b_2.p("quantity", "quantity", reader);
            }
            break;
         case 6:
            // expandedData is optional, so null or an absent key is accepted as is.
            expandedData = this.expandedDataAdapter.b(reader);
         }
      }

      reader.d();
      // These checks catch required keys that never appeared, a case separate from the
      // explicit-null checks inside the loop; they run in field order, so only the first missing
      // field is reported.
      if (index == null) {
         throw b_2.i("index", "index", reader);
      } else if (description == null) {
         throw b_2.i("description", "description", reader);
      } else if (price == null) {
         throw b_2.i("price", "price", reader);
      } else {
         // The unboxing happens only after the null check, so it cannot throw a
         // NullPointerException.
         float priceValue = price;
         if (quantity == null) {
            throw b_2.i("quantity", "quantity", reader);
         } else {
            int quantityValue = quantity;
            return new NetworkItems.Item(index, imageUrl, description, subDescription, priceValue, quantityValue, expandedData);
         }
      }
   }

   @Override
   public final void f(f0_2 writer, Object value) throws IOException {
      NetworkItems.Item item = (NetworkItems.Item)value;
      l_2.i(writer, "writer");
      Objects.requireNonNull(item, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.l("index");
      this.indexAdapter.f(writer, item.index);
      writer.l("imageUrl");
      this.imageUrlAdapter.f(writer, item.imageUrl);
      writer.l("description");
      this.indexAdapter.f(writer, item.description);
      writer.l("subDescription");
      this.imageUrlAdapter.f(writer, item.subDescription);
      writer.l("price");
      // Each call writes a value and then the name of the following field.
      se.a_2.a(item.price, this.priceAdapter, writer, "quantity");
      vf.a_2.a(item.quantity, this.quantityAdapter, writer, "expandedData");
      this.expandedDataAdapter.f(writer, item.expandedData);
      writer.e();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("NetworkItems.Item");
      builder.append(')');
      return builder.toString();
   }
}
