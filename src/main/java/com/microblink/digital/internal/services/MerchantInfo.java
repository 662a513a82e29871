/*
 * Gson model pairing a merchant name with its sender email, read from the merchant_name and email
 * JSON keys. The no-argument constructor gives Gson a constructor to use.
 */
package com.microblink.digital.internal.services;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class MerchantInfo {

    @SerializedName("merchant_name")
    private String merchant;

    @SerializedName("email")
    private String email;

    public MerchantInfo() {

    }

    /**
     * Builds an instance directly, without JSON; either argument may be null.
     */
    public MerchantInfo(final String merchant, final String email) {
        this.merchant = merchant;
        this.email = email;
    }

    public String email() {
        return email;
    }

    public String merchant() {
        return merchant;
    }

    @NonNull
    @Override
    public String toString() {
        return "SupportedMerchant{" +
                "merchant='" + merchant + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
