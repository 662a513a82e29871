/*
 * Maps three named states to the protobuf integers 0, 1 and 2, and gives Wire an adapter that
 * turns those integers back into constants.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBRecipeInstructionState implements WireEnum {
  FREE(0),
  BUSY(1),
  TRICE(2);

  /**
   * The adapter resolves integers through fromValue, so any integer other than 0, 1 or 2 matches
   * no constant.
   */
  public static final ProtoAdapter<CPBRecipeInstructionState> ADAPTER = new com.squareup.wire.EnumAdapter<CPBRecipeInstructionState>(CPBRecipeInstructionState.class) { @Override protected CPBRecipeInstructionState fromValue(int value) { return CPBRecipeInstructionState.fromValue(value); } };

  private final int value;

  private CPBRecipeInstructionState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CPBRecipeInstructionState fromValue(int value) {
    switch (value) {
      case 0: return FREE;
      case 1: return BUSY;
      case 2: return TRICE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
