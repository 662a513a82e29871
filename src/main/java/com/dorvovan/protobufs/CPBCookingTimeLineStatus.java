/*
 * Maps each timeline status constant to a fixed protobuf integer and back. getValue gives the
 * number written to the wire, and fromValue turns a number read from the wire into a constant,
 * returning null for one outside 0 to 9.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The states the cooking timeline can be in before, during, and after being
 * executed.
 */
public enum CPBCookingTimeLineStatus implements WireEnum {
  UNKNOWN(0),

  ON_TIME(1),

  EARLY(2),

  LATE(3),

  AT_RISK_OF_BEING_LATE(4),

  NOT_POSSIBLE_GIVEN_CONSTRAINTS(5),

  DONE_ON_TIME(6),

  DONE_EARLY(7),

  DONE_LATE(8),

  CANCELED(9);

  /**
   * Delegates lookup to fromValue; a null result makes the adapter report the number as an unknown
   * enum value, which CPBCookingTimeLine.decode catches.
   */
  public static final ProtoAdapter<CPBCookingTimeLineStatus> ADAPTER = new com.squareup.wire.EnumAdapter<CPBCookingTimeLineStatus>(CPBCookingTimeLineStatus.class) { @Override protected CPBCookingTimeLineStatus fromValue(int value) { return CPBCookingTimeLineStatus.fromValue(value); } };

  private final int value;

  private CPBCookingTimeLineStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CPBCookingTimeLineStatus fromValue(int value) {
    // The case numbers must match the constructor values, or a decoded number would map to a
    // different constant than the one encoded.
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return ON_TIME;
      case 2: return EARLY;
      case 3: return LATE;
      case 4: return AT_RISK_OF_BEING_LATE;
      case 5: return NOT_POSSIBLE_GIVEN_CONSTRAINTS;
      case 6: return DONE_ON_TIME;
      case 7: return DONE_EARLY;
      case 8: return DONE_LATE;
      case 9: return CANCELED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
