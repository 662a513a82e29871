/*
 * Builds flat string-to-string parameter maps that describe one scanned receipt, using bracketed
 * keys such as receipt[total] or products[0][upc]. The constructor fixes the context, scan options
 * and scan results. Chained setters then attach further findings: merchant matches, duplicate ids,
 * promotions, OCR product candidates, session stats and flags. summary() and pelmeDor() each build
 * a new LinkedHashMap on every call, so they can be called repeatedly and in either order, but
 * summary() only sees setter values stored before it runs. Private key helpers format every key
 * with Locale.US, and per-product entries come from product() for summary() and from eProduct()
 * for pelmeDor().
 */
package com.microblink.internal.services.summary;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.BlinkReceiptSdk;
import com.microblink.ScanOptions;
import com.microblink.core.Coupon;
import com.microblink.core.FloatType;
import com.microblink.core.PaymentMethod;
import com.microblink.core.Product;
import com.microblink.core.Promotion;
import com.microblink.core.Retailer;
import com.microblink.core.ScanResults;
import com.microblink.core.Shipment;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.merchant.MerchantResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import static com.microblink.core.internal.TypeValueUtils.value;

public final class SummaryModel {

    /**
     * Application context, read only to fetch the SDK version name for both maps and shown by
     * toString.
     */
    private final Context context;

    private final ScanOptions options;

    private final ScanResults results;

    /**
     * Session timing figures; when null, summary() leaves out ocr_speed, frame_count and
     * session_length instead of writing zeros.
     */
    private SummaryStats stats;

    /**
     * Merchant lookup match written under merchant[...] keys; when null, merchant[got_results]
     * becomes "false" and the other merchant keys are left out.
     */
    private MerchantResult merchant;

    /**
     * Ids of receipts reported as duplicates; summary() writes them only when the scan options
     * turn duplicate detection on.
     */
    private List<String> duplicates;

    /**
     * Promotions that summary() writes under qualified_promotions[...]; pelmeDor() reads
     * results.qualified() instead and ignores this field.
     */
    private List<Promotion> qualifiedPromotions;

    /**
     * Per-line OCR candidates that summary() turns into ocrs[i][...] keys.
     */
    private List<OcrProduct> ocrProducts;

    /**
     * Written verbatim as receipt[products_pending_lookup]; stays 0 until its setter is called.
     */
    private int productsPendingLookup;

    /**
     * Starts at the unknown retailer's banner id, so receipt[banner_id] always has a value even
     * when bannerId(int) is never called.
     */
    private int bannerId = Retailer.UNKNOWN.bannerId();

    /**
     * Held for callers through its getter and printed by toString; neither parameter map reads it.
     */
    private MerchantResult phoneMerchant;

    /**
     * Three states: null leaves receipt[pvp_call_succeeded] out of summary(), while true or false
     * is written as "true" or "false".
     */
    private Boolean pvpCallSucceeded;

    /**
     * Held for callers through its getter and printed by toString; neither parameter map reads it.
     */
    private MerchantResult backupPhoneMerchant;

    /**
     * Stored by taxIdRetailerMerchant(MerchantResult) and returned by the getter of the same name;
     * neither parameter map reads it.
     */
    private MerchantResult taxIdRetailerMatch;

    /**
     * Held for callers through its getter and printed by toString; neither parameter map reads it.
     */
    private MerchantResult logoMerchant;

    /**
     * Defaults to false; it has only a setter and reaches summary() as receipt[is_fraudulent].
     */
    private boolean fraudulent;

    /**
     * Ready-made pairs that summary() copies in last; a key equal to an earlier one replaces that
     * value but keeps the earlier position in the LinkedHashMap.
     */
    private Map<String, String> merchantDetectionResults;

    /**
     * Each argument goes through Objects.requireNonNull, so a null context, options or results
     * throws NullPointerException here instead of failing later inside summary() or pelmeDor().
     */
    public SummaryModel(final @NonNull Context context, final @NonNull ScanOptions options, final @NonNull ScanResults results) {

        // Only the application context is kept, so the model does not hold on to the component
        // that passed its context in.
        this.context = Objects.requireNonNull(context).getApplicationContext();
        this.options = Objects.requireNonNull(options);
        this.results = Objects.requireNonNull(results);
    }

    /**
     * Formats a coupon key, for example index 1 and "coupon_sku" give "coupons[1][coupon_sku]".
     */
    private String couponKey(int index, String key) {

        // A null or empty key becomes "", so couponKey(1, null) yields "coupons[1][]" instead of
        // "coupons[1][null]".
        key = StringUtils.isNullOrEmpty(key) ? "" : key;

        return String.format(Locale.US, "coupons[%d][%s]", index, key);
    }

    /**
     * Index -1 for the sub-product selects the top-level "products[i][...]" form in productKey.
     */
    @NonNull
    private Map<String, String> eProduct(final @NonNull Product model, int index) {

        return eProduct(model, index, -1);
    }

