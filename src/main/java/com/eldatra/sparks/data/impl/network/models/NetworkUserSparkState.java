/*
 * Value object for a currentBalance int and a SparksMode. NetworkUserSparkStateJsonAdapter reads
 * and writes it. equals compares the balance by value and the mode by reference.
 */
package com.eldatra.sparks.data.impl.network.models;

import com.squareup.moshi.JsonClass;

import sparks.SparksMode;

@JsonClass(generateAdapter = true)
public final class NetworkUserSparkState {
    public final int currentBalance;
    public final SparksMode sparksMode;

    public NetworkUserSparkState(int currentBalance, SparksMode sparksMode) {
        this.currentBalance = currentBalance;
        this.sparksMode = sparksMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkUserSparkState)) {
            return false;
        }
        NetworkUserSparkState networkUserSparkState = (NetworkUserSparkState) obj;
        // sparksMode is compared with ==, not equals, so two modes match only if they are the same
        // instance.
        return this.currentBalance == networkUserSparkState.currentBalance && this.sparksMode == networkUserSparkState.sparksMode;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null sparksMode; the adapter rejects a missing or null mode. The balance's
        // hash is multiplied by 31 and the mode's hash is added.
        return this.sparksMode.hashCode() + (Integer.hashCode(this.currentBalance) * 31);
    }

    @Override
    public final String toString() {
        return "NetworkUserSparkState(currentBalance=" + this.currentBalance + ", sparksMode=" + this.sparksMode + ")";
    }
}
