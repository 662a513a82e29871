/*
 * Holds one receipt-scan result as a plain data holder with 49 nullable fields: dates, line items,
 * coupons, totals, store details, payment data, email-order data, duplicate and fraud flags, and
 * promotions. Moshi fills it from JSON through a generated adapter that calls the all-arguments
 * constructor, and EMPTY gives a shared blank instance. The methods equals, hashCode and toString
 * each walk every field in declaration order, so a new field must be added to all three and to the
 * constructor, copy and EMPTY argument lists to keep them consistent. Only products and
 * pelmeDorRawHtml can be reassigned after construction.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.data.scan.api.models.fetch.FetchShipment;

import com.eldatra.data.scan.api.models.fetch.FetchPromotion;

import com.eldatra.data.scan.api.models.fetch.FetchProduct;

import com.eldatra.data.scan.api.models.fetch.FetchPaymentMethod;

import builders.StringBuilders;

import formatting.StringAppends;

import dates.EventDate;

import datevalues.DateValue;

import java.util.List;

import strings.BuilderResults;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.collections.EmptyList;

/**
 * Asks Moshi's code generator to build a JSON adapter for this class; that adapter creates
 * instances through the constructor below, so the constructor's parameter names and annotations
 * decide which JSON keys are read.
 */
@JsonClass(generateAdapter = true)
public final class FetchScanResults {
    /**
     * Holds the single instance of the nested Companion class, which declares no members.
     */
    public static final Companion COMPANION = new Companion();
    /**
     * Assigned once in the static block below and shared by every caller; its products and
     * pelmeDorRawHtml fields are still assignable, so a write to either would be seen by all
     * holders of EMPTY.
     */
    public static final FetchScanResults EMPTY;
    public final String receiptDate;
    public final String receiptTime;
    /**
     * Not final, unlike most fields, so it can be replaced after construction; doing that changes
     * equals and hashCode, which matters if the object already sits in a hash-based set or map.
     */
    public List<FetchProduct> products;
    public final List<ReceiptCoupon> coupons;
    /**
     * Total, subtotal and taxes are boxed floats, so null means absent and nothing here checks
     * that they add up or are non-negative.
     */
    public final Float total;
    public final Float subtotal;
    public final Float taxes;
    public final String storeNumber;
    public final String storeName;
    public final String subMerchant;
    public final String storeAddress;
    public final String storeCity;
    public final String blinkReceiptId;
    public final String storeState;
    public final String storeZip;
    public final String storeCountry;
    public final String storePhone;
    public final String cashierId;
    public final String transactionId;
    public final String registerId;
    public final List<FetchPaymentMethod> paymentMethods;
    public final String taxId;
    public final String mallName;
    public final String last4CC;
    /**
     * Stored as given, with no range check.
     */
    public final Float ocrConfidence;
    public final String merchantSource;
    /**
     * Boolean fields are boxed, so each has three states (true, false, null), and null is kept
     * distinct from false by equals and hashCode.
     */
    public final Boolean foundTopEdge;
    public final Boolean foundBottomEdge;
    public final String pelmeDorOrderNumber;
    public final String digitalReceiptOrderNum;
    /**
     * The other non-final field; reassigning it has the same effect on equals and hashCode as
     * reassigning products.
     */
    public String pelmeDorRawHtml;
    public final String pelmeDorShippingAddress;
    public final List<FetchShipment> shipments;
    public final String longTransactionId;
    public final Boolean subtotalMatches;
    public final String pelmeDorEmailProvider;
    public final String pelmeDorEmailId;
    public final String pelmeDorEmailSubject;
    public final String pelmeDorMerchantEmail;
    /**
     * duplicate and isDuplicate are separate fields, and nothing in this class keeps them in
     * agreement.
     */
    public final Boolean duplicate;
    public final Boolean isDuplicate;
    public final Boolean isFraudulent;
    /**
     * Held apart from the receiptDate and receiptTime strings; this class never derives one from
     * the others.
     */
    public final EventDate receiptDateTime;
    public final List<String> duplicateBlinkReceiptIds;
    public final String merchantMatchGuess;
    public final Integer productsPendingLookup;
    public final List<FetchPromotion> qualifiedPromotions;
    public final List<FetchPromotion> unqualifiedPromotions;
    public final String channel;

