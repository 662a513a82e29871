/*
 * Lists the two access statuses a client can have, numbered 1 and 2, and maps between those
 * numbers and the constants for Wire encoding through ADAPTER.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBApplicationClientAccessStatus implements WireEnum {
    CLIENT_ACCESS_REVOKED(1),
    CLIENT_ACCESS_GRANTED(2);
    
    public static final ProtoAdapter<CPBApplicationClientAccessStatus> ADAPTER = new com.squareup.wire.EnumAdapter<CPBApplicationClientAccessStatus>(CPBApplicationClientAccessStatus.class) { @Override protected CPBApplicationClientAccessStatus fromValue(int value) { return CPBApplicationClientAccessStatus.fromValue(value); } };
    private final int value;

    private CPBApplicationClientAccessStatus(int value2) {
        this.value = value2;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Any number other than 1 or 2, including 0, returns null, which the enum adapter turns into
     * EnumConstantNotFoundException during decoding.
     */
    public static CPBApplicationClientAccessStatus fromValue(int value2) {
        if (value2 == 1) {
            return CLIENT_ACCESS_REVOKED;
        }
        if (value2 != 2) {
            return null;
        }
        return CLIENT_ACCESS_GRANTED;
    }
}
