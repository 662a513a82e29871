/*
 * Lists the two ways an ingredient label can be matched and maps each to its protobuf wire number.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBIngredientMatchType implements WireEnum {
  EXACT(0),
  FUZZY(1);

  /**
   * Decodes through fromValue; the catch in CPBIngredientMatch's decoder shows that a null from
   * fromValue reaches callers as EnumConstantNotFoundException.
   */
  public static final ProtoAdapter<CPBIngredientMatchType> ADAPTER = new com.squareup.wire.EnumAdapter<CPBIngredientMatchType>(CPBIngredientMatchType.class) { @Override protected CPBIngredientMatchType fromValue(int value) { return CPBIngredientMatchType.fromValue(value); } };

  private final int value;

  CPBIngredientMatchType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0 or 1.
   */
  public static CPBIngredientMatchType fromValue(int value) {
    switch (value) {
      case 0: return EXACT;
      case 1: return FUZZY;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