    /**
     * Key/value pairs for one product in pelmeDor(). Unlike product(), it writes an index entry,
     * uses the e_receipt_ prefixed description and number keys, always writes purchased_price and
     * full_price, and uses "uom" for the unit of measure.
     */
    @NonNull
    private Map<String, String> eProduct(final @NonNull Product model, int index, int subProductIndex) {

        // A HashMap, so the order of one product's entries is unspecified once they are merged
        // into the caller's LinkedHashMap; only the set of keys matters.
        Map<String, String> map = new HashMap<>();

        // The index entry is always written, so a product with no other data still appears in the
        // map.
        map.put(productKey(index, subProductIndex, "index"), String.valueOf(index));

        String description = value(model.description());

        if (!StringUtils.isNullOrEmpty(description)) {
            map.put(productKey(index, subProductIndex, "e_receipt_short_description"), description);
        }

        // Flags go out as "1" or "0" rather than "true" or "false".
        int sensitive = model.sensitive() ? 1 : 0;

        map.put(productKey(index, subProductIndex, "is_sensitive"), String.valueOf(sensitive));

        String upc = model.upc();

        if (!StringUtils.isNullOrEmpty(upc)) {
            map.put(productKey(index, subProductIndex, "upc"), upc);
        }

        String productNumber = value(model.productNumber());

        if (!StringUtils.isNullOrEmpty(productNumber)) {
            map.put(productKey(index, subProductIndex, "e_receipt_product_number"), productNumber);
        }

        // Written even when totalPrice() is null, relying on value(...) for that case; product()
        // skips the key instead.
        map.put(productKey(index, subProductIndex, "purchased_price"), String.valueOf(value(model.totalPrice())));

        // full_price is written unconditionally, including a value of -1, which product() filters
        // out.
        map.put(productKey(index, subProductIndex, "full_price"), String.valueOf(model.fullPrice()));

        String unitOfMeasure = value(model.unitOfMeasure());

        if (!StringUtils.isNullOrEmpty(unitOfMeasure)) {
            map.put(productKey(index, subProductIndex, "uom"), unitOfMeasure);
        }

        // Quantity and unit price are always written through value(...), even when the product
        // carries neither.
        map.put(productKey(index, subProductIndex, "quantity"), String.valueOf(value(model.quantity())));
        map.put(productKey(index, subProductIndex, "unit_price"), String.valueOf(value(model.unitPrice())));

        String brand = model.brand();

        if (!StringUtils.isNullOrEmpty(brand)) {
            map.put(productKey(index, subProductIndex, "brand"), brand);
        }

        String productName = model.productName();

        if (!StringUtils.isNullOrEmpty(productName)) {
            map.put(productKey(index, subProductIndex, "product_name"), productName);
        }

        String size = model.size();

        if (!(StringUtils.isNullOrEmpty(size))) {
            map.put(productKey(index, subProductIndex, "size"), size);
        }

        String competitorRewardsGroup = model.competitorRewardsGroup();

        if (!StringUtils.isNullOrEmpty(competitorRewardsGroup)) {
            map.put(productKey(index, subProductIndex, "fetch_competitor_rewards_group"), competitorRewardsGroup);
        }

        String rewardsGroup = model.rewardsGroup();

        if (!StringUtils.isNullOrEmpty(rewardsGroup)) {
            map.put(productKey(index, subProductIndex, "fetch_rewards_group"), rewardsGroup);
        }

        String category = model.category();

        if (!StringUtils.isNullOrEmpty(category)) {
            map.put(productKey(index, subProductIndex, "category"), category);
        }

        return map;
    }

    /**
     * Formats a pelmeDor key, for example "subtotal" gives "e_receipt[subtotal]".
     */
    private String pelmeDorKey(String key) {

        key = StringUtils.isNullOrEmpty(key) ? "" : key;

        return String.format(Locale.US, "e_receipt[%s]", key);
    }

    /**
     * Returns the first non-null payment that has a non-empty card type or card issuer. For [cash
     * with no card data, card with type only] it returns the second entry. Returns null for a null
     * or empty list or when no entry has either field.
     */
    @Nullable
    private PaymentMethod findPaymentWithCardInfo(final @Nullable List<PaymentMethod> models) {

        if (!CollectionUtils.isNullOrEmpty(models)) {

            for (PaymentMethod model : models) {

                if (model == null) {
                    continue;
                }

                String cardType = value(model.cardType());
                String cardIssuer = value(model.cardIssuer());

                // Either field alone is enough, so a payment with an issuer but no type still
                // counts as carrying card info.
                if (!StringUtils.isNullOrEmpty(cardType) || !StringUtils.isNullOrEmpty(cardIssuer)) {
                    return model;
                }
            }
        }

        return null;
    }

    /**
     * Formats a merchant key, for example "source" gives "merchant[source]".
     */
    private String merchantKey(String key) {

        key = StringUtils.isNullOrEmpty(key) ? "" : key;

        return String.format(Locale.US, "merchant[%s]", key);
    }

    /**
     * Formats an OCR key, for example index 0 and "rpn_1" give "ocrs[0][rpn_1]".
     */
    private String ocrsKey(int index, String key) {

        key = StringUtils.isNullOrEmpty(key) ? "" : key;

        return String.format(Locale.US, "ocrs[%d][%s]", index, key);
    }

    /**
     * Formats a per-payment key, for example index 2 and "card_type" give
     * "receipt[payment][2][card_type]".
     */
    private String paymentKey(int index, String key) {

        key = StringUtils.isNullOrEmpty(key) ? "" : key;

        return String.format(Locale.US, "receipt[payment][%d][%s]", index, key);
    }

    /**
     * Top-level overload; -1 tells productKey to omit the subproducts segment.
     */
    @NonNull
    private Map<String, String> product(final @NonNull Product model, int index) {

        return product(model, index, -1);
    }

