/*
 * Immutable holder for one url string, annotated for a generated JSON adapter, with equality,
 * hashing and toString all based on that url.
 */
package com.eldatra.galnemex.data.impl.models;

import h.d_2;

import ho0.v_2;

import kotlin.jvm.internal.Intrinsics;

@v_2(generateAdapter = true)
public final class CylaLixFileResponse {

    public final String url;

    public CylaLixFileResponse(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return d_2.a("CylaLixFileResponse(url=", this.url, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two null urls as equal and otherwise uses String.equals.
        return (obj instanceof CylaLixFileResponse) && Intrinsics.areEqual(this.url, ((CylaLixFileResponse) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }
}
