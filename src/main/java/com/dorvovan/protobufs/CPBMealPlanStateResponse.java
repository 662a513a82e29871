/*
 * Immutable Wire protobuf message for a meal-plan state result, holding an optional shopping list,
 * a repeated list of household ingredients, a current and a new meal plan, and a transition-result
 * enum under tags 1 to 5. The nested adapter converts instances to and from wire bytes. Fields it
 * does not recognise are kept in unknownFields, so they survive a decode-then-encode round trip.
 * Decode fills a Builder field by field, and build() passes the values to the full constructor,
 * which freezes the ingredient list. newBuilder copies a message back into a mutable Builder for
 * edits.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CPBMealPlanStateResponse extends Message<CPBMealPlanStateResponse, CPBMealPlanStateResponse.Builder> {
  /**
   * Shared codec for this type; the constructor hands it to Message, so serialising an instance
   * routes through the adapter below.
   */
  public static final ProtoAdapter<CPBMealPlanStateResponse> ADAPTER = new ProtoAdapter_CPBMealPlanStateResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies this value: decode, build and the constructors leave an absent
   * transition_result as null, so readers must substitute it themselves.
   */
  public static final CPBStateTransitionResult DEFAULT_TRANSITION_RESULT = CPBStateTransitionResult.ACCEPTED;

  /**
   * Each tag in these annotations must match the literal tag used in encodedSize, encode and
   * decode below, or existing encoded bytes will be read into the wrong fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBShoppingList#ADAPTER"
  )
  public final CPBShoppingList shopping_list;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBHouseholdIngredient#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBHouseholdIngredient> inventory_items;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBMealPlan#ADAPTER"
  )
  public final CPBMealPlan meal_plan;

  @WireField(
      tag = 4,
      adapter = "com.dorvovan.protobufs.CPBMealPlan#ADAPTER"
  )
  public final CPBMealPlan new_meal_plan;

  @WireField(
      tag = 5,
      adapter = "com.dorvovan.protobufs.CPBStateTransitionResult#ADAPTER"
  )
  public final CPBStateTransitionResult transition_result;

  public CPBMealPlanStateResponse(CPBShoppingList shopping_list,
      List<CPBHouseholdIngredient> inventory_items, CPBMealPlan meal_plan,
      CPBMealPlan new_meal_plan, CPBStateTransitionResult transition_result) {
    this(shopping_list, inventory_items, meal_plan, new_meal_plan, transition_result, ByteString.EMPTY);
  }

  public CPBMealPlanStateResponse(CPBShoppingList shopping_list,
      List<CPBHouseholdIngredient> inventory_items, CPBMealPlan meal_plan,
      CPBMealPlan new_meal_plan, CPBStateTransitionResult transition_result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.shopping_list = shopping_list;
    // The message stores an immutable copy, so later changes to the caller's list do not show
    // through.
    this.inventory_items = Internal.immutableCopyOf("inventory_items", inventory_items);
    this.meal_plan = meal_plan;
    this.new_meal_plan = new_meal_plan;
    this.transition_result = transition_result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.shopping_list = shopping_list;
    // A mutable copy lets the builder add or remove ingredients without touching this message's
    // frozen list.
    builder.inventory_items = Internal.copyOf("inventory_items", inventory_items);
    builder.meal_plan = meal_plan;
    builder.new_meal_plan = new_meal_plan;
    builder.transition_result = transition_result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBMealPlanStateResponse)) return false;
    CPBMealPlanStateResponse o = (CPBMealPlanStateResponse) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(shopping_list, o.shopping_list)
        && Internal.equals(inventory_items, o.inventory_items)
        && Internal.equals(meal_plan, o.meal_plan)
        && Internal.equals(new_meal_plan, o.new_meal_plan)
        && Internal.equals(transition_result, o.transition_result);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
    // hash that really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (shopping_list != null ? shopping_list.hashCode() : 0);
      result = result * 37 + (inventory_items != null ? inventory_items.hashCode() : 1);
      result = result * 37 + (meal_plan != null ? meal_plan.hashCode() : 0);
      result = result * 37 + (new_meal_plan != null ? new_meal_plan.hashCode() : 0);
      result = result * 37 + (transition_result != null ? transition_result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (shopping_list != null) builder.append(", shopping_list=").append(shopping_list);
    if (inventory_items != null) builder.append(", inventory_items=").append(inventory_items);
    if (meal_plan != null) builder.append(", meal_plan=").append(meal_plan);
    if (new_meal_plan != null) builder.append(", new_meal_plan=").append(new_meal_plan);
    if (transition_result != null) builder.append(", transition_result=").append(transition_result);
    // Every appended field starts with ", ", so replacing the first two characters turns, for
    // example, ", meal_plan=X" into "CPBMealPlanStateResponse{meal_plan=X}".
    return builder.replace(0, 2, "CPBMealPlanStateResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBMealPlanStateResponse extends ProtoAdapter<CPBMealPlanStateResponse> {
    ProtoAdapter_CPBMealPlanStateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealPlanStateResponse.class);
    }

    @Override
    public int encodedSize(CPBMealPlanStateResponse value) {
      // This must equal the byte count encode writes, because enclosing messages use it as their
      // length prefix; each absent singular field adds 0.
      return (value.shopping_list != null ? CPBShoppingList.ADAPTER.encodedSizeWithTag(1, value.shopping_list) : 0)
          + CPBHouseholdIngredient.ADAPTER.asRepeated().encodedSizeWithTag(2, value.inventory_items)
          + (value.meal_plan != null ? CPBMealPlan.ADAPTER.encodedSizeWithTag(3, value.meal_plan) : 0)
          + (value.new_meal_plan != null ? CPBMealPlan.ADAPTER.encodedSizeWithTag(4, value.new_meal_plan) : 0)
          + (value.transition_result != null ? CPBStateTransitionResult.ADAPTER.encodedSizeWithTag(5, value.transition_result) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealPlanStateResponse value) throws IOException {
      if (value.shopping_list != null) CPBShoppingList.ADAPTER.encodeWithTag(writer, 1, value.shopping_list);
      if(value.inventory_items != null) CPBHouseholdIngredient.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.inventory_items);
      if (value.meal_plan != null) CPBMealPlan.ADAPTER.encodeWithTag(writer, 3, value.meal_plan);
      if (value.new_meal_plan != null) CPBMealPlan.ADAPTER.encodeWithTag(writer, 4, value.new_meal_plan);
      if (value.transition_result != null) CPBStateTransitionResult.ADAPTER.encodeWithTag(writer, 5, value.transition_result);
      // Unknown fields are written back verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealPlanStateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message, bounded by beginMessage, are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a singular tag appears more than once, each later value replaces the earlier one
          // through the setter.
          case 1: builder.shopping_list(CPBShoppingList.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 2 appends one ingredient, which is why the Builder starts with
          // a non-null list.
          case 2: builder.inventory_items.add(CPBHouseholdIngredient.ADAPTER.decode(reader)); break;
          case 3: builder.meal_plan(CPBMealPlan.ADAPTER.decode(reader)); break;
          case 4: builder.new_meal_plan(CPBMealPlan.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.transition_result(CPBStateTransitionResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a raw varint unknown field
              // rather than dropped, so re-encoding preserves it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the generic adapter for its wire type and stored as an
            // unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage, so the reader returns to the enclosing
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBMealPlanStateResponse redact(CPBMealPlanStateResponse value) {
      // Redaction works on a copy: nested messages and ingredients are redacted through their own
      // adapters, the enum is kept, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.shopping_list != null) builder.shopping_list = CPBShoppingList.ADAPTER.redact(builder.shopping_list);
      Internal.redactElements(builder.inventory_items, CPBHouseholdIngredient.ADAPTER);
      if (builder.meal_plan != null) builder.meal_plan = CPBMealPlan.ADAPTER.redact(builder.meal_plan);
      if (builder.new_meal_plan != null) builder.new_meal_plan = CPBMealPlan.ADAPTER.redact(builder.new_meal_plan);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBMealPlanStateResponse, Builder> {
    public CPBShoppingList shopping_list;

    public List<CPBHouseholdIngredient> inventory_items;

    public CPBMealPlan meal_plan;

    public CPBMealPlan new_meal_plan;

    public CPBStateTransitionResult transition_result;

    public Builder() {
      // Starting with an empty mutable list lets decode append without a null check.
      inventory_items = Internal.newMutableList();
    }

    public Builder shopping_list(CPBShoppingList shopping_list) {
      this.shopping_list = shopping_list;
      return this;
    }

    public Builder inventory_items(List<CPBHouseholdIngredient> inventory_items) {
      // A list holding a null element is rejected here; the list itself is stored without copying
      // until build.
      Internal.checkElementsNotNull(inventory_items);
      this.inventory_items = inventory_items;
      return this;
    }

    public Builder meal_plan(CPBMealPlan meal_plan) {
      this.meal_plan = meal_plan;
      return this;
    }

    public Builder new_meal_plan(CPBMealPlan new_meal_plan) {
      this.new_meal_plan = new_meal_plan;
      return this;
    }

    public Builder transition_result(CPBStateTransitionResult transition_result) {
      this.transition_result = transition_result;
      return this;
    }

    @Override
    public CPBMealPlanStateResponse build() {
      // buildUnknownFields packs any fields collected through addUnknownField into the bytes the
      // message keeps.
      return new CPBMealPlanStateResponse(shopping_list, inventory_items, meal_plan, new_meal_plan, transition_result, buildUnknownFields());
    }
  }
}