    /**
     * Key/value pairs for one product in summary(). Compared with eProduct(), it adds fuel_type, a
     * discounted flag, unit_quantity and the br_ category and brand keys, writes purchased_price
     * only for a non-null total, and writes regular_price only when the full price is not -1.
     */
    @NonNull
    private Map<String, String> product(final @NonNull Product model, int productIndex, int subProductIndex) {

        Map<String, String> map = new HashMap<>();

        String description = value(model.description());

        // is_sensitive is written first and on every product, as "1" or "0".
        map.put(productKey(productIndex, subProductIndex, "is_sensitive"), String.valueOf(model.sensitive() ? 1 : 0));

        String fuelType = model.fuelType();

        if (!StringUtils.isNullOrEmpty(fuelType)) {
            map.put(productKey(productIndex, subProductIndex, "fuel_type"), fuelType);
        }

        if (!StringUtils.isNullOrEmpty(description)) {
            map.put(productKey(productIndex, subProductIndex, "receipt_short_description"), description);
        }

        String upc = model.upc();

        if (!StringUtils.isNullOrEmpty(upc)) {
            map.put(productKey(productIndex, subProductIndex, "upc"), upc);
        }

        String productNumber = value(model.productNumber());

        if (!StringUtils.isNullOrEmpty(productNumber)) {
            map.put(productKey(productIndex, subProductIndex, "receipt_product_number"), productNumber);
        }

        FloatType totalPrice = model.totalPrice();

        // purchased_price is left out when the product has no total price, rather than written
        // through value(null).
        if (totalPrice != null) {
            map.put(productKey(productIndex, subProductIndex, "purchased_price"), String.valueOf(value(totalPrice)));
        }

        float fullPrice = model.fullPrice();

        // A full price of exactly -1 leaves regular_price out; any other value, including 0, is
        // written.
        if (fullPrice != -1F) {
            map.put(productKey(productIndex, subProductIndex, "regular_price"), String.valueOf(fullPrice));
        }

        // discounted is "true" only when the full price exceeds the total by more than 0.001. For
        // example 3.0 against 2.5 gives 0.5, so "true"; equal prices give 0, so "false"; a full
        // price of -1 against 2.5 gives -3.5, so "false". Any exception thrown while computing it
        // is logged and the key is left out, without affecting the keys before or after it.
        try {
            double value = fullPrice - value(totalPrice);
            map.put(productKey(productIndex, subProductIndex, "discounted"), String.valueOf(value > 0.001));
        } catch (Exception e) {
            Timberland.e(e);
        }

        String unitOfMeasure = value(model.unitOfMeasure());

        if (!StringUtils.isNullOrEmpty(unitOfMeasure)) {
            map.put(productKey(productIndex, subProductIndex, "unit_of_measure"), unitOfMeasure);
        }

        // The same quantity goes out under both quantity and unit_quantity.
        map.put(productKey(productIndex, subProductIndex, "quantity"), String.valueOf(value(model.quantity())));
        map.put(productKey(productIndex, subProductIndex, "unit_quantity"), String.valueOf(value(model.quantity())));
        map.put(productKey(productIndex, subProductIndex, "unit_price"), String.valueOf(value(model.unitPrice())));

        String brand = model.brand();

        if (!StringUtils.isNullOrEmpty(brand)) {
            map.put(productKey(productIndex, subProductIndex, "brand"), brand);
        }

        String productName = model.productName();

        if (!StringUtils.isNullOrEmpty(productName)) {
            map.put(productKey(productIndex, subProductIndex, "product_name"), productName);
        }

        String size = model.size();

        if (!StringUtils.isNullOrEmpty(size)) {
            map.put(productKey(productIndex, subProductIndex, "size"), size);
        }

        String competitorRewardsGroup = model.competitorRewardsGroup();

        if (!StringUtils.isNullOrEmpty(competitorRewardsGroup)) {
            map.put(productKey(productIndex, subProductIndex, "fetch_competitor_rewards_group"), competitorRewardsGroup);
        }

        String rewardsGroup = model.rewardsGroup();

        if (!StringUtils.isNullOrEmpty(rewardsGroup)) {
            map.put(productKey(productIndex, subProductIndex, "fetch_rewards_group"), rewardsGroup);
        }

        String category = model.category();

        if (!StringUtils.isNullOrEmpty(category)) {
            map.put(productKey(productIndex, subProductIndex, "category"), category);
        }

        String blinkReceiptCategory = model.blinkReceiptCategory();

        if (!StringUtils.isNullOrEmpty(blinkReceiptCategory)) {
            map.put(productKey(productIndex, subProductIndex, "br_category"), blinkReceiptCategory);
        }

        String blinkReceiptBrand = model.blinkReceiptBrand();

        if (!StringUtils.isNullOrEmpty(blinkReceiptBrand)) {
            map.put(productKey(productIndex, subProductIndex, "br_brand"), blinkReceiptBrand);
        }

        return map;
    }

    /**
     * Builds product keys: (2, -1, "upc") gives "products[2][upc]", and (2, 0, "upc") gives
     * "products[2][subproducts][0][upc]", so sub-product entries sit under their parent's index.
     */
    private String productKey(int index, int subProductIndex, String key) {

        key = StringUtils.isNullOrEmpty(key) ? "" : key;

        // -1 is the marker for a top-level product; any other value, including 0, is used as a
        // sub-product index.
        if (subProductIndex == -1) {
            return String.format(Locale.US, "products[%d][%s]", index, key);
        }

        return String.format(Locale.US, "products[%d][subproducts][%d][%s]", index, subProductIndex, key);
    }

    /**
     * For example index 0 and qualification 1 give "qualified_promotions[0][qualifications][1]",
     * the same shape summary() builds inline.
     */
    private String qualificationsKey(int index, int qualificationIndex) {

        return String.format(Locale.US, "qualified_promotions[%d][qualifications][%s]", index, qualificationIndex);
    }

    /**
     * For example index 3 and "slug" give "qualified_promotions[3][slug]".
     */
    private String qualifiedPromotionKey(int index, String key) {

        key = StringUtils.isNullOrEmpty(key) ? "" : key;

        return String.format(Locale.US, "qualified_promotions[%d][%s]", index, key);
    }

    /**
     * For example "taxes" gives "receipt[taxes]".
     */
    private String receiptKey(String key) {

        key = StringUtils.isNullOrEmpty(key) ? "" : key;

        return String.format(Locale.US, "receipt[%s]", key);
    }

    /**
     * For example "store_city" gives "store[store_city]".
     */
    private String storeKey(String key) {

        key = StringUtils.isNullOrEmpty(key) ? "" : key;

        return String.format(Locale.US, "store[%s]", key);
    }

    // region Getters

    @NonNull
    public ScanOptions options() {

        return options;
    }

    @NonNull
    public ScanResults results() {

        return results;
    }

    // endregion

    @NonNull
    public SummaryModel duplicates(@Nullable List<String> duplicates) {

        // Stores the list itself without copying it, so changes the caller makes to the list
        // before summary() runs still show up in the map.
        this.duplicates = duplicates;

        return this;
    }

    @Nullable
    public List<String> duplicates() {

        return duplicates;
    }

