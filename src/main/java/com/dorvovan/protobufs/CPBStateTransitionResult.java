/*
 * Protobuf enum for the outcome of a state transition; each constant stores its wire number, 0 to
 * 2, and fromValue maps numbers back.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBStateTransitionResult implements WireEnum {
  ACCEPTED(0),
  ALREADY_DONE(1),
  REJECTED(2);

  public static final ProtoAdapter<CPBStateTransitionResult> ADAPTER = new com.squareup.wire.EnumAdapter<CPBStateTransitionResult>(CPBStateTransitionResult.class) { @Override protected CPBStateTransitionResult fromValue(int value) { return CPBStateTransitionResult.fromValue(value); } };

  private final int value;

  private CPBStateTransitionResult(int value) {
    this.value = value;
  }

  /**
   * Turns a wire number back into a constant, and ADAPTER reads through this method. Any number
   * outside 0 to 2 gives null rather than throwing.
   */
  public static CPBStateTransitionResult fromValue(int value) {
    switch (value) {
      case 0: return ACCEPTED;
      case 1: return ALREADY_DONE;
      case 2: return REJECTED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
