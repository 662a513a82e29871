/*
 * Pairs an instruction text with a URL as an immutable value with field-wise equality and hashing;
 * the generated JSON adapter in this package requires both fields to be present and non-null.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import text.TextConcat;

@JsonClass(generateAdapter = true)
public final class ManualInstruction {

    public final String instruction;

    public final String url;

    static {
        new ManualInstruction("1. Lorem ipsum dolor sit amet \n2.consectetur adipiscing elit\n\nsed do eiusmod tempor incididunt ut labore et dolore magna aliqua %s", "url.com");
    }

    public ManualInstruction(String instruction, String url) {
        this.instruction = instruction;
        this.url = url;
    }

    @Override
    public final String toString() {
        // Builds the description through TextConcat.concat from fixed labels and the two fields.
        return TextConcat.concat("ManualInstruction(instruction=", this.instruction, ", url=", this.url, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualInstruction)) {
            return false;
        }
        ManualInstruction manualInstruction = (ManualInstruction) obj;
        if (!Intrinsics.areEqual(this.instruction, manualInstruction.instruction)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, manualInstruction.url);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so it expects non-null values; for an
        // instruction hash of 1 and a url hash of 2 the result is 2 + 1 × 31 = 33.
        return this.url.hashCode() + (this.instruction.hashCode() * 31);
    }
}
