package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An immutable object that represents a payment type used to pay the receipt.
 * <br><br>
 * Class contains type and amount property.
 */
public class PaymentMethod implements Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them (type, then amount); reordering
     * either side corrupts the result.
     */
    protected PaymentMethod(Parcel in) {
        type = in.readString();
        amount = in.readParcelable(FloatType.class.getClassLoader());
    }

    /**
     * Creates PaymentMethod object from parameters.
     */
    public PaymentMethod(String type, FloatType amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * @return FloatType object that represents the payment amount.
     */
    public FloatType amount() {
        return amount;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public String toString() {
        return "PaymentMethod{" +
                "type='" + type + '\'' +
                ", amount=" + amount +
                '}';
    }

    /**
     * @return String object that represents the payment type.
     */
    public String type() { return type; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(type);
        dest.writeParcelable(amount, flags);
    }

    /**
     * Required by Parcelable; unmarshalling goes through the protected Parcel constructor.
     */
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    private String type;
    private FloatType amount;
}
