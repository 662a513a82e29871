/*
 * Flattens a receipt, its session statistics and an optional merchant match into a map from
 * bracketed form-field names to string values for the summary request. Small helpers build the
 * keys into groups such as receipt[...], receipt[payment][i][...], products[i][...], store[...]
 * and merchant[...]. Most optional values are added only when non-empty, while ids, counts,
 * timings, coordinates and the got_results flag are always written.
 */
package com.microblink;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.internal.DateUtils;
import com.microblink.internal.Logger;
import com.microblink.internal.OcrPaymentMethod;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.Utility;
import com.microblink.internal.merchant.MerchantResult;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SummaryUtils {
    private static final String TAG = "SummaryUtils";

    /**
     * A null or empty name yields "merchant[]" rather than "merchant[null]".
     */
    private static String merchantKey(String name) {
        if (Utility.isNullOrEmpty(name)) {
            name = "";
        }
        return String.format(Locale.US, "merchant[%s]", name);
    }

    public static Map<String, String> parameters(
            @NonNull SummaryStats stats,
            @NonNull Receipt receipt,
            @Nullable MerchantResult result) {
        // build up receipt summary parameters
        Map<String, String> params = new HashMap<>();
        // Any exception thrown while building the map propagates to the caller;
        // SummaryServiceImpl.summary catches it and reports its empty summary.
        Retailer retailer = receipt.retailer();
        params.put(summaryKey("blink_receipt_id"), receipt.receiptId());
        params.put(summaryKey("banner_id"), Integer.toString(retailer.bannerId()));
        DateTime dateTime = receipt.purchaseDateTime();
        if (dateTime != null) {
            Date date = dateTime.dateTime();
            if (date != null) {
                // The same date is sent twice: here as day-month-year only, and below in
                // purchased_time with a literal T and a 24-hour time appended.
                String dateStr = DateUtils.dateToString("dd-MM-yyyy", date);
                if (!Utility.isNullOrEmpty(dateStr)) {
                    params.put(summaryKey("purchased_date"), dateStr);
                }
                dateStr = DateUtils.dateToString("dd-MM-yyyy'T'HH:mm:ss", date);
                if (!Utility.isNullOrEmpty(dateStr)) {
                    params.put(summaryKey("purchased_time"), dateStr);
                }
            }
        }
        String id = TypeValueUtils.value(receipt.register());
        if (!Utility.isNullOrEmpty(id)) {
            params.put(summaryKey("register_id"), id);
        }
        id = TypeValueUtils.value(receipt.transactionId());
        if (!Utility.isNullOrEmpty(id)) {
            params.put(summaryKey("transaction_id"), id);
        }
        id = receipt.barcode();
        if (!Utility.isNullOrEmpty(id)) {
            params.put(summaryKey("barcode"), id);
        }
        FloatType subTotal = receipt.subTotal();
        if (subTotal != null) {
            params.put(summaryKey("subtotal"), subTotal.valueToString());
        }
        String value = retailer.name();
        if (!Utility.isNullOrEmpty(value)) {
            params.put(summaryKey("merchant_name"), value);
        }
        params.put(summaryKey("frame_count"), Integer.toString(stats.frameCount()));
        // ocr_speed is the integer average from SummaryStats.averageOcrTime, and session_length
        // below is the overall timer's duration.
        params.put(summaryKey("ocr_speed"), Long.toString(stats.averageOcrTime()));
        value = TypeValueUtils.value(receipt.cashierId());
        if (!Utility.isNullOrEmpty(value)) {
            // The one cashier value fills both the name field and the id field.
            params.put(summaryKey("cashier_name"), value);
            params.put(summaryKey("cashier_id"), value);
        }
        params.put(summaryKey("session_length"), Long.toString(stats.duration()));

        // build up receipt payment summary parameters
        List<OcrPaymentMethod> ocrPaymentMethods = receipt.ocrPaymentMethods();
        if (!Utility.isNullOrEmpty(ocrPaymentMethods)) {
            for (int i = 0; i < ocrPaymentMethods.size(); i++) {
                OcrPaymentMethod ocrPaymentMethod = ocrPaymentMethods.get(i);
                // Each payment index first writes payment_type_id from the line number. When the
                // entry has item text, the later put replaces it in the HashMap, so that key then
                // carries text instead of the number.
                params.put(paymentKey(i, "payment_type_id"), Integer.toString(ocrPaymentMethod.line));
                params.put(paymentKey(i, "payment_price"), Float.toString(ocrPaymentMethod.price));
                String itemText = ocrPaymentMethod.itemText;
                if (!Utility.isNullOrEmpty(itemText)) {
                    params.put(paymentKey(i, "payment_type_id"), itemText);
                }
            }
        }

        // build up receipt products summary parameters
        List<OcrProduct> ocrProducts = receipt.ocrProducts();
        if (!Utility.isNullOrEmpty(ocrProducts)) {
            // The count includes null entries, and each product keeps its list index j as its key
            // index, so a skipped null leaves a gap such as products[0] followed by products[2].
            params.put(summaryKey("product_count"), Integer.toString(ocrProducts.size()));
            for (int j = 0; j < ocrProducts.size(); j++) {
                OcrProduct ocrProduct = ocrProducts.get(j);
                if (ocrProduct == null) {
                    continue;
                }
                String sku = ocrProduct.sku;
                if (!Utility.isNullOrEmpty(sku)) {
                    // A non-empty SKU is copied into three fields: id, upc and
                    // receipt_product_number.
                    params.put(productKey(j, "id"), sku);
                    params.put(productKey(j, "upc"), sku);
                    params.put(productKey(j, "receipt_product_number"), sku);
                }
                params.put(productKey(j, "purchased_price"), Float.toString(ocrProduct.totalPrice));
                params.put(productKey(j, "regular_price"), Float.toString(ocrProduct.fullPrice));
                try {
                    // A product counts as discounted only when the full price exceeds the paid
                    // price by more than Utility.MIN_PRICE_THRESHOLD. For example, full 4.99 and
                    // paid 3.99 give a difference near 1.0, which yields "true" for any threshold
                    // below that.
                    float priceDiff = ocrProduct.fullPrice - ocrProduct.totalPrice;
                    params.put(productKey(j, "discounted"), Boolean.toString(priceDiff > Utility.MIN_PRICE_THRESHOLD));
                } catch (Exception e) {
                    Logger.e(TAG, e.toString());
                }

                // add unit of measurements
                String uom = ocrProduct.uom;
                if (!Utility.isNullOrEmpty(uom)) {
                    params.put(productKey(j, "unit_of_measure"), uom);
                }

                // add quantity
                params.put(productKey(j, "quantity"), Integer.toString(ocrProduct.quantity));
                // quantity and unit quantity are currently the same
                params.put(productKey(j, "unit_quantity"), Integer.toString(ocrProduct.quantity));
                params.put(productKey(j, "unit_price"), Float.toString(ocrProduct.uomPrice));
            }
        }

        // build up store summary parameters
        params.put(summaryKey("latitude"), Double.toString(0d));
        // Like latitude above, longitude is always "0.0"; no coordinate is read from the receipt.
        params.put(summaryKey("longitude"), Double.toString(0d));
        // Store fields default to an empty string when the typed value is absent, so the
        // isNullOrEmpty check skips both missing and blank values.
        String str = TypeValueUtils.value(receipt.storeAddress(), "");
        if (!Utility.isNullOrEmpty(str)) {
            params.put(storeKey("store_address"), str);
        }
        str = TypeValueUtils.value(receipt.storeCity(), "");
        if (!Utility.isNullOrEmpty(str)) {
            params.put(storeKey("store_city"), str);
        }
        str = TypeValueUtils.value(receipt.storeState(), "");
        if (!Utility.isNullOrEmpty(str)) {
            params.put(storeKey("store_state"), str);
        }
        str = TypeValueUtils.value(receipt.storeZip(), "");
        if (!Utility.isNullOrEmpty(str)) {
            params.put(storeKey("store_zip_code"), str);
        }
        str = receipt.storeCountry();
        if (!Utility.isNullOrEmpty(str)) {
            params.put(storeKey("store_country"), str);
        }
        str = TypeValueUtils.value(receipt.storePhone(), "");
        if (!Utility.isNullOrEmpty(str)) {
            params.put(storeKey("store_phone_number"), str);
        }
        str = receipt.googlePlaceId();
        if (!Utility.isNullOrEmpty(str)) {
            params.put(storeKey("google_place_id"), str);
        }
        str = receipt.yelpId();
        if (!Utility.isNullOrEmpty(str)) {
            params.put(storeKey("yelp_place_id"), str);
        }
        str = TypeValueUtils.value(receipt.merchantName(), "");
        if (!Utility.isNullOrEmpty(str)) {
            params.put(storeKey("merchant_name"), str);
        }

        // build up summary merchant parameters
        if (result != null) {
            // The receipt id is repeated under merchant[...] only when a merchant result exists.
            params.put(merchantKey("blink_receipt_id"), receipt.receiptId());
            if (!Utility.isNullOrEmpty(result.merchantSource())) {
                params.put(merchantKey("source"), result.merchantSource());
            }
            if (!Utility.isNullOrEmpty(result.googlePlaceId)) {
                params.put(merchantKey("google_place_id"), result.googlePlaceId);
            }
            if (!Utility.isNullOrEmpty(result.name)) {
                params.put(merchantKey("merchant_name"), result.name);
            }
            if (!Utility.isNullOrEmpty(result.yelpId)) {
                params.put(merchantKey("yelp_place_id"), result.yelpId);
            }
        }
        // Written whether or not a match exists: "false" when result is null and "true" otherwise,
        // even if no other merchant field was added.
        params.put(merchantKey("got_results"), Boolean.toString(result != null));
        return params;
    }

    private static String paymentKey(int index, String name) {
        if (Utility.isNullOrEmpty(name)) {
            name = "";
        }
        // Locale.US keeps %d in ASCII digits, giving for example
        // receipt[payment][0][payment_price]; a null or empty name becomes an empty bracket.
        return String.format(Locale.US, "receipt[payment][%d][%s]", index, name);
    }

    private static String productKey(int index, String name) {
        if (Utility.isNullOrEmpty(name)) {
            name = "";
        }
        // Example: index 2 with name upc gives products[2][upc].
        return String.format(Locale.US, "products[%d][%s]", index, name);
    }

    private static String storeKey(String part) {
        if (Utility.isNullOrEmpty(part)) {
            part = "";
        }
        return String.format(Locale.US, "store[%s]", part);
    }

    private static String summaryKey(String part) {
        if (Utility.isNullOrEmpty(part)) {
            part = "";
        }
        // Example: summaryKey("subtotal") gives receipt[subtotal].
        return String.format(Locale.US, "receipt[%s]", part);
    }
}
