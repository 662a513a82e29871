package com.microblink.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Results of the scanning operation.
 */
@Keep
public final class ScanResults implements Parcelable {


    /**
     * Fields are read and written in one fixed Parcel order shared by the Parcel constructor and
     * writeToParcel. Adding, removing or reordering a field means changing both in the same
     * position, or every later value is read from the wrong bytes.
     */
    private final StringType receiptTime;

    private final Retailer retailerId;

    private final List<Coupon> coupons;

    private final String merchantSource;

    private final FloatType subtotal;

    private final FloatType taxes;

    private final StringType storeNumber;

    private final StringType merchantName;

    private final StringType storeAddress;

    private final StringType storeCity;

    private final String blinkReceiptId;

    private final StringType storeState;

    private final StringType storeZip;

    private final StringType storePhone;

    private final StringType cashierId;

    private final StringType transactionId;

    private final StringType registerId;

    private final List<PaymentMethod> paymentMethods;

    private final StringType taxId;

    private final StringType mallName;

    private final StringType last4Digits;

    private final float ocrConfidence;

    /**
     * Not final, so a null here can stand for "no date". On the Parcel it is written as -1 and
     * read back as null.
     */
    private Date receiptDateTime;

    private final List<String> duplicateBlinkReceiptIds;

    private final StringType merchantMatchGuess;

    private final int productsPendingLookup;

    private final boolean fraudulent;

    private final boolean duplicate;

    private final boolean subtotalMatches;

    private final boolean foundBottomEdge;

    private final boolean foundTopEdge;

    private final boolean pelmeDorAuthenticated;

    private final String purchaseType;

    private final String pelmeDorMerchantEmail;

    private final String pelmeDorFulfilledBy;

    private final String pelmeDorShippingStatus;

    private final String pelmeDorPOSSystem;

    private final String pelmeDorSubMerchant;

    private final boolean loyaltyForBanner;

    private final float pelmeDorShippingCosts;

    private final StringType channel;

    private final String currencyCode;

    private final String clientMerchantName;

    /**
     * Not final because submissionDate(Date) can set it after construction. Like receiptDateTime,
     * null is sent over a Parcel as -1.
     */
    private Date submissionDate;

    /**
     * Not final because qualified(List) can replace it after construction.
     */
    private List<Promotion> qualifiedPromotions;

    /**
     * Not final because unqualified(List) can replace it after construction.
     */
    private List<Promotion> unqualifiedPromotions;

    private final Bundle extendedFields;

    private final String pelmeDorOrderNumber;

    private final String pelmeDorOrderStatus;

    private final String pelmeDorRawHtml;

    private final String pelmeDorShippingAddress;

    private final String pelmeDorEmailProvider;

    private final String pelmeDorEmailId;

    private final String pelmeDorEmailSubject;

    private final List<ScanResults> pelmeDorComponentEmails;

    private final StringType storeCountry;

    private final StringType longTransactionId;

    private final List<Shipment> shipments;

    /**
     * Marked transient, yet it is still written to and read from the Parcel. transient only
     * affects Java serialization, not Parcelable.
     */
    private final transient List<Survey> qualifiedSurveys;

    private final String barcode;

    /**
     * Returns the receipt date as it was before the most recent correctedReceiptDate call changed
     * it. It is null if no correction has happened on this instance.
     */
    public StringType originalReceiptDate() {
        return _receiptDate;
    }

    /**
     * The product items.
     */
    private List<Product> products;

    /**
     * The total amount.
     */
    private final FloatType total;

    private StringType receiptDate;
    /**
     * Holds the receipt date that a correction replaced. It is never parcelled, so it only lives
     * on this in-memory instance.
     */
    private transient StringType _receiptDate;

    /**
     * Rebuilds an instance from a Parcel. Every read must match, in order and type, the matching
     * write in writeToParcel.
     */
    public ScanResults(Parcel in) {

        receiptDate = in.readParcelable(StringType.class.getClassLoader());
        receiptTime = in.readParcelable(StringType.class.getClassLoader());
        retailerId = in.readParcelable(Retailer.class.getClassLoader());
        products = in.createTypedArrayList(Product.CREATOR);
        coupons = in.createTypedArrayList(Coupon.CREATOR);
        total = in.readParcelable(FloatType.class.getClassLoader());
        subtotal = in.readParcelable(FloatType.class.getClassLoader());
        taxes = in.readParcelable(FloatType.class.getClassLoader());
        storeNumber = in.readParcelable(StringType.class.getClassLoader());
        merchantName = in.readParcelable(StringType.class.getClassLoader());
        storeAddress = in.readParcelable(StringType.class.getClassLoader());
        storeCity = in.readParcelable(StringType.class.getClassLoader());
        blinkReceiptId = in.readString();
        storeState = in.readParcelable(StringType.class.getClassLoader());
        storeZip = in.readParcelable(StringType.class.getClassLoader());
        storePhone = in.readParcelable(StringType.class.getClassLoader());
        cashierId = in.readParcelable(StringType.class.getClassLoader());
        transactionId = in.readParcelable(StringType.class.getClassLoader());
        registerId = in.readParcelable(StringType.class.getClassLoader());
        paymentMethods = in.createTypedArrayList(PaymentMethod.CREATOR);
        taxId = in.readParcelable(StringType.class.getClassLoader());
        mallName = in.readParcelable(StringType.class.getClassLoader());
        ocrConfidence = in.readFloat();
        merchantSource = in.readString();
        foundTopEdge = in.readByte() != 0;
        foundBottomEdge = in.readByte() != 0;
        pelmeDorOrderNumber = in.readString();
        shipments = in.createTypedArrayList(Shipment.CREATOR);
        last4Digits = in.readParcelable(StringType.class.getClassLoader());
        longTransactionId = in.readParcelable(StringType.class.getClassLoader());
        subtotalMatches = in.readByte() != 0;
        pelmeDorRawHtml = in.readString();
        pelmeDorShippingAddress = in.readString();
        pelmeDorEmailProvider = in.readString();
        pelmeDorEmailId = in.readString();
        duplicate = in.readByte() != 0;
        storeCountry = in.readParcelable(StringType.class.getClassLoader());
        // A value of -1 marks a null receiptDateTime. A Date whose epoch millis are exactly -1
        // therefore comes back as null.
        final long time = in.readLong();
        if (time != -1L) {
            this.receiptDateTime = new Date(time);
        }
        duplicateBlinkReceiptIds = in.createStringArrayList();
        merchantMatchGuess = in.readParcelable(StringType.class.getClassLoader());
        productsPendingLookup = in.readInt();
        qualifiedPromotions = in.createTypedArrayList(Promotion.CREATOR);
        unqualifiedPromotions = in.createTypedArrayList(Promotion.CREATOR);
        extendedFields = in.readParcelable(Bundle.class.getClassLoader());
        purchaseType = in.readString();
        loyaltyForBanner = in.readByte() != 0;
        this.channel = in.readParcelable(StringType.class.getClassLoader());
        // The same -1 marker is used for a null submissionDate.
        final long subs = in.readLong();
        if (subs != -1L) {
            this.submissionDate = new Date(subs);
        }
        this.pelmeDorAuthenticated = in.readByte() != 0;
        pelmeDorFulfilledBy = in.readString();
        pelmeDorShippingStatus = in.readString();
        pelmeDorPOSSystem = in.readString();
        pelmeDorSubMerchant = in.readString();
        this.fraudulent = in.readByte() != 0;
        this.pelmeDorOrderStatus = in.readString();
        // Reads nested results with this class's own CREATOR. Each component email goes through
        // this same constructor, so the field order applies at every nesting level.
        this.pelmeDorComponentEmails = in.createTypedArrayList(ScanResults.CREATOR);
        this.qualifiedSurveys = in.createTypedArrayList(Survey.CREATOR);
        barcode = in.readString();
        this.pelmeDorMerchantEmail = in.readString();
        this.pelmeDorEmailSubject = in.readString();
        this.pelmeDorShippingCosts = in.readFloat();
        this.currencyCode = in.readString();
        this.clientMerchantName = in.readString();
    }

