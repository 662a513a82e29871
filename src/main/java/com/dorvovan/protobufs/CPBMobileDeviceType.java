/*
 * Enum of device kinds with fixed protobuf numbers 0 to 2; the number returned by getValue, not
 * the ordinal, is what goes on the wire.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBMobileDeviceType implements WireEnum {
  UNKNOWN_DEVICE_TYPE(0),

  IOS_DEVICE_TYPE(1),

  ANDROID_GOOGLE_DEVICE_TYPE(2);

  public static final ProtoAdapter<CPBMobileDeviceType> ADAPTER = new com.squareup.wire.EnumAdapter<CPBMobileDeviceType>(CPBMobileDeviceType.class) { @Override protected CPBMobileDeviceType fromValue(int value) { return CPBMobileDeviceType.fromValue(value); } };

  private final int value;

  private CPBMobileDeviceType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number to its constant; any other number returns null, which the ADAPTER turns
   * into the exception that CPBMobileDevice.decode catches.
   */
  public static CPBMobileDeviceType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_DEVICE_TYPE;
      case 1: return IOS_DEVICE_TYPE;
      case 2: return ANDROID_GOOGLE_DEVICE_TYPE;
      default: return null;
    }
  }
}
