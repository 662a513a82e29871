/*
 * Gson model of the signed-in Graph user. JSON displayName maps to name, and userPrincipalName is
 * kept under its own JSON name.
 */
package com.microblink.digital.internal.services;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class GraphUser {

    @SerializedName("userPrincipalName")
    private String userPrincipalName;

    @SerializedName("displayName")
    private String name;

    public String name() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "GraphUser{" +
                "userPrincipalName='" + userPrincipalName + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public String userPrincipalName() {
        return userPrincipalName;
    }
}
