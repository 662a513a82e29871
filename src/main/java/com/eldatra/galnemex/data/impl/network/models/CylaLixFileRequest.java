/*
 * Immutable request body holding one version string, annotated for a generated JSON adapter; the
 * constructor rejects a null version, and equality, hashing and toString all use that field.
 */
package com.eldatra.galnemex.data.impl.network.models;

import h.d_2;

import ho0.v_2;

import kotlin.jvm.internal.Intrinsics;

@v_2(generateAdapter = true)
public final class CylaLixFileRequest {

    public final String version;

    public CylaLixFileRequest(String version) {
        // Throws before assignment, so hashCode can rely on version being non-null.
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    @Override
    public final String toString() {
        return d_2.a("CylaLixFileRequest(version=", this.version, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CylaLixFileRequest) && Intrinsics.areEqual(this.version, ((CylaLixFileRequest) obj).version);
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }
}
