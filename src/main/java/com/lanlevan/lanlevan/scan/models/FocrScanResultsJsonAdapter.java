/*
 * Converts FocrScanResults to and from JSON objects with Moshi, using one named key per
 * constructor argument. The constructor asks Moshi for one delegate adapter per value type and
 * stores them alongside the key list. fromJson reads keys in any order, passes each value to the
 * delegate for its type, and records in two bit masks which keys appeared. When every key appeared
 * it calls the constructor directly; otherwise it calls the Kotlin defaults constructor
 * reflectively, with the masks, so absent properties get their declared defaults. toJson writes
 * all 39 properties back in the key list's order.
 */
package com.lanlevan.lanlevan.scan.models;

import com.eldatra.data.scan.impl.network.models.focr.FocrPromotion;

import com.eldatra.data.scan.impl.network.models.focr.FocrProduct;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no per-call state apart from the lazily cached reflective constructor, so one instance can
 * serve repeated reads and writes.
 */
public final class FocrScanResultsJsonAdapter extends JsonAdapter<FocrScanResults> {

  /**
   * Prebuilt key table that lets selectName match a property name to its index without building a
   * String for each key.
   */
  @NotNull
  public final JsonReader.Options options;

  /**
   * One adapter serves every String property; the same instance is reused for all of them in both
   * directions.
   */
  @NotNull
  public final JsonAdapter<String> stringAdapter;

  @NotNull
  public final JsonAdapter<List<FocrCoupon>> couponsAdapter;

  @NotNull
  public final JsonAdapter<Boolean> booleanAdapter;

  @NotNull
  public final JsonAdapter<Float> floatAdapter;

  @NotNull
  public final JsonAdapter<List<FocrPaymentMethod>> paymentMethodsAdapter;

  @NotNull
  public final JsonAdapter<List<FocrProduct>> productsAdapter;

  @NotNull
  public final JsonAdapter<Integer> integerAdapter;

  /**
   * Shared by both qualifiedPromotions and unqualifiedPromotions, since they have the same
   * List<FocrPromotion> type.
   */
  @NotNull
  public final JsonAdapter<List<FocrPromotion>> promotionsAdapter;

  /**
   * Filled on the first read that lacks some key and reused afterwards. Two threads may each look
   * it up at once and store equivalent results; volatile makes the stored reference visible to
   * other threads.
   */
  @Nullable
  public volatile Constructor<FocrScanResults> constructorRef;

  public FocrScanResultsJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");

    // The position of each name here is the case number in fromJson's switch. Names at index 0–31
    // map to bits of mask0 and names at 32–38 map to bits 0–6 of mask1, so inserting or reordering
    // a name means renumbering every later case and bit.
    JsonReader.Options options = JsonReader.Options.of(
      "barcode",
      "cashierId",
      "channel",
      "clientMerchantName",
      "coupons",
      "currencyCode",
      "foundBottomEdge",
      "foundTopEdge",
      "isDuplicate",
      "isFraudulent",
      "last4CC",
      "longTransactionId",
      "mallName",
      "merchantGuess",
      "merchantSource",
      "ocrConfidence",
      "paymentMethods",
      "products",
      "productsPendingLookup",
      "purchaseType",
      "qualifiedPromotions",
      "receiptDate",
      "receiptTime",
      "registerId",
      "storeAddress",
      "storeCity",
      "storeCountry",
      "storeName",
      "storeNumber",
      "storePhone",
      "storeState",
      "storeZip",
      "subtotal",
      "subtotalMatches",
      "taxes",
      "taxId",
      "total",
      "transactionId",
      "unqualifiedPromotions"
    );
    this.options = options;

    // No qualifier annotations are requested, so Moshi returns its plain adapter for each type.
    Set<Annotation> emptySet = Collections.emptySet();
    // The property name passed here is used only in Moshi's error reporting; this adapter also
    // handles every other String key.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "barcode");
    this.stringAdapter = stringAdapter;

