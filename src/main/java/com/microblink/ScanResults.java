package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * This is result of POS image scan via any of the receipt SDK activities. User can extract any available information about scanned
 * receipt from this object.
 */
public final class ScanResults implements Parcelable {

    /**
     * Most fields may stay null when the Builder never set them. The parcel methods and toString
     * tolerate null for these.
     */
    private StringType receiptDate;

    private StringType receiptTime;

    private Retailer retailerId;

    private List<Product> products;

    private List<Coupon> coupons;

    private FloatType total;

    private FloatType subtotal;

    private FloatType taxes;

    private String barcode;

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

    private float ocrConfidence;

    private String merchantSource;

    /**
     * Returns Blink receipt identifier
     *
     * @return Blink receipt identifier or null, if receipt id is missing.
     */
    public final String blinkReceiptId() {
        return blinkReceiptId;
    }

    /**
     * Returns the retailer of the receipt
     *
     * @return retailer of the receipt
     */
    public final Retailer retailerId() {
        return retailerId;
    }

    /**
     * Allows you to extract all scanned products
     *
     * @return List of products
     */
    @Nullable
    public final List<Product> products() {
        return products;
    }

    /**
     * Returns the detected receipt date.
     *
     * @return receipt date
     */
    public final StringType receiptDate() {
        return receiptDate;
    }

    /**
     * Returns the detected receipt time.
     *
     * @return receipt time
     */
    public final StringType receiptTime() {
        return receiptTime;
    }

    /**
     * Allows you to extract all coupon information from table
     *
     * @return List of coupons
     */
    @Nullable
    public final List<Coupon> coupons() {
        return coupons;
    }

    /**
     * Allows you to detect and extract total amount of a table.
     *
     * @return Total amount on table
     */
    public final FloatType total() {
        return total;
    }

    /**
     * Allows you to detect and extract subtotal amount of a table.
     *
     * @return Subtotal amount on table
     */
    public final FloatType subtotal() {
        return subtotal;
    }

    /**
     * Allows you to detect and extract taxes amount from table.
     *
     * @return Taxes amount on table
     */
    public final FloatType taxes() {
        return taxes;
    }

    /**
     * Detects and returns all visible barcode numbers from the table.
     *
     * @return All visible barcode numbers from the table
     */
    @Nullable
    public final String barcode() {
        return barcode;
    }

    /**
     * Allows you to detect and extract store number which is present on table.
     *
     * @return store number on table
     */
    @Nullable
    public final StringType storeNumber() {
        return storeNumber;
    }

    /**
     * Allows you to detect and extract merchant name that appears on table.
     *
     * @return Merchant name on table
     */
    @Nullable
    public final StringType merchantName() {
        return merchantName;
    }

    /**
     * Allows you to detect and extract store address that appears on table.
     *
     * @return Store address on table
     */
    @Nullable
    public final StringType storeAddress() {
        return storeAddress;
    }

    /**
     * Allows you to detect and extract city where taken receipt has place.
     *
     * @return City name where receipt table has place
     */
    @Nullable
    public final StringType storeCity() {
        return storeCity;
    }

    /**
     * Allows you to detect and extract state where taken receipt has place.
     *
     * @return State name where receipt table has place
     */
    @Nullable
    public final StringType storeState() {
        return storeState;
    }

    /**
     * Allows you to detect and extract zip code where taken receipt has place.
     *
     * @return Zip code where receipt table has place
     */
    @Nullable
    public final StringType storeZip() {
        return storeZip;
    }

    /**
     * Allows you to detect and extract phone of merchant from table.
     *
     * @return Phone number of merchant from table
     */
    @Nullable
    public final StringType storePhone() {
        return storePhone;
    }

    /**
     * Allows you to detect and extract cashier information from table.
     *
     * @return Cashier information
     */
    @Nullable
    public final StringType cashierId() {
        return cashierId;
    }

    /**
     * Returns location information where receipt was taken.
     *
     * @return Location information
     */
    @Nullable
    public final StringType mallName() {
        return mallName;
    }

    /**
     * Allows you to detect and extract transaction.
     *
     * @return Transaction information
     */
    @Nullable
    public final StringType transactionId() {
        return transactionId;
    }

    /**
     * Allows you to detect and extract register id from table.
     *
     * @return Register id informations
     */
    @Nullable
    public final StringType registerId() {
        return registerId;
    }

