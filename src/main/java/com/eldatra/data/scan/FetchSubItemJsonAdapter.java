/*
 * Converts FetchSubItem to and from a JSON object with eight fixed property names through Moshi.
 * fromJson accepts properties in any order, skips unknown names and tracks which ones were seen in
 * a bit mask. With all eight present it calls the plain constructor; otherwise it calls a
 * reflective constructor that takes the mask, looked up once and cached in constructorRef. toJson
 * writes all eight properties in the options order. One String adapter and one Float adapter,
 * fetched from the Moshi instance at construction, serve both directions.
 */
package com.eldatra.data.scan;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class FetchSubItemJsonAdapter
  extends JsonAdapter
{
  /**
   * Filled in the first time an object lacks a property. It is volatile so other threads see the
   * stored value; two threads racing on that first call only look the constructor up twice.
   */
  public volatile Constructor<FetchSubItem> constructorRef;
  /**
   * Each name's index here is used three ways: as its case number in fromJson, as the mask bit it
   * clears, and as its argument position in both constructor calls. All four must be changed
   * together.
   */
  public final JsonReader.Options options = JsonReader.Options.of(new String[] { "lineNumber", "productDescription", "quantity", "productNumber", "priceAfterCoupons", "unitOfMeasure", "unitPrice", "price" });
  public final JsonAdapter<Float> floatAdapter;
  public final JsonAdapter<String> stringAdapter;
  
  public FetchSubItemJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    EmptySet emptySet = EmptySet.INSTANCE;
    // One String adapter serves all four text properties and one Float adapter serves all four
    // numeric ones, neither with qualifier annotations.
    stringAdapter = moshi.adapter(String.class, emptySet, "lineNumber");
    floatAdapter = moshi.adapter(Float.class, emptySet, "quantity");
  }
  
  @Override
  public final Object fromJson(JsonReader reader)
  {
    try
    {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Each bit stays set until the matching property has been read
      int i = -1;
      String str1 = null;
      String str2 = null;
      Float localFloat1 = null;
      String str3 = null;
      Float localFloat2 = null;
      String str4 = null;
      Float localFloat3 = null;
      Float localFloat4 = null;
      while (reader.hasNext())
      {
        // selectName yields the name's index in options, or -1 for an unlisted name, whose value
        // is then skipped. A bit is cleared whatever value the adapter returns, so an explicit
        // JSON null counts as present. A repeated name overwrites the earlier value.
        switch (reader.selectName(options))
        {
        default: 
          break;
        case 7: 
          localFloat4 = floatAdapter.fromJson(reader);
          i &= 0xFFFFFF7F;
          break;
        case 6: 
          localFloat3 = floatAdapter.fromJson(reader);
          i &= 0xFFFFFFBF;
          break;
        case 5: 
          str4 = stringAdapter.fromJson(reader);
          i &= 0xFFFFFFDF;
          break;
        case 4: 
          localFloat2 = floatAdapter.fromJson(reader);
          i &= 0xFFFFFFEF;
          break;
        case 3: 
          str3 = stringAdapter.fromJson(reader);
          i &= 0xFFFFFFF7;
          break;
        case 2: 
          localFloat1 = floatAdapter.fromJson(reader);
          i &= 0xFFFFFFFB;
          break;
        case 1: 
          str2 = stringAdapter.fromJson(reader);
          i &= 0xFFFFFFFD;
          break;
        case 0: 
          str1 = stringAdapter.fromJson(reader);
          i &= 0xFFFFFFFE;
          break;
        case -1: 
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // All eight properties were present
      if (i == -256) {
        return new FetchSubItem(str1, str2, localFloat1, str3, localFloat2, str4, localFloat3, localFloat4);
      }
      // Otherwise use the synthetic constructor that fills in defaults for the missing properties
      Object localObject = constructorRef;
      if (localObject == null)
      {
        localObject = FetchSubItem.class.getDeclaredConstructor(new Class[] { String.class, String.class, Float.class, String.class, Float.class, String.class, Float.class, Float.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        constructorRef = ((Constructor<FetchSubItem>)localObject);
        Intrinsics.checkNotNullExpressionValue(localObject, "FetchSubItem::class.java\u2026his.constructorRef = it }");
      }
      localObject = ((Constructor)localObject).newInstance(new Object[] { str1, str2, localFloat1, str3, localFloat2, str4, localFloat3, localFloat4, Integer.valueOf(i), null });
      Intrinsics.checkNotNullExpressionValue(localObject, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return (FetchSubItem)localObject;
    }
    catch (Throwable throwable)
    {
      // IOExceptions from the reader and the adapters also pass through here and are rethrown as
      // they are, not wrapped.
      throw throwUnchecked(throwable);
    }
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value) throws java.io.IOException
  {
    FetchSubItem fetchSubItem = (FetchSubItem) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (fetchSubItem != null)
    {
      writer.beginObject();
      writer.name("lineNumber");
      stringAdapter.toJson(writer, fetchSubItem.getLineNumber());
      writer.name("productDescription");
      stringAdapter.toJson(writer, fetchSubItem.getProductDescription());
      writer.name("quantity");
      floatAdapter.toJson(writer, fetchSubItem.getQuantity());
      writer.name("productNumber");
      stringAdapter.toJson(writer, fetchSubItem.getProductNumber());
      writer.name("priceAfterCoupons");
      floatAdapter.toJson(writer, fetchSubItem.getPriceAfterCoupons());
      writer.name("unitOfMeasure");
      stringAdapter.toJson(writer, fetchSubItem.getUnitOfMeasure());
      writer.name("unitPrice");
      floatAdapter.toJson(writer, fetchSubItem.getUnitPrice());
      writer.name("price");
      floatAdapter.toJson(writer, fetchSubItem.getPrice());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
  
  public String toString()
  {
    return "GeneratedJsonAdapter(FetchSubItem)";
  }
  
  // Rethrows checked exceptions from the reflective calls without declaring them
  private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T
  {
    throw (T) throwable;
  }
}