    /**
     * Builds the e_receipt[...] parameter map from the scan results and options alone; none of the
     * setter-supplied fields are read. Keys appear in insertion order: fixed receipt fields,
     * products, totals, promotions from results.qualified(), then subject, currency and shipping
     * costs.
     */
    @NonNull
    public Map<String, String> pelmeDor() {

        Map<String, String> parameters = new LinkedHashMap<>();

        // save_pelmedor is always "true".
        parameters.put(pelmeDorKey("save_pelmedor"), Boolean.toString(true));

        Date receiptDateTime = results.receiptDateTime();

        // The country code comes from the scan options and is written without an emptiness check.
        parameters.put(pelmeDorKey("country_code"), options.countryCode());

        if (receiptDateTime != null) {

            // Date and time are written only when the receipt has a date, and each only when
            // DateUtils returns a non-empty string; the date uses day-month-year order.
            String purchasedDate = DateUtils.dateToString("dd-MM-yyyy", receiptDateTime);

            if (!StringUtils.isNullOrEmpty(purchasedDate)) {
                parameters.put(pelmeDorKey("purchased_date"), purchasedDate);
            }

            // Same date order, followed by a literal 'T', the time in 24-hour form and the zone
            // offset from the ZZZ pattern.
            String purchasedTime = DateUtils.dateToString("dd-MM-yyyy'T'HH:mm:ssZZZ", receiptDateTime);

            if (!StringUtils.isNullOrEmpty(purchasedTime)) {
                parameters.put(pelmeDorKey("purchased_time"), purchasedTime);
            }
        }

        String shippingAddress = results.pelmeDorShippingAddress();

        // These text fields are always present; a missing value is written as "" instead of the
        // key being left out.
        parameters.put(pelmeDorKey("shipping_address"), StringUtils.isNullOrEmpty(shippingAddress) ? "" : shippingAddress);

        String emailId = results.pelmeDorEmailId();

        parameters.put(pelmeDorKey("email_id"), StringUtils.isNullOrEmpty(emailId) ? "" : emailId);

        String emailProvider = results.pelmeDorEmailProvider();

        parameters.put(pelmeDorKey("email_provider"), StringUtils.isNullOrEmpty(emailProvider) ? "" : emailProvider);

        String orderNumber = results.pelmeDorOrderNumber();

        parameters.put(pelmeDorKey("order_number"), StringUtils.isNullOrEmpty(orderNumber) ? "" : orderNumber);

        String purchaseType = results.purchaseType();

        parameters.put(pelmeDorKey("purchase_type"), StringUtils.isNullOrEmpty(purchaseType) ? "" : purchaseType);

        // Written as "true" or "false" from the results flag.
        parameters.put(pelmeDorKey("authenticated"), Boolean.toString(results.pelmeDorAuthenticated()));

        String fulfilledBy = results.pelmeDorFulfilledBy();

        parameters.put(pelmeDorKey("fulfilled_by"), StringUtils.isNullOrEmpty(fulfilledBy) ? "" : fulfilledBy);

        String subMerchant = results.pelmeDorSubMerchant();

        parameters.put(pelmeDorKey("sub_merchant"), StringUtils.isNullOrEmpty(subMerchant) ? "" : subMerchant);

        String posSystem = results.pelmeDorPOSSystem();

        parameters.put(pelmeDorKey("pos_system"), StringUtils.isNullOrEmpty(posSystem) ? "" : posSystem);

        // products of all shipments replace the receipt's own product list
        List<Product> products;
        List<Shipment> shipments = results.shipments();

        if (!CollectionUtils.isNullOrEmpty(shipments)) {

            // A fresh list collects the shipment products so that the results' own lists are not
            // modified by addAll.
            products = CollectionUtils.newArrayList(new Product[0]);

            for (Shipment shipment : shipments) {

                List<Product> shipmentProducts = shipment.products();

                if (!CollectionUtils.isNullOrEmpty(shipmentProducts)) {
                    // Shipments with no products add nothing; the rest are appended in shipment
                    // order.
                    products.addAll(shipmentProducts);
                }
            }

        } else {

            products = results.products();
        }

        // Indexes run across the combined list, so two products in the first shipment and one in
        // the second give indices 0, 1 and 2.
        if (!CollectionUtils.isNullOrEmpty(products)) {

            parameters.put(pelmeDorKey("product_count"), String.valueOf(products.size()));

            for (int index = 0; index < products.size(); index ++) {

                Product model = products.get(index);

                // A null product is skipped but keeps its index, leaving a gap in the
                // products[...] keys.
                if (model == null) {
                    continue;
                }

                Map<String, String> productMap = eProduct(model, index);

                if (!CollectionUtils.isNullOrEmpty(productMap)) {
                    parameters.putAll(productMap);
                }

                List<Product> subProducts = model.subProducts();

                if (!CollectionUtils.isNullOrEmpty(subProducts)) {

                    for (int subProductIndex = 0; subProductIndex < subProducts.size(); subProductIndex++) {

                        Product subProduct = subProducts.get(subProductIndex);

                        if (subProduct == null) {
                            continue;
                        }

                        // Sub-products share their parent's index and are numbered from 0 within
                        // it.
                        Map<String, String> subProductMap = eProduct(subProduct, index, subProductIndex);

                        if (!CollectionUtils.isNullOrEmpty(subProductMap)) {
                            parameters.putAll(subProductMap);
                        }
                    }
                }
            }
        }

        FloatType subtotal = results.subtotal();

        if (subtotal != null) {
            // subtotal and total are written only when present, while tax is always written
            // through value(...).
            parameters.put(pelmeDorKey("subtotal"), String.valueOf(value(subtotal)));
        }

        parameters.put(pelmeDorKey("tax"), String.valueOf(value(results.taxes())));

        String merchantName = value(results.merchantName());

        if (!StringUtils.isNullOrEmpty(merchantName)) {
            parameters.put(pelmeDorKey("merchant_name"), merchantName);
        }

        String blinkReceiptId = results.blinkReceiptId();

        // Written as returned, with no emptiness check.
        parameters.put(pelmeDorKey("blink_receipt_id"), blinkReceiptId);
        parameters.put(pelmeDorKey("sdk_version"), BlinkReceiptSdk.versionName(context));

        FloatType total = results.total();

        if (total != null) {
            parameters.put(pelmeDorKey("total"), String.valueOf(value(total)));
        }

        // Promotions come from the scan results here, not from the qualifiedPromotions field that
        // summary() uses.
        List<Promotion> promotions = results.qualified();

        if (!CollectionUtils.isNullOrEmpty(promotions)) {

            for (int index = 0; index < promotions.size(); index ++) {

                Promotion model = promotions.get(index);

                if (model == null) {
                    continue;
                }

                String slug = model.slug();

                if (!StringUtils.isNullOrEmpty(slug)) {
                    parameters.put(qualifiedPromotionKey(index, "slug"), slug);
                }

                BigDecimal reward = model.reward();

                if (reward != null) {
                    // The reward is narrowed to float before printing, for example 2.50 becomes
                    // "2.5".
                    parameters.put(qualifiedPromotionKey(index, "total_reward_value"), Float.toString(reward.floatValue()));
                }

                List<List<Integer>> qualifications = model.qualifications();

                if (!CollectionUtils.isNullOrEmpty(qualifications)) {

                    for (int j = 0; j < qualifications.size(); j ++) {

                        List<Integer> qualification = qualifications.get(j);

                        // Empty qualification lists are skipped, but j still advances, so the
                        // indices of later qualifications are unchanged.
                        if (CollectionUtils.isNullOrEmpty(qualification)) {
                            continue;
                        }

                        // Joins the integers with commas and no spaces, for example [4, 7, 9]
                        // becomes "4,7,9".
                        StringBuilder builder = new StringBuilder();

                        for (int k = 0; k < qualification.size(); k ++) {

                            if (k != 0) {
                                builder.append(",");
                            }

                            builder.append(qualification.get(k));
                        }

                        parameters.put(qualificationsKey(index, j), builder.toString());
                    }
                }
            }
        }

        String emailSubject = results.pelmeDorEmailSubject();

        if (!StringUtils.isNullOrEmpty(emailSubject)) {
            parameters.put(pelmeDorKey("subject"), emailSubject);
        }

        String currencyCode = results.currencyCode();

        if (!StringUtils.isNullOrEmpty(currencyCode)) {
            parameters.put(pelmeDorKey("currency_code"), currencyCode);
        }

        // shipping_costs is always present, as a float string such as "0.0".
        parameters.put(pelmeDorKey("shipping_costs"), Float.toString(results.pelmeDorShippingCosts()));

        return parameters;
    }

