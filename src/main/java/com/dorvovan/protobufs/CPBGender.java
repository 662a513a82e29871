/*
 * Maps gender categories to protobuf enum numbers and back for Wire encoding; the numbers jump
 * from 2 to 9.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBGender implements WireEnum {
  /**
   * Default / don't know
   */
  UNKNOWN_GENDER(0),

  /**
   * Man
   */
  MALE_GENDER(1),

  /**
   * Woman
   */
  FEMALE_GENDER(2),

  NOT_APPLICABLE_GENDER(9);

  /**
   * Decodes wire numbers by way of fromValue below.
   */
  public static final ProtoAdapter<CPBGender> ADAPTER = new com.squareup.wire.EnumAdapter<CPBGender>(CPBGender.class) { @Override protected CPBGender fromValue(int value) { return CPBGender.fromValue(value); } };

  private final int value;

  private CPBGender(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number without a constant, for example 3 through 8 or any negative value.
   */
  public static CPBGender fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_GENDER;
      case 1: return MALE_GENDER;
      case 2: return FEMALE_GENDER;
      case 9: return NOT_APPLICABLE_GENDER;
      default: return null;
    }
  }
}