    /**
     * Copies builder fields by reference. Lists and the Bundle are shared with the builder, and
     * changes made to them later show through here.
     */
    public ScanResults(Builder builder) {
        this.receiptDate = builder.receiptDate;
        this.receiptTime = builder.receiptTime;
        merchantSource = builder.merchantSource;
        retailerId = builder.retailerId;
        // If the builder never set products, this stays null until add(...) creates a list.
        products = builder.products;
        coupons = builder.coupons;
        total = builder.total;
        subtotal = builder.subtotal;
        taxes = builder.taxes;
        storeNumber = builder.storeNumber;
        merchantName = builder.merchantName;
        storeAddress = builder.storeAddress;
        storeCity = builder.storeCity;
        blinkReceiptId = builder.blinkReceiptId;
        storeState = builder.storeState;
        storeZip = builder.storeZip;
        storePhone = builder.storePhone;
        cashierId = builder.cashierId;
        transactionId = builder.transactionId;
        registerId = builder.registerId;
        paymentMethods = builder.paymentMethods;
        taxId = builder.taxId;
        mallName = builder.mallName;
        last4Digits = builder.last4Digits;
        ocrConfidence = builder.ocrConfidence;
        foundTopEdge = builder.foundTopEdge;
        foundBottomEdge = builder.foundBottomEdge;
        pelmeDorOrderNumber = builder.pelmeDorOrderNumber;
        pelmeDorOrderStatus = builder.pelmeDorOrderStatus;
        shipments = builder.shipments;
        longTransactionId = builder.longTransactionId;
        subtotalMatches = builder.subtotalMatches;
        pelmeDorRawHtml = builder.pelmeDorRawHtml;
        pelmeDorShippingAddress = builder.pelmeDorShippingAddress;
        pelmeDorEmailProvider = builder.pelmeDorEmailProvider;
        pelmeDorEmailId = builder.pelmeDorEmailId;
        duplicate = builder.duplicate;
        fraudulent = builder.fraudulent;
        storeCountry = builder.storeCountry;
        receiptDateTime = builder.receiptDateTime;
        duplicateBlinkReceiptIds = builder.duplicateBlinkReceiptIds;
        merchantMatchGuess = builder.merchantMatchGuess;
        productsPendingLookup = builder.productsPendingLookup;
        qualifiedPromotions = builder.qualifiedPromotions;
        unqualifiedPromotions = builder.unqualifiedPromotions;
        extendedFields = builder.extendedFields;
        purchaseType = builder.purchaseType;
        loyaltyForBanner = builder.loyaltyForBanner;
        channel = builder.channel;
        pelmeDorAuthenticated = builder.pelmeDorAuthenticated;
        pelmeDorFulfilledBy = builder.pelmeDorFulfilledBy;
        pelmeDorShippingStatus = builder.pelmeDorShippingStatus;
        pelmeDorPOSSystem = builder.pelmeDorPOSSystem;
        pelmeDorSubMerchant = builder.pelmeDorSubMerchant;
        pelmeDorComponentEmails = builder.pelmeDorComponentEmails;
        this.qualifiedSurveys = builder.qualifiedSurveys;
        this.barcode = builder.barcode;
        this.pelmeDorMerchantEmail = builder.pelmeDorMerchantEmail;
        this.pelmeDorEmailSubject = builder.pelmeDorEmailSubject;
        this.pelmeDorShippingCosts = builder.pelmeDorShippingCosts;
        this.currencyCode = builder.currencyCode;
        this.clientMerchantName = builder.clientMerchantName;
    }

    /**
     * Add product manually to the scanned result. This will basically append that product to the list. Result is a
     * ScanResults instance.
     *
     * @param brand       Brand name of the product.
     * @param upc         UPC number.
     * @param productName of the product.
     * @param imageUrl    URL of the image of the product.
     * @param price       total price of the product.
     * @param quantity    of the product.
     * @return ScanResults instance.
     */
    public ScanResults add(String brand, String upc, String productName, String imageUrl, float price,
                           float quantity) {
        // Creates the list on demand, so add works even when the builder set no products.
        if (products == null) {
            products = new ArrayList<>();
        }
        // Every product built here is flagged as added. Only the given fields are set; the others
        // keep the Product builder defaults.
        final Product p = Product.newBuilder()
                .brand(brand)
                .upc(upc)
                .imageUrl(imageUrl)
                .productName(productName)
                .totalPrice(TypeValueUtils.valueOf(price, 100f))
                .quantity(new FloatType(quantity))
                .added(true)
                .build();

        // This changes this instance in place and returns it for chaining. It does not produce a
        // copy.
        products.add(p);
        return this;
    }

    /**
     * Replaces the receipt date when the given text is non-empty and differs, ignoring case, from
     * the current value. It returns this either way.
     */
    public ScanResults correctedReceiptDate(String correctedReceiptDate) {
        // Null or empty input is ignored. A value that differs only in case is also ignored: "Jan
        // 5" against "JAN 5" changes nothing.
        if (!StringUtils.isNullOrEmpty(correctedReceiptDate) && !correctedReceiptDate.equalsIgnoreCase(TypeValueUtils.value(receiptDate))) {
            // Saves the date being replaced before overwriting it. On a second correction,
            // _receiptDate ends up holding the first correction, not the scanned value. For
            // example, after A to B then B to C, it holds B.
            this._receiptDate = receiptDate;
            // The corrected text is wrapped through TypeValueUtils.valueOf with the same second
            // argument used for product prices in add.
            this.receiptDate = TypeValueUtils.valueOf(correctedReceiptDate, 100f);
        }
        return this;
    }

