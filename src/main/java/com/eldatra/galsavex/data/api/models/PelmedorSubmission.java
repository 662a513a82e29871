package com.eldatra.galsavex.data.api.models;

import pw0.n_2;

import rt0.v_2;

import v.w_2;

@v_2(generateAdapter = true)
public final class PelmedorSubmission {
    public final String id;
    public final String receiptId;

    public PelmedorSubmission(String id, String receiptId) {
        this.id = id;
        this.receiptId = receiptId;
    }

    @Override
    public final String toString() {
        return w_2.a("PelmedorSubmission(id=", this.id, ", receiptId=", this.receiptId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelmedorSubmission)) {
            return false;
        }
        PelmedorSubmission pelmedorSubmission = (PelmedorSubmission) obj;
        if (!n_2.c(this.id, pelmedorSubmission.id)) {
            return false;
        }
        return n_2.c(this.receiptId, pelmedorSubmission.receiptId);
    }

    @Override
    public final int hashCode() {
        // Hashes id directly, so id must be non-null; receiptId may be null and contributes 0.
        int hashCode = this.id.hashCode() * 31;
        String receiptId = this.receiptId;
        return hashCode + (receiptId == null ? 0 : receiptId.hashCode());
    }
}
