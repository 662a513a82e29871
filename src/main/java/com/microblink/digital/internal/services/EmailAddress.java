/*
 * Gson model of a Graph email address holding a display name and the address. Gson fills the
 * private fields by reflection, and with no setters the values are fixed once parsed.
 */
package com.microblink.digital.internal.services;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class EmailAddress {

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    public String address() {
        return address;
    }

    public String name() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "EmailAddress{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
