/*
 * Package-private payload with the licensee name, the license token and a Device, filled by create
 * from ReceiptSdk settings. equals and hashCode use only name and token, so two licensees with
 * different devices still compare equal, while toString includes the device as well.
 */
package com.microblink.internal.services.license;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.microblink.ReceiptSdk;

final class Licensee {

    @Nullable
    @SerializedName("name")
    private final String name;

    @SerializedName("token")
    private final String token;

    @SerializedName("device")
    private final Device device;

    /**
     * Private, so instances come only from create.
     */
    private Licensee(@Nullable String name, String token, Device device) {
        this.name = name;
        this.token = token;
        this.device = device;
    }

    public static Licensee create() {
        // The name may be null, as the Nullable annotation allows, and Device.create runs on every
        // call, so each licensee carries a fresh device snapshot.
        return new Licensee(ReceiptSdk.licenseeName(), ReceiptSdk.licenseKey(), Device.create());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        Licensee licensee = ((Licensee) o);

        if (name != null ? !name.equals(licensee.name) : licensee.name != null) {
            return false;
        }
        return token != null ? token.equals(licensee.token) : licensee.token == null;
    }

    @Override
    public final int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Licensee{" +
                "name='" + name + '\'' +
                ", token='" + token + '\'' +
                ", device=" + device +
                '}';
    }
}
