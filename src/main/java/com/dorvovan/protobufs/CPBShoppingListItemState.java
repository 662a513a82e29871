/*
 * Names the three purchase states an item's state field can hold, each bound to the integer
 * written on the wire; ADAPTER converts in both directions through getValue and fromValue.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBShoppingListItemState implements WireEnum {
  UNBOUGHT(0),

  BOUGHT(1),

  INCART(2);

  public static final ProtoAdapter<CPBShoppingListItemState> ADAPTER = new com.squareup.wire.EnumAdapter<CPBShoppingListItemState>(CPBShoppingListItemState.class) { @Override protected CPBShoppingListItemState fromValue(int value) { return CPBShoppingListItemState.fromValue(value); } };

  private final int value;

  private CPBShoppingListItemState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0, 1 or 2, which the adapter reports as
   * EnumConstantNotFoundException.
   */
  public static CPBShoppingListItemState fromValue(int value) {
    switch (value) {
      case 0: return UNBOUGHT;
      case 1: return BOUGHT;
      case 2: return INCART;
      default: return null;
    }
  }
}
