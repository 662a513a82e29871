/*
 * Converts NetworkItems.Item to and from a JSON object with seven keys. index, description, price
 * and quantity must be present and non-null; imageUrl, subDescription and expandedData may be
 * absent or null. Reading collects each value into a nullable local, checks the required ones
 * after the object closes, then builds the Item. Writing emits every key in a fixed order. Moshi
 * supplies five delegate adapters once, and each of the two String adapters serves two fields.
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

public final class NetworkItems_ItemJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   /**
    * Reads both index and description, the required String fields whose results are null-checked.
    */
   public final JsonAdapter<String> indexAdapter;
   /**
    * Reads both imageUrl and subDescription, which are never null-checked.
    */
   public final JsonAdapter<String> imageUrlAdapter;
   public final JsonAdapter<Float> priceAdapter;
   public final JsonAdapter<Integer> quantityAdapter;
   public final JsonAdapter<List<NetworkReceiptItemContent>> expandedDataAdapter;

   public NetworkItems_ItemJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      String[] fieldNames = new String[]{"index", "imageUrl", "description", "subDescription", "price", "quantity", "expandedData"};
      this.options = JsonReader.Options.of(fieldNames);
      kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
      this.indexAdapter = moshi.adapter(String.class, emptySet, "index");
      this.imageUrlAdapter = moshi.adapter(String.class, emptySet, "imageUrl");
      // Primitive types are requested for the float and int fields. The boxed locals below still
      // let a never-seen key be told apart from 0.
      this.priceAdapter = moshi.adapter(Float.TYPE, emptySet, "price");
      this.quantityAdapter = moshi.adapter(Integer.TYPE, emptySet, "quantity");
      this.expandedDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkReceiptItemContent.class), emptySet, "expandedData");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every local starts null. After the loop, a null required value means its key was absent,
      // since an explicit JSON null has already thrown inside the loop.
      Float price = null;
      Integer quantity = null;
      String index = null;
      String imageUrl = null;
      String description = null;
      String subDescription = null;
      List<NetworkReceiptItemContent> expandedData = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Unknown field: skip its name and value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            index = this.indexAdapter.fromJson(reader);
            if (index == null) {
               // unexpectedNull covers a key that is present with a JSON null; missingProperty
               // further down covers a key that never appeared. Both get the reader so the error
               // can tell where it occurred.
               throw Util.unexpectedNull("index", "index", reader);
            }
            break;
         case 1:
            imageUrl = this.imageUrlAdapter.fromJson(reader);
            break;
         case 2:
            description = this.indexAdapter.fromJson(reader);
            if (description == null) {
               throw Util.unexpectedNull("description", "description", reader);
            }
            break;
         case 3:
            subDescription = this.imageUrlAdapter.fromJson(reader);
            break;
         case 4:
            price = this.priceAdapter.fromJson(reader);
            if (price == null) {
               throw Util.unexpectedNull("price", "price", reader);
            }
            break;
         case 5:
            quantity = this.quantityAdapter.fromJson(reader);
            if (quantity == null) {
               throw Util.unexpectedNull("quantity", "quantity", reader);
            }
            break;
         case 6:
            // No null check here: an explicit null simply leaves expandedData null.
            expandedData = this.expandedDataAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // The checks run in the order index, description, price, quantity, so when several keys are
      // missing only the first of these is reported.
      if (index == null) {
         throw Util.missingProperty("index", "index", reader);
      } else if (description == null) {
         throw Util.missingProperty("description", "description", reader);
      } else if (price == null) {
         throw Util.missingProperty("price", "price", reader);
      } else {
         // Unboxing happens only after the null check, so it cannot throw NullPointerException.
         float priceValue = price;
         if (quantity == null) {
            throw Util.missingProperty("quantity", "quantity", reader);
         } else {
            int quantityValue = quantity;
            return new NetworkItems.Item(index, imageUrl, description, subDescription, priceValue, quantityValue, expandedData);
         }
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      NetworkItems.Item item = (NetworkItems.Item)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(item, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      // All seven keys are written in declaration order, including optional ones that are null.
      writer.name("index");
      this.indexAdapter.toJson(writer, item.index);
      writer.name("imageUrl");
      this.imageUrlAdapter.toJson(writer, item.imageUrl);
      writer.name("description");
      this.indexAdapter.toJson(writer, item.description);
      writer.name("subDescription");
      this.imageUrlAdapter.toJson(writer, item.subDescription);
      writer.name("price");
      // Each call writes a value and then the name of the following field.
      se.a_2.a(item.price, this.priceAdapter, writer, "quantity");
      vf.a_2.a(item.quantity, this.quantityAdapter, writer, "expandedData");
      // expandedData is the last value and has no following name; the object is closed next.
      this.expandedDataAdapter.toJson(writer, item.expandedData);
      writer.endObject();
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
