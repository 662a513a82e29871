/*
 * Holds one product entry: text values as StringType, numeric values as FloatType with a value and
 * a confidence, plus plain strings, flags and nested Product lists. Instances come from the nested
 * Builder, whose public fields the constructor reads through static getters, or from a Parcel. The
 * builder() method turns an instance back into a Builder. corrections() edits an instance in
 * place: it keeps each replaced value in an underscore field and sets per-field modified flags.
 * writeToParcel and the Parcel constructor share one positional field order, so both must change
 * together.
 */
package com.microblink.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Not fully immutable. quantity, unitPrice, totalPrice, productName, brand, upc, imageUrl and the
 * underscore originals are non-final, and corrections() rewrites them on the same instance that
 * callers already hold.
 */
@SuppressWarnings({"unused"})
@Keep
public final class Product implements Parcelable {

    @Nullable
    private final StringType productNumber;

    @Nullable
    private final StringType productDescription;

    // Replaced by corrections() when the new quantity differs by more than 0.001. The value it
    // held before goes to _quantity.
    @Nullable
    private FloatType quantity;

    // Recomputed by corrections() as totalPrice divided by quantity whenever either of those
    // changed. The previous value is kept in _unitPrice.
    @Nullable
    private FloatType unitPrice;

    @Nullable
    private final StringType unitOfMeasure;

    // corrections() replaces this only when it is already non-null. A product built without a
    // total price cannot gain one through corrections().
    @Nullable
    private FloatType totalPrice;

    @Nullable
    private final FloatType priceAfterCoupons;

    @Nullable
    private final List<AdditionalLine> additionalLines;

    // Copied from the builder, where an unset int stays 0.
    private final int line;
    // Plain float from the builder, 0 when fullPrice() is never called. corrections() leaves it
    // untouched even when totalPrice changes.
    private final float fullPrice;

    // Non-final so corrections() can overwrite it. The value before the latest change lands in
    // _productName.
    @Nullable
    private String productName;
    @Nullable
    private String brand;
    @Nullable
    private final String category;
    @Nullable
    private final String size;
    @Nullable
    private final String rewardsGroup;
    @Nullable
    private final String competitorRewardsGroup;
    @Nullable
    private String upc;
    @Nullable
    private String imageUrl;

    @Nullable
    private final String shippingStatus;

    private final boolean isVoided;
    // Builder default is -1.0, so a product built without probability() reports -1.0 rather than
    // 0.
    private final double probability;
    private final boolean sensitive;

    // Each element is itself a Product and is parceled recursively through CREATOR, along with its
    // own nested lists.
    @NonNull
    private final List<Product> possibleProducts;

    @Nullable
    private final List<Product> subProducts;

    // Holds the brand as it was before the latest corrections() change, or the builder's
    // correctedBrand at construction. Returned by originalBrand(). Despite the transient marker,
    // writeToParcel writes it and the Parcel constructor restores it.
    @Nullable
    private transient String _brand;

    @Nullable
    private transient String _productName;

    @Nullable
    private transient String _imageUrl;

    @Nullable
    private transient String _upc;

    // Set from the builder's correctedTotalPrice, then overwritten by corrections() with the total
    // price that was in place before a change.
    @Nullable
    private transient FloatType _totalPrice;

    @Nullable
    private transient FloatType _quantity;

    // Assigned only by corrections() and the Parcel constructor; nothing from the Builder reaches
    // it. It is null until a price or quantity change.
    @Nullable
    private transient FloatType _unitPrice;

    // Only the Parcel constructor assigns this. Products created through Builder keep false, since
    // the builder's added() setter stores nothing.
    @NonNull
    private boolean added = false;

    @Nullable
    private final String blinkReceiptBrand;

    @Nullable
    private final String blinkReceiptCategory;

    // Non-final. On Parcel read it becomes a fresh HashMap holding only non-empty string values,
    // or stays null.
    @Nullable
    private Map<String, String> extendedFields;

    /**
     * Type of fuel for the product.
     */
    @Nullable
    private final String fuelType;

    // Becomes true at the end of every corrections() call, whether or not any value actually
    // changed.
    private transient boolean _modified = false;
    // The four per-field flags are cleared at the start of each corrections() call. They therefore
    // describe only the most recent call, not any earlier edits.
    private transient boolean _upcModified = false;
    private transient boolean _imageUrlModified = false;
    private transient boolean _productNameModified = false;
    private transient boolean _brandModified = false;

    @Nullable
    private final StringType descriptionPrefix;
    @Nullable
    private final StringType descriptionPostfix;
    @Nullable
    private final StringType skuPrefix;
    @Nullable
    private final StringType skuPostfix;

    // Each map is parceled as one Bundle inside a list. After a Parcel round trip this field is
    // never null, only possibly empty.
    @Nullable
    private final List<Map<String, String>> attributes;

    @Nullable
    private final String sector;

    @Nullable
    private final String department;

    @Nullable
    private final String majorCategory;

    @Nullable
    private final String subCategory;

    @Nullable
    private final String itemType;