    /**
     * Allows you to detect and extract a list of all different payment methods that were used for bill payment taken from receipt table.
     *
     * @return List of payment methods
     */
    @Nullable
    public final List<PaymentMethod> paymentMethods() {
        return paymentMethods;
    }

    /**
     * Allows you to detect and extract a tax id information displayed on receipt table.
     *
     * @return Tax id information
     */
    @Nullable
    public final StringType taxId() {
        return taxId;
    }

    /**
     * Returns OCR confidence.
     *
     * @return OCR confidence
     */
    public final float ocrConfidence() {
        return ocrConfidence;
    }

    /**
     * Describes how merchant id was detected from the table.
     *
     * @return info on how the merchant id was detected on the table.
     */
    public final String merchantSource() {
        return merchantSource;
    }

    /**
     * @param in {@link Parcel}
     */
    protected ScanResults(Parcel in) {
        receiptDate = in.readParcelable(StringType.class.getClassLoader());
        receiptTime = in.readParcelable(StringType.class.getClassLoader());
        // Reads go in the same order as writeToParcel. Any field added, removed or reordered there
        // must match here exactly, or every later field is read misaligned.
        retailerId = in.readParcelable(Retailer.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written. The nullable products()
        // contract relies on this.
        products = in.createTypedArrayList(Product.CREATOR);
        coupons = in.createTypedArrayList(Coupon.CREATOR);
        total = in.readParcelable(FloatType.class.getClassLoader());
        subtotal = in.readParcelable(FloatType.class.getClassLoader());
        taxes = in.readParcelable(FloatType.class.getClassLoader());
        barcode = in.readString();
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
        // ocrConfidence is a primitive, so it reads as 0 rather than null when it was never set.
        ocrConfidence = in.readFloat();
        merchantSource = in.readString();
    }

    /**
     * @param builder {@link ScanResults.Builder}
     */
    public ScanResults(@NonNull ScanResults.Builder builder) {
        // Lists and value objects are taken by reference from the builder, so the instance shares
        // them with the Builder. Changing a list after build() changes this result as well.
        receiptDate = builder.receiptDate;
        receiptTime = builder.receiptTime;
        merchantSource = builder.merchantSource;
        retailerId = builder.retailerId;
        products = builder.products;
        coupons = builder.coupons;
        total = builder.total;
        subtotal = builder.subtotal;
        taxes = builder.taxes;
        barcode = builder.barcode;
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
        // merchantSource is assigned above, so every builder field is carried over even though the
        // order differs from the field declarations.
        ocrConfidence = builder.ocrConfidence;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder
     */
    public static final class Builder {
        /**
         * Setters are package-private, so only code in com.microblink can populate a Builder.
         * Outside callers can only build an empty result.
         */
        private Retailer retailerId;
        private List<Product> products;
        private List<Coupon> coupons;
        private FloatType total;
        private FloatType subtotal;
        private FloatType taxes;
        private String barcode;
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
        private float ocrConfidence;
        private String merchantSource;
        private StringType receiptDate;
        private StringType receiptTime;

        final Builder blinkReceiptId(String blinkReceiptId) {
            this.blinkReceiptId = blinkReceiptId;
            return this;
        }

        final Builder retailerId(Retailer retailerId) {
            this.retailerId = retailerId;
            return this;
        }

        final Builder products(List<Product> products) {
            this.products = products;
            return this;
        }

        final Builder receiptDate(StringType receiptDate) {
            this.receiptDate = receiptDate;
            return this;
        }

        final Builder receiptTime(StringType receiptTime) {
            this.receiptTime = receiptTime;
            return this;
        }

        final Builder coupons(List<Coupon> coupons) {
            this.coupons = coupons;
            return this;
        }

        final Builder total(FloatType total) {
            this.total = total;
            return this;
        }

        /**
         * The setter is spelled subTotal, but it fills the subtotal field that subtotal() reads.
         */
        final Builder subTotal(FloatType subTotal) {
            this.subtotal = subTotal;
            return this;
        }

        final Builder taxes(FloatType taxes) {
            this.taxes = taxes;
            return this;
        }

        final Builder barcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        final Builder storeNumber(StringType storeNumber) {
            this.storeNumber = storeNumber;
            return this;
        }

        final Builder merchantName(StringType merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        final Builder storeAddress(StringType storeAddress) {
            this.storeAddress = storeAddress;
            return this;
        }

        final Builder storeCity(StringType storeCity) {
            this.storeCity = storeCity;
            return this;
        }

        final Builder storeState(StringType storeState) {
            this.storeState = storeState;
            return this;
        }

        final Builder storeZip(StringType storeZip) {
            this.storeZip = storeZip;
            return this;
        }

        final Builder storePhone(StringType storePhone) {
            this.storePhone = storePhone;
            return this;
        }

        final Builder cashierId(StringType cashierId) {
            this.cashierId = cashierId;
            return this;
        }

        final Builder transactionId(StringType transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        final Builder registerId(StringType registerId) {
            this.registerId = registerId;
            return this;
        }

        final Builder paymentMethods(List<PaymentMethod> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }

        final Builder taxId(StringType taxId) {
            this.taxId = taxId;
            return this;
        }

        final Builder mallName(StringType mallName) {
            this.mallName = mallName;
            return this;
        }

        final Builder ocrConfidence(float ocrConfidence) {
            this.ocrConfidence = ocrConfidence;
            return this;
        }

        final Builder merchantSource(String merchantSource) {
            this.merchantSource = merchantSource;
            return this;
        }

        /**
         * Every call creates a new ScanResults. Results built from the same Builder share the same
         * lists.
         */
        public final ScanResults build() {
            return new ScanResults(this);
        }

        @Override
        public final String toString() {
            return "Builder{" +
                    "retailerId=" + retailerId +
                    ", products=" + products +
                    ", coupons=" + coupons +
                    ", total=" + total +
                    ", subtotal=" + subtotal +
                    ", taxes=" + taxes +
                    ", barcode='" + barcode + '\'' +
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
                    ", ocrConfidence=" + ocrConfidence +
                    ", merchantSource='" + merchantSource + '\'' +
                    ", receiptDate=" + receiptDate +
                    ", receiptTime=" + receiptTime +
                    '}';
        }
    }

    //region Parcelable
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format that ScanResults(Parcel) reads back. Keep both
        // in the same sequence.
        dest.writeParcelable(receiptDate, flags);
        dest.writeParcelable(receiptTime, flags);
        // Retailer writes only its ordinal, so a parcel built under one enum declaration order
        // must be read under the same order.
        dest.writeParcelable(retailerId, flags);
        // writeTypedList accepts null and marks it so it is read back as null, not as an empty
        // list.
        dest.writeTypedList(products);
        dest.writeTypedList(coupons);
        dest.writeParcelable(total, flags);
        dest.writeParcelable(subtotal, flags);
        dest.writeParcelable(taxes, flags);
        dest.writeString(barcode);
        dest.writeParcelable(storeNumber, flags);
        dest.writeParcelable(merchantName, flags);
        dest.writeParcelable(storeAddress, flags);
        dest.writeParcelable(storeCity, flags);
        dest.writeString(blinkReceiptId);
        dest.writeParcelable(storeState, flags);
        dest.writeParcelable(storeZip, flags);
        dest.writeParcelable(storePhone, flags);
        dest.writeParcelable(cashierId, flags);
        dest.writeParcelable(transactionId, flags);
        dest.writeParcelable(registerId, flags);
        dest.writeTypedList(paymentMethods);
        dest.writeParcelable(taxId, flags);
        dest.writeParcelable(mallName, flags);
        dest.writeFloat(ocrConfidence);
        dest.writeString(merchantSource);
    }

    public static final Creator<ScanResults> CREATOR = new ScanResultsCreator();
    //endregion

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScanResults that = (ScanResults) o;

        // Identity is retailer plus blinkReceiptId only. Two scans with different products or
        // totals but the same retailer and id compare equal. Retailer is an enum, so != is an
        // exact comparison.
        if (retailerId != that.retailerId) return false;
        return blinkReceiptId != null ? blinkReceiptId.equals(that.blinkReceiptId) : that.blinkReceiptId == null;

    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal results hash equally. For example, a null
        // retailer and a null id give 31*0+0 = 0.
        int result = retailerId != null ? retailerId.hashCode() : 0;
        result = 31 * result + (blinkReceiptId != null ? blinkReceiptId.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ScanResults{" +
                "receiptDate=" + receiptDate +
                ", receiptTime=" + receiptTime +
                ", retailerId=" + retailerId +
                ", products=" + products +
                ", coupons=" + coupons +
                ", total=" + total +
                ", subtotal=" + subtotal +
                ", taxes=" + taxes +
                ", barcode='" + barcode + '\'' +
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
                ", ocrConfidence=" + ocrConfidence +
                ", merchantSource='" + merchantSource + '\'' +
                '}';
    }
}
