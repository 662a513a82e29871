/*
 * Reads and writes FocrSubItem as a JSON object with eight fixed property names using Moshi.
 * fromJson takes properties in any order, skips unlisted names and marks each property read by
 * clearing a bit in a mask. If every property arrived it uses the plain constructor; otherwise it
 * uses a reflective constructor that takes the mask, looked up once and kept in constructorRef.
 * toJson emits the eight properties in the same order as options. A single String adapter and a
 * single Float adapter from the Moshi instance are shared by both directions.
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

public final class FocrSubItemJsonAdapter
  extends JsonAdapter
{
  /**
   * Set the first time a partial object is read. It is volatile so other threads see the stored
   * value; a race on that first call only repeats the lookup.
   */
  public volatile Constructor<FocrSubItem> constructorRef;
  /**
   * A name's position here is its case number in fromJson, the mask bit it clears, and its
   * argument slot in both constructor calls, so these four must stay in step.
   */
  public final JsonReader.Options options = JsonReader.Options.of(new String[] { "lineNumber", "productDescription", "quantity", "productNumber", "priceAfterCoupons", "unitOfMeasure", "unitPrice", "price" });
  public final JsonAdapter<Float> floatAdapter;
  public final JsonAdapter<String> stringAdapter;
  
  public FocrSubItemJsonAdapter(Moshi moshi)
  {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    EmptySet emptySet = EmptySet.INSTANCE;
    // The four text properties share this String adapter and the four numeric ones share the Float
    // adapter; no qualifier annotations apply.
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
        // selectName returns the index in options, or -1 for an unknown name, whose value is
        // discarded. Bits are cleared regardless of the value returned, so a JSON null still
        // counts as present, and a repeated name replaces the earlier value.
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
        return new FocrSubItem(str1, str2, localFloat1, str3, localFloat2, str4, localFloat3, localFloat4);
      }
      // Otherwise use the synthetic constructor that fills in defaults for the missing properties
      Object localObject = constructorRef;
      if (localObject == null)
      {
        localObject = FocrSubItem.class.getDeclaredConstructor(new Class[] { String.class, String.class, Float.class, String.class, Float.class, String.class, Float.class, Float.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
        constructorRef = ((Constructor<FocrSubItem>)localObject);
        Intrinsics.checkNotNullExpressionValue(localObject, "FocrSubItem::class.java.\u2026his.constructorRef = it }");
      }
      localObject = ((Constructor)localObject).newInstance(new Object[] { str1, str2, localFloat1, str3, localFloat2, str4, localFloat3, localFloat4, Integer.valueOf(i), null });
      Intrinsics.checkNotNullExpressionValue(localObject, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return (FocrSubItem)localObject;
    }
    catch (Throwable throwable)
    {
      // Reader and adapter IOExceptions go through this path too and are rethrown unchanged.
      throw throwUnchecked(throwable);
    }
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value) throws java.io.IOException
  {
    FocrSubItem focrSubItem = (FocrSubItem) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (focrSubItem != null)
    {
      writer.beginObject();
      writer.name("lineNumber");
      stringAdapter.toJson(writer, focrSubItem.getLineNumber());
      writer.name("productDescription");
      stringAdapter.toJson(writer, focrSubItem.getProductDescription());
      writer.name("quantity");
      floatAdapter.toJson(writer, focrSubItem.getQuantity());
      writer.name("productNumber");
      stringAdapter.toJson(writer, focrSubItem.getProductNumber());
      writer.name("priceAfterCoupons");
      floatAdapter.toJson(writer, focrSubItem.getPriceAfterCoupons());
      writer.name("unitOfMeasure");
      stringAdapter.toJson(writer, focrSubItem.getUnitOfMeasure());
      writer.name("unitPrice");
      floatAdapter.toJson(writer, focrSubItem.getUnitPrice());
      writer.name("price");
      floatAdapter.toJson(writer, focrSubItem.getPrice());
      writer.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
  
  public String toString()
  {
    return "GeneratedJsonAdapter(FocrSubItem)";
  }
  
  // Rethrows checked exceptions from the reflective calls without declaring them
  private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T
  {
    throw (T) throwable;
  }
}