    // Copies every builder value by reference, so lists and maps stay shared with the builder. The
    // builder's corrected* fields fill the underscore originals that originalBrand(),
    // originalQuantity() and the other original accessors return.
    public Product(@NonNull Builder builder) {
        productNumber = Builder.getProductNumber(builder);
        productDescription = Builder.getProductDescription(builder);
        _quantity = Builder.getOriginalQuantity(builder);
        quantity = Builder.getQuantity(builder);
        unitPrice = Builder.getUnitPrice(builder);
        unitOfMeasure = Builder.getUnitOfMeasure(builder);
        _totalPrice = Builder.getOriginalTotalPrice(builder);
        totalPrice = Builder.getTotalPrice(builder);
        fullPrice = Builder.getFullPrice(builder);
        line = Builder.getLine(builder);
        _productName = Builder.getOriginalProductName(builder);
        productName = Builder.getProductName(builder);
        _brand = Builder.getOriginalBrand(builder);
        brand = Builder.getBrand(builder);
        category = Builder.getCategory(builder);
        size = Builder.getSize(builder);
        rewardsGroup = Builder.getRewardsGroup(builder);
        competitorRewardsGroup = Builder.getCompetitorRewardsGroup(builder);
        _upc = Builder.getOriginalUpc(builder);
        upc = Builder.getUpc(builder);
        _imageUrl = Builder.getOriginalImageUrl(builder);
        imageUrl = Builder.getImageUrl(builder);
        additionalLines = Builder.getAdditionalLines(builder);
        priceAfterCoupons = Builder.getPriceAfterCoupons(builder);
        shippingStatus = Builder.getShippingStatus(builder);
        isVoided = Builder.getVoided(builder);
        probability = Builder.getProbability(builder);
        possibleProducts = Builder.getPossibleProducts(builder);
        subProducts = Builder.getSubProducts(builder);
        sensitive = Builder.getSensitive(builder);
        blinkReceiptBrand = Builder.getBlinkReceiptBrand(builder);
        blinkReceiptCategory = Builder.getBlinkReceiptCategory(builder);
        fuelType = Builder.getFuelType(builder);
        extendedFields = Builder.getExtendedFields(builder);
        _modified = Builder.getModified(builder);
        _upcModified = Builder.getUpcModified(builder);
        _imageUrlModified = Builder.getImageUrlModified(builder);
        _productNameModified = Builder.getProductNameModified(builder);
        _brandModified = Builder.getBrandModified(builder);
        descriptionPrefix = Builder.getDescriptionPrefix(builder);
        descriptionPostfix = Builder.getDescriptionPostfix(builder);
        skuPrefix = Builder.getSkuPrefix(builder);
        skuPostfix = Builder.getSkuPostfix(builder);
        attributes = Builder.getAttributes(builder);
        sector = Builder.getSector(builder);
        department = Builder.getDepartment(builder);
        majorCategory = Builder.getMajorCategory(builder);
        subCategory = Builder.getSubCategory(builder);
        itemType = Builder.getItemType(builder);
    }

    @NonNull
    public static Builder newBuilder() {
        return new Product.Builder();
    }

    // Copies only the current values. Underscore originals, modified flags, added and _unitPrice
    // are not transferred, so a product built from the result starts with those cleared. Lists and
    // maps are passed by reference, not copied.
    @NonNull
    public Builder builder() {
        return newBuilder()
            .productNumber(productNumber)
            .description(productDescription)
            .quantity(quantity)
            .unitPrice(unitPrice)
            .unitOfMeasure(unitOfMeasure)
            .totalPrice(totalPrice)
            .fullPrice(fullPrice)
            .line(line)
            .productName(productName)
            .brand(brand)
            .category(category)
            .size(size)
            .rewardsGroup(rewardsGroup)
            .competitorRewardsGroup(competitorRewardsGroup)
            .upc(upc)
            .imageUrl(imageUrl)
            .additionalLines(additionalLines)
            .priceAfterCoupons(priceAfterCoupons)
            .shippingStatus(shippingStatus)
            .voided(isVoided)
            .probability(probability)
            .possibleProducts(possibleProducts)
            .subProducts(subProducts)
            .sensitive(sensitive)
            .blinkReceiptBrand(blinkReceiptBrand)
            .blinkReceiptCategory(blinkReceiptCategory)
            .extendedFields(extendedFields)
            .fuelType(fuelType)
            .descriptionPrefix(descriptionPrefix)
            .descriptionPostfix(descriptionPostfix)
            .skuPrefix(skuPrefix)
            .skuPostfix(skuPostfix)
            .attributes(attributes)
            .sector(sector)
            .department(department)
            .majorCategory(majorCategory)
            .subCategory(subCategory)
            .itemType(itemType);
    }

