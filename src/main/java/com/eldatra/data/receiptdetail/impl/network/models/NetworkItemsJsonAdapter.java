package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import um0.f0_2;
import um0.j0_2;
import um0.n0_2;
import um0.u_2;
import um0.z_2;

import wp0.l_2;

/**
 * Moshi adapter for NetworkItems; both lists are optional, so missing keys leave nulls in the
 * model.
 */
public final class NetworkItemsJsonAdapter extends u_2 {
   public final z_2.b_2 options;
   public final u_2<List<NetworkItems.Item>> itemListAdapter;

   public NetworkItemsJsonAdapter(j0_2 moshi) {
      super();
      l_2.i(moshi, "moshi");
      this.options = z_2.b_2.a(new String[]{"expandedReceiptItems", "nonExpandedReceiptItems"});
      Class listClass = List.class;
      Class itemClass = NetworkItems.Item.class;
      // A single List<Item> adapter serves both fields, because they share one element type.
      u_2<List<NetworkItems.Item>> adapter = moshi.c(n0_2.e(listClass, itemClass), jp0.z_2.x, "withContent");
      this.itemListAdapter = adapter;
   }

   @Override
   public final Object b(z_2 reader) throws IOException {
      l_2.i(reader, "reader");
      reader.b();
      List<NetworkItems.Item> expandedItems = null;
      List<NetworkItems.Item> nonExpandedItems = null;

      // Key order in the JSON does not matter; a key that appears twice keeps its last value.
      while(reader.g()) {
         int selected = reader.A(this.options);
         if (selected != -1) {
            if (selected != 0) {
               if (selected == 1) {
                  nonExpandedItems = this.itemListAdapter.b(reader);
               }
            } else {
               expandedItems = this.itemListAdapter.b(reader);
            }
         } else {
            // Unknown field: skip its name and value.
            reader.C();
            reader.F();
         }
      }

      reader.d();
      // No required-field check here, since both constructor parameters accept null.
      return new NetworkItems(expandedItems, nonExpandedItems);
   }

   @Override
   public final void f(f0_2 writer, Object value) throws IOException {
      NetworkItems items = (NetworkItems)value;
      l_2.i(writer, "writer");
      // A null top-level value is rejected; callers that need nulls must wrap the adapter with
      // nullSafe.
      Objects.requireNonNull(items, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.l("expandedReceiptItems");
      this.itemListAdapter.f(writer, items.expandedReceiptItems);
      writer.l("nonExpandedReceiptItems");
      this.itemListAdapter.f(writer, items.nonExpandedReceiptItems);
      writer.e();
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
