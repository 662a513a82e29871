package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * An immutable object to store result of scanned product.
 *
 * Class contains description, name and quantity property.
 */
public class Product implements Parcelable {


    /**
     * Read order must match writeToParcel exactly: five nested parcelables, two floats, one int,
     * eight strings, then the typed list. Adding a field means inserting it at the same position
     * in both methods.
     */
    protected Product(Parcel in) {
        productNumber = in.readParcelable(StringType.class.getClassLoader());
        productDescription = in.readParcelable(StringType.class.getClassLoader());
        quantity = in.readParcelable(FloatType.class.getClassLoader());
        unitPrice = in.readParcelable(FloatType.class.getClassLoader());
        unitOfMeasure = in.readParcelable(StringType.class.getClassLoader());
        totalPrice = in.readFloat();
        fullPrice = in.readFloat();
        line = in.readInt();
        productName = in.readString();
        brand = in.readString();
        category = in.readString();
        size = in.readString();
        rewardsGroup = in.readString();
        competitorRewardsGroup = in.readString();
        upc = in.readString();
        imageUrl = in.readString();
        // createTypedArrayList pairs with writeTypedList; a null list written there is read back
        // as null.
        additionalLines = in.createTypedArrayList(AdditionalLine.CREATOR);
    }

    /**
     * Creates Product object from parameters.
     */
    public Product(
            StringType productNumber,
            StringType productDescription,
            FloatType quantity,
            FloatType unitPrice,
            StringType unitOfMeasure,
            float totalPrice,
            float fullPrice,
            int line,
            String productName,
            String brand,
            String category,
            String size,
            String rewardsGroup,
            String competitorRewardsGroup,
            String upc,
            String imageUrl,
            List<AdditionalLine> additionalLines
    ) {
        this.productNumber = productNumber;
        this.productDescription = productDescription;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.unitOfMeasure = unitOfMeasure;
        this.totalPrice = totalPrice;
        this.fullPrice = fullPrice;
        this.line = line;

        this.productName = productName;
        this.brand = brand;
        this.category = category;
        this.size = size;
        this.rewardsGroup = rewardsGroup;
        this.competitorRewardsGroup = competitorRewardsGroup;
        this.upc = upc;
        this.imageUrl = imageUrl;
        this.additionalLines = additionalLines;

    }

    public Product(
            StringType productNumber,
            StringType productDescription,
            FloatType quantity,
            FloatType unitPrice,
            StringType unitOfMeasure,
            float totalPrice,
            float fullPrice,
            int line,
            List<AdditionalLine> additionalLines
    ) {
        // The eight nulls map positionally onto the String parameters; keep their count in step
        // with the full constructor.
        this(
                productNumber,
                productDescription,
                quantity,
                unitPrice,
                unitOfMeasure,
                totalPrice,
                fullPrice,
                line,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                additionalLines
        );
    }

    /**
     * @return Contains additional product data found
     */
    @Nullable
    public List<AdditionalLine> additionalLines() {
        return additionalLines;
    }

    /**
     * @return A String containing brand information for the scanned product
     */
    @Nullable
    public String brand() {
        return brand;
    }

    /**
     * @return A String containing category information for the scanned product
     */
    @Nullable
    public String category() {
        return category;
    }

    /**
     * @return A String containing competitor rewards group information for the scanned product
     */
    @Nullable
    public String competitorRewardsGroup() {
        return competitorRewardsGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return Stores a StringType object that contains the product description.
     */
    @Nullable
    public StringType description() {
        return productDescription;
    }

    /**
     * @return A float containing full price information for the scanned product.
     */
    public float fullPrice() {
        // A primitive float, so an absent value reads as 0.0f rather than null.
        return fullPrice;
    }

    /**
     * @return A String containing link for image information for the scanned product
     */
    @Nullable
    public String imageUrl() {
        return imageUrl;
    }

    /**
     * @return A integer containing information about line where parse is from
     */
    public int line() {
        // A primitive int; 0 is returned when no line was supplied.
        return line;
    }

    /**
     * @return A String containing name information for the scanned product
     */
    @Nullable
    public String productName() {
        return productName;
    }

    /**
     * @return Stores a StringType object that contains the product number.
     */
    @Nullable
    public StringType productNumber() {
        return productNumber;
    }

    /**
     * @return Stores a FloatType object that contains the product quantity.
     */
    @Nullable
    public FloatType quantity() {
        return quantity;
    }

    /**
     * @return A  String containing product rewards group information for the scanned product
     */
    @Nullable
    public String rewardsGroup() {
        return rewardsGroup;
    }

    /**
     * @return A String containing product size information for the scanned product
     */
    @Nullable
    public String size() {
        return size;
    }

    @Override
    public String toString() {
        return "Product{" +
                "productNumber=" + productNumber +
                ", productDescription=" + productDescription +
                ", quantity=" + quantity +
                ", unitPrice=" + unitPrice +
                ", unitOfMeasure=" + unitOfMeasure +
                ", totalPrice=" + totalPrice +
                ", fullPrice=" + fullPrice +
                ", line=" + line +
                ", productName='" + productName + '\'' +
                ", brand='" + brand + '\'' +
                ", category='" + category + '\'' +
                ", size='" + size + '\'' +
                ", rewardsGroup='" + rewardsGroup + '\'' +
                ", competitorRewardsGroup='" + competitorRewardsGroup + '\'' +
                ", upc='" + upc + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", additionalLines=" + additionalLines +
                '}';
    }

    /**
     * @return Total price of products.
     */
    public float totalPrice() {
        // A primitive float; 0.0f when no total was supplied.
        return totalPrice;
    }

    /**
     * @return Stores a StringType object that contains the unit of measure.
     */
    @Nullable
    public StringType unitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * @return Stores a FloatType object that contains the unit price.
     */
    @Nullable
    public FloatType unitPrice() {
        return unitPrice;
    }

    /**
     * @return A String containing UPC information for the scanned product
     */
    @Nullable
    public String upc() {
        return upc;
    }

    /**
     * Nested StringType and FloatType values are written with writeParcelable, so each may be null
     * and is read back with its class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(productNumber, flags);
        dest.writeParcelable(productDescription, flags);
        dest.writeParcelable(quantity, flags);
        dest.writeParcelable(unitPrice, flags);
        dest.writeParcelable(unitOfMeasure, flags);
        dest.writeFloat(totalPrice);
        dest.writeFloat(fullPrice);
        dest.writeInt(line);
        dest.writeString(productName);
        dest.writeString(brand);
        dest.writeString(category);
        dest.writeString(size);
        dest.writeString(rewardsGroup);
        dest.writeString(competitorRewardsGroup);
        dest.writeString(upc);
        dest.writeString(imageUrl);
        // Must stay last to match the read order in Product(Parcel).
        dest.writeTypedList(additionalLines);
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    private StringType productNumber;
    private StringType productDescription;
    private FloatType quantity;
    private FloatType unitPrice;
    private StringType unitOfMeasure;
    private float totalPrice;


    private float fullPrice;

    private int line;


    private String productName;


    private String brand;

    private String category;

    private String size;

    private String rewardsGroup;

    private String competitorRewardsGroup;


    private String upc;

    private String imageUrl;

    private List<AdditionalLine> additionalLines;
}