    // Every value null except the lists, which are empty.
    static {
        // One list instance is passed for all seven list parameters, so EMPTY's products, coupons,
        // paymentMethods, shipments, duplicateBlinkReceiptIds, qualifiedPromotions and
        // unqualifiedPromotions are the same object.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Arguments are positional, matching the constructor: emptyList sits in slots 3 and 4
        // (products, coupons), 21 (paymentMethods), 33 (shipments), 44 (duplicateBlinkReceiptIds),
        // and 47 and 48 (the two promotion lists), with null in the other 42 of the 49 slots.
        EMPTY = new FetchScanResults(null, null, emptyList, emptyList, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, emptyList, null, null, null, null, null, null, null, null, null, null, null, emptyList, null, null, null, null, null, null, null, null, null, null, emptyList, null, null, emptyList, emptyList, null);
    }

    public FetchScanResults(String receiptDate, String receiptTime, List<FetchProduct> products, List<ReceiptCoupon> coupons, Float total, Float subtotal, Float taxes, String storeNumber, String storeName, String subMerchant, String storeAddress, String storeCity, String blinkReceiptId, String storeState, String storeZip, String storeCountry, String storePhone, String cashierId, String transactionId, String registerId, List<FetchPaymentMethod> paymentMethods, String taxId, String mallName, String last4CC, Float ocrConfidence, String merchantSource, Boolean foundTopEdge, Boolean foundBottomEdge, String pelmeDorOrderNumber, String digitalReceiptOrderNum, String pelmeDorRawHtml, String pelmeDorShippingAddress, List<FetchShipment> shipments, String longTransactionId, Boolean subtotalMatches, String pelmeDorEmailProvider, String pelmeDorEmailId, String pelmeDorEmailSubject, @Json(name = "pelmedorMerchantEmail") String pelmeDorMerchantEmail, Boolean duplicate, Boolean isDuplicate, Boolean isFraudulent, EventDate receiptDateTime, List<String> duplicateBlinkReceiptIds, String merchantMatchGuess, Integer productsPendingLookup, List<FetchPromotion> qualifiedPromotions, List<FetchPromotion> unqualifiedPromotions, String channel) {
        this.receiptDate = receiptDate;
        this.receiptTime = receiptTime;
        this.products = products;
        this.coupons = coupons;
        this.total = total;
        this.subtotal = subtotal;
        this.taxes = taxes;
        this.storeNumber = storeNumber;
        this.storeName = storeName;
        this.subMerchant = subMerchant;
        this.storeAddress = storeAddress;
        this.storeCity = storeCity;
        this.blinkReceiptId = blinkReceiptId;
        this.storeState = storeState;
        this.storeZip = storeZip;
        this.storeCountry = storeCountry;
        this.storePhone = storePhone;
        this.cashierId = cashierId;
        this.transactionId = transactionId;
        this.registerId = registerId;
        this.paymentMethods = paymentMethods;
        this.taxId = taxId;
        this.mallName = mallName;
        this.last4CC = last4CC;
        this.ocrConfidence = ocrConfidence;
        this.merchantSource = merchantSource;
        this.foundTopEdge = foundTopEdge;
        this.foundBottomEdge = foundBottomEdge;
        this.pelmeDorOrderNumber = pelmeDorOrderNumber;
        this.digitalReceiptOrderNum = digitalReceiptOrderNum;
        this.pelmeDorRawHtml = pelmeDorRawHtml;
        this.pelmeDorShippingAddress = pelmeDorShippingAddress;
        this.shipments = shipments;
        this.longTransactionId = longTransactionId;
        this.subtotalMatches = subtotalMatches;
        this.pelmeDorEmailProvider = pelmeDorEmailProvider;
        this.pelmeDorEmailId = pelmeDorEmailId;
        this.pelmeDorEmailSubject = pelmeDorEmailSubject;
        this.pelmeDorMerchantEmail = pelmeDorMerchantEmail;
        this.duplicate = duplicate;
        this.isDuplicate = isDuplicate;
        this.isFraudulent = isFraudulent;
        this.receiptDateTime = receiptDateTime;
        this.duplicateBlinkReceiptIds = duplicateBlinkReceiptIds;
        this.merchantMatchGuess = merchantMatchGuess;
        this.productsPendingLookup = productsPendingLookup;
        this.qualifiedPromotions = qualifiedPromotions;
        this.unqualifiedPromotions = unqualifiedPromotions;
        this.channel = channel;
    }