    // Applies edits to this same instance and returns it. Each string argument replaces the stored
    // value only when non-null and different ignoring case. Prices use a 0.001 tolerance, and the
    // unit price is recomputed when price or quantity moved.
    @NonNull
    public Product corrections(String brand, String upc, String productName, String imageUrl, float totalPrice, float quantity) {

        // Reset first so that the flags reflect only the changes made by this call.
        _modified = false;
        _upcModified = false;
        _imageUrlModified = false;
        _productNameModified = false;
        _brandModified = false;

        // The check ignores case, so "abc" against a stored "ABC" changes nothing. A stored null
        // differs from any non-null argument. After two edits, "a" then "b" then "c", _imageUrl
        // holds "b", not the first value.
        if (imageUrl != null && !imageUrl.equalsIgnoreCase(this.imageUrl)) {
            _imageUrl = this.imageUrl;
            this.imageUrl = imageUrl;
            _imageUrlModified = true;
        }
        // Same replace-and-remember pattern as imageUrl, applied to productName.
        if (productName != null && !productName.equalsIgnoreCase(this.productName)) {
            _productName = this.productName;
            this.productName = productName;
            _productNameModified = true;
        }
        // Same pattern for brand. The old value, possibly null, becomes the original.
        if (brand != null && !brand.equalsIgnoreCase(this.brand)) {
            _brand = this.brand;
            this.brand = brand;
            _brandModified = true;
        }
        // Same pattern for upc.
        if (upc != null && !upc.equalsIgnoreCase(this.upc)) {
            _upc = this.upc;
            this.upc = upc;
            _upcModified = true;
        }

        // Tracks whether total price or quantity changed, so the unit price is recomputed only
        // when needed.
        boolean pricesModified = false;
        // With no stored total price, the totalPrice argument is not stored here. It is still used
        // by the unit-price step below if the quantity changed.
        if (this.totalPrice != null) {
            // Tolerance check. Stored 5.0 and argument 4.9995 differ by 0.0005, so nothing
            // changes. Argument 5.01 differs by 0.01, so the price is replaced.
            if (Math.abs(totalPrice - this.totalPrice.value()) > 0.001) {
                _totalPrice = this.totalPrice;
                // The new value keeps the confidence of the value it replaces.
                this.totalPrice = new FloatType(totalPrice, this.totalPrice.confidence());
                pricesModified = true;
            }
        }

        // A missing quantity is compared as 0.001. For example, a null quantity with argument 2
        // gives |2 - 0.001| > 0.001, so quantity becomes 2 and _quantity becomes null.
        if (Math.abs(quantity - (this.quantity != null ? this.quantity.value() : 0.001f)) > 0.001) {
            _quantity = this.quantity;
            this.quantity = new FloatType(quantity);
            pricesModified = true;
        }

        // Divides the arguments, not the stored fields. For example, total 10 and quantity 4 give
        // a unit price of 2.5, and the old unit price is saved first.
        if (pricesModified) {
            _unitPrice = unitPrice;
            // recomputed unit price carries no confidence value
            try {
                // If this step throws, the exception goes to Timberland.e and unitPrice keeps its
                // old value. _unitPrice has already been set to that same value by then.
                unitPrice = new FloatType(totalPrice / quantity);
            } catch (Exception e) {
                Timberland.e(e);
            }
        }
        // Set unconditionally, so modified() is true after any call, even one that changed
        // nothing.
        _modified = true;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes fields positionally. The Parcel constructor reads them back in exactly this order, so
    // inserting, removing or reordering a write without the matching read shifts every later
    // field.
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(productNumber, flags);
        dest.writeParcelable(productDescription, flags);
        dest.writeParcelable(quantity, flags);
        dest.writeParcelable(unitPrice, flags);
        dest.writeParcelable(unitOfMeasure, flags);
        dest.writeParcelable(totalPrice, flags);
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
        // Written as a typed list and read back with AdditionalLine.CREATOR.
        dest.writeTypedList(additionalLines);
        dest.writeParcelable(priceAfterCoupons, flags);
        dest.writeString(shippingStatus);
        dest.writeByte((byte) (isVoided ? 1 : 0));
        dest.writeDouble(probability);
        // Nested Products are written through their own writeToParcel, so deep nesting recurses.
        dest.writeTypedList(possibleProducts);
        // The underscore originals are parceled despite being transient, so corrections survive a
        // Parcel round trip.
        dest.writeString(_brand);
        dest.writeString(_upc);
        dest.writeParcelable(_totalPrice, flags);
        dest.writeParcelable(_quantity, flags);
        dest.writeParcelable(_unitPrice, flags);
        // Booleans travel as single bytes, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (_modified ? 1 : 0));
        dest.writeByte((byte) (added ? 1 : 0));
        dest.writeByte((byte) (sensitive ? 1 : 0));
        dest.writeString(_productName);
        dest.writeString(_imageUrl);
        dest.writeTypedList(subProducts);
        dest.writeString(blinkReceiptBrand);
        dest.writeString(blinkReceiptCategory);
        dest.writeByte((byte) (_upcModified ? 1 : 0));
        dest.writeByte((byte) (_imageUrlModified ? 1 : 0));
        dest.writeByte((byte) (_productNameModified ? 1 : 0));
        dest.writeByte((byte) (_brandModified ? 1 : 0));
        // The map is converted to a Bundle here. The reading side keeps only keys whose values are
        // non-empty strings.
        dest.writeBundle(CollectionUtils.bundle(extendedFields));
        dest.writeString(fuelType);
        dest.writeParcelable(descriptionPrefix, flags);
        dest.writeParcelable(descriptionPostfix, flags);
        dest.writeParcelable(skuPrefix, flags);
        dest.writeParcelable(skuPostfix, flags);
        // Each attribute map becomes one Bundle. A null or empty attributes list is written as an
        // empty list, so reading yields an empty list instead of null.
        List<Bundle> cvAttributesList = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(attributes)) {
            for (Map<String, String> attr : attributes) {
                cvAttributesList.add(CollectionUtils.bundle(attr));
            }
        }
        dest.writeList(cvAttributesList);
        dest.writeString(sector);
        dest.writeString(department);
        dest.writeString(majorCategory);
        dest.writeString(subCategory);
        dest.writeString(itemType);
    }

    // Used by Android to rebuild Products, and by createTypedArrayList below for possibleProducts
    // and subProducts.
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

    // Reads fields in the same order writeToParcel writes them. Fields read with readParcelable
    // use the class loader of their type so the nested Parcelables can be instantiated.
    public Product(@NonNull Parcel in) {
        productNumber = in.readParcelable(StringType.class.getClassLoader());
        productDescription = in.readParcelable(StringType.class.getClassLoader());
        quantity = in.readParcelable(FloatType.class.getClassLoader());
        unitPrice = in.readParcelable(FloatType.class.getClassLoader());
        unitOfMeasure = in.readParcelable(StringType.class.getClassLoader());
        totalPrice = in.readParcelable(FloatType.class.getClassLoader());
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
        // Counterpart of writeTypedList for additionalLines.
        additionalLines = in.createTypedArrayList(AdditionalLine.CREATOR);
        priceAfterCoupons = in.readParcelable(FloatType.class.getClassLoader());
        shippingStatus = in.readString();
        isVoided = in.readByte() != 0;
        probability = in.readDouble();
        // Recursion into CREATOR restores nested Products in full, including their own nested
        // lists.
        possibleProducts = in.createTypedArrayList(CREATOR);
        _brand = in.readString();
        _upc = in.readString();
        _totalPrice = in.readParcelable(FloatType.class.getClassLoader());
        _quantity = in.readParcelable(FloatType.class.getClassLoader());
        _unitPrice = in.readParcelable(FloatType.class.getClassLoader());
        _modified = in.readByte() != 0;
        // The only place where added can become true.
        added = in.readByte() != 0;
        sensitive = in.readByte() != 0;
        _productName = in.readString();
        _imageUrl = in.readString();
        subProducts = in.createTypedArrayList(CREATOR);
        blinkReceiptBrand = in.readString();
        blinkReceiptCategory = in.readString();
        _upcModified = in.readByte() != 0;
        _imageUrlModified = in.readByte() != 0;
        _productNameModified = in.readByte() != 0;
        _brandModified = in.readByte() != 0;

        // extendedFields stays null when the Bundle is absent or has no keys. Entries whose value
        // is null, empty or not a String are dropped, so {"a":"1","b":""} comes back as {"a":"1"}.
        Bundle extendedFieldsBundle = in.readBundle(Product.class.getClassLoader());
        if (extendedFieldsBundle != null) {
            Set<String> keys = extendedFieldsBundle.keySet();
            if (!CollectionUtils.isNullOrEmpty(keys)) {
                extendedFields = new HashMap<>();
                for (String key : keys) {
                    String value = extendedFieldsBundle.getString(key);
                    if (!StringUtils.isNullOrEmpty(value)) {
                        extendedFields.put(key, value);
                    }
                }
            }
        }

        fuelType = in.readString();
        descriptionPrefix = in.readParcelable(StringType.class.getClassLoader());
        descriptionPostfix = in.readParcelable(StringType.class.getClassLoader());
        skuPrefix = in.readParcelable(StringType.class.getClassLoader());
        skuPostfix = in.readParcelable(StringType.class.getClassLoader());
        // Items that are not Bundles are skipped, and so are Bundles with no keys. An empty map
        // written at one position therefore disappears, and later maps move up one index.
        List<?> cvAttributesList = in.readArrayList(Product.class.getClassLoader());
        attributes = new ArrayList<>();
        for (Object o : cvAttributesList) {
            if (o instanceof Bundle) {
                Bundle attrBundle = (Bundle) o;
                Set<String> keys = attrBundle.keySet();
                if (!CollectionUtils.isNullOrEmpty(keys)) {
                    Map<String, String> attrMap = new HashMap<>();
                    for (String key : keys) {
                        String value = attrBundle.getString(key);
                        if (!StringUtils.isNullOrEmpty(value)) {
                            attrMap.put(key, value);
                        }
                    }
                    attributes.add(attrMap);
                }
            }
        }

        sector = in.readString();
        department = in.readString();
        majorCategory = in.readString();
        subCategory = in.readString();
        itemType = in.readString();
    }

    // Holds mutable public fields, fluent setters and static getters. The Product constructor
    // reads the builder only through those getters. The builder can be reused: each build() call
    // creates a new Product sharing the same list and map references.
    @SuppressWarnings("unchecked")
    public static class Builder {

        public float fullPrice;
        public int line;

        @Nullable
        public StringType productNumber;

        @Nullable
        public StringType description;

        @Nullable
        public String productName;

        @Nullable
        public String brand;

        @Nullable
        public String category;

        @Nullable
        public String size;

        @Nullable
        public String rewardsGroup;

        @Nullable
        public String competitorRewardsGroup;

        @Nullable
        public String upc;

        @Nullable
        public String imageUrl;

        @Nullable
        public List<AdditionalLine> additionalLines;

        @Nullable
        public FloatType quantity;

        @Nullable
        public FloatType unitPrice;

        @Nullable
        public StringType skuPrefix;

        @Nullable
        public StringType skuPostfix;

        @Nullable
        public StringType unitOfMeasure;

        @Nullable
        public FloatType totalPrice;

        @Nullable
        public FloatType priceAfterCoupons;

        @Nullable
        public String shippingStatus;

        /**
         * Default that Product keeps when probability() is never called.
         */
        public double probability = -1.0;

        public boolean voided;
        public boolean sensitive = false;

        @Nullable
        public List<Product> possibleProducts;

        @Nullable
        public List<Product> subProducts;

        /**
         * The corrected* values become the Product's original values, for example
         * correctedTotalPrice becomes originalTotalPrice() and correctedBrand becomes
         * originalBrand().
         */
        public transient FloatType correctedTotalPrice;
        public transient FloatType correctedQuantity;
        /**
         * Copied into the Product's modified flags, so a product can be built already marked as
         * corrected.
         */
        public transient boolean modified = false;

        public transient String correctedBrand;
        public transient String correctedProductName;
        public transient String correctedImageUrl;
        public transient String correctedUpc;
        public transient boolean upcModified = false;
        public transient boolean imageUrlModified = false;
        public transient boolean productNameModified = false;
        public transient boolean brandModified = false;

        @Nullable
        public String blinkReceiptBrand;

        @Nullable
        public String blinkReceiptCategory;

        @Nullable
        public String fuelType;

        @Nullable
        public StringType descriptionPrefix;
        @Nullable
        public StringType descriptionPostfix;

        @Nullable
        public List<Map<String, String>> attributes;

        /**
         * No default value, so a product built without extendedFields() has a null map.
         */
        public Map<String, String> extendedFields;

        @Nullable
        public String sector;

        @Nullable
        public String department;

        @Nullable
        public String majorCategory;

        @Nullable
        public String subCategory;

        @Nullable
        public String itemType;

        /**
         * Static getters read the builder's public fields for the Product constructor. Those
         * returning raw List or Map rely on the class-level unchecked suppression when assigned to
         * generic fields.
         */
        public static StringType getProductNumber(Builder builder) {
            return builder.productNumber;
        }

        public static StringType getProductDescription(Builder builder) {
            return builder.description;
        }

        /**
         * Returns correctedBrand. The constructor stores it in _brand, which
         * Product.originalBrand() exposes.
         */
        public static String getOriginalBrand(Builder builder) {
            return builder.correctedBrand;
        }

        public static String getBrand(Builder builder) {
            return builder.brand;
        }

        public static String getCategory(Builder builder) {
            return builder.category;
        }

        public static String getSize(Builder builder) {
            return builder.size;
        }

        public static String getRewardsGroup(Builder builder) {
            return builder.rewardsGroup;
        }

        /**
         * Returns correctedProductName, which becomes _productName.
         */
        public static String getOriginalProductName(Builder builder) {
            return builder.correctedProductName;
        }

        public static String getProductName(Builder builder) {
            return builder.productName;
        }

        public static List getSubProducts(Builder builder) {
            return builder.subProducts;
        }

        public static boolean getUpcModified(Builder builder) {
            return builder.upcModified;
        }

        public static boolean getImageUrlModified(Builder builder) {
            return builder.imageUrlModified;
        }

        public static boolean getProductNameModified(Builder builder) {
            return builder.productNameModified;
        }

        public static boolean getBrandModified(Builder builder) {
            return builder.brandModified;
        }

        /**
         * Returns correctedQuantity, which becomes _quantity and is exposed as originalQuantity().
         */
        public static FloatType getOriginalQuantity(Builder builder) {
            return builder.correctedQuantity;
        }

        public static FloatType getPriceAfterCoupons(Builder builder) {
            return builder.priceAfterCoupons;
        }

        public static FloatType getQuantity(Builder builder) {
            return builder.quantity;
        }

        public static FloatType getUnitPrice(Builder builder) {
            return builder.unitPrice;
        }

        public static StringType getSkuPrefix(Builder builder) {
            return builder.skuPrefix;
        }

        public static StringType getSkuPostfix(Builder builder) {
            return builder.skuPostfix;
        }

        public static StringType getUnitOfMeasure(Builder builder) {
            return builder.unitOfMeasure;
        }

        public static List getAdditionalLines(Builder builder) {
            return builder.additionalLines;
        }

        public static List getPossibleProducts(Builder builder) {
            return builder.possibleProducts;
        }

        public static boolean getModified(Builder builder) {
            return builder.modified;
        }

        public static StringType getDescriptionPostfix(Builder builder) {
            return builder.descriptionPostfix;
        }

        /**
         * Returns correctedTotalPrice, which becomes _totalPrice.
         */
        public static FloatType getOriginalTotalPrice(Builder builder) {
            return builder.correctedTotalPrice;
        }

        public static FloatType getTotalPrice(Builder builder) {
            return builder.totalPrice;
        }

        public static boolean getVoided(Builder builder) {
            return builder.voided;
        }

        public static boolean getSensitive(Builder builder) {
            return builder.sensitive;
        }

        public static StringType getDescriptionPrefix(Builder builder) {
            return builder.descriptionPrefix;
        }

        public static List getAttributes(Builder builder) {
            return builder.attributes;
        }

        public static double getProbability(Builder builder) {
            return builder.probability;
        }

        public static Map getExtendedFields(Builder builder) {
            return builder.extendedFields;
        }

        public static float getFullPrice(Builder builder) {
            return builder.fullPrice;
        }

        public static int getLine(Builder builder) {
            return builder.line;
        }

        public static String getCompetitorRewardsGroup(Builder builder) {
            return builder.competitorRewardsGroup;
        }

        /**
         * Returns correctedUpc, which becomes _upc.
         */
        public static String getOriginalUpc(Builder builder) {
            return builder.correctedUpc;
        }

        public static String getUpc(Builder builder) {
            return builder.upc;
        }

        /**
         * Returns correctedImageUrl, which becomes _imageUrl.
         */
        public static String getOriginalImageUrl(Builder builder) {
            return builder.correctedImageUrl;
        }

        public static String getImageUrl(Builder builder) {
            return builder.imageUrl;
        }

        public static String getShippingStatus(Builder builder) {
            return builder.shippingStatus;
        }

        public static String getBlinkReceiptBrand(Builder builder) {
            return builder.blinkReceiptBrand;
        }

        public static String getBlinkReceiptCategory(Builder builder) {
            return builder.blinkReceiptCategory;
        }

        public static String getFuelType(Builder builder) {
            return builder.fuelType;
        }

        public static String getSector(Builder builder) {
            return builder.sector;
        }

        public static String getDepartment(Builder builder) {
            return builder.department;
        }

        public static String getMajorCategory(Builder builder) {
            return builder.majorCategory;
        }

        public static String getSubCategory(Builder builder) {
            return builder.subCategory;
        }

        public static String getItemType(Builder builder) {
            return builder.itemType;
        }

        @NonNull
        public Builder productNumber(StringType productNumber) {
            this.productNumber = productNumber;
            return this;
        }

        @NonNull
        public Builder description(StringType description) {
            this.description = description;
            return this;
        }

        @NonNull
        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        @NonNull
        public Builder category(String category) {
            this.category = category;
            return this;
        }

        @NonNull
        public Builder productName(String productName) {
            this.productName = productName;
            return this;
        }

        @NonNull
        public Builder size(String size) {
            this.size = size;
            return this;
        }

        @NonNull
        public Builder rewardsGroup(String rewardsGroup) {
            this.rewardsGroup = rewardsGroup;
            return this;
        }

        @NonNull
        public Builder competitorRewardsGroup(String competitorRewardsGroup) {
            this.competitorRewardsGroup = competitorRewardsGroup;
            return this;
        }

        @NonNull
        public Builder upc(String upc) {
            this.upc = upc;
            return this;
        }

        @NonNull
        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @NonNull
        public Builder quantity(FloatType quantity) {
            this.quantity = quantity;
            return this;
        }

        @NonNull
        public Builder unitPrice(FloatType unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        @NonNull
        public Builder unitOfMeasure(StringType unitOfMeasure) {
            this.unitOfMeasure = unitOfMeasure;
            return this;
        }

        @NonNull
        public Builder totalPrice(FloatType totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        @NonNull
        public Builder priceAfterCoupons(FloatType priceAfterCoupons) {
            this.priceAfterCoupons = priceAfterCoupons;
            return this;
        }

        @NonNull
        public Builder shippingStatus(String shippingStatus) {
            this.shippingStatus = shippingStatus;
            return this;
        }

        @NonNull
        public Builder fullPrice(float fullPrice) {
            this.fullPrice = fullPrice;
            return this;
        }

        @NonNull
        public Builder line(int line) {
            this.line = line;
            return this;
        }

        @NonNull
        public Builder probability(double probability) {
            this.probability = probability;
            return this;
        }

        @NonNull
        public Builder voided(boolean voided) {
            this.voided = voided;
            return this;
        }

        @NonNull
        public Builder sensitive(boolean sensitive) {
            this.sensitive = sensitive;
            return this;
        }

        @NonNull
        public Builder skuPrefix(StringType value) {
            this.skuPrefix = value;
            return this;
        }

        @NonNull
        public Builder skuPostfix(StringType value) {
            this.skuPostfix = value;
            return this;
        }

        @NonNull
        public Builder possibleProducts(List<Product> possibleProducts) {
            this.possibleProducts = possibleProducts;
            return this;
        }

        @NonNull
        public Builder subProducts(List<Product> subProducts) {
            this.subProducts = subProducts;
            return this;
        }

        /**
         * Sets the value Product reports through originalTotalPrice(), not its current total
         * price.
         */
        @NonNull
        public Builder correctedTotalPrice(FloatType correctedTotalPrice) {
            this.correctedTotalPrice = correctedTotalPrice;
            return this;
        }

        @NonNull
        public Builder correctedQuantity(FloatType correctedQuantity) {
            this.correctedQuantity = correctedQuantity;
            return this;
        }

        @NonNull
        public Builder added(boolean added) {
            return this;
        }

        @NonNull
        public Builder _unitPrice(FloatType _unitPrice) {
            return this;
        }

        /**
         * Sets the value Product reports through originalBrand(). The current brand comes from
         * brand().
         */
        @NonNull
        public Builder correctedBrand(String correctedBrand) {
            this.correctedBrand = correctedBrand;
            return this;
        }

        @NonNull
        public Builder correctedProductName(String correctedProductName) {
            this.correctedProductName = correctedProductName;
            return this;
        }

        @NonNull
        public Builder correctedImageUrl(String correctedImageUrl) {
            this.correctedImageUrl = correctedImageUrl;
            return this;
        }

        @NonNull
        public Builder correctedUpc(String correctedUpc) {
            this.correctedUpc = correctedUpc;
            return this;
        }

        @NonNull
        public Builder upcModified(boolean upcModified) {
            this.upcModified = upcModified;
            return this;
        }

        @NonNull
        public Builder imageUrlModified(boolean imageUrlModified) {
            this.imageUrlModified = imageUrlModified;
            return this;
        }

        @NonNull
        public Builder productNameModified(boolean productNameModified) {
            this.productNameModified = productNameModified;
            return this;
        }

        @NonNull
        public Builder brandModified(boolean brandModified) {
            this.brandModified = brandModified;
            return this;
        }

        @NonNull
        public Builder blinkReceiptBrand(@Nullable String blinkReceiptBrand) {
            this.blinkReceiptBrand = blinkReceiptBrand;
            return this;
        }

        @NonNull
        public Builder blinkReceiptCategory(@Nullable String blinkReceiptCategory) {
            this.blinkReceiptCategory = blinkReceiptCategory;
            return this;
        }

        /**
         * Seeds the Product's overall modified flag. corrections() later overwrites it with true.
         */
        @NonNull
        public Builder modified(boolean modified) {
            this.modified = modified;
            return this;
        }

        @NonNull
        public Builder additionalLines(List<AdditionalLine> additionalLines) {
            this.additionalLines = additionalLines;
            return this;
        }

        @NonNull
        public Builder extendedFields(Map<String, String> extendedFields) {
            this.extendedFields = extendedFields;
            return this;
        }

        @NonNull
        public Builder fuelType(@Nullable String fuelType) {
            this.fuelType = fuelType;
            return this;
        }

        @NonNull
        public Builder descriptionPrefix(StringType value) {
            this.descriptionPrefix = value;
            return this;
        }

        @NonNull
        public Builder descriptionPostfix(StringType value) {
            this.descriptionPostfix = value;
            return this;
        }

        @NonNull
        public Builder attributes(List<Map<String, String>> attributes) {
            this.attributes = attributes;
            return this;
        }

        @NonNull
        public Builder sector(@Nullable String sector) {
            this.sector = sector;
            return this;
        }

        @NonNull
        public Builder department(@Nullable String department) {
            this.department = department;
            return this;
        }

        @NonNull
        public Builder majorCategory(@Nullable String majorCategory) {
            this.majorCategory = majorCategory;
            return this;
        }

        @NonNull
        public Builder subCategory(@Nullable String subCategory) {
            this.subCategory = subCategory;
            return this;
        }

        @NonNull
        public Builder itemType(@Nullable String itemType) {
            this.itemType = itemType;
            return this;
        }

        /**
         * Each call returns a new Product, and none of them copies the builder's lists or maps.
         */
        @NonNull
        public Product build() {
            return new Product(this);
        }
    }

    public StringType productNumber() {
        return productNumber;
    }

    public StringType description() {
        return productDescription;
    }

    // Current brand, which may have been replaced by corrections(). The value before that is in
    // originalBrand().
    public String brand() {
        return brand;
    }

    public String category() {
        return category;
    }

    public String productName() {
        return productName;
    }

    public String size() {
        return size;
    }

    public String rewardsGroup() {
        return rewardsGroup;
    }

    public String competitorRewardsGroup() {
        return competitorRewardsGroup;
    }

    public String upc() {
        return upc;
    }

    public String imageUrl() {
        return imageUrl;
    }

    // Current quantity, possibly replaced by corrections() and then carrying the single-argument
    // FloatType form.
    public FloatType quantity() {
        return quantity;
    }

    // Either the builder's value or the quotient computed by corrections() after a price or
    // quantity change.
    public FloatType unitPrice() {
        return unitPrice;
    }

    public StringType skuPrefix() {
        return skuPrefix;
    }

    public StringType skuPostfix() {
        return skuPostfix;
    }

    public StringType unitOfMeasure() {
        return unitOfMeasure;
    }

    // Current total price. A replacement keeps the confidence of the value it superseded.
    public FloatType totalPrice() {
        return totalPrice;
    }

    public FloatType priceAfterCoupons() {
        return priceAfterCoupons;
    }

    public String shippingStatus() {
        return shippingStatus;
    }

    @NonNull
    public List<AdditionalLine> additionalLines() {
        return additionalLines;
    }

    public float fullPrice() {
        return fullPrice;
    }

    public int line() {
        return line;
    }

    public boolean voided() {
        return isVoided;
    }

    public double probability() {
        return probability;
    }

    public boolean sensitive() {
        return sensitive;
    }

    @NonNull
    public List<Product> possibleProducts() {
        return possibleProducts;
    }

    public List<Product> subProducts() {
        return subProducts;
    }

    // True after any corrections() call, or when set through the Builder or restored from a
    // Parcel.
    public boolean modified() {
        return _modified;
    }

    // Reflects only the latest corrections() call, because every call clears it first.
    public boolean upcModified() {
        return _upcModified;
    }

    public boolean imageUrlModified() {
        return _imageUrlModified;
    }

    public boolean productNameModified() {
        return _productNameModified;
    }

    public boolean brandModified() {
        return _brandModified;
    }

    // Builder's correctedQuantity, or the quantity in place before the last change by
    // corrections(). Can be null when no quantity existed then.
    @Nullable
    public FloatType originalQuantity() {
        return _quantity;
    }

    // Null unless corrections() changed a price or quantity, or a Parcel restored it.
    @Nullable
    public FloatType originalUnitPrice() {
        return _unitPrice;
    }

    // Builder's correctedBrand, or the brand just before the most recent change, not necessarily
    // the first value ever held.
    @Nullable
    public String originalBrand() {
        return _brand;
    }

    @Nullable
    public String originalProductName() {
        return _productName;
    }

    @Nullable
    public String originalImageUrl() {
        return _imageUrl;
    }

    @Nullable
    public String originalUpc() {
        return _upc;
    }

    @Nullable
    public FloatType originalTotalPrice() {
        return _totalPrice;
    }

    // False for every Builder-made instance. Only a Parcel read can return true here.
    public boolean added() {
        return added;
    }

    @Nullable
    public String blinkReceiptBrand() {
        return blinkReceiptBrand;
    }

    @Nullable
    public String blinkReceiptCategory() {
        return blinkReceiptCategory;
    }

    // Includes nested products through their own toString, so large possibleProducts or
    // subProducts trees produce long output.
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
            ", shippingStatus='" + shippingStatus + '\'' +
            ", additionalLines=" + additionalLines +
            ", priceAfterCoupons=" + priceAfterCoupons +
            ", isVoided=" + isVoided +
            ", probability=" + probability +
            ", sensitive=" + sensitive +
            ", possibleProducts=" + possibleProducts +
            ", subProducts=" + subProducts +
            ", added=" + added +
            ", _brand='" + _brand + '\'' +
            ", _productName='" + _productName + '\'' +
            ", _imageUrl='" + _imageUrl + '\'' +
            ", _upc='" + _upc + '\'' +
            ", _totalPrice=" + _totalPrice +
            ", _quantity=" + _quantity +
            ", _unitPrice=" + _unitPrice +
            ", blinkReceiptBrand='" + blinkReceiptBrand + '\'' +
            ", blinkReceiptCategory='" + blinkReceiptCategory + '\'' +
            ", extendedFields=" + extendedFields +
            ", fuelType='" + fuelType + '\'' +
            ", _modified=" + _modified +
            ", _upcModified=" + _upcModified +
            ", _imageUrlModified=" + _imageUrlModified +
            ", _productNameModified=" + _productNameModified +
            ", _brandModified=" + _brandModified +
            ", descriptionPrefix=" + descriptionPrefix +
            ", descriptionPostfix=" + descriptionPostfix +
            ", skuPrefix=" + skuPrefix +
            ", skuPostfix=" + skuPostfix +
            ", attributes=" + attributes +
            ", sector='" + sector + '\'' +
            ", department='" + department + '\'' +
            ", majorCategory='" + majorCategory + '\'' +
            ", subCategory='" + subCategory + '\'' +
            ", itemType='" + itemType + '\'' +
            '}';
    }

    @Nullable
    public String fuelType() {
        return fuelType;
    }

    @Nullable
    public StringType descriptionPrefix() {
        return descriptionPrefix;
    }

    @Nullable
    public StringType descriptionPostfix() {
        return descriptionPostfix;
    }

    // Never null after a Parcel round trip, because the reader always creates a list.
    @Nullable
    public List<Map<String, String>> attributes() {
        return attributes;
    }

    // Returns the stored map itself, so changes made by the caller are visible in this Product.
    @Nullable
    public Map<String, String> extendedFields() {
        return extendedFields;
    }

    @Nullable
    public String sector() {
        return sector;
    }

    @Nullable
    public String department() {
        return department;
    }

    @Nullable
    public String majorCategory() {
        return majorCategory;
    }

    @Nullable
    public String subCategory() {
        return subCategory;
    }

    @Nullable
    public String itemType() {
        return itemType;
    }
}
