package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

/**
 * Parcelable coupon line item; any of its four fields may be null.
 */
public class Coupon
        implements Parcelable {

    /**
     * Coupon type {@link CouponType}.
     */
    private CouponType couponType;

    /**
     * Coupon amount {@link FloatType}.
     */
    private FloatType amount;

    /**
     * Coupon SKU {@link StringType}.
     */
    private StringType sku;

    /**
     * Coupon description {@link StringType}.
     */
    private StringType description;

    /**
     * Instantiates a new Coupon.
     *
     * @param couponType  {@link CouponType}.
     * @param amount      Coupon amount {@link FloatType}.
     * @param sku         Coupon SKU {@link StringType}.
     * @param description Coupon description {@link StringType}.
     */
    public Coupon(final CouponType couponType,
                  final FloatType amount,
                  final StringType sku,
                  final StringType description) {
        this.amount = amount;
        this.couponType = couponType;
        this.sku = sku;
        this.description = description;
    }

    /**
     * Instantiates a new Coupon. This constructor is used to
     * instantiate this class when fetching data from the {@link Parcel}.
     *
     * @param in {@link Parcel} object used for re-constructing and getting
     *           data from.
     */
    protected Coupon(final Parcel in) {
        // Fields must be read back in exactly the order writeToParcel writes them: type, amount,
        // sku, description. A change in one place needs the same change in the other.
        this.couponType = in.readParcelable(CouponType.class.getClassLoader());
        this.amount = in.readParcelable(FloatType.class.getClassLoader());
        this.sku = in.readParcelable(StringType.class.getClassLoader());
        this.description = in.readParcelable(StringType.class.getClassLoader());
    }

    /**
     * Gets Coupon amount {@link FloatType}.
     *
     * @return Coupon amount {@link FloatType}.
     */
    @Nullable
    public FloatType amount() {
        return this.amount;
    }

    /**
     * Describe the kinds of objects represented by this {@link Parcelable}
     * instance's marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshalled
     * by the {@link Parcelable}.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are set.
        return 0;
    }

    /**
     * Get Coupon description {@link StringType}.
     *
     * @return Coupon description {@link StringType}.
     */
    @Nullable
    public StringType description() {
        return this.description;
    }

    /**
     * Check if values inside this instance are equal to the values of
     * the passed in {@link Coupon}.
     * <p>
     * Note: only the coupon type and SKU are compared.
     *
     * @param o {@link Object} to check with.
     * @return true if equal, false otherwise.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Coupon coupon = (Coupon) o;
        // Type is compared by identity, which is correct as long as CouponType is an enum. SKUs
        // are equal when both are null or equals() holds. Amount and description are ignored, so
        // coupons that differ only in those count as equal.
        return couponType == coupon.couponType && !(sku != null ? !sku.equals(coupon.sku) : coupon.sku != null);

    }

    @Override
    public int hashCode() {
        // Hashes only type and SKU, matching equals(); adding a field to equals() means adding it
        // here too.
        int result = couponType != null ? couponType.hashCode() : 0;
        result = 31 * result + (sku != null ? sku.hashCode() : 0);
        return result;
    }

    /**
     * Get Coupon SKU {@link StringType}.
     *
     * @return Coupon SKU {@link StringType}.
     */
    @Nullable
    public StringType sku() {
        return this.sku;
    }

    @Override
    public String toString() {
        return "Coupon{" +
                "couponType=" + couponType +
                ", amount=" + amount +
                ", sku=" + sku +
                ", description=" + description +
                '}';
    }

    /**
     * Get {@link CouponType} inside this {@link Coupon}.
     *
     * @return {@link CouponType}.
     */
    @Nullable
    public CouponType type() {
        return this.couponType;
    }

    /**
     * Returns a string representation of {@link CouponType}.
     *
     * @return {@link CouponType} string.
     */
    @Nullable
    public String typeToString() {
        // Returns null rather than "null" when there is no type.
        return this.couponType != null ? couponType.toString() : null;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Write order sets the wire format read by Coupon(Parcel); keep the two in sync.
        dest.writeParcelable(couponType, flags);
        dest.writeParcelable(amount, flags);
        dest.writeParcelable(sku, flags);
        dest.writeParcelable(description, flags);
    }

    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(final Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(final int size) {
            return new Coupon[size];
        }
    };
}