    // Lists need a ParameterizedType so Moshi can pick an adapter for the element type as well as
    // for List.
    ParameterizedType couponListType = Types.newParameterizedType(List.class, FocrCoupon.class);
    JsonAdapter<List<FocrCoupon>> couponsAdapter = moshi.adapter(couponListType, emptySet, "coupons");
    this.couponsAdapter = couponsAdapter;

    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, emptySet, "foundBottomEdge");
    this.booleanAdapter = booleanAdapter;

    JsonAdapter<Float> floatAdapter = moshi.adapter(Float.class, emptySet, "ocrConfidence");
    this.floatAdapter = floatAdapter;

    ParameterizedType paymentListType = Types.newParameterizedType(List.class, FocrPaymentMethod.class);
    JsonAdapter<List<FocrPaymentMethod>> paymentMethodsAdapter = moshi.adapter(paymentListType, emptySet, "paymentMethods");
    this.paymentMethodsAdapter = paymentMethodsAdapter;

    ParameterizedType productListType = Types.newParameterizedType(List.class, FocrProduct.class);
    JsonAdapter<List<FocrProduct>> productsAdapter = moshi.adapter(productListType, emptySet, "products");
    this.productsAdapter = productsAdapter;

    JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, emptySet, "productsPendingLookup");
    this.integerAdapter = integerAdapter;

    ParameterizedType promotionListType = Types.newParameterizedType(List.class, FocrPromotion.class);
    JsonAdapter<List<FocrPromotion>> promotionsAdapter = moshi.adapter(promotionListType, emptySet, "qualifiedPromotions");
    this.promotionsAdapter = promotionsAdapter;
  }

  @NotNull
  @Override
  public FocrScanResults fromJson(@NotNull JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");

    // Reading must begin at a JSON object; the reader rejects any other token here.
    reader.beginObject();
    // Each bit starts set, meaning "key not seen". A matched key clears its bit, so at the end
    // each set bit marks an absent property. mask0 covers the 32 keys at indices 0–31, and mask1
    // covers the 7 keys at indices 32–38.
    int mask0 = -1;
    int mask1 = -1;
    String barcode = null;
    String cashierId = null;
    String channel = null;
    String clientMerchantName = null;
    List<FocrCoupon> coupons = null;
    String currencyCode = null;
    Boolean foundBottomEdge = null;
    Boolean foundTopEdge = null;
    Boolean isDuplicate = null;
    Boolean isFraudulent = null;
    String last4CC = null;
    String longTransactionId = null;
    String mallName = null;
    String merchantGuess = null;
    String merchantSource = null;
    Float ocrConfidence = null;
    List<FocrPaymentMethod> paymentMethods = null;
    List<FocrProduct> products = null;
    Integer productsPendingLookup = null;
    String purchaseType = null;
    List<FocrPromotion> qualifiedPromotions = null;
    String receiptDate = null;
    String receiptTime = null;
    String registerId = null;
    String storeAddress = null;
    String storeCity = null;
    String storeCountry = null;
    String storeName = null;
    String storeNumber = null;
    String storePhone = null;
    String storeState = null;
    String storeZip = null;
    Float subtotal = null;
    Boolean subtotalMatches = null;
    Float taxes = null;
    String taxId = null;
    Float total = null;
    String transactionId = null;
    List<FocrPromotion> unqualifiedPromotions = null;
    // Keys may arrive in any order. A repeated key is read again and the last value wins; its bit
    // is already clear, so the mask is unaffected.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // A name not in options is consumed together with its whole value, nested objects
        // included, so unknown keys are ignored instead of failing the read.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          barcode = stringAdapter.fromJson(reader);
          // A bit is cleared whenever the key is present, even if its value is JSON null. An
          // explicit null is then passed to the constructor as null and does not trigger the
          // property's default.
          mask0 &= ~(1<<0);
          break;
        case 1:
          cashierId = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<1);
          break;
        case 2:
          channel = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<2);
          break;
        case 3:
          clientMerchantName = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<3);
          break;
        case 4:
          coupons = couponsAdapter.fromJson(reader);
          mask0 &= ~(1<<4);
          break;
        case 5:
          currencyCode = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<5);
          break;
        case 6:
          foundBottomEdge = booleanAdapter.fromJson(reader);
          mask0 &= ~(1<<6);
          break;
        case 7:
          foundTopEdge = booleanAdapter.fromJson(reader);
          mask0 &= ~(1<<7);
          break;
        case 8:
          isDuplicate = booleanAdapter.fromJson(reader);
          mask0 &= ~(1<<8);
          break;
        case 9:
          isFraudulent = booleanAdapter.fromJson(reader);
          mask0 &= ~(1<<9);
          break;
        case 10:
          last4CC = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<10);
          break;
        case 11:
          longTransactionId = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<11);
          break;
        case 12:
          mallName = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<12);
          break;
        case 13:
          merchantGuess = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<13);
          break;
        case 14:
          merchantSource = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<14);
          break;
        case 15:
          ocrConfidence = floatAdapter.fromJson(reader);
          mask0 &= ~(1<<15);
          break;
        case 16:
          paymentMethods = paymentMethodsAdapter.fromJson(reader);
          mask0 &= ~(1<<16);
          break;
        case 17:
          products = productsAdapter.fromJson(reader);
          mask0 &= ~(1<<17);
          break;
        case 18:
          productsPendingLookup = integerAdapter.fromJson(reader);
          mask0 &= ~(1<<18);
          break;
        case 19:
          purchaseType = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<19);
          break;
        case 20:
          qualifiedPromotions = promotionsAdapter.fromJson(reader);
          mask0 &= ~(1<<20);
          break;
        case 21:
          receiptDate = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<21);
          break;
        case 22:
          receiptTime = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<22);
          break;
        case 23:
          registerId = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<23);
          break;
        case 24:
          storeAddress = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<24);
          break;
        case 25:
          storeCity = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<25);
          break;
        case 26:
          storeCountry = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<26);
          break;
        case 27:
          storeName = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<27);
          break;
        case 28:
          storeNumber = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<28);
          break;
        case 29:
          storePhone = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<29);
          break;
        case 30:
          storeState = stringAdapter.fromJson(reader);
          mask0 &= ~(1<<30);
          break;
        case 31:
          storeZip = stringAdapter.fromJson(reader);
          // 1<<31 is the int sign bit, so clearing it with ~(1<<31) (0x7FFFFFFF) works the same as
          // for the lower bits.
          mask0 &= ~(1<<31);
          break;
        // From index 32 on the bits restart at 0 in mask1. For example, "taxes" at index 34 clears
        // mask1 bit 34 − 32 = 2.
        case 32:
          subtotal = floatAdapter.fromJson(reader);
          mask1 &= ~(1<<0);
          break;
        case 33:
          subtotalMatches = booleanAdapter.fromJson(reader);
          mask1 &= ~(1<<1);
          break;
        case 34:
          taxes = floatAdapter.fromJson(reader);
          mask1 &= ~(1<<2);
          break;
        case 35:
          taxId = stringAdapter.fromJson(reader);
          mask1 &= ~(1<<3);
          break;
        case 36:
          total = floatAdapter.fromJson(reader);
          mask1 &= ~(1<<4);
          break;
        case 37:
          transactionId = stringAdapter.fromJson(reader);
          mask1 &= ~(1<<5);
          break;
        case 38:
          unqualifiedPromotions = promotionsAdapter.fromJson(reader);
          mask1 &= ~(1<<6);
          break;
      }
    }
    reader.endObject();
    // 0xFFFFFF80 is -1 with its low 7 bits cleared, exactly the value left after all seven mask1
    // keys were read. mask0 == 0 means all 32 lower keys were read. For example, a document
    // missing only "channel" leaves mask0 = 1<<2 = 4 and takes the reflective path below.
    if (mask0 == 0 && mask1 == 0xFFFFFF80) {
      @SuppressWarnings("unchecked")
      FocrScanResults result = new FocrScanResults(
        barcode,
        cashierId,
        channel,
        clientMerchantName,
        coupons,
        currencyCode,
        foundBottomEdge,
        foundTopEdge,
        isDuplicate,
        isFraudulent,
        last4CC,
        longTransactionId,
        mallName,
        merchantGuess,
        merchantSource,
        ocrConfidence,
        paymentMethods,
        products,
        productsPendingLookup,
        purchaseType,
        qualifiedPromotions,
        receiptDate,
        receiptTime,
        registerId,
        storeAddress,
        storeCity,
        storeCountry,
        storeName,
        storeNumber,
        storePhone,
        storeState,
        storeZip,
        subtotal,
        subtotalMatches,
        taxes,
        taxId,
        total,
        transactionId,
        unqualifiedPromotions
      );
      return result;
    } else {
      // Some keys were absent. The defaults constructor applies the declared default for each
      // property whose mask bit is still set and uses the passed argument for the others.
      try {
        // Copy to a local so the volatile field is read only once per call.
        Constructor<FocrScanResults> constructor = constructorRef;
        if (constructor == null) {
          // The parameter list must match the defaults constructor exactly: the 39 property types
          // in key order, then one int per mask (39 properties need two 32-bit ints), then the
          // marker type that distinguishes it from the public constructor.
          constructor = FocrScanResults.class.getDeclaredConstructor(
            String.class, String.class, String.class, String.class, List.class, String.class,
            Boolean.class, Boolean.class, Boolean.class, Boolean.class, String.class, String.class,
            String.class, String.class, String.class, Float.class, List.class, List.class,
            Integer.class, String.class, List.class, String.class, String.class, String.class,
            String.class, String.class, String.class, String.class, String.class, String.class,
            String.class, String.class, Float.class, Boolean.class, Float.class, String.class,
            Float.class, String.class, List.class, int.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          // Cached before the null check so later reads skip the reflective lookup.
          constructorRef = constructor;
          Intrinsics.checkNotNullExpressionValue(constructor, "FocrScanResults::class.j\u2026his.constructorRef = it }");
        }

        // The trailing masks tell the constructor which arguments to replace with defaults, and
        // null fills the marker parameter. Arguments for absent keys are still null here and are
        // ignored wherever their bit is set.
        FocrScanResults result = constructor.newInstance(
          barcode,
          cashierId,
          channel,
          clientMerchantName,
          coupons,
          currencyCode,
          foundBottomEdge,
          foundTopEdge,
          isDuplicate,
          isFraudulent,
          last4CC,
          longTransactionId,
          mallName,
          merchantGuess,
          merchantSource,
          ocrConfidence,
          paymentMethods,
          products,
          productsPendingLookup,
          purchaseType,
          qualifiedPromotions,
          receiptDate,
          receiptTime,
          registerId,
          storeAddress,
          storeCity,
          storeCountry,
          storeName,
          storeNumber,
          storePhone,
          storeState,
          storeZip,
          subtotal,
          subtotalMatches,
          taxes,
          taxId,
          total,
          transactionId,
          unqualifiedPromotions,
          mask0,
          mask1,
          null
        );
        Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return result;
      } catch (ReflectiveOperationException e) {
        // Lookup or invocation failures propagate unwrapped as the original checked exception. The
        // throw keyword only tells the compiler that this path ends, because sneakyThrow never
        // returns.
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public void toJson(@NotNull JsonWriter writer, @NotNull FocrScanResults value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected here even though the parameter is annotated non-null, because Java
    // callers can still pass null. Nullable values need the nullSafe wrapper.
    if (value_ == null) {
      throw new NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      );
    }
    // Every property is written on every call, in the same order as options, so output read back
    // by fromJson sets all mask bits clear and takes the direct-constructor path.
    writer.beginObject();
    writer.name("barcode");
    stringAdapter.toJson(writer, value_.barcode);
    writer.name("cashierId");
    stringAdapter.toJson(writer, value_.cashierId);
    writer.name("channel");
    stringAdapter.toJson(writer, value_.channel);
    writer.name("clientMerchantName");
    stringAdapter.toJson(writer, value_.clientMerchantName);
    writer.name("coupons");
    couponsAdapter.toJson(writer, value_.coupons);
    writer.name("currencyCode");
    stringAdapter.toJson(writer, value_.currencyCode);
    writer.name("foundBottomEdge");
    booleanAdapter.toJson(writer, value_.foundBottomEdge);
    writer.name("foundTopEdge");
    booleanAdapter.toJson(writer, value_.foundTopEdge);
    writer.name("isDuplicate");
    booleanAdapter.toJson(writer, value_.isDuplicate);
    writer.name("isFraudulent");
    booleanAdapter.toJson(writer, value_.isFraudulent);
    writer.name("last4CC");
    stringAdapter.toJson(writer, value_.last4CC);
    writer.name("longTransactionId");
    stringAdapter.toJson(writer, value_.longTransactionId);
    writer.name("mallName");
    stringAdapter.toJson(writer, value_.mallName);
    writer.name("merchantGuess");
    stringAdapter.toJson(writer, value_.merchantGuess);
    writer.name("merchantSource");
    stringAdapter.toJson(writer, value_.merchantSource);
    writer.name("ocrConfidence");
    floatAdapter.toJson(writer, value_.ocrConfidence);
    writer.name("paymentMethods");
    paymentMethodsAdapter.toJson(writer, value_.paymentMethods);
    writer.name("products");
    productsAdapter.toJson(writer, value_.products);
    writer.name("productsPendingLookup");
    integerAdapter.toJson(writer, value_.productsPendingLookup);
    writer.name("purchaseType");
    stringAdapter.toJson(writer, value_.purchaseType);
    writer.name("qualifiedPromotions");
    promotionsAdapter.toJson(writer, value_.qualifiedPromotions);
    writer.name("receiptDate");
    stringAdapter.toJson(writer, value_.receiptDate);
    writer.name("receiptTime");
    stringAdapter.toJson(writer, value_.receiptTime);
    writer.name("registerId");
    stringAdapter.toJson(writer, value_.registerId);
    writer.name("storeAddress");
    stringAdapter.toJson(writer, value_.storeAddress);
    writer.name("storeCity");
    stringAdapter.toJson(writer, value_.storeCity);
    writer.name("storeCountry");
    stringAdapter.toJson(writer, value_.storeCountry);
    writer.name("storeName");
    stringAdapter.toJson(writer, value_.storeName);
    writer.name("storeNumber");
    stringAdapter.toJson(writer, value_.storeNumber);
    writer.name("storePhone");
    stringAdapter.toJson(writer, value_.storePhone);
    writer.name("storeState");
    stringAdapter.toJson(writer, value_.storeState);
    writer.name("storeZip");
    stringAdapter.toJson(writer, value_.storeZip);
    writer.name("subtotal");
    floatAdapter.toJson(writer, value_.subtotal);
    writer.name("subtotalMatches");
    booleanAdapter.toJson(writer, value_.subtotalMatches);
    writer.name("taxes");
    floatAdapter.toJson(writer, value_.taxes);
    writer.name("taxId");
    stringAdapter.toJson(writer, value_.taxId);
    writer.name("total");
    floatAdapter.toJson(writer, value_.total);
    writer.name("transactionId");
    stringAdapter.toJson(writer, value_.transactionId);
    writer.name("unqualifiedPromotions");
    promotionsAdapter.toJson(writer, value_.unqualifiedPromotions);
    writer.endObject();
  }

  @NotNull
  @Override
  public String toString() {
    // Identifies the target type when adapters are printed while debugging; it has no effect on
    // reading or writing.
    return "GeneratedJsonAdapter(FocrScanResults)";
  }

  // Rethrows a checked exception unchanged, without declaring or wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
