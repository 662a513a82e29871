/*
 * Gson model of a Graph sender object that wraps one emailAddress entry. The field stays null when
 * the JSON leaves it out.
 */
package com.microblink.digital.internal.services;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class EmailAccount {

    @SerializedName("emailAddress")
    private EmailAddress emailAddress;

    public EmailAddress emailAddress() {
        return emailAddress;
    }

    @NonNull
    @Override
    public String toString() {
        return "EmailAccount{" +
                "emailAddress=" + emailAddress +
                '}';
    }
}