    /**
     * Produces FetchScanResults(name=value, ...) with all 49 fields in declaration order, labels
     * and values interleaved.
     */
    @Override
    public final String toString() {
        // Each field is read once into a local before building. The two non-final fields are
        // therefore read a single time while the string is built.
        String receiptDate = this.receiptDate;
        String receiptTime = this.receiptTime;
        List<FetchProduct> products = this.products;
        List<ReceiptCoupon> coupons = this.coupons;
        Float total = this.total;
        Float subtotal = this.subtotal;
        Float taxes = this.taxes;
        String storeNumber = this.storeNumber;
        String storeName = this.storeName;
        String subMerchant = this.subMerchant;
        String storeAddress = this.storeAddress;
        String storeCity = this.storeCity;
        String blinkReceiptId = this.blinkReceiptId;
        String storeState = this.storeState;
        String storeZip = this.storeZip;
        String storeCountry = this.storeCountry;
        String storePhone = this.storePhone;
        String cashierId = this.cashierId;
        String transactionId = this.transactionId;
        String registerId = this.registerId;
        List<FetchPaymentMethod> paymentMethods = this.paymentMethods;
        String taxId = this.taxId;
        String mallName = this.mallName;
        String last4CC = this.last4CC;
        Float ocrConfidence = this.ocrConfidence;
        String merchantSource = this.merchantSource;
        Boolean foundTopEdge = this.foundTopEdge;
        Boolean foundBottomEdge = this.foundBottomEdge;
        String pelmeDorOrderNumber = this.pelmeDorOrderNumber;
        String digitalReceiptOrderNum = this.digitalReceiptOrderNum;
        String pelmeDorRawHtml = this.pelmeDorRawHtml;
        String pelmeDorShippingAddress = this.pelmeDorShippingAddress;
        List<FetchShipment> shipments = this.shipments;
        String longTransactionId = this.longTransactionId;
        Boolean subtotalMatches = this.subtotalMatches;
        String pelmeDorEmailProvider = this.pelmeDorEmailProvider;
        String pelmeDorEmailId = this.pelmeDorEmailId;
        String pelmeDorEmailSubject = this.pelmeDorEmailSubject;
        String pelmeDorMerchantEmail = this.pelmeDorMerchantEmail;
        Boolean duplicate = this.duplicate;
        Boolean isDuplicate = this.isDuplicate;
        Boolean isFraudulent = this.isFraudulent;
        EventDate receiptDateTime = this.receiptDateTime;
        List<String> duplicateBlinkReceiptIds = this.duplicateBlinkReceiptIds;
        String merchantMatchGuess = this.merchantMatchGuess;
        Integer productsPendingLookup = this.productsPendingLookup;
        List<FetchPromotion> qualifiedPromotions = this.qualifiedPromotions;
        List<FetchPromotion> unqualifiedPromotions = this.unqualifiedPromotions;
        String channel = this.channel;
        // The opening text, the first two values and the label for products are handed to
        // StringBuilders.create. The literal labels throughout show the expected shape of the
        // output, and StringBuilder.append(Object) writes the text null for a null field.
        StringBuilder builder = StringBuilders.create("FetchScanResults(receiptDate=", receiptDate, ", receiptTime=", receiptTime, ", products=");
        builder.append(products);
        builder.append(", coupons=");
        builder.append(coupons);
        builder.append(", total=");
        builder.append(total);
        builder.append(", subtotal=");
        builder.append(subtotal);
        builder.append(", taxes=");
        builder.append(taxes);
        builder.append(", storeNumber=");
        builder.append(storeNumber);
        builder.append(", storeName=");
        // Each appendAll call takes a value, the next label, the next value and the label after
        // that, so two fields move forward per call. For example, this call covers storeName and
        // subMerchant, then leaves the storeAddress label ready.
        StringAppends.appendAll(builder, storeName, ", subMerchant=", subMerchant, ", storeAddress=");
        StringAppends.appendAll(builder, storeAddress, ", storeCity=", storeCity, ", blinkReceiptId=");
        StringAppends.appendAll(builder, blinkReceiptId, ", storeState=", storeState, ", storeZip=");
        StringAppends.appendAll(builder, storeZip, ", storeCountry=", storeCountry, ", storePhone=");
        StringAppends.appendAll(builder, storePhone, ", cashierId=", cashierId, ", transactionId=");
        StringAppends.appendAll(builder, transactionId, ", registerId=", registerId, ", paymentMethods=");
        builder.append(paymentMethods);
        builder.append(", taxId=");
        builder.append(taxId);
        builder.append(", mallName=");
        // After this call, ocrConfidence goes through StringBuilder.append directly, so a boxed
        // Float prints as its string form or as null.
        StringAppends.appendAll(builder, mallName, ", last4CC=", last4CC, ", ocrConfidence=");
        builder.append(ocrConfidence);
        builder.append(", merchantSource=");
        builder.append(merchantSource);
        builder.append(", foundTopEdge=");
        builder.append(foundTopEdge);
        builder.append(", foundBottomEdge=");
        builder.append(foundBottomEdge);
        builder.append(", pelmeDorOrderNumber=");
        StringAppends.appendAll(builder, pelmeDorOrderNumber, ", digitalReceiptOrderNum=", digitalReceiptOrderNum, ", pelmeDorRawHtml=");
        // pelmeDorRawHtml is included in full, so the output grows with that string.
        StringAppends.appendAll(builder, pelmeDorRawHtml, ", pelmeDorShippingAddress=", pelmeDorShippingAddress, ", shipments=");
        builder.append(shipments);
        builder.append(", longTransactionId=");
        builder.append(longTransactionId);
        builder.append(", subtotalMatches=");
        builder.append(subtotalMatches);
        builder.append(", pelmeDorEmailProvider=");
        builder.append(pelmeDorEmailProvider);
        builder.append(", pelmeDorEmailId=");
        StringAppends.appendAll(builder, pelmeDorEmailId, ", pelmeDorEmailSubject=", pelmeDorEmailSubject, ", pelmeDorMerchantEmail=");
        builder.append(pelmeDorMerchantEmail);
        builder.append(", duplicate=");
        builder.append(duplicate);
        builder.append(", isDuplicate=");
        builder.append(isDuplicate);
        builder.append(", isFraudulent=");
        builder.append(isFraudulent);
        builder.append(", receiptDateTime=");
        builder.append(receiptDateTime);
        builder.append(", duplicateBlinkReceiptIds=");
        builder.append(duplicateBlinkReceiptIds);
        builder.append(", merchantMatchGuess=");
        builder.append(merchantMatchGuess);
        builder.append(", productsPendingLookup=");
        builder.append(productsPendingLookup);
        builder.append(", qualifiedPromotions=");
        builder.append(qualifiedPromotions);
        builder.append(", unqualifiedPromotions=");
        builder.append(unqualifiedPromotions);
        builder.append(", channel=");
        // The last value, channel, and the closing parenthesis go to BuilderResults.finish, whose
        // returned string is the result.
        return BuilderResults.finish(builder, channel, ")");
    }

