/*
 * Wire enum for a receipt item's verification state, using wire numbers 0 through 6. fromValue
 * maps a number back to its constant, and ADAPTER relies on it when decoding.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBReceiptItemVerificationState implements WireEnum {
  NOT_REQUESTED(0),

  PENDING(1),

  SKIPPED(2),

  VERIFIED(3),

  IDENTITY_UNKNOWN(4),

  IDENTITY_NOT_FOUND(5),

  INVALID(6);

  /**
   * The anonymous EnumAdapter hands number-to-constant lookup to fromValue below, so a new
   * constant also needs a new case there.
   */
  public static final ProtoAdapter<CPBReceiptItemVerificationState> ADAPTER = new com.squareup.wire.EnumAdapter<CPBReceiptItemVerificationState>(CPBReceiptItemVerificationState.class) { @Override protected CPBReceiptItemVerificationState fromValue(int value) { return CPBReceiptItemVerificationState.fromValue(value); } };

  private final int value;

  private CPBReceiptItemVerificationState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CPBReceiptItemVerificationState fromValue(int value) {
    switch (value) {
      case 0: return NOT_REQUESTED;
      case 1: return PENDING;
      case 2: return SKIPPED;
      case 3: return VERIFIED;
      case 4: return IDENTITY_UNKNOWN;
      case 5: return IDENTITY_NOT_FOUND;
      case 6: return INVALID;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
