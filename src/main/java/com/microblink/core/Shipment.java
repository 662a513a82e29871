/*
 * Holds a shipment status and its products, built through a Builder or restored from a Parcel. The
 * constructor reads the builder's fields through its static accessors and keeps the product list
 * by reference, without copying it.
 */
package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class Shipment implements Parcelable {

    private final String status;

    private final List<Product> products;

    public static final class Builder {

        public String status;

        public List<Product> products;

        public static String getStatus(Builder builder) {
            return builder.status;
        }

        /**
         * Returns a raw List, which the constructor assigns to List<Product> by unchecked
         * conversion.
         */
        public static List getProducts(Builder builder) {
            return builder.products;
        }

        public Builder products(List<Product> products) {
            this.products = products;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Shipment build() {
            // The builder can be reused, and every Shipment built from it shares the same products
            // list instance.
            return new Shipment(this);
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "status='" + status + '\'' +
                    ", products=" + products +
                    '}';
        }
    }

    public Shipment(Builder builder) {
        // A null builder throws NullPointerException here.
        this.status = Builder.getStatus(builder);
        this.products = Builder.getProducts(builder);
    }

    public Shipment(Parcel parcel) {
        status = parcel.readString();
        // Reads status then products, matching writeToParcel; Product.CREATOR rebuilds each
        // element of the list.
        products = parcel.createTypedArrayList(Product.CREATOR);
    }

    public String status() {
        return status;
    }

    public List<Product> products() {
        return products;
    }

    @Override
    public String toString() {
        return "Shipment{" +
                "status='" + status + '\'' +
                ", products=" + products +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeTypedList(products);
    }

    public static final Creator<Shipment> CREATOR = new Creator<Shipment>() {
        @Override
        public Shipment createFromParcel(Parcel parcel) {
            return new Shipment(parcel);
        }

        @Override
        public Shipment[] newArray(int size) {
            return new Shipment[size];
        }
    };

    public static Builder newBuilder() {
        return new Builder();
    }
}
