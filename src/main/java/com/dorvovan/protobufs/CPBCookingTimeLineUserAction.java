/*
 * Maps each user action on a timeline to a fixed protobuf integer and back. getValue gives the
 * number written to the wire, and fromValue returns the constant for a number read from the wire,
 * or null for one outside 0 to 6.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The actions a user can take on a cooking timeline.
 */
public enum CPBCookingTimeLineUserAction implements WireEnum {
  NEW(0),

  PLAY(1),

  PAUSE(2),

  STOP_AND_CANCEL(3),

  SKIP_TO_NEXT(4),

  REWIND_BACK_TO_LAST_STEP(5),

  RESTART(6);

  /**
   * Delegates lookup to fromValue, so a number with no constant comes back as null and the adapter
   * reports it as an unknown enum value.
   */
  public static final ProtoAdapter<CPBCookingTimeLineUserAction> ADAPTER = new com.squareup.wire.EnumAdapter<CPBCookingTimeLineUserAction>(CPBCookingTimeLineUserAction.class) { @Override protected CPBCookingTimeLineUserAction fromValue(int value) { return CPBCookingTimeLineUserAction.fromValue(value); } };

  private final int value;

  private CPBCookingTimeLineUserAction(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CPBCookingTimeLineUserAction fromValue(int value) {
    // Each case must match its constant's constructor value so that encoding and then decoding
    // returns the same action.
    switch (value) {
      case 0: return NEW;
      case 1: return PLAY;
      case 2: return PAUSE;
      case 3: return STOP_AND_CANCEL;
      case 4: return SKIP_TO_NEXT;
      case 5: return REWIND_BACK_TO_LAST_STEP;
      case 6: return RESTART;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