    @NonNull
    public SummaryModel fraudulent(boolean fraudulent) {

        // Read only by summary(), as receipt[is_fraudulent].
        this.fraudulent = fraudulent;

        return this;
    }

    @Nullable
    public MerchantResult logoMerchant() {

        return logoMerchant;
    }

    @NonNull
    public SummaryModel logoMerchant(@Nullable MerchantResult merchant) {

        logoMerchant = merchant;

        return this;
    }

    @NonNull
    public SummaryModel merchant(@Nullable MerchantResult merchant) {

        this.merchant = merchant;

        return this;
    }

    @NonNull
    public SummaryModel merchantDetectionResults(@Nullable Map<String, String> merchantDetectionResults) {

        this.merchantDetectionResults = merchantDetectionResults;

        return this;
    }

    @NonNull
    public SummaryModel ocrProducts(@Nullable List<OcrProduct> models) {

        ocrProducts = models;

        return this;
    }

    @Nullable
    public List<OcrProduct> ocrProducts() {

        return ocrProducts;
    }

    @Nullable
    public MerchantResult phoneMerchant() {

        return phoneMerchant;
    }

    @NonNull
    public SummaryModel phoneMerchant(@Nullable MerchantResult merchant) {

        phoneMerchant = merchant;

        return this;
    }

    public int productsPendingLookup() {

        return productsPendingLookup;
    }

    public @NonNull SummaryModel productsPendingLookup(int idsCount) {

        // Replaces any earlier count; no range check is applied, so a negative value is written as
        // given.
        productsPendingLookup = idsCount;

        return this;
    }

    @Nullable
    public MerchantResult backupPhoneMerchant() {

        return backupPhoneMerchant;
    }

    @NonNull
    public SummaryModel backupPhoneMerchant(@Nullable MerchantResult merchant) {

        backupPhoneMerchant = merchant;

        return this;
    }

    public @NonNull SummaryModel bannerId(int bannerId) {

        // Replaces the unknown-retailer default that is set at construction.
        this.bannerId = bannerId;

        return this;
    }

    public @NonNull SummaryModel pvpCallSucceeded(@Nullable Boolean result) {

        // Passing null clears the value, which removes the key from later summary() output.
        pvpCallSucceeded = result;

        return this;
    }

    @Nullable
    public Boolean pvpCallSucceeded() {

        return pvpCallSucceeded;
    }

    @NonNull
    public SummaryModel taxIdRetailerMerchant(@Nullable MerchantResult merchant) {

        taxIdRetailerMatch = merchant;

        return this;
    }

    @Nullable
    public MerchantResult taxIdRetailerMerchant() {

        return taxIdRetailerMatch;
    }

    public @Nullable List<Promotion> qualifiedPromotions() {

        return qualifiedPromotions;
    }

    @NonNull
    public SummaryModel qualifiedPromotions(@Nullable List<Promotion> models) {

        // Stores the list itself; summary() reads it at call time.
        qualifiedPromotions = models;

        return this;
    }

    public @NonNull SummaryModel stats(final @Nullable SummaryStats stats) {

        // Passing null makes summary() leave out the three stats keys.
        this.stats = stats;

        return this;
    }

    public @Nullable SummaryStats stats() {

        return stats;
    }