    /**
     * Builds a new instance from its 49 arguments alone and never reads this object's fields, so
     * the caller must supply every value, including the ones that stay unchanged. Lists are passed
     * on as given, not copied.
     */
    public final FetchScanResults copy(String receiptDate, String receiptTime, List<FetchProduct> products, List<ReceiptCoupon> coupons, Float total, Float subtotal, Float taxes, String storeNumber, String storeName, String subMerchant, String storeAddress, String storeCity, String blinkReceiptId, String storeState, String storeZip, String storeCountry, String storePhone, String cashierId, String transactionID, String registerId, List<FetchPaymentMethod> paymentMethods, String taxId, String mallName, String last4CC, Float ocrConfidence, String merchantSource, Boolean foundTopEdge, Boolean foundBottomEdge, String pelmeDorOrderNumber, String eDigitalReceiptOrderNum, String pelmeDorRawHTML, String pelmeDorShippingAddress, List<FetchShipment> shipments, String longTransactionId, Boolean subtotalMatches, String pelmeDorEmailProvider, String pelmeDorEmailId, String pelmeDorEmailSubject, @Json(name = "pelmedorMerchantEmail") String pelmeDorMerchantEmail, Boolean duplicate, Boolean isDuplicate, Boolean isFraudulent, EventDate receiptDateTime, List<String> duplicateBlinkReceiptIds, String merchantMatchGuess, Integer productsPendingLookup, List<FetchPromotion> qualifiedPromotions, List<FetchPromotion> unqualifiedPromotions, String channel) {
        // Arguments go through by position, so transactionID, eDigitalReceiptOrderNum and
        // pelmeDorRawHTML land in transactionId, digitalReceiptOrderNum and pelmeDorRawHtml. Keep
        // this order matched to the constructor's.
        return new FetchScanResults(receiptDate, receiptTime, products, coupons, total, subtotal, taxes, storeNumber, storeName, subMerchant, storeAddress, storeCity, blinkReceiptId, storeState, storeZip, storeCountry, storePhone, cashierId, transactionID, registerId, paymentMethods, taxId, mallName, last4CC, ocrConfidence, merchantSource, foundTopEdge, foundBottomEdge, pelmeDorOrderNumber, eDigitalReceiptOrderNum, pelmeDorRawHTML, pelmeDorShippingAddress, shipments, longTransactionId, subtotalMatches, pelmeDorEmailProvider, pelmeDorEmailId, pelmeDorEmailSubject, pelmeDorMerchantEmail, duplicate, isDuplicate, isFraudulent, receiptDateTime, duplicateBlinkReceiptIds, merchantMatchGuess, productsPendingLookup, qualifiedPromotions, unqualifiedPromotions, channel);
    }