    /**
     * Determines if ScanResults equals to other instance
     *
     * @param o instance
     * @return true only if it is ScanResults and has same retailer id and blink receipt id
     */
    @Override
    public boolean equals(Object o) {
        // Equality looks only at retailerId and blinkReceiptId. Two results with different
        // products or totals but the same pair are equal.
        if (this == o) return true;
        // Uses an exact class check, not instanceof, so equality stays symmetric.
        if (o != null && o.getClass() == ScanResults.class) {
            final ScanResults other = (ScanResults) o;
            // retailerId is compared by reference, not with equals.
            if (this.retailerId != other.retailerId) return false;
            // Objects.equals treats two null ids as equal. Two results with the same retailer and
            // no id therefore compare equal.
            return Objects.equals(this.blinkReceiptId, other.blinkReceiptId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects get equal hashes. A null
        // field counts as 0.
        int result = retailerId != null ? retailerId.hashCode() : 0;
        // The result is 31 times the retailer hash plus the id hash. For example, retailer hash 2
        // and id hash 5 give 67.
        result = 31 * result + (blinkReceiptId != null ? blinkReceiptId.hashCode() : 0);
        return result;
    }

    /**
     * Qualified promotions for result, if available
     *
     * @return qualified promotions
     */
    public List<Promotion> qualified() {
        return qualifiedPromotions;
    }

    /**
     * Set the submission date time
     *
     * @param date date time
     * @return ScanResults object with submission date being applied
     */
    public ScanResults submissionDate(Date date) {
        // Replaces the date in place. A null date is allowed and is parcelled as -1.
        this.submissionDate = date;
        return this;
    }

    /**
     * Unqualified promotions for result, if available
     *
     * @return unqualified promotions
     */
    public List<Promotion> unqualified() {
        return unqualifiedPromotions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the wire format and must stay in step with the Parcel
        // constructor, field by field.
        dest.writeParcelable(this.receiptDate, flags);
        dest.writeParcelable(this.receiptTime, flags);
        dest.writeParcelable(this.retailerId, flags);
        // A null list is written so that createTypedArrayList reads it back as null, keeping null
        // apart from empty.
        dest.writeTypedList(this.products);
        dest.writeTypedList(this.coupons);
        dest.writeParcelable(this.total, flags);
        dest.writeParcelable(this.subtotal, flags);
        dest.writeParcelable(this.taxes, flags);
        dest.writeParcelable(this.storeNumber, flags);
        dest.writeParcelable(this.merchantName, flags);
        dest.writeParcelable(this.storeAddress, flags);
        dest.writeParcelable(this.storeCity, flags);
        dest.writeString(this.blinkReceiptId);
        dest.writeParcelable(this.storeState, flags);
        dest.writeParcelable(this.storeZip, flags);
        dest.writeParcelable(this.storePhone, flags);
        dest.writeParcelable(this.cashierId, flags);
        dest.writeParcelable(this.transactionId, flags);
        dest.writeParcelable(this.registerId, flags);
        dest.writeTypedList(this.paymentMethods);
        dest.writeParcelable(this.taxId, flags);
        dest.writeParcelable(this.mallName, flags);
        dest.writeFloat(this.ocrConfidence);
        dest.writeString(this.merchantSource);
        dest.writeByte((byte) (this.foundTopEdge ? 1 : 0));
        dest.writeByte((byte) (this.foundBottomEdge ? 1 : 0));
        dest.writeString(this.pelmeDorOrderNumber);
        dest.writeTypedList(this.shipments);
        dest.writeParcelable(this.last4Digits, flags);
        dest.writeParcelable(this.longTransactionId, flags);
        dest.writeByte((byte) (this.subtotalMatches ? 1 : 0));
        dest.writeString(this.pelmeDorRawHtml);
        dest.writeString(this.pelmeDorShippingAddress);
        dest.writeString(this.pelmeDorEmailProvider);
        dest.writeString(this.pelmeDorEmailId);
        dest.writeByte((byte) (this.duplicate ? 1 : 0));
        dest.writeParcelable(this.storeCountry, flags);
        // Dates are written as epoch millis, with -1 standing for null. The reader turns -1 back
        // into null.
        dest.writeLong(receiptDateTime != null ? receiptDateTime.getTime() : -1L);
        dest.writeStringList(this.duplicateBlinkReceiptIds);
        dest.writeParcelable(this.merchantMatchGuess, flags);
        dest.writeInt(this.productsPendingLookup);
        dest.writeTypedList(this.qualifiedPromotions);
        dest.writeTypedList(this.unqualifiedPromotions);
        // The Bundle is written as a Parcelable, so its values must themselves be writable to a
        // Parcel.
        dest.writeParcelable(this.extendedFields, flags);
        dest.writeString(this.purchaseType);
        dest.writeByte((byte) (this.loyaltyForBanner ? 1 : 0));
        dest.writeParcelable(this.channel, flags);
        // The same -1 marker for null is used as for receiptDateTime.
        dest.writeLong(this.submissionDate != null ? this.submissionDate.getTime() : -1L);
        dest.writeByte((byte) (this.pelmeDorAuthenticated ? 1 : 0));
        dest.writeString(this.pelmeDorFulfilledBy);
        dest.writeString(this.pelmeDorShippingStatus);
        dest.writeString(this.pelmeDorPOSSystem);
        dest.writeString(this.pelmeDorSubMerchant);
        dest.writeByte((byte) (this.fraudulent ? 1 : 0));
        dest.writeString(this.pelmeDorOrderStatus);
        // Each nested result is written with this method recursively. A result that contains
        // itself, directly or indirectly, would never finish writing.
        dest.writeTypedList(this.pelmeDorComponentEmails);
        // qualifiedSurveys is written even though it is transient. The Parcel copy keeps the
        // surveys.
        dest.writeTypedList(this.qualifiedSurveys);
        dest.writeString(this.barcode);
        dest.writeString(this.pelmeDorMerchantEmail);
        dest.writeString(this.pelmeDorEmailSubject);
        dest.writeFloat(this.pelmeDorShippingCosts);
        dest.writeString(this.currencyCode);
        dest.writeString(this.clientMerchantName);
    }

    /**
     * Set the qualified promotions.
     *
     * @param qualified promotions
     * @return self for build pattern
     */
    @SuppressWarnings("UnusedReturnValue")
    public ScanResults qualified(List<Promotion> qualified) {
        // Replaces the list reference in place. No copy is made.
        this.qualifiedPromotions = qualified;
        return this;
    }

    /**
     * Submission date
     *
     * @return date of submission
     */
    public Date submissionDate() {
        return submissionDate;
    }

    /**
     * Set the unqualified promotions.
     *
     * @param unqualified promotions
     * @return self for build pattern
     */
    public ScanResults unqualified(List<Promotion> unqualified) {
        // Replaces the list reference in place. No copy is made.
        this.unqualifiedPromotions = unqualified;
        return this;
    }

    /**
     * Barcode
     */
    public String barcode() {
        return barcode;
    }

    /**
     * Blink receipt ID
     */
    public String blinkReceiptId() {
        return blinkReceiptId;
    }

    /**
     * Cashier ID
     */
    public StringType cashierId() {
        return cashierId;
    }

    /**
     * Channel info
     */
    public StringType channel() {
        return channel;
    }

    public String clientMerchantName() {
        return clientMerchantName;
    }

    /**
     * Coupons
     */
    public List<Coupon> coupons() {
        return coupons;
    }

    /**
     * Currency code
     */
    public String currencyCode() {
        return currencyCode;
    }

    /**
     * Duplicate
     */
    public boolean duplicate() {
        return duplicate;
    }

    /**
     * Duplicate Blink receipt IDs
     */
    public List<String> duplicateBlinkReceiptIds() {
        return duplicateBlinkReceiptIds;
    }

    /**
     * Receipt authenticated
     */
    public boolean pelmeDorAuthenticated() {
        return pelmeDorAuthenticated;
    }

    /**
     * Electronic receipt component emails
     */
    public List<ScanResults> pelmeDorComponentEmails() {
        return pelmeDorComponentEmails;
    }

    /**
     * Electronic receipt email id
     */
    public String pelmeDorEmailId() {
        return pelmeDorEmailId;
    }

    /**
     * Electronic receipt email provider
     */
    public String pelmeDorEmailProvider() {
        return pelmeDorEmailProvider;
    }

    /**
     * Electronic receipt email subject
     */
    public String pelmeDorEmailSubject() {
        return pelmeDorEmailSubject;
    }

    /**
     * Electronic receipt fulfilment
     */
    public String pelmeDorFulfilledBy() {
        return pelmeDorFulfilledBy;
    }

    /**
     * Electronic receipt merchant email
     */
    public String pelmeDorMerchantEmail() {
        return pelmeDorMerchantEmail;
    }

    /**
     * E-receipt order number
     */
    public String pelmeDorOrderNumber() {
        return pelmeDorOrderNumber;
    }

    /**
     * E-receipt order status
     */
    public String pelmeDorOrderStatus() {
        return pelmeDorOrderStatus;
    }

    /**
     * E-receipt POS system
     */
    public String pelmeDorPOSSystem() {
        return pelmeDorPOSSystem;
    }

    /**
     * E-receipt raw HTML
     */
    public String pelmeDorRawHtml() {
        return pelmeDorRawHtml;
    }

    /**
     * E-receipt shipping address
     */
    public String pelmeDorShippingAddress() {
        return pelmeDorShippingAddress;
    }

    /**
     * E-receipt shipping costs
     */
    public float pelmeDorShippingCosts() {
        return pelmeDorShippingCosts;
    }

    /**
     * E-receipt shipping status
     */
    public String pelmeDorShippingStatus() {
        return pelmeDorShippingStatus;
    }

    /**
     * E-receipt submerchant
     */
    public String pelmeDorSubMerchant() {
        return pelmeDorSubMerchant;
    }

    /**
     * Extended fields
     */
    public Bundle extendedFields() {
        return extendedFields;
    }

    /**
     * Whether the bottom edge was found
     */
    public boolean foundBottomEdge() {
        return foundBottomEdge;
    }

    /**
     * Whether the top edge was found
     */
    public boolean foundTopEdge() {
        return foundTopEdge;
    }

    /**
     * Fraudulent
     */
    public boolean fraudulent() {
        return fraudulent;
    }

    /**
     * @return last 4 of credit card
     */
    public StringType last4cc() {
        return last4Digits;
    }

    /**
     * Long transaction ID
     */
    public StringType longTransactionId() {
        return longTransactionId;
    }

    /**
     * Loyalty for banner
     */
    public boolean loyaltyForBanner() {
        return loyaltyForBanner;
    }

    /**
     * Mall name
     */
    public StringType mallName() {
        return mallName;
    }

    /**
     * Merchant match guess
     */
    public StringType merchantMatchGuess() {
        return merchantMatchGuess;
    }

    /**
     * Merchant name
     */
    public StringType merchantName() {
        return merchantName;
    }

    /**
     * Merchant sources
     */
    public String merchantSource() {
        return merchantSource;
    }

    /**
     * OCR Confidence
     */
    public float ocrConfidence() {
        return ocrConfidence;
    }

    /**
     * Payment methods
     */
    public List<PaymentMethod> paymentMethods() {
        return paymentMethods;
    }

    /**
     * Products
     */
    public List<Product> products() {
        return products;
    }

    public int productsPendingLookup() {
        return productsPendingLookup;
    }

    /**
     * Purchase type
     */
    public String purchaseType() {
        return purchaseType;
    }

    /**
     * Qualified surveys
     */
    public List<Survey> qualifiedSurveys() {
        return qualifiedSurveys;
    }

    /**
     * Receipt date
     */
    public StringType receiptDate() {
        return receiptDate;
    }

    /**
     * Receipt date/time
     */
    public Date receiptDateTime() {
        return receiptDateTime;
    }

    /**
     * Receipt time
     */
    public StringType receiptTime() {
        return receiptTime;
    }

    /**
     * Register ID
     */
    public StringType registerId() {
        return registerId;
    }

    /**
     * Retailer ID
     */
    public Retailer retailerId() {
        return retailerId;
    }

    /**
     * Shipments
     */
    public List<Shipment> shipments() {
        return shipments;
    }

    /**
     * Store address
     */
    public StringType storeAddress() {
        return storeAddress;
    }

    /**
     * Store city
     */
    public StringType storeCity() {
        return storeCity;
    }

    /**
     * Store country
     */
    public StringType storeCountry() {
        return storeCountry;
    }

    /**
     * Store number
     */
    public StringType storeNumber() {
        return storeNumber;
    }

    /**
     * Store phone
     */
    public StringType storePhone() {
        return storePhone;
    }

    /**
     * Store state
     */
    public StringType storeState() {
        return storeState;
    }

    /**
     * Store zip
     */
    public StringType storeZip() {
        return storeZip;
    }

    /**
     * Subtotal
     */
    public FloatType subtotal() {
        return subtotal;
    }

    /**
     * Subtotal matches
     */
    public boolean subtotalMatches() {
        return subtotalMatches;
    }

    /**
     * Tax ID
     */
    public StringType taxId() {
        return taxId;
    }

    /**
     * Taxes
     */
    public FloatType taxes() {
        return taxes;
    }

    /**
     * Expanded toString method
     */
    @Override
    public String toString() {
        // This includes raw HTML and all nested lists, so the text can get very long for
        // e-receipts with many components.
        return "ScanResults{" +
                "receiptDate=" + receiptDate +
                ", receiptTime=" + receiptTime +
                ", retailerId=" + retailerId +
                ", products=" + products +
                ", coupons=" + coupons +
                ", total=" + total +
                ", subtotal=" + subtotal +
                ", taxes=" + taxes +
                ", storeNumber=" + storeNumber +
                ", merchantName=" + merchantName +
                ", storeAddress=" + storeAddress +
                ", storeCity=" + storeCity +
                ", blinkReceiptId='" + blinkReceiptId + '\'' +
                ", storeState=" + storeState +
                ", storeZip=" + storeZip +
                ", storeCountry=" + storeCountry +
                ", storePhone=" + storePhone +
                ", cashierId=" + cashierId +
                ", transactionId=" + transactionId +
                ", registerId=" + registerId +
                ", paymentMethods=" + paymentMethods +
                ", taxId=" + taxId +
                ", mallName=" + mallName +
                ", last4Digits=" + last4Digits +
                ", ocrConfidence=" + ocrConfidence +
                ", merchantSource='" + merchantSource + '\'' +
                ", foundTopEdge=" + foundTopEdge +
                ", foundBottomEdge=" + foundBottomEdge +
                ", pelmeDorOrderNumber='" + pelmeDorOrderNumber + '\'' +
                ", pelmeDorOrderStatus='" + pelmeDorOrderStatus + '\'' +
                ", pelmeDorRawHtml='" + pelmeDorRawHtml + '\'' +
                ", pelmeDorShippingAddress='" + pelmeDorShippingAddress + '\'' +
                ", shipments=" + shipments +
                ", longTransactionId=" + longTransactionId +
                ", subtotalMatches=" + subtotalMatches +
                ", pelmeDorEmailProvider='" + pelmeDorEmailProvider + '\'' +
                ", pelmeDorEmailId='" + pelmeDorEmailId + '\'' +
                ", pelmeDorAuthenticated=" + pelmeDorAuthenticated +
                ", pelmeDorComponentEmails=" + pelmeDorComponentEmails +
                ", duplicate=" + duplicate +
                ", fraudulent=" + fraudulent +
                ", receiptDateTime=" + receiptDateTime +
                ", duplicateBlinkReceiptIds=" + duplicateBlinkReceiptIds +
                ", merchantMatchGuess=" + merchantMatchGuess +
                ", productsPendingLookup=" + productsPendingLookup +
                ", qualifiedPromotions=" + qualifiedPromotions +
                ", unqualifiedPromotions=" + unqualifiedPromotions +
                ", extendedFields=" + extendedFields +
                ", purchaseType='" + purchaseType + '\'' +
                ", loyaltyForBanner=" + loyaltyForBanner +
                ", channel=" + channel +
                ", submissionDate=" + submissionDate +
                ", pelmeDorFulfilledBy='" + pelmeDorFulfilledBy + '\'' +
                ", pelmeDorShippingStatus='" + pelmeDorShippingStatus + '\'' +
                ", pelmeDorPOSSystem='" + pelmeDorPOSSystem + '\'' +
                ", pelmeDorSubMerchant='" + pelmeDorSubMerchant + '\'' +
                ", _receiptDate=" + _receiptDate +
                ", qualifiedSurveys=" + qualifiedSurveys +
                ", barcode='" + barcode + '\'' +
                ", pelmeDorMerchantEmail='" + pelmeDorMerchantEmail + '\'' +
                ", pelmeDorEmailSubject='" + pelmeDorEmailSubject + '\'' +
                ", pelmeDorShippingCosts=" + pelmeDorShippingCosts +
                ", currencyCode='" + currencyCode + '\'' +
                ", clientMerchantName='" + clientMerchantName + '\'' +
                '}';
    }

    /**
     * Total
     */
    public FloatType total() {
        return total;
    }

    /**
     * Transaction ID
     */
    public StringType transactionId() {
        return transactionId;
    }


    /**
     * Build a builder with default parameter values.
     *
     * @return ScanResults builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder of ScanResults.
     */
    public static final class Builder {

        /**
         * Unset builder fields stay null, 0 or false, and build passes them through unchanged.
         */
        private StringType receiptDate;
        private StringType receiptTime;
        /**
         * retailerId is the only field with a non-null default, so a built result has
         * Retailer.UNKNOWN unless retailerId(...) is called.
         */
        private Retailer retailerId = Retailer.UNKNOWN;
        private List<Product> products;
        private List<Coupon> coupons;
        private FloatType total;
        private FloatType subtotal;
        private FloatType taxes;
        private StringType storeNumber;
        private StringType merchantName;
        private StringType storeAddress;
        private StringType storeCity;
        private String blinkReceiptId;
        private StringType storeState;
        private StringType storeZip;
        private StringType storePhone;
        private StringType cashierId;
        private StringType transactionId;
        private StringType registerId;
        private List<PaymentMethod> paymentMethods;
        private StringType taxId;
        private StringType mallName;
        private StringType storeCountry;
        private StringType last4Digits;
        private String pelmeDorOrderNumber;
        private String pelmeDorOrderStatus;
        private String pelmeDorRawHtml;
        private String pelmeDorShippingAddress;
        private List<Shipment> shipments;
        private StringType longTransactionId;
        private float ocrConfidence;
        private String merchantSource;
        private boolean foundTopEdge;
        private boolean subtotalMatches;
        private boolean foundBottomEdge;
        private boolean fraudulent;
        private String pelmeDorEmailProvider;
        private String pelmeDorEmailId;
        private String pelmeDorEmailSubject;
        private boolean duplicate;
        private List<String> duplicateBlinkReceiptIds;
        private StringType merchantMatchGuess;
        private int productsPendingLookup;
        private List<Promotion> qualifiedPromotions;
        private List<Promotion> unqualifiedPromotions;
        private Bundle extendedFields;
        private String purchaseType;
        private StringType channel;
        private String clientMerchantName;
        private Date receiptDateTime;
        private boolean loyaltyForBanner;
        private String pelmeDorFulfilledBy;
        private String pelmeDorShippingStatus;
        private String pelmeDorPOSSystem;
        private String pelmeDorSubMerchant;
        private boolean pelmeDorAuthenticated;
        private List<ScanResults> pelmeDorComponentEmails;
        private List<Survey> qualifiedSurveys;
        private String barcode;
        private String pelmeDorMerchantEmail;
        private float pelmeDorShippingCosts;
        private String currencyCode;

        /**
         * Set the barcode.
         *
         * @param barcode barcode
         * @return self for build pattern
         */
        public Builder barcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        /**
         * Optionally set blink receipt id.
         *
         * @param blinkReceiptId of this result.
         * @return Builder instance.
         */
        public Builder blinkReceiptId(String blinkReceiptId) {
            this.blinkReceiptId = blinkReceiptId;
            return this;
        }

        /**
         * Build the ScanResults instance.
         *
         * @return ScanResults instance.
         */
        public ScanResults build() {
            // Each call creates a new instance. Lists and the Bundle are not copied, so several
            // results built from one builder share them.
            return new ScanResults(this);
        }

        /**
         * Optionally set the cashier id.
         *
         * @param cashierId cashier id.
         * @return Builder instance.
         */
        public Builder cashierId(StringType cashierId) {
            this.cashierId = cashierId;
            return this;
        }

        /**
         * Set channel info
         *
         * @param channel info
         * @return self for build pattern
         */
        public Builder channel(StringType channel) {
            this.channel = channel;
            return this;
        }

        public Builder clientMerchantName(String clientMerchantName) {
            this.clientMerchantName = clientMerchantName;
            return this;
        }

        /**
         * Set coupons
         *
         * @param coupons coupon list
         * @return self for build pattern
         */
        public Builder coupons(List<Coupon> coupons) {
            this.coupons = coupons;
            return this;
        }

        /**
         * Set the currency code
         *
         * @param currencyCode String
         * @return self for build pattern
         */
        public Builder currencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        /**
         * Set the duplicate
         *
         * @param duplicate duplicate
         * @return self for build pattern
         */
        public Builder duplicate(boolean duplicate) {
            this.duplicate = duplicate;
            return this;
        }

        /**
         * Set the duplicate blink receipt ids
         *
         * @param duplicateBlinkReceiptIds blink receipt ids
         * @return self for build pattern
         */
        public Builder duplicateBlinkReceiptIds(List<String> duplicateBlinkReceiptIds) {
            this.duplicateBlinkReceiptIds = duplicateBlinkReceiptIds;
            return this;
        }

        /**
         * Set electronic receipt authenticated
         *
         * @param pelmeDorAuthenticated authenticated
         * @return self for build pattern
         */
        public Builder pelmeDorAuthenticated(boolean pelmeDorAuthenticated) {
            this.pelmeDorAuthenticated = pelmeDorAuthenticated;
            return this;
        }

        /**
         * Electronic receipt component emails
         *
         * @param pelmeDorComponentEmails component emails
         * @return self for build pattern
         */
        public Builder pelmeDorComponentEmails(List<ScanResults> pelmeDorComponentEmails) {
            this.pelmeDorComponentEmails = pelmeDorComponentEmails;
            return this;
        }

        /**
         * Set e-receipt email id
         *
         * @param pelmeDorEmailId email id
         * @return self for build pattern
         */
        public Builder pelmeDorEmailId(String pelmeDorEmailId) {
            this.pelmeDorEmailId = pelmeDorEmailId;
            return this;
        }

        /**
         * Electronic receipt email provider
         *
         * @param pelmeDorEmailProvider provider
         * @return self for build pattern
         */
        public Builder pelmeDorEmailProvider(String pelmeDorEmailProvider) {
            this.pelmeDorEmailProvider = pelmeDorEmailProvider;
            return this;
        }

        /**
         * Electronic receipt email subject
         *
         * @param pelmeDorEmailSubject subject
         * @return self for build pattern
         */
        public Builder pelmeDorEmailSubject(String pelmeDorEmailSubject) {
            this.pelmeDorEmailSubject = pelmeDorEmailSubject;
            return this;
        }

        /**
         * Electronic receipt fulfillment
         *
         * @param pelmeDorFulfilledBy fulfillment
         * @return self for build pattern
         */
        public Builder pelmeDorFulfilledBy(String pelmeDorFulfilledBy) {
            this.pelmeDorFulfilledBy = pelmeDorFulfilledBy;
            return this;
        }

        /**
         * Electronic receipt merchant email
         *
         * @param pelmeDorMerchantEmail email
         * @return self for build pattern
         */
        public Builder pelmeDorMerchantEmail(String pelmeDorMerchantEmail) {
            this.pelmeDorMerchantEmail = pelmeDorMerchantEmail;
            return this;
        }

        /**
         * Electronic receipt order number
         *
         * @param pelmeDorOrderNumber number
         * @return self for build pattern
         */
        public Builder pelmeDorOrderNumber(String pelmeDorOrderNumber) {
            this.pelmeDorOrderNumber = pelmeDorOrderNumber;
            return this;
        }

        /**
         * Electronic receipt order status
         *
         * @param pelmeDorOrderStatus status
         * @return self for build pattern
         */
        public Builder pelmeDorOrderStatus(String pelmeDorOrderStatus) {
            this.pelmeDorOrderStatus = pelmeDorOrderStatus;
            return this;
        }

        /**
         * Electronic receipt POS system
         *
         * @param pelmeDorPOSSystem system
         * @return self for build pattern
         */
        public Builder pelmeDorPOSSystem(String pelmeDorPOSSystem) {
            this.pelmeDorPOSSystem = pelmeDorPOSSystem;
            return this;
        }

        /**
         * Electronic receipt raw HTML
         *
         * @param pelmeDorRawHtml HTML
         * @return self for build pattern
         */
        public Builder pelmeDorRawHtml(String pelmeDorRawHtml) {
            this.pelmeDorRawHtml = pelmeDorRawHtml;
            return this;
        }

        /**
         * Electronic receipt shipping address
         *
         * @param pelmeDorShippingAddress address
         * @return self for build pattern
         */
        public Builder pelmeDorShippingAddress(String pelmeDorShippingAddress) {
            this.pelmeDorShippingAddress = pelmeDorShippingAddress;
            return this;
        }

        /**
         * Electronic receipt shipping costs
         *
         * @param pelmeDorShippingCosts costs
         * @return self for build pattern
         */
        public Builder pelmeDorShippingCosts(float pelmeDorShippingCosts) {
            this.pelmeDorShippingCosts = pelmeDorShippingCosts;
            return this;
        }

        /**
         * Electronic receipt shipping status
         *
         * @param pelmeDorShippingStatus status
         * @return self for build pattern
         */
        public Builder pelmeDorShippingStatus(String pelmeDorShippingStatus) {
            this.pelmeDorShippingStatus = pelmeDorShippingStatus;
            return this;
        }

        /**
         * Electronic receipt submerchant
         *
         * @param pelmeDorSubMerchant subMerchant
         * @return self for build pattern
         */
        public Builder pelmeDorSubMerchant(String pelmeDorSubMerchant) {
            this.pelmeDorSubMerchant = pelmeDorSubMerchant;
            return this;
        }

        /**
         * Extended fields
         *
         * @param extendedFields field map
         * @return self for build pattern
         */
        public Builder extendedFields(Bundle extendedFields) {
            this.extendedFields = extendedFields;
            return this;
        }

        /**
         * Found at the bottom edge
         *
         * @param bottom bottom edge
         * @return self for build pattern
         */
        public Builder foundBottomEdge(boolean bottom) {
            this.foundBottomEdge = bottom;
            return this;
        }

        /**
         * Found At The Top Edge.
         *
         * @param top top edge
         * @return self for build pattern
         */
        public Builder foundTopEdge(boolean top) {
            this.foundTopEdge = top;
            return this;
        }

        /**
         * Fraudulent
         *
         * @param fraudulent fraudulent
         * @return self for build pattern
         */
        public Builder fraudulent(boolean fraudulent) {
            this.fraudulent = fraudulent;
            return this;
        }

        /**
         * last 4 of credit card
         *
         * @param last4Digits string type
         * @return self for build pattern
         */
        public Builder last4Digits(StringType last4Digits) {
            this.last4Digits = last4Digits;
            return this;
        }

        /**
         * Long transaction id
         *
         * @param longTransactionId id
         * @return self for build pattern
         */
        public Builder longTransactionId(StringType longTransactionId) {
            this.longTransactionId = longTransactionId;
            return this;
        }

        /**
         * Loyalty for banner
         *
         * @param loyaltyForBanner banner
         * @return self for build pattern
         */
        public Builder loyaltyForBanner(boolean loyaltyForBanner) {
            this.loyaltyForBanner = loyaltyForBanner;
            return this;
        }

        /**
         * Mall name
         *
         * @param mallName string type
         * @return self for build pattern
         */
        public Builder mallName(StringType mallName) {
            this.mallName = mallName;
            return this;
        }

        /**
         * Merchant match guess
         *
         * @param merchantMatchGuess string type
         * @return self for build pattern
         */
        public Builder merchantMatchGuess(StringType merchantMatchGuess) {
            this.merchantMatchGuess = merchantMatchGuess;
            return this;
        }

        /**
         * Merchant name
         *
         * @param merchantName string type
         * @return self for build pattern
         */
        public Builder merchantName(StringType merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        /**
         * Merchant Source
         *
         * @param merchantSource string
         * @return self for build pattern
         */
        public Builder merchantSource(String merchantSource) {
            this.merchantSource = merchantSource;
            return this;
        }

        /**
         * OCR confidence
         *
         * @param ocrConfidence float
         * @return self for build pattern
         */
        public Builder ocrConfidence(float ocrConfidence) {
            this.ocrConfidence = ocrConfidence;
            return this;
        }

        /**
         * Payment methods
         *
         * @param paymentMethods payment methods
         * @return self for build pattern
         */
        public Builder paymentMethods(List<PaymentMethod> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }

        /**
         * Set the product items.
         *
         * @param products list of products
         * @return self for build pattern
         */
        public Builder products(List<Product> products) {
            this.products = products;
            return this;
        }

        /**
         * Products pending lookup
         *
         * @param productsPendingLookup products pending lookup
         * @return self for build pattern
         */
        public Builder productsPendingLookup(int productsPendingLookup) {
            this.productsPendingLookup = productsPendingLookup;
            return this;
        }

        /**
         * Purchase Type
         *
         * @param purchaseType string
         * @return self for build pattern
         */
        public Builder purchaseType(String purchaseType) {
            this.purchaseType = purchaseType;
            return this;
        }

        /**
         * Set the qualified promotions.
         *
         * @param qualified promotions
         * @return self for build pattern
         */
        public Builder qualifiedPromotions(List<Promotion> qualified) {
            this.qualifiedPromotions = qualified;
            return this;
        }

        /**
         * Electronic receipt qualified surveys
         *
         * @param qualifiedSurveys surveys
         * @return self for build pattern
         */
        public Builder qualifiedSurveys(List<Survey> qualifiedSurveys) {
            this.qualifiedSurveys = qualifiedSurveys;
            return this;
        }

        /**
         * Set the receipt date.
         *
         * @param receiptDate the receipt date
         * @return self for build pattern
         */
        public Builder receiptDate(StringType receiptDate) {
            this.receiptDate = receiptDate;
            return this;
        }

        /**
         * Set Receipt date time
         *
         * @param date date time
         * @return self for build pattern
         */
        public Builder receiptDateTime(Date date) {
            this.receiptDateTime = date;
            return this;
        }

        /**
         * Set the time.
         *
         * @param time of the receipt.
         * @return self for build pattern
         */
        public Builder receiptTime(StringType time) {
            this.receiptTime = time;
            return this;
        }

        /**
         * Register id
         *
         * @param registerId string type
         * @return self for build pattern
         */
        public Builder registerId(StringType registerId) {
            this.registerId = registerId;
            return this;
        }

        /**
         * Set the retailer id.
         *
         * @param retailerId the retailer if found.
         * @return self for build pattern
         */
        public Builder retailerId(Retailer retailerId) {
            // Passing null here replaces the UNKNOWN default with null. hashCode then treats it as
            // 0.
            this.retailerId = retailerId;
            return this;
        }

        public Builder shipments(List<Shipment> shipments) {
            this.shipments = shipments;
            return this;
        }

        /**
         * Store address
         *
         * @param storeAddress string type
         * @return self for build pattern
         */
        public Builder storeAddress(StringType storeAddress) {
            this.storeAddress = storeAddress;
            return this;
        }

        /**
         * Store city
         *
         * @param storeCity string type
         * @return self for build pattern
         */
        public Builder storeCity(StringType storeCity) {
            this.storeCity = storeCity;
            return this;
        }

        /**
         * Store country
         *
         * @param storeCountry string type
         * @return self for build pattern
         */
        public Builder storeCountry(StringType storeCountry) {
            this.storeCountry = storeCountry;
            return this;
        }

        /**
         * Store number
         *
         * @param storeNumber string type
         * @return self for build pattern
         */
        public Builder storeNumber(StringType storeNumber) {
            this.storeNumber = storeNumber;
            return this;
        }

        /**
         * Store phone
         *
         * @param storePhone string type
         * @return self for build pattern
         */
        public Builder storePhone(StringType storePhone) {
            this.storePhone = storePhone;
            return this;
        }

        /**
         * Store state
         *
         * @param storeState string type
         * @return self for build pattern
         */
        public Builder storeState(StringType storeState) {
            this.storeState = storeState;
            return this;
        }

        /**
         * Store zip
         *
         * @param storeZip string type
         * @return self for build pattern
         */
        public Builder storeZip(StringType storeZip) {
            this.storeZip = storeZip;
            return this;
        }

        /**
         * Set the subtotal.
         *
         * @param subtotal the subtotal if found.
         * @return self for build pattern
         */
        public Builder subTotal(FloatType subtotal) {
            this.subtotal = subtotal;
            return this;
        }

        /**
         * Subtotal matches
         *
         * @param subtotalMatches true/false boolean
         * @return self for build pattern
         */
        public Builder subtotalMatches(boolean subtotalMatches) {
            this.subtotalMatches = subtotalMatches;
            return this;
        }

        /**
         * Set the tax id.
         *
         * @param id of the tax.
         * @return self for build pattern
         */
        public Builder taxId(StringType id) {
            this.taxId = id;
            return this;
        }

        /**
         * Set the tax on a receipt if found.
         *
         * @param taxes amount of taxes
         * @return self for build pattern
         */
        public Builder taxes(FloatType taxes) {
            this.taxes = taxes;
            return this;
        }

        /**
         * Expanded toString method
         */
        @Override
        public String toString() {
            return "Builder{" +
                    "retailerId=" + retailerId +
                    ", products=" + products +
                    ", coupons=" + coupons +
                    ", total=" + total +
                    ", subtotal=" + subtotal +
                    ", taxes=" + taxes +
                    ", storeNumber=" + storeNumber +
                    ", merchantName=" + merchantName +
                    ", storeAddress=" + storeAddress +
                    ", storeCity=" + storeCity +
                    ", blinkReceiptId='" + blinkReceiptId + '\'' +
                    ", storeState=" + storeState +
                    ", storeZip=" + storeZip +
                    ", storePhone=" + storePhone +
                    ", cashierId=" + cashierId +
                    ", transactionId=" + transactionId +
                    ", registerId=" + registerId +
                    ", paymentMethods=" + paymentMethods +
                    ", taxId=" + taxId +
                    ", mallName=" + mallName +
                    ", last4Digits=" + last4Digits +
                    ", ocrConfidence=" + ocrConfidence +
                    ", merchantSource='" + merchantSource + '\'' +
                    ", receiptDate=" + receiptDate +
                    ", receiptTime=" + receiptTime +
                    ", storeCountry=" + storeCountry +
                    ", foundBottomEdge=" + foundBottomEdge +
                    ", foundTopEdge=" + foundTopEdge +
                    ", pelmeDorOrderNumber='" + pelmeDorOrderNumber + '\'' +
                    ", pelmeDorOrderStatus='" + pelmeDorOrderStatus + '\'' +
                    ", pelmeDorRawHtml='" + pelmeDorRawHtml + '\'' +
                    ", pelmeDorEmailProvider='" + pelmeDorEmailProvider + '\'' +
                    ", pelmeDorShippingAddress='" + pelmeDorShippingAddress + '\'' +
                    ", pelmeDorEmailId='" + pelmeDorEmailId + '\'' +
                    ", shipments=" + shipments +
                    ", longTransactionId=" + longTransactionId +
                    ", subtotalMatches=" + subtotalMatches +
                    ", duplicate=" + duplicate +
                    ", fraudulent=" + fraudulent +
                    ", receiptDateTime=" + receiptDateTime +
                    ", duplicateBlinkReceiptIds=" + duplicateBlinkReceiptIds +
                    ", merchantMatchGuess=" + merchantMatchGuess +
                    ", productsPendingLookup=" + productsPendingLookup +
                    ", qualifiedPromotions=" + qualifiedPromotions +
                    ", unqualifiedPromotions=" + unqualifiedPromotions +
                    ", extendedFields=" + extendedFields +
                    ", purchaseType='" + purchaseType + '\'' +
                    ", loyaltyForBanner=" + loyaltyForBanner +
                    ", channel=" + channel +
                    ", pelmeDorAuthenticated=" + pelmeDorAuthenticated +
                    ", pelmeDorFulfilledBy='" + pelmeDorFulfilledBy + '\'' +
                    ", pelmeDorShippingStatus='" + pelmeDorShippingStatus + '\'' +
                    ", pelmeDorPOSSystem='" + pelmeDorPOSSystem + '\'' +
                    ", pelmeDorSubMerchant='" + pelmeDorSubMerchant + '\'' +
                    ", pelmeDorComponentEmails=" + pelmeDorComponentEmails +
                    ", qualifiedSurveys=" + qualifiedSurveys +
                    ", barcode='" + barcode + '\'' +
                    ", pelmeDorMerchantEmail='" + pelmeDorMerchantEmail + '\'' +
                    ", pelmeDorEmailSubject='" + pelmeDorEmailSubject + '\'' +
                    ", pelmeDorShippingCosts=" + pelmeDorShippingCosts +
                    ", currencyCode='" + currencyCode + '\'' +
                    ", clientMerchantName='" + clientMerchantName + '\'' +
                    '}';
        }

        /**
         * Total
         *
         * @param total amount that was spent.
         * @return self for build pattern
         */
        public Builder total(FloatType total) {
            this.total = total;
            return this;
        }

        /**
         * Optionally set the transaction id.
         *
         * @param transactionId transaction id.
         * @return Builder instance.
         */
        public Builder transactionId(StringType transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        /**
         * unqualified promotions
         *
         * @param unqualified promotions
         * @return self for build pattern
         */
        public Builder unQualifiedPromotions(List<Promotion> unqualified) {
            this.unqualifiedPromotions = unqualified;
            return this;
        }
    }

    /**
     * Lets Parcel rebuild results, including nested component emails, through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ScanResults> CREATOR =
            new Parcelable.Creator<ScanResults>() {
                @Override
                public ScanResults createFromParcel(Parcel source) {
                    return new ScanResults(source);
                }

                @Override
                public ScanResults[] newArray(int size) {
                    return new ScanResults[size];
                }
            };
}
