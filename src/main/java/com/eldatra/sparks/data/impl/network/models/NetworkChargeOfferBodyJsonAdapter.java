package com.eldatra.sparks.data.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

import tt0.b_2;

/**
 * Both keys are required; a null or missing value for either one fails the read.
 */
public final class NetworkChargeOfferBodyJsonAdapter extends u_2 {
    public final u_2<NetworkChargeDetails> chargeAdapter;
    public final u_2<Long> longAdapter;
    public final z_2.b_2 options;

    public NetworkChargeOfferBodyJsonAdapter(j0_2 moshi) {
        // Index 0 is charge and index 1 is offerExpiration, in the order the loop tests them.
        this.options = z_2.b_2.a("charge", "offerExpiration");
        this.chargeAdapter = moshi.c(NetworkChargeDetails.class, cw0.z_2.w, "charge");
        this.longAdapter = moshi.c(Long.TYPE, cw0.z_2.w, "offerExpiration");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        reader.b();
        NetworkChargeDetails networkChargeDetails = null;
        Long offerExpiration = null;
        while (reader.h()) {
            int index = reader.A(this.options);
            if (index == -1) {
                // Unknown field: skip its name and value.
                reader.E();
                reader.F();
            } else if (index != 0) {
                // offerExpiration is boxed while reading so that an absent key can be told apart
                // from zero.
                if (index == 1 && (offerExpiration = this.longAdapter.b(reader)) == null) {
                    throw b_2.p("offerExpiration", "offerExpiration", reader);
                }
            } else if ((networkChargeDetails = this.chargeAdapter.b(reader)) == null) {
                throw b_2.p("charge", "charge", reader);
            }
        }
        reader.e();
        // charge is checked before offerExpiration, so the charge error wins when both are
        // missing.
        if (networkChargeDetails == null) {
            throw b_2.i("charge", "charge", reader);
        }
        if (offerExpiration != null) {
            return new NetworkChargeOfferBody(networkChargeDetails, offerExpiration.longValue());
        }
        throw b_2.i("offerExpiration", "offerExpiration", reader);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        NetworkChargeOfferBody networkChargeOfferBody = (NetworkChargeOfferBody) value;
        Objects.requireNonNull(networkChargeOfferBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.k("charge");
        this.chargeAdapter.f(writer, networkChargeOfferBody.charge);
        writer.k("offerExpiration");
        // Boxed because the long adapter takes objects.
        this.longAdapter.f(writer, Long.valueOf(networkChargeOfferBody.offerExpiration));
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkChargeOfferBody)";
    }
}
