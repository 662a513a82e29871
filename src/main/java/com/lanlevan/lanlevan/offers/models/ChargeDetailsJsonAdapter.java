package com.lanlevan.lanlevan.offers.models;

import ak0.b_2;

import mm0.c0_2;

import yj0.e0_2;
import yj0.i0_2;
import yj0.t_2;
import yj0.y_2;

import zm0.j_2;

/**
 * Every field is required: a missing key fails after the object ends, and an explicit JSON null
 * fails as soon as it is read.
 */
public final class ChargeDetailsJsonAdapter extends t_2<ChargeDetails> {
    public final t_2<Float> floatAdapter;
    public final t_2<Integer> intAdapter;
    public final y_2.b_2 options;

    public ChargeDetailsJsonAdapter(i0_2 moshi) {
        j_2.h(moshi, "moshi");
        // Option indexes 0..4 follow this name order; the branches in b depend on it.
        this.options = y_2.b_2.a("currentSparksApplied", "currentPointsCharge", "minSparksAppliedAllowed", "maxSparksAppliedAllowed", "conversionRatio");
        Class<Integer> intType = int.class;
        c0_2 noAnnotations = c0_2.a;
        // One int adapter serves all four int fields; the name passed only labels errors.
        this.intAdapter = moshi.c(intType, noAnnotations, "currentSparksApplied");
        this.floatAdapter = moshi.c(float.class, noAnnotations, "conversionRatio");
    }

    @Override // yj0.t_2
    public final ChargeDetails b(y_2 reader) {
        j_2.h(reader, "reader");
        reader.b();
        Float conversionRatio = null;
        Integer currentSparksApplied = null;
        Integer currentPointsCharge = null;
        Integer minSparksAppliedAllowed = null;
        Integer maxSparksAppliedAllowed = null;
        // Keys not in options are skipped with their values, so extra server fields never fail
        // parsing; a repeated key keeps its last value.
        while (reader.f()) {
            int index = reader.z(this.options);
            if (index == -1) {
                reader.J();
                reader.K();
            } else if (index == 0) {
                Integer value = this.intAdapter.b(reader);
                if (value == null) {
                    throw b_2.m("currentSparksApplied", "currentSparksApplied", reader);
                }
                currentSparksApplied = Integer.valueOf(value.intValue());
            } else if (index == 1) {
                Integer value = this.intAdapter.b(reader);
                if (value == null) {
                    throw b_2.m("currentPointsCharge", "currentPointsCharge", reader);
                }
                currentPointsCharge = Integer.valueOf(value.intValue());
            } else if (index == 2) {
                Integer value = this.intAdapter.b(reader);
                if (value == null) {
                    throw b_2.m("minSparksAppliedAllowed", "minSparksAppliedAllowed", reader);
                }
                minSparksAppliedAllowed = Integer.valueOf(value.intValue());
            } else if (index == 3) {
                Integer value = this.intAdapter.b(reader);
                if (value == null) {
                    throw b_2.m("maxSparksAppliedAllowed", "maxSparksAppliedAllowed", reader);
                }
                maxSparksAppliedAllowed = Integer.valueOf(value.intValue());
            } else if (index == 4 && (conversionRatio = this.floatAdapter.b(reader)) == null) {
                throw b_2.m("conversionRatio", "conversionRatio", reader);
            }
        }
        // Required-field checks run only after the whole object is consumed, so the error names
        // the first missing field in declaration order.
        reader.d();
        if (currentSparksApplied == null) {
            throw b_2.g("currentSparksApplied", "currentSparksApplied", reader);
        }
        int currentSparksAppliedValue = currentSparksApplied.intValue();
        if (currentPointsCharge == null) {
            throw b_2.g("currentPointsCharge", "currentPointsCharge", reader);
        }
        int currentPointsChargeValue = currentPointsCharge.intValue();
        if (minSparksAppliedAllowed == null) {
            throw b_2.g("minSparksAppliedAllowed", "minSparksAppliedAllowed", reader);
        }
        int minSparksAppliedAllowedValue = minSparksAppliedAllowed.intValue();
        if (maxSparksAppliedAllowed == null) {
            throw b_2.g("maxSparksAppliedAllowed", "maxSparksAppliedAllowed", reader);
        }
        int maxSparksAppliedAllowedValue = maxSparksAppliedAllowed.intValue();
        if (conversionRatio != null) {
            return new ChargeDetails(conversionRatio.floatValue(), currentSparksAppliedValue, currentPointsChargeValue, minSparksAppliedAllowedValue, maxSparksAppliedAllowedValue);
        }
        throw b_2.g("conversionRatio", "conversionRatio", reader);
    }

    @Override // yj0.t_2
    public final void f(e0_2 writer, ChargeDetails chargeDetails) {
        j_2.h(writer, "writer");
        if (chargeDetails == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.j("currentSparksApplied");
        // Each call writes the value then the next key name, so the last one leaves
        // "conversionRatio" open for the float written below.
        b8.b_2.e(chargeDetails.currentSparksApplied, this.intAdapter, writer, "currentPointsCharge");
        b8.b_2.e(chargeDetails.currentPointsCharge, this.intAdapter, writer, "minSparksAppliedAllowed");
        b8.b_2.e(chargeDetails.minSparksAppliedAllowed, this.intAdapter, writer, "maxSparksAppliedAllowed");
        b8.b_2.e(chargeDetails.maxSparksAppliedAllowed, this.intAdapter, writer, "conversionRatio");
        this.floatAdapter.f(writer, Float.valueOf(chargeDetails.conversionRatio));
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ChargeDetails)";
    }
}