    /**
     * Two instances are equal when all 49 fields are pairwise equal. Checks run in declaration
     * order and stop at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        // Same reference needs no field checks, and this also covers EMPTY compared with itself.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null input returns false here without a separate check.
        if (!(obj instanceof FetchScanResults)) {
            return false;
        }
        FetchScanResults fetchScanResults = (FetchScanResults) obj;
        // Intrinsics.areEqual is null-safe: two nulls are equal, and null versus non-null is
        // unequal. Otherwise it defers to the first value's equals.
        if (!Intrinsics.areEqual(this.receiptDate, fetchScanResults.receiptDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptTime, fetchScanResults.receiptTime)) {
            return false;
        }
        // Lists compare element by element under the List contract, so a list of the same elements
        // in a different order is unequal. An empty list of one List class equals an empty list of
        // another.
        if (!Intrinsics.areEqual(this.products, fetchScanResults.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupons, fetchScanResults.coupons)) {
            return false;
        }
        // Boxed Float equality compares bit patterns, so NaN equals NaN here, while 0.0f and -0.0f
        // are unequal. The same holds for subtotal, taxes and ocrConfidence.
        if (!Intrinsics.areEqual(this.total, fetchScanResults.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtotal, fetchScanResults.subtotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxes, fetchScanResults.taxes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeNumber, fetchScanResults.storeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeName, fetchScanResults.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subMerchant, fetchScanResults.subMerchant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeAddress, fetchScanResults.storeAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeCity, fetchScanResults.storeCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blinkReceiptId, fetchScanResults.blinkReceiptId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeState, fetchScanResults.storeState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeZip, fetchScanResults.storeZip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeCountry, fetchScanResults.storeCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storePhone, fetchScanResults.storePhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashierId, fetchScanResults.cashierId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, fetchScanResults.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerId, fetchScanResults.registerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethods, fetchScanResults.paymentMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxId, fetchScanResults.taxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mallName, fetchScanResults.mallName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last4CC, fetchScanResults.last4CC)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ocrConfidence, fetchScanResults.ocrConfidence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantSource, fetchScanResults.merchantSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.foundTopEdge, fetchScanResults.foundTopEdge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.foundBottomEdge, fetchScanResults.foundBottomEdge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelmeDorOrderNumber, fetchScanResults.pelmeDorOrderNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.digitalReceiptOrderNum, fetchScanResults.digitalReceiptOrderNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelmeDorRawHtml, fetchScanResults.pelmeDorRawHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelmeDorShippingAddress, fetchScanResults.pelmeDorShippingAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipments, fetchScanResults.shipments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longTransactionId, fetchScanResults.longTransactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtotalMatches, fetchScanResults.subtotalMatches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelmeDorEmailProvider, fetchScanResults.pelmeDorEmailProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelmeDorEmailId, fetchScanResults.pelmeDorEmailId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelmeDorEmailSubject, fetchScanResults.pelmeDorEmailSubject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pelmeDorMerchantEmail, fetchScanResults.pelmeDorMerchantEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duplicate, fetchScanResults.duplicate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDuplicate, fetchScanResults.isDuplicate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFraudulent, fetchScanResults.isFraudulent)) {
            return false;
        }
        // Relies on EventDate's own equals, which must agree with its hashCode for this class's
        // hashCode to stay consistent.
        if (!Intrinsics.areEqual(this.receiptDateTime, fetchScanResults.receiptDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duplicateBlinkReceiptIds, fetchScanResults.duplicateBlinkReceiptIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantMatchGuess, fetchScanResults.merchantMatchGuess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productsPendingLookup, fetchScanResults.productsPendingLookup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualifiedPromotions, fetchScanResults.qualifiedPromotions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unqualifiedPromotions, fetchScanResults.unqualifiedPromotions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, fetchScanResults.channel)) {
            return false;
        }
        // Reached only when all 49 comparisons pass.
        return true;
    }

    /**
     * Combines the fields in the same order equals checks them. Each step adds a field's hash, or
     * 0 for null, to the running value and multiplies by 31, so the first field is weighted 31^48
     * and channel is weighted 1. Int overflow wraps silently, and the result is still
     * deterministic for equal objects.
     */
    @Override
    public final int hashCode() {
        String receiptDate = this.receiptDate;
        // For example, if only receiptDate is set, with hash h, the result is h multiplied by 31
        // forty-eight times, wrapped to int.
        int hash1 = (receiptDate == null ? 0 : receiptDate.hashCode()) * 31;
        String receiptTime = this.receiptTime;
        int hash2 = (hash1 + (receiptTime == null ? 0 : receiptTime.hashCode())) * 31;
        List<FetchProduct> products = this.products;
        // List hashes follow the List contract and are built from the elements, so an empty list
        // adds 1 rather than 0. This means EMPTY's hash is not zero even though most of its fields
        // are null.
        int hash3 = (hash2 + (products == null ? 0 : products.hashCode())) * 31;
        List<ReceiptCoupon> coupons = this.coupons;
        int hash4 = (hash3 + (coupons == null ? 0 : coupons.hashCode())) * 31;
        Float total = this.total;
        int hash5 = (hash4 + (total == null ? 0 : total.hashCode())) * 31;
        Float subtotal = this.subtotal;
        int hash6 = (hash5 + (subtotal == null ? 0 : subtotal.hashCode())) * 31;
        Float taxes = this.taxes;
        int hash7 = (hash6 + (taxes == null ? 0 : taxes.hashCode())) * 31;
        String storeNumber = this.storeNumber;
        int hash8 = (hash7 + (storeNumber == null ? 0 : storeNumber.hashCode())) * 31;
        String storeName = this.storeName;
        int hash9 = (hash8 + (storeName == null ? 0 : storeName.hashCode())) * 31;
        String subMerchant = this.subMerchant;
        int hash10 = (hash9 + (subMerchant == null ? 0 : subMerchant.hashCode())) * 31;
        String storeAddress = this.storeAddress;
        int hash11 = (hash10 + (storeAddress == null ? 0 : storeAddress.hashCode())) * 31;
        String storeCity = this.storeCity;
        int hash12 = (hash11 + (storeCity == null ? 0 : storeCity.hashCode())) * 31;
        String blinkReceiptId = this.blinkReceiptId;
        int hash13 = (hash12 + (blinkReceiptId == null ? 0 : blinkReceiptId.hashCode())) * 31;
        String storeState = this.storeState;
        int hash14 = (hash13 + (storeState == null ? 0 : storeState.hashCode())) * 31;
        String storeZip = this.storeZip;
        int hash15 = (hash14 + (storeZip == null ? 0 : storeZip.hashCode())) * 31;
        String storeCountry = this.storeCountry;
        int hash16 = (hash15 + (storeCountry == null ? 0 : storeCountry.hashCode())) * 31;
        String storePhone = this.storePhone;
        int hash17 = (hash16 + (storePhone == null ? 0 : storePhone.hashCode())) * 31;
        String cashierId = this.cashierId;
        int hash18 = (hash17 + (cashierId == null ? 0 : cashierId.hashCode())) * 31;
        String transactionId = this.transactionId;
        int hash19 = (hash18 + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        String registerId = this.registerId;
        int hash20 = (hash19 + (registerId == null ? 0 : registerId.hashCode())) * 31;
        List<FetchPaymentMethod> paymentMethods = this.paymentMethods;
        int hash21 = (hash20 + (paymentMethods == null ? 0 : paymentMethods.hashCode())) * 31;
        String taxId = this.taxId;
        int hash22 = (hash21 + (taxId == null ? 0 : taxId.hashCode())) * 31;
        String mallName = this.mallName;
        int hash23 = (hash22 + (mallName == null ? 0 : mallName.hashCode())) * 31;
        String last4CC = this.last4CC;
        int hash24 = (hash23 + (last4CC == null ? 0 : last4CC.hashCode())) * 31;
        Float ocrConfidence = this.ocrConfidence;
        int hash25 = (hash24 + (ocrConfidence == null ? 0 : ocrConfidence.hashCode())) * 31;
        String merchantSource = this.merchantSource;
        int hash26 = (hash25 + (merchantSource == null ? 0 : merchantSource.hashCode())) * 31;
        Boolean foundTopEdge = this.foundTopEdge;
        int hash27 = (hash26 + (foundTopEdge == null ? 0 : foundTopEdge.hashCode())) * 31;
        Boolean foundBottomEdge = this.foundBottomEdge;
        int hash28 = (hash27 + (foundBottomEdge == null ? 0 : foundBottomEdge.hashCode())) * 31;
        String pelmeDorOrderNumber = this.pelmeDorOrderNumber;
        int hash29 = (hash28 + (pelmeDorOrderNumber == null ? 0 : pelmeDorOrderNumber.hashCode())) * 31;
        String digitalReceiptOrderNum = this.digitalReceiptOrderNum;
        int hash30 = (hash29 + (digitalReceiptOrderNum == null ? 0 : digitalReceiptOrderNum.hashCode())) * 31;
        String pelmeDorRawHtml = this.pelmeDorRawHtml;
        int hash31 = (hash30 + (pelmeDorRawHtml == null ? 0 : pelmeDorRawHtml.hashCode())) * 31;
        String pelmeDorShippingAddress = this.pelmeDorShippingAddress;
        int hash32 = (hash31 + (pelmeDorShippingAddress == null ? 0 : pelmeDorShippingAddress.hashCode())) * 31;
        List<FetchShipment> shipments = this.shipments;
        int hash33 = (hash32 + (shipments == null ? 0 : shipments.hashCode())) * 31;
        String longTransactionId = this.longTransactionId;
        int hash34 = (hash33 + (longTransactionId == null ? 0 : longTransactionId.hashCode())) * 31;
        Boolean subtotalMatches = this.subtotalMatches;
        int hash35 = (hash34 + (subtotalMatches == null ? 0 : subtotalMatches.hashCode())) * 31;
        String pelmeDorEmailProvider = this.pelmeDorEmailProvider;
        int hash36 = (hash35 + (pelmeDorEmailProvider == null ? 0 : pelmeDorEmailProvider.hashCode())) * 31;
        String pelmeDorEmailId = this.pelmeDorEmailId;
        int hash37 = (hash36 + (pelmeDorEmailId == null ? 0 : pelmeDorEmailId.hashCode())) * 31;
        String pelmeDorEmailSubject = this.pelmeDorEmailSubject;
        int hash38 = (hash37 + (pelmeDorEmailSubject == null ? 0 : pelmeDorEmailSubject.hashCode())) * 31;
        String pelmeDorMerchantEmail = this.pelmeDorMerchantEmail;
        int hash39 = (hash38 + (pelmeDorMerchantEmail == null ? 0 : pelmeDorMerchantEmail.hashCode())) * 31;
        Boolean duplicate = this.duplicate;
        int hash40 = (hash39 + (duplicate == null ? 0 : duplicate.hashCode())) * 31;
        Boolean isDuplicate = this.isDuplicate;
        int hash41 = (hash40 + (isDuplicate == null ? 0 : isDuplicate.hashCode())) * 31;
        Boolean isFraudulent = this.isFraudulent;
        int hash42 = (hash41 + (isFraudulent == null ? 0 : isFraudulent.hashCode())) * 31;
        // The local is typed DateValue while the field is EventDate, so EventDate is assignable to
        // DateValue. The call still runs EventDate's hashCode through dynamic dispatch.
        DateValue receiptDateTime = this.receiptDateTime;
        int hash43 = (hash42 + (receiptDateTime == null ? 0 : receiptDateTime.hashCode())) * 31;
        List<String> duplicateBlinkReceiptIds = this.duplicateBlinkReceiptIds;
        int hash44 = (hash43 + (duplicateBlinkReceiptIds == null ? 0 : duplicateBlinkReceiptIds.hashCode())) * 31;
        String merchantMatchGuess = this.merchantMatchGuess;
        int hash45 = (hash44 + (merchantMatchGuess == null ? 0 : merchantMatchGuess.hashCode())) * 31;
        Integer productsPendingLookup = this.productsPendingLookup;
        int hash46 = (hash45 + (productsPendingLookup == null ? 0 : productsPendingLookup.hashCode())) * 31;
        List<FetchPromotion> qualifiedPromotions = this.qualifiedPromotions;
        int hash47 = (hash46 + (qualifiedPromotions == null ? 0 : qualifiedPromotions.hashCode())) * 31;
        List<FetchPromotion> unqualifiedPromotions = this.unqualifiedPromotions;
        // Worked tail: if hash47 were 0 and unqualifiedPromotions were empty, hash48 would be (0 +
        // 1) * 31 = 31.
        int hash48 = (hash47 + (unqualifiedPromotions == null ? 0 : unqualifiedPromotions.hashCode())) * 31;
        String channel = this.channel;
        // The last field is added without a further multiply by 31, so a hash of all-null fields
        // is 0, and a hash with only channel set equals channel.hashCode().
        return hash48 + (channel != null ? channel.hashCode() : 0);
    }

    /**
     * Declares no fields or methods; the COMPANION constant is its only instance here.
     */
    public static final class Companion {
    }
}
