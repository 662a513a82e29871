package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Whether the user still needs the item or already has it.
 */
public enum CPBShoppingListItemPossessionState implements WireEnum {
  /**
   * Item needs to be bought.
   */
  NEED(0),

  /**
   * The user already has the item.
   */
  ALREADY_HAVE(1);

  /**
   * Decoding uses getValue to map wire numbers to constants, so the numbers given here must not
   * change once data has been written.
   */
  public static final ProtoAdapter<CPBShoppingListItemPossessionState> ADAPTER = new com.squareup.wire.EnumAdapter<CPBShoppingListItemPossessionState>(CPBShoppingListItemPossessionState.class) { @Override protected CPBShoppingListItemPossessionState fromValue(int value) { return CPBShoppingListItemPossessionState.fromValue(value); } };

  private final int value;

  private CPBShoppingListItemPossessionState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number not listed, never throws.
   */
  public static CPBShoppingListItemPossessionState fromValue(int value) {
    switch (value) {
      case 0: return NEED;
      case 1: return ALREADY_HAVE;
      default: return null;
    }
  }
}
