/*
 * Reads and writes NetworkItems as a JSON object with the keys expandedReceiptItems and
 * nonExpandedReceiptItems. Both lists go through one List<NetworkItems.Item> adapter that Moshi
 * provides once, in the constructor. Neither key is required and no result is null-checked, so a
 * missing key or an explicit null leaves that list null.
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

import kotlin.jvm.internal.Intrinsics;

public final class NetworkItemsJsonAdapter extends JsonAdapter {
   /**
    * selectName returns 0 for expandedReceiptItems, 1 for nonExpandedReceiptItems and -1 for any
    * other key.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<List<NetworkItems.Item>> itemListAdapter;

   public NetworkItemsJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"expandedReceiptItems", "nonExpandedReceiptItems"});
      Class listClass = List.class;
      Class itemClass = NetworkItems.Item.class;
      // One adapter serves both lists because they share an element type. The empty set asks for
      // no qualifier annotations.
      JsonAdapter<List<NetworkItems.Item>> adapter = moshi.adapter(Types.newParameterizedType(listClass, itemClass), kotlin.collections.EmptySet.INSTANCE, "withContent");
      this.itemListAdapter = adapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<NetworkItems.Item> expandedItems = null;
      List<NetworkItems.Item> nonExpandedItems = null;

      // If a key appears twice, the later value wins because each read overwrites the local.
      while(reader.hasNext()) {
         int selected = reader.selectName(this.options);
         if (selected != -1) {
            if (selected != 0) {
               if (selected == 1) {
                  nonExpandedItems = this.itemListAdapter.fromJson(reader);
               }
            } else {
               expandedItems = this.itemListAdapter.fromJson(reader);
            }
         } else {
            // Unknown field: skip its name and value.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      return new NetworkItems(expandedItems, nonExpandedItems);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      NetworkItems items = (NetworkItems)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected before beginObject, so nothing is written for it.
      Objects.requireNonNull(items, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("expandedReceiptItems");
      // Both keys are always written, even when a list is null.
      this.itemListAdapter.toJson(writer, items.expandedReceiptItems);
      writer.name("nonExpandedReceiptItems");
      this.itemListAdapter.toJson(writer, items.nonExpandedReceiptItems);
      writer.endObject();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("NetworkItems");
      builder.append(')');
      return builder.toString();
   }
}