    /**
     * Builds the full receipt parameter map. Sections go in a fixed order: receipt fields,
     * payments, products, totals, store, merchant, coupons, duplicates, qualified promotions, OCR
     * candidates, then merchantDetectionResults. It reads both the scan results and every value
     * stored through the setters except the phone, backup phone, tax-id and logo merchants.
     */
    @NonNull
    public Map<String, String> summary() {

        Map<String, String> parameters = new LinkedHashMap<>();

        // These locals shadow the fields of the same names for the rest of the method.
        ScanResults results = results();
        SummaryStats stats = stats();
        ScanOptions options = options();

        String taxId = value(results.taxId());

        if (!StringUtils.isNullOrEmpty(taxId)) {
            parameters.put(receiptKey("tax_id"), taxId);
        }

        Date receiptDateTime = results.receiptDateTime();

        if (receiptDateTime != null) {

            // Formatted the same way as in pelmeDor(), but stored under receipt[...] keys.
            String purchasedDate = DateUtils.dateToString("dd-MM-yyyy", receiptDateTime);

            if (!StringUtils.isNullOrEmpty(purchasedDate)) {
                parameters.put(receiptKey("purchased_date"), purchasedDate);
            }

            String purchasedTime = DateUtils.dateToString("dd-MM-yyyy'T'HH:mm:ssZZZ", receiptDateTime);

            if (!StringUtils.isNullOrEmpty(purchasedTime)) {
                parameters.put(receiptKey("purchased_time"), purchasedTime);
            }
        }

        Boolean pvpCallSucceeded = pvpCallSucceeded();

        if (pvpCallSucceeded != null) {
            parameters.put(receiptKey("pvp_call_succeeded"), String.valueOf(pvpCallSucceeded));
        }

        String clientUserId = BlinkReceiptSdk.clientUserId();

        // Always present; a missing client user id becomes "".
        parameters.put(receiptKey("client_user_id"), StringUtils.isNullOrEmpty(clientUserId) ? "" : clientUserId);

        try {
            // On-device OCR reports the scan type's own name, otherwise the fixed "user_api"; any
            // exception here is logged and only scan_settings is left out.
            parameters.put(receiptKey("scan_settings"), BlinkReceiptSdk.onDeviceOcr() ? BlinkReceiptSdk.scanType().type() : "user_api");
        } catch (Exception e) {
            Timberland.e(e);
        }

        parameters.put(receiptKey("is_fraudulent"), String.valueOf(fraudulent));
        parameters.put(receiptKey("products_pending_lookup"), String.valueOf(productsPendingLookup()));
        parameters.put(receiptKey("banner_id"), String.valueOf(bannerId));
        // These keys always carry fixed values: barcode is "" and latitude and longitude are "0".
        parameters.put(receiptKey("barcode"), "");
        parameters.put(receiptKey("latitude"), String.valueOf(0));
        parameters.put(receiptKey("longitude"), String.valueOf(0));
        // sum_prices_equal_subtotal is written as "true" or "false".
        parameters.put(receiptKey("country_code"), options.countryCode());
        parameters.put(receiptKey("sum_prices_equal_subtotal"), String.valueOf(results.subtotalMatches()));

        String merchantSource = results.merchantSource();

        if (!StringUtils.isNullOrEmpty(merchantSource)) {
            parameters.put(receiptKey("merchant_source"), merchantSource);
        }

        String storeLocationNumber = value(results.storeNumber());

        if (!StringUtils.isNullOrEmpty(storeLocationNumber)) {
            parameters.put(receiptKey("store_location_number"), storeLocationNumber);
        }

        if (stats != null) {

            // Average OCR time and session length are longs, while frame count is an int.
            parameters.put(receiptKey("ocr_speed"), Long.toString(stats.averageOcrTime()));
            parameters.put(receiptKey("frame_count"), Integer.toString(stats.frameCount()));
            parameters.put(receiptKey("session_length"), Long.toString(stats.duration()));
        }

        List<PaymentMethod> payments = results.paymentMethods();

        if (!CollectionUtils.isNullOrEmpty(payments)) {

            List<String> methods = new ArrayList<>();

            // Each payment gets its own receipt[payment][i][...] group; payment_price is written
            // for every entry, whereas method, card type and issuer are written only when
            // non-empty.
            for (int index = 0; index < payments.size(); index++) {

                PaymentMethod model = payments.get(index);

                parameters.put(paymentKey(index, "payment_price"), String.valueOf(value(model.amount())));

                String method = value(model.paymentMethod());

                if (!StringUtils.isNullOrEmpty(method)) {
                    parameters.put(paymentKey(index, "payment_method"), method);
                    // Only payments with a non-empty method take part in the combined list below.
                    methods.add(method);
                }

                String cardType = value(model.cardType());

                if (!StringUtils.isNullOrEmpty(cardType)) {
                    parameters.put(paymentKey(index, "card_type"), cardType);
                }

                String cardIssuer = value(model.cardIssuer());

                if (!StringUtils.isNullOrEmpty(cardIssuer)) {
                    parameters.put(paymentKey(index, "card_issuer"), cardIssuer);
                }
            }

            if (!CollectionUtils.isNullOrEmpty(methods)) {

                // For example methods "cash" and "credit" give receipt[payment_method] =
                // "cash,credit".
                String paymentMethods = TextUtils.join(",", methods);

                parameters.put(receiptKey("payment_method"), paymentMethods);
            }
        }

        // The first payment with card data supplies the receipt-level card_type and card_issuer;
        // the per-payment keys above still hold each payment's own values.
        final PaymentMethod payment = findPaymentWithCardInfo(payments);

        if (payment != null) {

            String cardType = value(payment.cardType());

            if (!StringUtils.isNullOrEmpty(cardType)) {
                parameters.put(receiptKey("card_type"), cardType);
            }

            String cardIssuer = value(payment.cardIssuer());

            if (!StringUtils.isNullOrEmpty(cardIssuer)) {
                parameters.put(receiptKey("card_issuer"), cardIssuer);
            }
        }

        String cashierId = value(results.cashierId());

        if (!StringUtils.isNullOrEmpty(cashierId)) {
            parameters.put(receiptKey("cashier_id"), cashierId);
        }

        String registerId = value(results.registerId());

        if (!StringUtils.isNullOrEmpty(registerId)) {
            parameters.put(receiptKey("register_id"), registerId);
        }

        String last4cc = value(results.last4cc());

        if (!StringUtils.isNullOrEmpty(last4cc)) {
            parameters.put(receiptKey("last_4_cc"), last4cc);
        }

        // Unlike pelmeDor(), only the results' own product list is used here; shipment products
        // are not merged in.
        List<Product> products = results.products();

        if (!CollectionUtils.isNullOrEmpty(products)) {

            // product_count counts null entries too, the same as in pelmeDor().
            parameters.put(receiptKey("product_count"), String.valueOf(products.size()));

            for (int index = 0; index < products.size(); index ++) {

                Product model = products.get(index);

                if (model == null) {
                    continue;
                }

                Map<String, String> productMap = product(model, index);

                if (!CollectionUtils.isNullOrEmpty(productMap)) {
                    parameters.putAll(productMap);
                }

                List<Product> subProducts = model.subProducts();

                if (!CollectionUtils.isNullOrEmpty(subProducts)) {

                    for (int subProductIndex = 0; subProductIndex < subProducts.size(); subProductIndex++) {

                        Product subModel = subProducts.get(subProductIndex);

                        if (subModel == null) {
                            continue;
                        }

                        // Sub-product keys nest under the parent index, for example
                        // "products[1][subproducts][0][upc]".
                        productMap = product(subModel, index, subProductIndex);

                        if (!CollectionUtils.isNullOrEmpty(productMap)) {
                            parameters.putAll(productMap);
                        }
                    }
                }
            }
        }

        FloatType subtotal = results.subtotal();

        if (subtotal != null) {
            parameters.put(receiptKey("subtotal"), String.valueOf(value(subtotal)));
        }

        // taxes is always written, even when subtotal and total are left out.
        parameters.put(receiptKey("taxes"), String.valueOf(value(results.taxes())));

        String transactionId = value(results.transactionId());

        if (!StringUtils.isNullOrEmpty(transactionId)) {
            parameters.put(receiptKey("transaction_id"), transactionId);
        }

        String merchantName = value(results.merchantName());

        if (!StringUtils.isNullOrEmpty(merchantName)) {
            parameters.put(receiptKey("merchant_name"), merchantName);
            // A non-empty merchant name is written under both receipt[merchant_name] and
            // store[merchant_name].
            parameters.put(storeKey("merchant_name"), merchantName);
        }

        String blinkReceiptId = results.blinkReceiptId();

        parameters.put(receiptKey("blink_receipt_id"), blinkReceiptId);
        parameters.put(receiptKey("sdk_version"), BlinkReceiptSdk.versionName(context));

        FloatType total = results.total();

        if (total != null) {
            parameters.put(receiptKey("total"), String.valueOf(value(total)));
        }

        String storeAddress = value(results.storeAddress());

        if (!StringUtils.isNullOrEmpty(storeAddress)) {
            // Address, city, state, zip and phone each go under a store[...] key and a matching
            // receipt[...] key with a different name.
            parameters.put(storeKey("store_address"), storeAddress);
            parameters.put(receiptKey("address"), storeAddress);
        }

        String storeCity = value(results.storeCity());

        if (!StringUtils.isNullOrEmpty(storeCity)) {
            parameters.put(storeKey("store_city"), storeCity);
            parameters.put(receiptKey("city"), storeCity);
        }

        String storeState = value(results.storeState());

        if (!StringUtils.isNullOrEmpty(storeState)) {
            parameters.put(storeKey("store_state"), storeState);
            parameters.put(receiptKey("state"), storeState);
        }

        String storeZip = value(results.storeZip());

        if (!StringUtils.isNullOrEmpty(storeZip)) {
            parameters.put(storeKey("store_zip_code"), storeZip);
            parameters.put(receiptKey("zip_code"), storeZip);
        }

        String storeCountry = value(results.storeCountry());

        if (!StringUtils.isNullOrEmpty(storeCountry)) {
            // The country goes only under store[store_country]; there is no receipt[...] copy.
            parameters.put(storeKey("store_country"), storeCountry);
        }

        String storePhone = value(results.storePhone());

        if (!StringUtils.isNullOrEmpty(storePhone)) {
            parameters.put(storeKey("store_phone_number"), storePhone);
            parameters.put(receiptKey("phone_number"), storePhone);
        }

        // store latitude and longitude are always "0" and store_types is always "".
        parameters.put(storeKey("store_latitude"), String.valueOf(0));
        parameters.put(storeKey("store_longitude"), String.valueOf(0));
        parameters.put(storeKey("store_types"), "");

        // MERCHANT

        MerchantResult merchant = this.merchant;

        if (merchant != null) {

            String location = merchant.address();

            if (!StringUtils.isNullOrEmpty(location)) {
                parameters.put(merchantKey("merchant_location_lookup"), location);
            }

            // The merchant group repeats the receipt id so that it can be read on its own.
            parameters.put(merchantKey("blink_receipt_id"), results.blinkReceiptId());

            if (!StringUtils.isNullOrEmpty(merchant.source)) {
                parameters.put(merchantKey("source"), merchant.source);
            }

            if (!StringUtils.isNullOrEmpty(merchant.googlePlaceId)) {
                parameters.put(merchantKey("google_place_id"), merchant.googlePlaceId);
            }

            if (!StringUtils.isNullOrEmpty(merchant.name)) {
                parameters.put(merchantKey("merchant_name"), merchant.name);
            }

            if (!StringUtils.isNullOrEmpty(merchant.yelpId)) {
                parameters.put(merchantKey("yelp_place_id"), merchant.yelpId);
            }

            // merchant_accepted is "true" whenever a merchant is set; confidence is printed as
            // stored.
            parameters.put(merchantKey("merchant_accepted"), String.valueOf(true));
            parameters.put(merchantKey("confidence"), String.valueOf(merchant.confidence));
        }

        // Written whether or not a merchant exists, as "true" or "false".
        parameters.put(merchantKey("got_results"), Boolean.toString(merchant != null));

        // COUPONS

        List<Coupon> coupons = results.coupons();

        if (!CollectionUtils.isNullOrEmpty(coupons)) {

            for (int index = 0; index < coupons.size(); index ++) {

                Coupon model = coupons.get(index);

                String couponSku = value(model.sku());

                if (!StringUtils.isNullOrEmpty(couponSku)) {
                    parameters.put(couponKey(index, "coupon_sku"), couponSku);
                }

                String couponDescription = value(model.description());

                if (!StringUtils.isNullOrEmpty(couponDescription)) {
                    parameters.put(couponKey(index, "coupon_description"), couponDescription);
                }

                // Amount and related product index are written for every coupon; SKU, description
                // and type only when present.
                parameters.put(couponKey(index, "coupon_amount"), String.valueOf(model.amount()));
                parameters.put(couponKey(index, "product_index"), String.valueOf(model.relatedProductIndex()));

                Enum couponType = model.type();

                if (couponType != null) {
                    // The coupon type is written through the enum's toString().
                    parameters.put(couponKey(index, "coupon_type"), couponType.toString());
                }
            }
        }

        // DUPLICATES

        if (options.detectDuplicates()) {

            // Uses the list stored through duplicates(List); nothing is read from the scan results
            // here.
            List<String> duplicates = duplicates();

            if (!CollectionUtils.isNullOrEmpty(duplicates)) {

                for (int index = 0; index < duplicates.size(); index ++) {

                    String id = duplicates.get(index);

                    // Empty ids are skipped but keep their index, so ["a", "", "c"] produces
                    // duplicate_blink_receipt_ids[0] and [2] only.
                    if (!StringUtils.isNullOrEmpty(id)) {
                        parameters.put(String.format(Locale.US, "duplicate_blink_receipt_ids[%d]", index), id);
                    }
                }
            }
        }

        // QUALIFIED PROMOTIONS

        List<Promotion> promotions = qualifiedPromotions();

        // Uses the list stored through qualifiedPromotions(List), not results.qualified().
        if (!CollectionUtils.isNullOrEmpty(promotions)) {

            for (int index = 0; index < promotions.size(); index ++) {

                Promotion model = promotions.get(index);

                if (model == null) {
                    continue;
                }

                String slug = model.slug();

                if (!StringUtils.isNullOrEmpty(slug)) {
                    parameters.put(qualifiedPromotionKey(index, "slug"), slug);
                }

                // A failure reading or converting the reward is logged, and only
                // total_reward_value is left out for that promotion.
                try {

                    BigDecimal reward = model.reward();

                    if (reward != null) {
                        parameters.put(qualifiedPromotionKey(index, "total_reward_value"), String.valueOf(reward.floatValue()));
                    }

                } catch (Exception e) {
                    Timberland.e(e);
                }

                List<List<Integer>> qualifications = model.qualifications();

                if (!CollectionUtils.isNullOrEmpty(qualifications)) {

                    for (int j = 0; j < qualifications.size(); j ++) {

                        List<Integer> qualification = qualifications.get(j);

                        if (CollectionUtils.isNullOrEmpty(qualification)) {
                            continue;
                        }

                        // For example index 0 and j 2 give
                        // "qualified_promotions[0][qualifications][2]".
                        String key = String.format(Locale.US, qualifiedPromotionKey(index, "qualifications") + "[%d]", j);
                        // TextUtils.join gives the same comma form as pelmeDor(), for example [1,
                        // 2] becomes "1,2".
                        String value = TextUtils.join(",", qualification);

                        parameters.put(key, value);
                    }
                }
            }
        }

        // OCR PRODUCTS

        List<OcrProduct> ocrs = ocrProducts();

        if (!CollectionUtils.isNullOrEmpty(ocrs)) {

            for (int index = 0; index < ocrs.size(); index++) {

                OcrProduct item = ocrs.get(index);

                // A null OCR entry is skipped but keeps its index.
                if (item == null) {
                    continue;
                }

                String sku = item.sku;

                if (!StringUtils.isNullOrEmpty(sku)) {
                    // Each of the three SKU candidates writes its value, count and confidence
                    // together, and only when its SKU is non-empty.
                    parameters.put(ocrsKey(index, "rpn_1"), sku);
                    parameters.put(ocrsKey(index, "rpn_1_count"), String.valueOf(item.count));
                    parameters.put(ocrsKey(index, "rpn_1_confidence"), String.valueOf(item.skuConfidence));
                }

                String sku2 = item.sku2;

                if (!StringUtils.isNullOrEmpty(sku2)) {
                    parameters.put(ocrsKey(index, "rpn_2"), sku2);
                    parameters.put(ocrsKey(index, "rpn_2_count"), String.valueOf(item.count2));
                    parameters.put(ocrsKey(index, "rpn_2_confidence"), String.valueOf(item.skuConfidence2));
                }

                String sku3 = item.sku3;

                if (!StringUtils.isNullOrEmpty(sku3)) {
                    parameters.put(ocrsKey(index, "rpn_3"), sku3);
                    parameters.put(ocrsKey(index, "rpn_3_count"), String.valueOf(item.count3));
                    parameters.put(ocrsKey(index, "rpn_3_confidence"), String.valueOf(item.skuConfidence3));
                }

                String description = item.description;

                if (!StringUtils.isNullOrEmpty(description)) {
                    // The three description candidates follow the same pattern, with confidence
                    // written before count.
                    parameters.put(ocrsKey(index, "rsd_1"), description);
                    parameters.put(ocrsKey(index, "rsd_1_confidence"), String.valueOf(item.descriptionConfidence));
                    parameters.put(ocrsKey(index, "rsd_1_count"), String.valueOf(item.descriptionCount));
                }

                String description2 = item.description2;

                if (!StringUtils.isNullOrEmpty(description2)) {
                    parameters.put(ocrsKey(index, "rsd_2"), description2);
                    parameters.put(ocrsKey(index, "rsd_2_confidence"), String.valueOf(item.descriptionConfidence2));
                    parameters.put(ocrsKey(index, "rsd_2_count"), String.valueOf(item.descriptionCount2));
                }

                String description3 = item.description3;

                if (!StringUtils.isNullOrEmpty(description3)) {
                    parameters.put(ocrsKey(index, "rsd_3"), description3);
                    parameters.put(ocrsKey(index, "rsd_3_confidence"), String.valueOf(item.descriptionConfidence3));
                    parameters.put(ocrsKey(index, "rsd_3_count"), String.valueOf(item.descriptionCount3));
                }

                String fuzzySearchRpn = item.fuzzyRpn;

                if (!StringUtils.isNullOrEmpty(fuzzySearchRpn)) {
                    parameters.put(ocrsKey(index, "fuzzy_search_rpn"), fuzzySearchRpn);
                }

                // a fuzzy search match takes precedence over the first OCR value
                if (!StringUtils.isNullOrEmpty(fuzzySearchRpn)) {
                    sku = fuzzySearchRpn;
                }

                // saved_rpn is always written: a first SKU "100" with fuzzy match "101" gives
                // "101", with no fuzzy match it gives "100", and with neither it gives "".
                parameters.put(ocrsKey(index, "saved_rpn"), StringUtils.isNullOrEmpty(sku) ? "" : sku);

                String fuzzySearchRsd = item.fuzzyRsd;

                if (!StringUtils.isNullOrEmpty(fuzzySearchRsd)) {
                    parameters.put(ocrsKey(index, "fuzzy_search_rsd"), fuzzySearchRsd);
                }

                if (!StringUtils.isNullOrEmpty(fuzzySearchRsd)) {
                    // The same preference holds for descriptions: a non-empty fuzzy description
                    // replaces the first OCR description in saved_rsd.
                    description = fuzzySearchRsd;
                }

                // saved_rsd is always written, as "" when there is neither a fuzzy description nor
                // a first description.
                parameters.put(ocrsKey(index, "saved_rsd"), StringUtils.isNullOrEmpty(description) ? "" : description);
            }
        }

        if (!CollectionUtils.isNullOrEmpty(merchantDetectionResults)) {
            // Copied after all other sections, so these entries take precedence over any key they
            // share with an earlier section.
            parameters.putAll(merchantDetectionResults);
        }

        return parameters;
    }

    // region Overridden methods

    @Override
    public String toString() {

        // Lists every field, including context, options and results through their own toString
        // output.
        return "SummaryModel{" +
                "stats=" + stats +
                ", merchant=" + merchant +
                ", duplicates=" + duplicates +
                ", qualifiedPromotions=" + qualifiedPromotions +
                ", ocrProducts=" + ocrProducts +
                ", productsPendingLookup=" + productsPendingLookup +
                ", phoneMerchant=" + phoneMerchant +
                ", pvpCallSucceeded=" + pvpCallSucceeded +
                ", backupPhoneMerchant=" + backupPhoneMerchant +
                ", taxIdRetailerMatch=" + taxIdRetailerMatch +
                ", logoMerchant=" + logoMerchant +
                ", bannerId=" + bannerId +
                ", context=" + context +
                ", options=" + options +
                ", results=" + results +
                ", fraudulent=" + fraudulent +
                ", merchantDetectionResults=" + merchantDetectionResults +
                '}';
    }

    // endregion
}
