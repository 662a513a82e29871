/*
 * Protobuf enum of four constants numbered 0 to 3, with an adapter that converts wire numbers back
 * through fromValue.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBTestHouseholdMembers implements WireEnum {
  DOE(0),
  FLEMING(1),
  FAWKES(2),
  CROCKETT(3);

  public static final ProtoAdapter<CPBTestHouseholdMembers> ADAPTER = new com.squareup.wire.EnumAdapter<CPBTestHouseholdMembers>(CPBTestHouseholdMembers.class) { @Override protected CPBTestHouseholdMembers fromValue(int value) { return CPBTestHouseholdMembers.fromValue(value); } };

  private final int value;

  private CPBTestHouseholdMembers(int value) {
    this.value = value;
  }

  /**
   * Numbers other than 0 to 3 map to null instead of raising an error, so callers must handle a
   * null result.
   */
  public static CPBTestHouseholdMembers fromValue(int value) {
    switch (value) {
      case 0: return DOE;
      case 1: return FLEMING;
      case 2: return FAWKES;
      case 3: return CROCKETT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
