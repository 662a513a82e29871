/*
 * Parcelable value holding one product lookup query: description, product number, unit price and
 * the OCR line it came from. ProductIntelligenceRunner builds one per non-null OCR product, and
 * CREATOR rebuilds instances from a Parcel through the protected constructor.
 */
package com.microblink.internal.intelligence;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

public class ProductLookUpSearch implements Parcelable {

    public static final Parcelable.Creator<ProductLookUpSearch> CREATOR = new Parcelable.Creator<ProductLookUpSearch>() {
        @Override
        public ProductLookUpSearch createFromParcel(Parcel source) {
            return new ProductLookUpSearch(source);
        }

        @Override
        public ProductLookUpSearch[] newArray(int size) {
            return new ProductLookUpSearch[size];
        }
    };

    private final String description;
    private final String productNumber;
    private float unitPrice;
    /**
     * The default of -1 is always replaced by both constructors.
     */
    private int line = -1;

    /**
     * Reads fields in the exact order writeToParcel writes them: description, productNumber, line,
     * unitPrice. Reordering either side would mix up the values.
     */
    protected ProductLookUpSearch(Parcel in) {
        this.description = in.readString();
        this.productNumber = in.readString();
        this.line = in.readInt();
        this.unitPrice = in.readFloat();
    }

    public ProductLookUpSearch(String description, String productNumber, float unitPrice, int line) {
        this.description = description;
        this.productNumber = productNumber;
        this.line = line;
        this.unitPrice = unitPrice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public @Nullable String description() {
        return description;
    }

    public int line() {
        return line;
    }

    public @Nullable String productNumber() {
        return productNumber;
    }

    @Override
    public String toString() {
        return "ProductLookUpSearch{" +
                "description='" + description + '\'' +
                ", productNumber='" + productNumber + '\'' +
                ", line=" + line +
                ", unitPrice=" + unitPrice +
                '}';
    }

    public float unitPrice() {
        return unitPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor; line is written before
        // unitPrice even though the public constructor takes the price first.
        dest.writeString(this.description);
        dest.writeString(this.productNumber);
        dest.writeInt(this.line);
        dest.writeFloat(this.unitPrice);
    }
}
