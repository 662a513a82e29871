/*
 * Gson-deserialized phone entry: the JSON key "number" fills phoneNumber, which the getter returns
 * and toString prints.
 */
package com.microblink.internal.services.linux;

import com.google.gson.annotations.SerializedName;

public class Phone {

    @SerializedName("number")
    private String phoneNumber;

    public String phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        return "Phone{" +
                "number='" + phoneNumber + '\'' +
                '}';
    }
}
