/*
 * Six meal-plan states, each with a fixed wire number; fromValue maps a number back to its state
 * and yields null for any number outside 0 to 5.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBMealPlanState implements WireEnum {
  THINK(0),
  PLANNED(1),
  COOKING(2),
  COOKED(3),
  REPLACED(4),
  RETHOUGHT(5);

  /**
   * The adapter looks up states through fromValue; a null there makes decoding report the number
   * as unrecognised.
   */
  public static final ProtoAdapter<CPBMealPlanState> ADAPTER = new com.squareup.wire.EnumAdapter<CPBMealPlanState>(CPBMealPlanState.class) { @Override protected CPBMealPlanState fromValue(int value) { return CPBMealPlanState.fromValue(value); } };

  private final int value;

  private CPBMealPlanState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Unknown numbers give null rather than an exception, leaving the caller to decide.
   */
  public static CPBMealPlanState fromValue(int value) {
    switch (value) {
      case 0: return THINK;
      case 1: return PLANNED;
      case 2: return COOKING;
      case 3: return COOKED;
      case 4: return REPLACED;
      case 5: return RETHOUGHT;
      default: return null;
    }
  }
}
